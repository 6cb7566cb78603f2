/*
 * Binds each SchoolDynamic post into a list row with one media mode per item: a video cover, a
 * three-column image grid, or no media. videoUrl is checked before imgUrl, so a post with both
 * shows only the video cover. After the media, the row gets the author's avatar and name, an
 * optional title, the creation time and the body text.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.SchoolDynamic;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;
import java.util.List;

public class SchoolDynamicV2Adapter extends BaseQuickAdapter<SchoolDynamic, BaseImgHolder> {

    boolean isSupportDel = true;
    String curUserId = UserCache.getInstance().getUserId();


    public SchoolDynamicV2Adapter() {
        super(R.layout.school_item_sel_dynamic);
    }

    @Override
    protected void convert(BaseImgHolder holder, SchoolDynamic item) {
        // Every branch below sets the video cover, play icon and grid visibility explicitly,
        // because a recycled row may still show another post's state.
        RecyclerView rvGallery = holder.getView(R.id.rv_gallery);
        if (item != null) {

            if (!TextUtils.isEmpty(item.getVideoUrl())) {
                ImageView ivVideo = holder.getView(R.id.iv_video);
                ivVideo.setVisibility(View.VISIBLE);
                holder.setGone(R.id.iv_play, true);
                rvGallery.setVisibility(View.GONE);

                // In video mode imgUrl is a comma-separated list whose first entry is the cover,
                // so "a.jpg,b.jpg" loads a.jpg. A null imgUrl becomes an empty list and no cover
                // is loaded.
                List<String> listWeb = Arrays.asList(item.getImgUrl() == null ? new String[0] : item.getImgUrl().split(","));
                if (listWeb.size() > 0) {
                    ImageLoader.load(ivVideo, listWeb.get(0));
                }
                // The listener is replaced on every bind, so a click plays the video of the item
                // shown now, not one bound earlier to this view.
                ivVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimplePlayer.start(mContext, item.getVideoUrl());
                    }
                });

            } else if (!TextUtils.isEmpty(item.getImgUrl())) {
                holder.setGone(R.id.iv_video, false);
                holder.setGone(R.id.iv_play, false);
                rvGallery.setVisibility(View.VISIBLE);
                // A fresh grid manager and adapter per bind keep the grid from showing a previous
                // post's images.
                rvGallery.setLayoutManager(new GridLayoutManager(mContext,3));

                List<String> listWeb = Arrays.asList(item.getImgUrl().split(","));
                // The width passed to the grid is the screen width minus 73dp; a 1080px screen at
                // density 3 gives 1080 - 219 = 861px.
                float viewW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73);
                rvGallery.setAdapter(new ImageThreeAdapter(listWeb, viewW));

            } else {
                holder.setGone(R.id.iv_video, false);
                holder.setGone(R.id.iv_play, false);
                rvGallery.setVisibility(View.GONE);
            }

            if (item.getUserInfo() != null) {
                holder.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
                holder.setText(R.id.tv_name, item.getUserInfo().getUserName());
            }

            // An empty or null title hides the title view; otherwise the view is shown with the
            // text.
            if (TextUtils.isEmpty(item.getTitle())) {
                holder.setGone(R.id.tv_title, false);
            } else {
                holder.setGone(R.id.tv_title, true);
                holder.setText(R.id.tv_title, item.getTitle());
            }

            holder.setText(R.id.tv_time, item.getCreated());
            holder.setText(R.id.tv_content, item.getCentent());
        }

    }
}
