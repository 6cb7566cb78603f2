/*
 * Screen for accepting an invitation to follow a baby, opened with RouteParams through start.
 * initData closes the screen with finish when the params extra is missing. Otherwise it hands the
 * activity and the params to the view model and binds two of its LiveData fields to the baby name
 * and relation labels. The activity only renders each value it receives.
 */
package com.zenderio.baby.ui.stu_invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.data.RouteParams;
import com.zenderio.baby.entity.user.FamilyType;
import com.zenderio.baby.entity.user.InviteFamilyScan;
import com.zenderio.baby.ui.stu_invite.vm.AcceptFamilyInviteVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.GrowActivityAccepteBabyInviteBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 受邀关注宝宝
 */
public class AcceptFamilyInviteActivity extends BaseActivity<GrowActivityAccepteBabyInviteBinding, AcceptFamilyInviteVModel> {

    /**
     * Stores params as a Serializable extra under the same "params" key that initData reads back.
     */
    public static void start(Context context, RouteParams params) {
        Intent starter = new Intent(context, AcceptFamilyInviteActivity.class);
        starter.putExtra("params", params);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        RouteParams params = (RouteParams) getIntent().getSerializableExtra("params");
        if (params == null) {
            finish();
            return;
        }
        viewModel.setActivity(this);
        viewModel.initToolbar(params);
        // Each emitted value replaces the label text. The observer is bound to this activity's
        // lifecycle, so updates stop once the activity is destroyed.
        viewModel.inviteInfoObsever.observe(this, new Observer<InviteFamilyScan>() {
            @Override
            public void onChanged(InviteFamilyScan info) {
                binding.tvName.setText(info.getBabyName());
            }
        });
        viewModel.familyTypeObsever.observe(this, new Observer<FamilyType>() {
            @Override
            public void onChanged(FamilyType familyType) {
                binding.tvRelate.setText(familyType.getTypeDesc());
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.grow_activity_accepte_baby_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
