/*
 * Binds picked photos into square tiles sized for a four-column grid whose width is worked out
 * once from the screen. A CustAddMedia item shows as a fixed "add" tile with no delete button. Any
 * other item loads its compressed image and has a delete button that removes it from the list.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

public class PhotoItemApater extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    private int itemCount = 4;
    private int itemW;
    private int padding = SizeUtils.dp2px(14);

    public PhotoItemApater() {
        super(R.layout.task_item_photo, null);
        int screenWidth = ScreenUtils.getScreenWidth();
        // Integer division floors the width; with a 1080 px screen and 42 px padding: (1080 - 42 *
        // 5) / 4 = 217 px.
        itemW = (screenWidth - padding * (itemCount + 1)) / itemCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia localMedia) {
        ImageView imageView = holder.getView(R.id.iv_pic);
        ImageView delView = holder.getView(R.id.iv_del);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = layoutParams.width = itemW;
        // Half padding on every side lets neighbouring tiles add up to one full padding between
        // them.
        layoutParams.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);

        if (localMedia instanceof CustAddMedia) {
            delView.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.ic_photo_def);
            imageView.setContentDescription("添加图片");
        } else {
            delView.setVisibility(View.VISIBLE);
            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it stays right after
                    // earlier removals shift items.
                    remove(holder.getAdapterPosition());
                }
            });
            // Recycled views may still carry the placeholder's description, so it is cleared here.
            imageView.setContentDescription(null);
            ImageLoader.load(imageView, localMedia.getCompressPath(), R.drawable.ic_photo_def);
        }
    }


}
