/*
 * Shows one make-up attendance request and, while it is pending, the action buttons that fit the
 * user's role. The record passed in through getBundle sets the toolbar at once. getBukaDetail then
 * fetches the full record by its reAttId and fills the header, dates and approval status, setting
 * the toolbar again from the fetched data.
 */
package com.zenderio.baby.ui.kaoqin;

import android.os.Bundle;
import android.view.View;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.ui.kaoqin.vm.KaoqinDetailVModel;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.KaoqinActivityApplyDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class KaoqinDetailActivity extends BaseActivity<KaoqinActivityApplyDetailBinding, KaoqinDetailVModel> {

    /**
     * Stores the record under the "LeaveData" key, which initData reads back with
     * getSerializableExtra.
     */
    public static Bundle getBundle(LeaveData leaveData) {
        Bundle b = new Bundle();
        b.putSerializable("LeaveData",leaveData);
        return b;
    }

    /**
     * Set only when the detail call succeeds and null before then.
     */
    LeaveData leaveData;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqin_activity_apply_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        LeaveData leaveDataPara = (LeaveData) getIntent().getSerializableExtra("LeaveData");
        viewModel.initToolbar(leaveDataPara);

        TeaService.getInstance().getBukaDetail(leaveDataPara.getReAttId()).subscribeWith(new ApiObserver<BaseResponse<LeaveData>>() {
            @Override
            public void onResult(BaseResponse<LeaveData> response) {
                leaveData = response.getResult();
                viewModel.initToolbar(leaveData);
                ImageLoader.loadHead(binding.ivHead,leaveData.getImgUrl());
                binding.tvName.setText(leaveData.getBabyName());
                binding.tvDate.setText(leaveData.getCreated());
                binding.tvDesc.setText(leaveData.getKaoqinTypeDesc());
                binding.tvLeaveTime.setText(leaveData.getDateTime());

                binding.tvApproveStatus.setText(leaveData.getStateDesc());
                binding.tvApproveTime.setText(leaveData.getApprovalDateTime());

                // state "0" means the request is still pending
                if (UserCache.getInstance().isTeacher()) {
                    // Teachers get approve and reject buttons for a pending request. Both labels
                    // are set here because the two buttons are shared with other roles.
                    if ("0".equals(leaveData.getState())) {
                        binding.btnCmt.setVisibility(View.VISIBLE);
                        binding.btnConcel.setVisibility(View.VISIBLE);
                        binding.btnCmt.setText("批准补打卡");
                        binding.btnConcel.setText("不同意");
                    }
                } else {
                    // Other users get only a withdraw button, which reuses btnConcel. For any
                    // state other than "0", this code makes no button visible.
                    if ("0".equals(leaveData.getState())) {
                        binding.btnConcel.setVisibility(View.VISIBLE);
                        binding.btnConcel.setText("撤销申请");
                    }
                }


            }
        });
    }
}
