/*
 * Binds growth-record entries to list rows showing title, publisher, content, an optional date
 * header and either a video cover, an image grid or no media. The date header appears only when an
 * entry's month and day differ from the previous item's. This means entries from the same day
 * share one header, but only when they sit next to each other in the list.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.grow_album.bean.RecordData;
import com.zenderio.baby.ui.main.adapter.ImageThreeAdapter;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class AlbumDataApater extends BaseQuickAdapter<RecordData, BaseViewHolder> {
    public AlbumDataApater(){
        super(R.layout.album_item_dynamic, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordData item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_name, item.getPublisher());
        holder.setText(R.id.tv_content, item.getContent());
        RecyclerView rvGallery = holder.getView(R.id.rv_gallery);
        TextView dayView = holder.getView(R.id.tv_day);
        TextView monthView = holder.getView(R.id.tv_month);


        // The starting value is always overwritten by one of the branches below.
        boolean showDate = true; //控制日期显示
        // The first row has no earlier item to compare with, so it always shows its date.
        if (holder.getAdapterPosition()==0){
            showDate = true;
        }else {
            //与上一项比较
            RecordData data = getItem(holder.getAdapterPosition()-1);
            String lastMonth = data.getMonth();
            String lastDay = data.getDay();
            // Month and day must both match to hide the header. For example, previous 3/5 and this
            // 3/5 hides it, while previous 3/5 and this 3/6 shows it.
            if (lastMonth.equals(item.getMonth()) && lastDay.equals(item.getDay())){
            //都相同则不显示
                showDate = false;
            }else{
                showDate = true;
            }
        }

        if (showDate){
            dayView.setVisibility(View.VISIBLE);
            monthView.setVisibility(View.VISIBLE);
            dayView.setText(item.getDay());
            monthView.setText(item.getMonth()+"月");
        }else{
            dayView.setVisibility(View.GONE);
            monthView.setVisibility(View.GONE);
        }

        // A video takes priority over images. The first comma-separated entry of imgUrlOption is
        // used as the cover, and an empty option gives an empty array, so no cover is loaded.
        if (!TextUtils.isEmpty(item.getVideoUrl())){
            ImageView coverView = holder.getView(R.id.iv_video);
            coverView.setVisibility(View.VISIBLE);
            // Here setGone shows the view when passed true, matching the VISIBLE calls beside it.
            holder.setGone(R.id.iv_play, true);
            rvGallery.setVisibility(View.GONE);
            List<String> mImgList = Arrays.asList(TextUtils.isEmpty(item.getImgUrlOption()) ? new String[0] : item.getImgUrlOption().split(","));
            if (mImgList.size()>0){
                ImageLoader.load(coverView, mImgList.get(0));
            }
            coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SimplePlayer.start(mContext, item.getVideoUrl());

                }
            });
        }else if (!TextUtils.isEmpty(item.getImgUrlOption())){
            holder.setGone(R.id.iv_video, false);
            holder.setGone(R.id.iv_play, false);
            rvGallery.setVisibility(View.VISIBLE);
            // Every bind creates a new three-column grid manager and adapter for this row's
            // images.
            rvGallery.setLayoutManager(new GridLayoutManager(mContext, 3));
            List<String> mImgList = Arrays.asList(item.getImgUrlOption().split(","));
            // The inner adapter gets the screen width minus 73dp. On a 1080px screen at density 3
            // that is 1080 − 219 = 861px.
            float width = ScreenUtils.getScreenWidth()- SizeUtils.dp2px(73);
            rvGallery.setAdapter(new ImageThreeAdapter(mImgList, width));
        }else{
            holder.setGone(R.id.iv_video, false);
            holder.setGone(R.id.iv_play, false);
            rvGallery.setVisibility(View.GONE);
        }


    }
}
