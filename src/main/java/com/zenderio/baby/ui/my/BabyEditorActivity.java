/*
 * Shows one baby's profile rows for editing. When started with a BabyInfo extra it fetches fresh
 * details from the server, stores them in the view model and paints the rows. Without an extra it
 * hides the class and admission-date rows. Later changes from the view model arrive through
 * refreshInfoObservable and repaint the same rows via refreshPage. The view model is handed this
 * activity before its toolbar is initialised.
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
import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.my.vm.BabyEditVModel;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyActivityBabyEditBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class BabyEditorActivity extends BaseActivity<MyActivityBabyEditBinding, BabyEditVModel> {

    public static String PAGE_TYPE = "page_type";

    /**
     * A null item starts the page with no extras, which initData treats as the no-baby case.
     * Otherwise the record travels as a Serializable under "BabyInfo", the key initData reads
     * back.
     */
    public static void start(Context context, BabyInfo item) {
        Intent starter = new Intent(context, BabyEditorActivity.class);
        if (item != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BabyInfo", item);
            starter.putExtras(bundle);
        }
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        super.initData();
        // Only the presence of extras is checked. The passed record's id is used just to request a
        // current copy, so the rows show server data rather than the list item that was tapped.
        if (getIntent().getExtras() != null) {
            BabyInfo babyInfo = (BabyInfo)getIntent().getExtras().getSerializable("BabyInfo");
            UserService.getInstance().getBabayDetail(babyInfo.getBabyId()).subscribeWith(new ApiObserver<BaseResponse<BabyInfo>>() {
                @Override
                public void onResult(BaseResponse<BabyInfo> response) {
                    // The fetched record goes to the view model before painting, so later edits
                    // there start from server data.
                    viewModel.setBabyInfo(response.getResult());
                    refreshPage(response.getResult());
                }

            });
        } else {
            binding.stBanji.setVisibility(View.GONE);
            binding.stJoinSchoolDate.setVisibility(View.GONE);
        }
        // The activity reference is assigned before initToolbar runs, so the toolbar setup can
        // already use it.
        viewModel.mActivity = this;
        viewModel.initToolbar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted record repaints every row, so a field changed in the view model shows
        // without a new request.
        viewModel.uc.refreshInfoObservable.observe(this, new Observer<BabyInfo>() {
            @Override
            public void onChanged(BabyInfo babyInfo) {
                refreshPage(babyInfo);
            }
        });
    }

    private void refreshPage(BabyInfo babyInfo) {
        // A non-empty local head picture takes precedence over the stored image URL. Both paths
        // fall back to head_default.
        if (!TextUtils.isEmpty(babyInfo.getTempLocalHeadPic())) {
            ImageLoader.load(binding.ivHead, babyInfo.getTempLocalHeadPic(), R.drawable.head_default);
        } else {
            ImageLoader.load(binding.ivHead, babyInfo.getImgUrl(), R.drawable.head_default);
        }

        binding.stJoinSchoolDate.setRightString(babyInfo.getAdmissionDay());
        binding.stBanji.setRightString(babyInfo.getClassName());
        binding.stName.setRightString(babyInfo.getName());
        binding.stSex.setRightString(babyInfo.getSexDesc());
        binding.stBirth.setRightString(babyInfo.getBirthday());
        binding.stDesc.setRightString(babyInfo.getSignature());
        binding.stAddress.setRightString(babyInfo.getAddress());
        // Units are appended only when a value exists. A stature of "95" shows "95cm", while an
        // empty one shows a blank row rather than a bare "cm". Weight works the same way with
        // "kg".
        if (TextUtils.isEmpty(babyInfo.getStature())) {
            binding.stHeight.setRightString("");
        } else {
            binding.stHeight.setRightString(babyInfo.getStature() + "cm");
        }
        if (TextUtils.isEmpty(babyInfo.getWeight())) {
            binding.stWeight.setRightString("");
        } else {
            binding.stWeight.setRightString(babyInfo.getWeight() + "kg");
        }
        // The relation row shows the enum's name for the numeric type, or stays blank when
        // getByType finds no match.
        RelationEnum relationEnum = RelationEnum.getByType(babyInfo.getType());
        if (relationEnum == null) {
            binding.stRelation.setRightString("");
        } else
            binding.stRelation.setRightString(relationEnum.name);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.my_activity_baby_edit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
