/*
 * Edits a leave request, either one passed in through getBundle or a fresh one filled with
 * defaults, and keeps the form rows in step with strings the view model publishes. The screen
 * subscribes to the EventBus in initData, unsubscribes in onDestroy, and closes itself when an
 * event with code 601 arrives. initData fills the text fields from the LeaveData first, then hands
 * the data and the activity to the view model and attaches the four observers.
 */
package com.zenderio.baby.ui.leave;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.leave.vm.LeaveEditVModel;
import com.zenderio.baby.util.DateConverter;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveEditBinding;

import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveEditActivity extends BaseActivity<LeaveActivityLeaveEditBinding, LeaveEditVModel> {
    static public Bundle getBundle(LeaveData leaveData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LeaveData", leaveData);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    LeaveData leaveData;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        // Code 601 also makes the list screen reload its first page, so one event both closes this
        // form and refreshes the list.
        if (eventBean.getCode() == 601) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and released in onDestroy, so events are received for the activity's
        // whole lifetime.
        EventBusUtil.register(this);
        if (getIntent().hasExtra("LeaveData"))
            leaveData = (LeaveData) getIntent().getSerializableExtra("LeaveData");
        // A missing extra means a new request: type "0", the current user and selected child, and
        // both start and end set to the current time as formatted by DateConverter.
        if (leaveData == null) {
            leaveData = new LeaveData();
            leaveData.setType("0");
            leaveData.setUserId(UserCache.getInstance().getUserId());
            leaveData.setStartDateTime(DateConverter.converToSecs(new Date()));
            leaveData.setEndDateTime(DateConverter.converToSecs(new Date()));
            leaveData.setBabyId(UserCache.getInstance().getSelectBabyId());
        }
        binding.tvStartTime.setRightString(leaveData.getStartDateTime());
        binding.tvEndTime.setRightString(leaveData.getEndDateTime());
        binding.etReason.setText(leaveData.getMessage());
        viewModel.initToolbar(leaveData);
        // Each observer below writes the emitted string into the right-hand text of one row; they
        // are tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.setActivity(this);
        ((LeaveEditVModel) viewModel).uiStatusObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvType.setRightString(s);
            }
        });
        ((LeaveEditVModel) viewModel).uiStartTimeObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvStartTime.setRightString(s);
            }
        });
        ((LeaveEditVModel) viewModel).uiEndTimeObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvEndTime.setRightString(s);
            }
        });
        ((LeaveEditVModel) viewModel).uiApproverObserver.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvApprover.setRightString(s);
            }
        });


    }


}
