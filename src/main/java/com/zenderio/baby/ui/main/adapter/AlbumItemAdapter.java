/*
 * Binds album rows from grow_item_album_center, each showing a day and month label and either an
 * add button or a four-column grid of the row's media images. addFirstDef appends a placeholder
 * row for today, and clicks on its add button go to the adapter's child click listener. Every
 * other row builds a fresh layout manager and ImageThreeAdapter from its MediaInfo URLs on each
 * bind, so nothing from an earlier bind of that row is reused.
 */
package com.zenderio.baby.ui.main.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.growth.AlbumItem;
import com.zenderio.baby.entity.growth.MediaInfo;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.BaseImgHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlbumItemAdapter extends BaseQuickAdapter<AlbumItem, BaseImgHolder> {

    public AlbumItemAdapter() {
        super(R.layout.grow_item_album_center);
    }

    public void addFirstDef(){
        AlbumItem item = new AlbumItem();
        item.setFirstAdd(true);
        String dayStr = DateConverter.converToMonth(new Date());
        item.setDay(dayStr);
        // substring(0,7) and substring(8) need the converted string to be at least 8 characters
        // long. addData appends, so the placeholder is the first row only if the list is empty
        // when this is called.
        item.setMonth(dayStr.substring(0,7));
        item.setMonthOfDay(dayStr.substring(8));
        addData(item);
    }

    @Override
    protected void convert(BaseImgHolder helper, AlbumItem item) {

        helper.setText(R.id.tv_day,item.getMonthOfDay());
        helper.setText(R.id.tv_month,item.getMonth());
        RecyclerView recyclerView = helper.getView(R.id.rv_gallery);

        if(item.isFirstAdd()){
            //第一个item显示+号
            helper.setGone(R.id.iv_add,true);
            helper.addOnClickListener(R.id.iv_add);
            recyclerView.setVisibility(View.GONE);

        } else {
            helper.setGone(R.id.iv_add,false);
            //列表
            if(item.getMediaResDtos()!= null && item.getMediaResDtos().size() > 0){
                recyclerView.setVisibility(View.VISIBLE);
                //设置4列
                GridLayoutManager mgr = new GridLayoutManager(mContext,4);
                recyclerView.setLayoutManager(mgr);
                // The grid gets the screen width minus 74dp. On a 1080 px screen at density 3 that
                // is 858 px, and 4 columns with 18 px spacing give tiles of (858 - 72) / 4 = 196
                // px.
                float totalW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74);
                List<String> imgs = new ArrayList<>();
                for(MediaInfo mediaInfo : item.getMediaResDtos()){
                    imgs.add(mediaInfo.getUrl());
                }
                ImageThreeAdapter adapter = new ImageThreeAdapter(imgs, totalW);
                adapter.setItemCol(4);
                adapter.setItemSpace(SizeUtils.dp2px(6));
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
