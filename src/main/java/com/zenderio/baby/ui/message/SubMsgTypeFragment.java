/*
 * A fragment that only inflates msg_fragment_sub_msg and binds SubMsgTypeVModel to the layout's
 * viewModel variable. initData adds nothing beyond the base class, so whatever it shows comes from
 * the layout and the view model.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenderio.baby.R;
import com.zenderio.baby.ui.message.vm.SubMsgTypeVModel;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgFragmentSubMsgBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SubMsgTypeFragment extends BaseFragment<MsgFragmentSubMsgBinding, SubMsgTypeVModel> {
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.msg_fragment_sub_msg;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
