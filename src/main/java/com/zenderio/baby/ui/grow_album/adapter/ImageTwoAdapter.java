/*
 * Lists image URLs, each with a check label that shows whether that image is already in the growth
 * album. The selection list is stored by reference, so edits the caller makes to it appear after
 * the items are rebound. Clicks on the label are sent to the adapter's child-click listener.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenderio.baby.R;
import com.zenderio.baby.util.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 家园互动：图片
 */
public class ImageTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    List<String> mSelectIdList;

    public ImageTwoAdapter(List<String> data, List<String> selectIdList) {
        super(R.layout.album_item_pic_two, data);
        mSelectIdList = selectIdList;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv_image = holder.getView(R.id.iv_image);
        ImageLoader.load(iv_image, item, R.drawable.def_pic);

        TextView tvCheck = holder.getView(R.id.tv_check);
        // contains compares with equals, so an image counts as selected only when its exact URL
        // string is in the list. The list must not be null at bind time.
        if (mSelectIdList.contains(item)) {
            tvCheck.setSelected(true);
            tvCheck.setText("已放入成长册");
        } else {
            tvCheck.setSelected(false);
            tvCheck.setText("去放入成长册");
        }

        // Registers tv_check with BaseQuickAdapter, so its taps reach OnItemChildClickListener
        // rather than the item-click listener.
        holder.addOnClickListener(R.id.tv_check);
    }
}
