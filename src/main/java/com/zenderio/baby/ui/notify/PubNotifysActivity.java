/*
 * Sets up a group-notification screen on the shared BaseActivity with a FeedbackVModel. initData
 * fills the toolbar through the view model and registers with the event bus, and onDestroy
 * unregisters. Events are delivered on the main thread to recevieEvent. A helper copies the photo
 * adapter's items and strips the add-image placeholder so callers get only real media.
 */
package com.zenderio.baby.ui.notify;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.homework.adapter.PhotoItemApater;
import com.zenderio.baby.ui.my.vm.FeedbackVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.NotifyActivityPublishBinding;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PubNotifysActivity extends BaseActivity<NotifyActivityPublishBinding,FeedbackVModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PubNotifysActivity.class));
    }
    PhotoItemApater mAdapter;

    @Override
    public void initData() {
        super.initData();
        // Registration here is paired with unRegister in onDestroy, so the subscription lasts as
        // long as the activity.
        EventBusUtil.register(this);
        viewModel.setTitleText("群发通知");
        viewModel.setRightText("发送");
        viewModel.setRightTextVisible(View.VISIBLE);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventbean) {
        eventbean.getCode();
    }

    private List<LocalMedia> getPicDatasNoAddImg() {

        // Copying into a new list means removing the placeholder leaves the adapter's own data
        // untouched; items [a, b, add] give [a, b], and an empty adapter gives an empty list.
        List<LocalMedia> picDatas = new ArrayList<>();
        picDatas.addAll(mAdapter.getData());

        // drop the trailing "add image" placeholder item
        if (picDatas.size() > 0) {
            LocalMedia last = picDatas.get(picDatas.size() - 1);
            // Only the last item is checked, so a placeholder at any other position is kept.
            if (last instanceof CustAddMedia) {
                picDatas.remove(last);
            }
        }
        return picDatas;
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.notify_activity_publish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
