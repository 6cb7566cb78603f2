/*
 * Shows a list of image URL strings as square tiles, sized so that itemCol tiles and their margins
 * fill totalWidth. Setters switch on optional modes: setHasAddPicList adds a label marking whether
 * each URL is in a given list, and setSupportCheck enables a set of selected positions that shows
 * as check marks while edit mode is on. A tile click goes to mItemCallBack if one is set.
 * Otherwise it opens a full-screen XPopup viewer over all URLs, or, in edit mode with checking
 * enabled, it toggles that tile's selection. setItemCol and setItemSpace do not refresh the list,
 * so they belong before the first bind.
 */
package com.zenderio.baby.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderio.baby.R;
import com.zenderio.baby.util.ICallBack;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageThreeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * URLs already placed, matched against each item with contains, so by string equality. It is
     * set only through setHasAddPicList, which also turns the label on.
     */
    List<String> hasAddPicList;
    /**
     * 图片点击回调
     */
    public ICallBack<Integer> mItemCallBack;
    /**
     * Holds adapter positions, not ids. It is null until setSupportCheck creates it, and stored
     * positions are not shifted when items are added or removed.
     */
    List<Integer> mSelectIdList;
    /**
     * 是否支持图片预览
     */
    boolean isSupportItemClick = true;
    /**
     * 是否支持选择
     */
    boolean isSupportCheck = false;
    /**
     * 是否有添加到成长册标识
     */
    boolean isSupportAddGrowth = false;
    /**
     * 每行item个数
     */
    int itemCol = 3;
    /**
     * 是否是编辑模式
     */
    boolean isEditCheckMode = false;
    /**
     * 一行宽度
     */
    float totalWidth;
    /**
     * item间距
     */
    int itemSpace;

    public ImageThreeAdapter(List<String> data, float wid) {
        super(R.layout.item_pic_one, data);
        totalWidth = wid;
        itemSpace = SizeUtils.dp2px(10);
    }

    public void setHasAddPicList(List<String> hasAddPicList) {
        this.hasAddPicList = hasAddPicList;
        isSupportAddGrowth = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each tile gets itemSpace/2 margin on both sides, so one tile takes itemWid + itemSpace
        // and itemCol tiles fill totalWidth. For example, 990 px wide, 3 columns and 30 px spacing
        // give (990 - 90) / 3 = 300 px tiles.
        float itemWid = (totalWidth - itemSpace * itemCol) / itemCol;
        ImageView ivPic = helper.getView(R.id.iv_image);
        // The cast requires iv_image's parent to give it margin layout params; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ivPic.getLayoutParams();
        layoutParams.width = layoutParams.height = (int)itemWid;
        layoutParams.rightMargin = itemSpace / 2;
        layoutParams.leftMargin = itemSpace / 2;
        ivPic.setLayoutParams(layoutParams);
        ImageLoader.load(ivPic,item,R.drawable.def_pic);

        if(isSupportAddGrowth){
            helper.addOnClickListener(R.id.tv_to_add_grow_data);
            TextView tvToAd = helper.getView(R.id.tv_to_add_grow_data);
            tvToAd.setVisibility(View.VISIBLE);
            // The label reflects hasAddPicList only at bind time, so later changes to that list
            // show once the item is bound again.
            if(hasAddPicList.contains(item)){
                tvToAd.setSelected(true);
                tvToAd.setText("已放入成长册");
            } else {
                tvToAd.setSelected(false);
                tvToAd.setText("去放入成长册");
            }
        }
        if(isSupportCheck){
            if(isEditCheckMode){
                // The int position is boxed, so contains compares by value; setGone(true) shows
                // the check mark.
                if(mSelectIdList.contains(helper.getAdapterPosition())){
                    helper. setGone(R.id.iv_check,true);
                } else {
                    helper. setGone(R.id.iv_check,false);
                }
            } else {
                helper.setGone(R.id.iv_check,false);
            }
        }
        if(isSupportItemClick){
            // The position is read at click time, not at bind time.
            ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A set callback takes precedence over both preview and selection.
                    if(mItemCallBack != null){
                        mItemCallBack.call(helper.getAdapterPosition());
                    } else {
                        if(!isSupportCheck || !isEditCheckMode){
                            //可预览
                            List<Object> srcList = new ArrayList<>();
                            // asImageViewer takes a List<Object>, so the URLs are copied over. The
                            // viewer opens at the clicked position and uses ivPic as its source
                            // view.
                            srcList.addAll(getData());
                            ImageViewerPopupView imageViewerPopupView = new XPopup.Builder(mContext)
                                    .asImageViewer(ivPic, helper.getAdapterPosition(), srcList, new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                        }
                                    },new XPopupImageLoader() {
                                        @Override
                                        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
                                            ImageLoader.load(imageView,(String)url,R.drawable.def_pic);
                                        }
                                        @Override
                                        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                            return null;
                                        }
                                    });
                            imageViewerPopupView.isShowSaveButton(false);
                            imageViewerPopupView.show();
                        } else {
                            if(mSelectIdList.contains(helper.getAdapterPosition())){
                                // The cast to Integer selects remove(Object), which removes the
                                // position value rather than the element at that index.
                                mSelectIdList.remove((Integer)helper.getAdapterPosition());
                            } else {
                                mSelectIdList.add(helper.getAdapterPosition());
                            }
                            // Rebinding only this tile updates its check mark.
                            notifyItemChanged(helper.getAdapterPosition());
                        }
                    }
                }
            });
        }


    }

    public void setSupportItemClick(boolean supportItemClick) {
        isSupportItemClick = supportItemClick;
    }

    public boolean isEditCheckMode() {
        return isEditCheckMode;
    }

    public void setEditCheckMode(boolean editCheckMode) {
        isEditCheckMode = editCheckMode;
        // Rebinds every tile so that check marks appear or disappear with the mode.
        notifyDataSetChanged();
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setItemCol(int itemCol) {
        this.itemCol = itemCol;
    }

    public void setSupportCheck(boolean supportCheck) {
        isSupportCheck = supportCheck;
        // Each call starts a new, empty selection.
        mSelectIdList = new ArrayList<>();
    }

    public void setItemCallBack(ICallBack<Integer> itemCallBack) {
        mItemCallBack = itemCallBack;
    }

    public List<Integer> getSelectIdList() {
        return mSelectIdList;
    }
}
