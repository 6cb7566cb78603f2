/*
 * Shows a QR code for inviting students into a class. The class id comes from the intent and goes
 * to the view model, which publishes invite info through LiveData. Each update sets the class name
 * and renders a 300x300 QR bitmap. The bitmap encodes an invite route built from the class id and
 * the teacher's user id. Without a classId extra the screen closes at once.
 */
package com.zenderio.baby.ui.tea_banji;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.data.RouteMap;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.banji.InviteInfo;
import com.zenderio.baby.ui.tea_banji.vm.InviteStudentVModel;
import com.zenderio.baby.util.BarcodeUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.TeaActivityInviteStuBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class InviteStudentActivity extends BaseActivity<TeaActivityInviteStuBinding, InviteStudentVModel> {


    String classId;

    public static Bundle createBundle(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();

        // Unlike the accept screen, a missing class id closes this screen with no toast.
        if (!getIntent().hasExtra("classId")) {
            finish();
            return;
        }
        classId = getIntent().getStringExtra("classId");

        viewModel.initToolbar(classId);

        viewModel.inviteInfoObsever.observe(this,
                new Observer<InviteInfo>() {
                    @Override
                    public void onChanged(InviteInfo info) {

                        refreshUi(info);

                    }
                });
    }


    private void refreshUi(InviteInfo info) {

        BanjiInfo classResDto = info.getClassResDto();
        // Incomplete invite info is ignored, and whatever the screen showed before stays in place.
        if (classResDto == null || info.getTeacherUserResDto() == null) {
            return;
        }


        binding.tvBanji.setText(classResDto.getClassName());

        // The class id comes from the class record, but the teacher id comes from
        // info.getTeacherUserId(), not from the teacher record checked above.
        Bitmap bitmap = BarcodeUtils.createQRCode(RouteMap.createInviteBanji(RouteMap.INVITE_BANJI, classResDto.getClassId(), info.getTeacherUserId()), 300, 300, null);

        binding.ivBarcode.setImageBitmap(bitmap);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.tea_activity_invite_stu;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
