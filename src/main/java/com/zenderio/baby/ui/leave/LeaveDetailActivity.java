/*
 * Shows one leave request passed in through the intent and, when it is still pending, offers two
 * action buttons whose labels depend on whether the current user is a teacher. getBundle writes
 * the request under the same "LeaveData" key that initData reads back, so callers should start
 * this screen with that bundle.
 */
package com.zenderio.baby.ui.leave;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.leave.vm.LeaveDetailVModel;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.LeaveActivityLeaveDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LeaveDetailActivity extends BaseActivity<LeaveActivityLeaveDetailBinding, LeaveDetailVModel> {
    static public Bundle getBundle(LeaveData leaveData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("LeaveData", leaveData);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.leave_activity_leave_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    LeaveData leaveData;

    public void refreshData() {

    }

    @Override
    public void initData() {
        super.initData();
        // Expects the Serializable put in by getBundle; the lines below read its fields without
        // checking for null.
        leaveData = (LeaveData) getIntent().getSerializableExtra("LeaveData");
        viewModel.initToolbar(leaveData);

        ImageLoader.loadHead(binding.ivHead, leaveData.getImgUrl());
        binding.tvName.setText(leaveData.getBabyName());
        binding.tvDate.setText(leaveData.getCreated());
        binding.tvDesc.setText(leaveData.getTypeDesc());
        binding.tvLeaveReason.setText(leaveData.getMessage());
        binding.tvLeaveTime.setText(leaveData.getStartDateTime() + " 至 " + leaveData.getEndDateTime());
        binding.tvApproveStatus.setText(leaveData.getStateDesc());
        binding.tvApproveTime.setText(leaveData.getApprovalDateTime());

        // Teachers get approve and reject labels on the two buttons, other users get edit and
        // withdraw labels.
        if (UserCache.getInstance().isTeacher()) {

            // The buttons are shown only for state "0"; for any other state they keep whatever
            // visibility the layout gives them.
            if ("0".equals(leaveData.getState())) {
                binding.btnCmt.setVisibility(View.VISIBLE);
                binding.btnConcel.setVisibility(View.VISIBLE);

                binding.btnCmt.setText("批准请假");
                binding.btnConcel.setText("不同意");
            }

        } else {

            if ("0".equals(leaveData.getState())) {
                binding.btnCmt.setVisibility(View.VISIBLE);
                binding.btnConcel.setVisibility(View.VISIBLE);

                binding.btnCmt.setText("重新编辑");
                binding.btnConcel.setText("撤销申请");
            }

        }


    }


}
