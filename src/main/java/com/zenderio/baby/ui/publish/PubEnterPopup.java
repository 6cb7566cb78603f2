/*
 * Shows a full-screen menu for choosing a text, picture or video post, optionally over a supplied
 * bitmap background, and opens PubDynamicActivity for the choice. Any of the listed clicks then
 * dismisses the popup, including the close icon and the background layout.
 */
package com.zenderio.baby.ui.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenderio.baby.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PubEnterPopup extends FullScreenPopupView {

    @BindView(R.id.layout_1)
    ConstraintLayout layout_1;

    /**
     * May be null, in which case layout_1 keeps its layout background.
     */
    Bitmap blurBmp;

    public PubEnterPopup(@NonNull Context context, Bitmap blurBmp) {
        super(context);

        this.blurBmp = blurBmp;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding follows super.onCreate so the content views inside centerPopupContainer already
        // exist.
        ButterKnife.bind(this, centerPopupContainer);
        if (blurBmp != null)
            layout_1.setBackground(new BitmapDrawable(getResources(),blurBmp));
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pub_menus;
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        // NoAnimation makes the menu appear and disappear without a transition.
        return new TranslateAnimator(getPopupContentView(), PopupAnimation.NoAnimation);
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Text and picture start with no extras, so both get the default picture post; video passes
     * page type 1, equal to PAGE_BANJI_DYANMIC, with MEDIA_VIDEO, and needs the context to be a
     * BaseActivity for the cast.
     */
    @OnClick({R.id.iv_close, R.id.tv_pub_txt, R.id.layout_1, R.id.tv_pub_pic, R.id.tv_pub_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pub_txt:
                PubDynamicActivity.start(getContext(), null);
                break;
            case R.id.tv_pub_pic:
                PubDynamicActivity.start(getContext(), null);
                break;
            case R.id.tv_pub_video:
                ((BaseActivity)getContext()).startActivity(PubDynamicActivity.class,
                        PubDynamicActivity.getBundle(1,PubDynamicActivity.MEDIA_VIDEO));
                break;
        }
        dismiss();
    }


}
