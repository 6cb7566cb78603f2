/*
 * Shows a teacher's class invitation together with the currently selected baby's details, so the
 * user can confirm joining. initData reads a class id and a teacher user id from the intent and
 * hands both to the view model. It then observes the view model's invite info LiveData, and each
 * emission redraws the header and detail rows. If either extra is missing, or the class, teacher
 * or selected baby is absent, the screen shows a toast and closes.
 */
package com.zenderio.baby.ui.tea_banji;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.ui.tea_banji.vm.AcceptInviteVModel;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaActivityAccepteInviteBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AcceptBanjiInviteActivity extends BaseActivity<TeaActivityAccepteInviteBinding, AcceptInviteVModel> {
    String classId;
    String teacherUserid;

    /**
     * Builds the extras this screen expects; the keys must match the ones initData reads back, or
     * the screen closes at once.
     */
    public static Bundle createBundle(String classId, String userid) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("teacherUserid", userid);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // Both keys must be present, but hasExtra only checks presence, so a key stored with a
        // null value still passes and the field ends up null.
        if (!getIntent().hasExtra("classId") || !getIntent().hasExtra("teacherUserid")) {
            ToastUtils.showShort("缺少参数");
            finish();
            return;
        }
        classId = getIntent().getStringExtra("classId");
        teacherUserid = getIntent().getStringExtra("teacherUserid");

        viewModel.setActivity(this);

        viewModel.initToolbar(classId, teacherUserid);


        // Observing with this activity as lifecycle owner means refreshUi runs only while the
        // screen is at least started, and stops after it is destroyed.
        viewModel.inviteInfoObsever.observe(this,
                new Observer<InviteScanInfo>() {
                    @Override
                    public void onChanged(InviteScanInfo info) {
                        refreshUi(info);
                    }
                });
    }

    private void refreshUi(InviteScanInfo info) {
        BanjiInfo classResDto = info.getClassResDto();
        UserInfo teacherUserResDto = info.getTeacherUserResDto();
        // The baby comes from the user cache, not from the invite, so it is whichever baby is
        // selected when the invite info arrives.
        BabyInfo babyInfo = UserCache.getInstance().getSelectBabyInfo();


        // Checks run in the order class, teacher, baby, so only the first missing item is named in
        // the toast, but any of them closes the screen.
        if (classResDto == null || teacherUserResDto == null || babyInfo == null) {
            if (classResDto == null) {
                ToastUtils.showShort("班级信息异常");
            } else if (teacherUserResDto == null) {
                ToastUtils.showShort("老师信息异常");
            } else if (babyInfo == null) {
                ToastUtils.showShort("宝贝信息异常");
            }
            finish();
            return;
        }

        ImageLoader.load(binding.ivHead, teacherUserResDto.getImgUrl(), R.drawable.head_default);
        // The header is the teacher's name, a fixed phrase, then the class name.
        binding.tvTeaInvite.setText(teacherUserResDto.getUserName() + "邀请你加入" + classResDto.getClassName());

        binding.stName.setRightString(babyInfo.getName());
        binding.stBirth.setRightString(babyInfo.getBirthday());
        binding.stSex.setRightString(babyInfo.getSexDesc());
        binding.stClass.setRightString(classResDto.getClassName());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_activity_accepte_invite;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
