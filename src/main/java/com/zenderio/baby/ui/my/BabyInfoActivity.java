/*
 * Shows a baby's profile. The launcher passes a BabyInfo and a delete flag as extras. initData
 * fetches the full record by the baby's id and gives it both to BabyInfoVModel and to refreshPage,
 * which fills the rows of the view. Later changes made through the view model reach the page
 * through its refreshInfoObservable, which calls refreshPage again, so both paths render through
 * the one method.
 */
package com.zenderio.baby.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.my.vm.BabyInfoVModel;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityBabyViewBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class BabyInfoActivity extends BaseActivity<MyActivityBabyViewBinding, BabyInfoVModel> {
    public static String PAGE_TYPE = "page_type";

    /**
     * Both extras are written only when user is non-null. When launched with null, the page reads
     * isCanDel as false, hides the delete button and makes no detail request.
     */
    public static void start(Context context, BabyInfo user, boolean isCanDel) {
        Intent intent = new Intent(context, BabyInfoActivity.class);
        if (user != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BabyInfo", user);
            bundle.putBoolean("isCanDel", isCanDel);
            intent.putExtras(bundle);
        }

        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        BabyInfo babyInfo = (BabyInfo) getIntent().getSerializableExtra("BabyInfo");
        boolean isCanDel = getIntent().getBooleanExtra("isCanDel", false);
        // Delete stays visible only when the caller passed true; a missing extra defaults to
        // false.
        if(!isCanDel)binding.btnDel.setVisibility(View.GONE);
        // The request is asynchronous, so the view model and toolbar setup below run before the
        // result arrives. The page draws the same fetched object that the view model receives.
        if (babyInfo != null) UserService.getInstance().getBabayDetail(babyInfo.getBabyId())
                .subscribeWith(new ApiObserver<BaseResponse<BabyInfo>>() {
                    @Override
                    public void onResult(BaseResponse<BabyInfo> babyAlbumBaseResponse) {
                        viewModel.setBabyInfo(babyAlbumBaseResponse.getResult());
                        refreshPage(babyAlbumBaseResponse.getResult());
                    }
                });
        viewModel.setActivity(this);
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.refreshInfoObservable.observe(this, new Observer<BabyInfo>() {
            @Override
            public void onChanged(BabyInfo babyInfo) {
                refreshPage(babyInfo);
            }
        });
    }

    private void refreshPage(BabyInfo babyInfo) {
        // A non-empty temporary local head picture takes precedence over the server image URL;
        // both paths fall back to head_default.
        if (!TextUtils.isEmpty(babyInfo.getTempLocalHeadPic()))
            ImageLoader.load(binding.ivHead, babyInfo.getTempLocalHeadPic(), R.drawable.head_default);
        else
            ImageLoader.load(binding.ivHead, babyInfo.getImgUrl(), R.drawable.head_default);
        binding.stJoinSchoolDate.setRightString(babyInfo.getAdmissionDay());
        binding.stBanji.setRightString(babyInfo.getClassName());
        binding.stName.setRightString(babyInfo.getName());
        binding.stSex.setRightString(babyInfo.getSexDesc());
        binding.stBirth.setRightString(babyInfo.getBirthday());
        binding.stDesc.setRightString(babyInfo.getSignature());

        binding.stAddress.setRightString(babyInfo.getAddress());
        // Units are appended only to non-empty values. A stature of "105" shows as "105cm", while
        // an empty or null one shows a blank row instead of a bare "cm"; weight works the same way
        // with "kg".
        if (TextUtils.isEmpty(babyInfo.getStature()))
            binding.stHeight.setRightString("");
        else
            binding.stHeight.setRightString(babyInfo.getStature() + "cm");
        if (TextUtils.isEmpty(babyInfo.getWeight()))
            binding.stWeight.setRightString("");
        else
            binding.stWeight.setRightString(babyInfo.getWeight() + "kg");

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_baby_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
