// Replaces XPopup 2.0.x (com.lxj.xpopup), which no registry serves: a full-screen pager of images loaded by an XPopupImageLoader;
// tapping an image dismisses it, paging reports the new position. This viewer has no save button.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected ImageView srcView;
    protected int position;
    protected List<Object> urls = new ArrayList<>();
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected XPopupImageLoader imageLoader;
    protected boolean isShowSaveButton;
    protected ViewPager pager;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Here the source view is only stored, while XPopup animates the image out of this view on
     * show and back into it on dismiss.
     */
    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean show) {
        isShowSaveButton = show;
        return this;
    }

    @Override
    protected void initPopupContent() {
        pager = new ViewPager(getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                // This is a plain ImageView with no pinch zoom, unlike XPopup, whose viewer pages
                // zoomable photo views.
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageLoader != null) imageLoader.loadImage(i, urls.get(i), iv);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
