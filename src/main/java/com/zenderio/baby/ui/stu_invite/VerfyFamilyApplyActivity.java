/*
 * Detail screen for one family follow application, read from the info extra that createBundle
 * writes; a missing extra closes the screen. The audit status decides which buttons appear. "0"
 * shows the confirm and disagree buttons. Any other value shows one gray button, labelled "已确认"
 * for "1" and "已拒绝" otherwise. The relation row and the stAuth row are first filled from the
 * application itself, then follow two LiveData fields of the view model.
 */
package com.zenderio.baby.ui.stu_invite;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.ui.stu_invite.vm.VerfyFamilyApplyVModel;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyFamilyApplyBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 亲友关注申请确认
 */
public class VerfyFamilyApplyActivity extends BaseActivity<MsgActivityVerfyFamilyApplyBinding, VerfyFamilyApplyVModel> {

    public static Bundle createBundle(FamilyApply info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        FamilyApply info = (FamilyApply) getIntent().getSerializableExtra("info");
        if (info == null) {
            finish();
            return;
        }
        if ("0".equals(info.getAuditStatus())) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnDisagree.setVisibility(View.VISIBLE);
        } else {
            // Example: a status of "2" or null lands here and shows "已拒绝", since only "1" maps to
            // "已确认".
            binding.btnGray.setText("1".equals(info.getAuditStatus()) ? "已确认" : "已拒绝");
            binding.btnGray.setVisibility(View.VISIBLE);
        }
        viewModel.setActivity(this);
        viewModel.familyTypeObsever.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stRelation.setRightString(s);
            }
        });
        viewModel.familyAuthObsever.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stAuth.setRightString(s);
            }
        });
        viewModel.initToolbar(info);
        // The applicant's avatar and name are set only when user data is present; otherwise those
        // views keep their layout defaults.
        if (info.getUserResDto() != null) {
            ImageLoader.load(binding.ivHead, info.getUserResDto().getImgUrl(), R.drawable.head_default);
            binding.tvName.setText(info.getUserResDto().getUserName());
        }
        binding.tvDate.setText(info.getCreateTime());
        binding.stRelation.setRightString(info.getTypeDesc());
        binding.stMsgApply.setRightString(info.getApplyComment());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_verfy_family_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
