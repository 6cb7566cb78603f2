/*
 * Topic list adapter shared by several lists; three flags set by the host decide which of the
 * delete, edit and publish buttons each row shows. Taps on those buttons come back through the
 * item-child listener set in the constructor: delete asks for confirmation and then calls the
 * delete service, edit opens the publish screen with the topic, and publish sends the draft. After
 * a successful delete or publish, the item is removed and the whole list is redrawn.
 */
package com.zenderio.baby.ui.topic.adapter;

import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.dynamic.RspDynamic;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.widget.BaseImgHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 话题列表（热门话题 / 我发布的话题 / 草稿箱）
 */
public class MoreTopicItemApater extends BaseQuickAdapter<RspDynamic, BaseImgHolder> {

    /**
     * All false by default, so a row shows none of the three buttons until the setters are called
     * before binding.
     */
    private boolean supportDel;
    private boolean supportEdit;
    private boolean supportPublish;

    public MoreTopicItemApater() {
        super(R.layout.topic_item_topic, null);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up at tap time and captured by the callbacks, so the later
                // removal is by object, not by a position that may have shifted while the request
                // ran.
                RspDynamic item = getItem(position);
                if (view.getId() == R.id.tv_del) {
                    showDelDlg(item);
                } else if (view.getId() == R.id.tv_edit) {
                    // Opens the editor in topic mode with picture media, handing over this row's
                    // dynamicInfo.
                    PubDynamicActivity.start(mContext, PubDynamicActivity.getBundle(PubDynamicActivity.PAGE_TOPIC,
                            PubDynamicActivity.MEDIA_PIC, item.dynamicInfo));
                } else if (view.getId() == R.id.tv_publish) {
                    MsgService.getInstance().pubTopicDraft(item.dynamicInfo.getDynamicInfoId())
                            .subscribe(new ApiObserver<BaseResponse>() {
                                @Override
                                public void onResult(BaseResponse baseResponse) {
                                    // remove() matches the captured object by equality, and the
                                    // full notify redraws every row.
                                    getData().remove(item);
                                    notifyDataSetChanged();
                                    EventBusUtil.post(651);
                                }
                            });
                }
            }
        });
    }

    public void setSupportDel(boolean supportDel) {
        this.supportDel = supportDel;
    }

    public void setSupportEdit(boolean supportEdit) {
        this.supportEdit = supportEdit;
    }

    public void setSupportPublish(boolean supportPublish) {
        this.supportPublish = supportPublish;
    }

    @Override
    protected void convert(BaseImgHolder helper, RspDynamic item) {
        if (item.dynamicInfo.getUserInfo() != null) {
            helper.loadHead(R.id.iv_head, item.dynamicInfo.getUserInfo().getImgUrl());
            helper.setText(R.id.tv_name, item.dynamicInfo.getUserInfo().getUserName());
        }
        helper.setText(R.id.tv_title, item.dynamicInfo.getTitle());
        helper.setText(R.id.tv_content, item.dynamicInfo.getCentent());
        helper.setText(R.id.tv_time, item.dynamicInfo.getCreated());
        // Each button is shown only when its flag is true; the click registrations below are made
        // either way, but a hidden view gets no taps.
        helper.setGone(R.id.tv_del, supportDel);
        helper.setGone(R.id.tv_edit, supportEdit);
        helper.setGone(R.id.tv_publish, supportPublish);
        helper.addOnClickListener(R.id.tv_del);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_publish);
    }

    private void showDelDlg(RspDynamic item) {
        // Only the confirm button sends the delete request; cancel just closes, as no cancel
        // listener is given.
        new XPopup.Builder(mContext).asConfirm("确认删除话题", "", "取消", "确定",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        MsgService.getInstance().delDynamic(item.dynamicInfo.getDynamicInfoId())
                                .subscribe(new ApiObserver<BaseResponse>() {
                                    @Override
                                    public void onResult(BaseResponse baseResponse) {
                                        getData().remove(item);
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                }, null, false)
                .show();
    }
}
