/*
 * Shows the text of one notice. initData reads the "id" extra that createBundle writes, asks
 * MsgService for that notice, and puts its content into tvContent. The activity is registered with
 * EventBus in initData and unregistered in onDestroy.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.msg.NotifyItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityNoticeDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeDetailActivity extends BaseActivity<MsgActivityNoticeDetailBinding, MoreTopicsVModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_notice_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * The "id" key must match the getStringExtra call in initData, or the detail request gets no
     * id.
     */
    public static Bundle createBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        event.getCode();
    }


    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);

        // Sets the toolbar title through the view model, which is bound to the layout through
        // BR.viewModel.
        viewModel.setTitleText("通知详情");


        String id = getIntent().getStringExtra("id");

        MsgService.getInstance().getNotifyDetail(id)
                .subscribeWith(new ApiObserver<BaseResponse<NotifyItem>>() {
                    @Override
                    public void onResult(BaseResponse<NotifyItem> response) {
                        // Only the notice's content field is shown on this screen.
                        binding.tvContent.setText(response.getResult().getContent());

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
