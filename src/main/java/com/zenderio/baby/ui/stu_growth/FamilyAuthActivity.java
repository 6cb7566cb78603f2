/*
 * Lists the family permission levels and marks the level passed under "type" with a selected icon.
 * st1 stands for LEVEL_MANAGER, st2 for LEVEL_PUBLISH and st3 for LEVEL_VIEW.
 */
package com.zenderio.baby.ui.stu_growth;

import android.os.Bundle;

import com.zenderio.baby.R;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityFamilyAuthBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FamilyAuthActivity extends BaseActivity<PubActivityFamilyAuthBinding, FamilyAuthVModel> {

    TypeEnum.FamilyAuth type;

    public static Bundle getBundle(TypeEnum.FamilyAuth level){
        Bundle b = new Bundle();
        b.putSerializable("type",level);
        return b;
    }
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        type = (TypeEnum.FamilyAuth) getIntent().getSerializableExtra("type");
        viewModel.initToolbar();
        // Any level other than these three, such as LEVEL_CREATOR, leaves every row unmarked.
        switch (type){
            case LEVEL_MANAGER:
                binding.st1.setRightIcon(R.drawable.pub_selected);
                break;
            case LEVEL_PUBLISH:
                binding.st2.setRightIcon(R.drawable.pub_selected);
                break;
            case LEVEL_VIEW:
                binding.st3.setRightIcon(R.drawable.pub_selected);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_family_auth;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
