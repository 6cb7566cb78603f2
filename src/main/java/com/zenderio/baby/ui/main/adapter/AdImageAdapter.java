/*
 * Feeds a banner with one image page per AdInfo: the constructor hands the list to BannerAdapter,
 * onCreateHolder inflates school_item_ad and keeps its iv_logo view in BannerViewHolder, and
 * onBindView loads each item's content string into that view through ImageLoader.loadHead.
 */
package com.zenderio.baby.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.util.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Description：<广告item adapter><br>
 */
public class AdImageAdapter extends BannerAdapter<AdInfo, AdImageAdapter.BannerViewHolder> {

    public AdImageAdapter(List<AdInfo> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_item_ad, null);
        // Inflating with a null parent drops the size set on the layout's root, so the page is
        // given match_parent explicitly; the banner's ViewPager2 requires pages that fill it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdInfo data, int position, int size) {
        ImageLoader.loadHead(holder.imageView,data.getContent());

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_logo);
        }
    }
}
