/*
 * Shows the signed-in teacher's profile. It is drawn first from the cached UserInfo in UserCache,
 * then again whenever TeaInfoVModel publishes an updated UserInfo through refreshInfoObservable.
 * In both cases refreshPage fills the rows.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.ui.my.vm.TeaInfoVModel;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityTeaInfoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TeaInfoActivity extends BaseActivity<MyActivityTeaInfoBinding, TeaInfoVModel> {
    public static String PAGE_TYPE = "page_type";


    @Override
    public void initData() {
        super.initData();
        refreshPage(UserCache.getInstance().getUserInfo());
        // The view model gets the activity before initToolbar runs on the next line.
        viewModel.mActivity = this;
        viewModel.initToolbar();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.refreshInfoObservable.observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo parentInfo) {
                refreshPage(parentInfo);
            }
        });
    }

    private void refreshPage(UserInfo userInfo) {
        // A non-empty temporary local head picture takes precedence over the server image URL;
        // both paths fall back to head_default.
        if (!TextUtils.isEmpty(userInfo.getTempLocalHeadPic()))
            ImageLoader.load(binding.ivHead, userInfo.getTempLocalHeadPic(), R.drawable.head_default);
        else
            ImageLoader.load(binding.ivHead, userInfo.getImgUrl(), R.drawable.head_default);
        binding.stName.setRightString(userInfo.getUserName());
        binding.stSex.setRightString(userInfo.getSexDesc());
        binding.stSignature.setRightString(userInfo.getSignature());

        binding.stPhone.setRightString(userInfo.getPhone());

        // School and class rows are written only when their nested objects exist; otherwise they
        // keep whatever they showed before.
        if(userInfo.getSchoolResDto() != null)
            binding.stSchoolName.setRightString(userInfo.getSchoolResDto().getSchoolName());
        if(userInfo.getClassResDto() != null)
            binding.stClass.setRightString(userInfo.getClassResDto().getClassName());
        binding.stSignature.setRightString(userInfo.getSignature());

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_tea_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
