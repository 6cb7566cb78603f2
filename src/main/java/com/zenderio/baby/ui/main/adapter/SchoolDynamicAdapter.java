/*
 * Binds a feed of posts (RspDynamic) into list rows, each showing either a single video cover or a
 * three-column image grid, plus the author, text, like and comment counts, and a growth-album
 * hint. The hint depends on whether the cached user is a teacher or a parent. Tapping like posts
 * to MsgService, then rebinds that row. The more icon opens an attached menu whose choices lead to
 * a report screen or, for the author's own posts, a confirm dialog that sends a delete request and
 * drops the item from the list.
 */
package com.zenderio.baby.ui.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.ui.publish.SimplePlayer;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.widget.BaseImgHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class SchoolDynamicAdapter extends BaseQuickAdapter<RspDynamic, BaseImgHolder> {

    boolean isSupportDel = true;

    /**
     * Read once from UserCache in the constructor; showMoreDlg compares each post's author id
     * against this stored value to decide whether to offer deletion.
     */
    String curUserId;

    public SchoolDynamicAdapter() {
        super(R.layout.school_item_dynamic);
        curUserId = UserCache.getInstance().getUserId();
    }

    @Override
    protected void convert(BaseImgHolder helper, RspDynamic item) {

        // The gallery is fetched before the branches because each media case sets its visibility
        // explicitly, so a recycled row never keeps a grid from an earlier item.
        RecyclerView rvGallery = helper.getView(R.id.rv_gallery);
        // When dynamicInfo is null the whole body is skipped and nothing in the row is bound.
        if(item.dynamicInfo != null){
            // A non-empty video URL takes priority: the image grid is hidden even if image URLs
            // are also present.
            if(!TextUtils.isEmpty(item.dynamicInfo.getVideoUrl())){
                ImageView ivVideo = helper.getView(R.id.iv_video);
                ivVideo.setVisibility(View.VISIBLE);
                helper.setGone(R.id.iv_play,true);
                rvGallery.setVisibility(View.GONE);
                // imgUrl is a comma-separated list, and only its first entry serves as the video
                // cover; "a.jpg,b.jpg" shows a.jpg, and an empty imgUrl leaves the cover unloaded.
                List<String> listImgs = TextUtils.isEmpty(item.dynamicInfo.getImgUrl()) ? new ArrayList<String>() : Arrays.asList(item.dynamicInfo.getImgUrl().split(","));
                if(listImgs.size() > 0){
                    ImageLoader.load(ivVideo,listImgs.get(0));
                }
                ivVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SimplePlayer.start(mContext, item.dynamicInfo.getVideoUrl());
                    }
                });
            } else {
                // Without a video, the comma-separated images fill the grid; with neither, the
                // video, play and grid views are all hidden.
                if(!TextUtils.isEmpty(item.dynamicInfo.getImgUrl())){
                    helper.setGone(R.id.iv_video,false);
                    helper.setGone(R.id.iv_play,false);
                    rvGallery.setVisibility(View.VISIBLE);
                    //设置3列
                    GridLayoutManager mgr = new GridLayoutManager(mContext,3);
                    rvGallery.setLayoutManager(mgr);
                    List<String> listImgs = Arrays.asList(item.dynamicInfo.getImgUrl().split(","));
                    // The grid gets the screen width minus a 73dp margin; on a 1080px screen at
                    // density 3 this is 1080 − 219 = 861px, handed to ImageThreeAdapter for sizing
                    // its cells.
                    float totalW = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(73);
                    ImageThreeAdapter adapter = new ImageThreeAdapter(listImgs, totalW);
                    rvGallery.setAdapter(adapter);
                } else {
                    helper.setGone(R.id.iv_video,false);
                    helper.setGone(R.id.iv_play,false);
                    rvGallery.setVisibility(View.GONE);
                }

            }

            if(item.dynamicInfo.getUserInfo() != null){
                helper.loadHead(R.id.iv_head,item.dynamicInfo.getUserInfo().getImgUrl());
                helper.setText(R.id.tv_name,item.dynamicInfo.getUserInfo().getUserName());
            }
            if(TextUtils.isEmpty(item.dynamicInfo.getTitle())){
                helper.setGone(R.id.tv_title,false);
            } else {
                helper.setGone(R.id.tv_title,true);
                helper.setText(R.id.tv_title,item.dynamicInfo.getTitle());
            }
            helper.setText(R.id.tv_time,item.dynamicInfo.getCreated());
            helper.setText(R.id.tv_location,item.dynamicInfo.getLocation());
            helper.setText(R.id.tv_content,item.dynamicInfo.getCentent());
            helper.setText(R.id.tv_praise,item.dynamicInfo.getLikeNum());
            helper.setText(R.id.tv_comment_num,item.dynamicInfo.getCommentNum());
            TextView tvPraise = helper.getView(R.id.tv_praise);
            // An isLike value of "1" marks the post as already liked: the counter is shown
            // selected and has no click listener, so a repeat like cannot be sent.
            if("1".equals(item.isLike)){
                tvPraise.setSelected(true);
                tvPraise.setOnClickListener(null);
            } else {
                tvPraise.setSelected(false);
                tvPraise.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgService.getInstance().postDynamicLike(item.dynamicInfo.getDynamicInfoId())
                                .subscribeWith(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        // Only the local flag is set, without changing the shown
                                        // count; notifyItemChanged reruns convert for this
                                        // position, which then takes the liked branch and removes
                                        // the listener.
                                        item.isLike ="1";
                                        notifyItemChanged(helper.getAdapterPosition());
                                    }
                                });
                    }
                });
            }
            ImageView ivMore = helper.getView(R.id.iv_more);
            ivMore.setVisibility(View.VISIBLE);
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position is read at click time rather than bind time, so it
                    // reflects any inserts or removals since the row was bound.
                    showMoreDlg(v,item,helper.getAdapterPosition());
                }
            });
            //老师
            if(UserCache.getInstance().isTeacher()){
                if(!TextUtils.isEmpty(item.dynamicInfo.getBeQuoteTimes())){
                    helper.setVisible(R.id.tv_has_add_to_growth,true);
                    // The quote count is prefixed to a fixed label, so a value of "3" yields "3"
                    // followed by that label.
                    helper.setText(R.id.tv_has_add_to_growth,item.dynamicInfo.getBeQuoteTimes()+"人已放入成长册");
                    helper.setGone(R.id.tv_to_add_grow_data,false);
                } else {
                    helper.setGone(R.id.tv_has_add_to_growth,false);
                    helper.setGone(R.id.tv_to_add_grow_data,false);
                }
            } else {//家长
                // Parents only see the add option, and only when isCanAddToGrowth allows it;
                // otherwise both growth views are hidden.
                if(item.isCanAddToGrowth()){
                    helper.setVisible(R.id.tv_to_add_grow_data,true);
                    helper.setGone(R.id.tv_has_add_to_growth,false);
                } else {
                    helper.setGone(R.id.tv_has_add_to_growth,false);
                    helper.setGone(R.id.tv_to_add_grow_data,false);
                }
            }
        }

    }

    private void showMoreDlg(View v, RspDynamic item, int position){
        List<String> options = new ArrayList<>();
        // The delete option is added only when the post's author id equals the cached user id, so
        // the menu has one or two entries.
        if(curUserId.equals(item.dynamicInfo.getUserId())){
            options.add("删除动态");
        }
        options.add("举报");
        // asAttachList takes an array, so the list is copied into one of matching size.
        String[] optionArr = new String[options.size()];
        options.toArray(optionArr);
        new XPopup.Builder(mContext)
                .atView(v)
                .hasShadowBg(false)

                .asAttachList(optionArr, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Choices are matched by label text, not index, because the report
                                // entry sits at index 1 when delete is offered and at index 0
                                // otherwise.
                                if("删除动态".equals(text)){
                                    showDelDlg(item,position);
                                } else if("举报".equals(text)){
                                    // A dynamicType of "2" is reported as a topic; every other
                                    // type is reported as a dynamic.
                                    if("2".equals(item.dynamicInfo.getDynamicType())){
                                        ReportActivity.start(mContext,item.dynamicInfo.getDynamicInfoId(),"topic");
                                    } else {
                                        ReportActivity.start(mContext,item.dynamicInfo.getDynamicInfoId(),"dynamic");
                                    }
                                }
                            }
                        })
                .show();

    }

    private void showDelDlg(RspDynamic item, int position) {
        // The delete request is sent only from the confirm callback; cancelling the dialog does
        // nothing.
        new XPopup.Builder(mContext).asConfirm("确认删除动态", "", "取消", "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MsgService.getInstance().delDynamic(item.dynamicInfo.getDynamicInfoId())
                                .subscribe(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        // The item is removed by object identity rather than by
                                        // position, then the whole list is rebound with
                                        // notifyDataSetChanged.
                                        getData().remove(item);
                                        notifyDataSetChanged();
                                    }
                                });

                    }
                }, null, false)
                .show();

    }
}
