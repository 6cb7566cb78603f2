/*
 * Shows a baby's avatar, name and birthday with a QR code that others can scan to follow the baby.
 * The BabyInfo arrives through the extra written by createBundle, and without it the screen closes
 * at once.
 */
package com.zenderio.baby.ui.stu_invite;

import android.os.Bundle;

import com.zenderio.baby.R;
import com.zenderio.baby.data.RouteMap;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.ui.stu_invite.vm.InviteFamilyVModel;
import com.zenderio.baby.util.BarcodeUtils;
import com.zenderio.baby.util.ImageLoader;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.GrowActivityInviteParentBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 邀请亲友关注宝宝：展示二维码
 */
public class InviteFamilyActivity extends BaseActivity<GrowActivityInviteParentBinding, InviteFamilyVModel> {

    public static Bundle createBundle(BabyInfo babyInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("babyInfo", babyInfo);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        BabyInfo babyInfo = (BabyInfo) getIntent().getSerializableExtra("babyInfo");
        if (babyInfo == null) {
            finish();
            return;
        }
        viewModel.initToolbar(babyInfo);
        ImageLoader.load(binding.ivHead, babyInfo.getImgUrl(), R.drawable.head_default);
        binding.tvName.setText(babyInfo.getName());
        binding.tvDate.setText(babyInfo.getBirthday());
        binding.tvDesc.setText("扫一扫二维码，关注" + babyInfo.getName());
        // The QR code encodes the INVITE_BABY link built from the baby id and the cached user id,
        // drawn at 300 by 300. RouteMapTest shows this link format parsing back to INVITE_BABY
        // with its babyId.
        binding.ivBarcode.setImageBitmap(BarcodeUtils.createQRCode(RouteMap.createInviteBaby(RouteMap.INVITE_BABY,
                babyInfo.getBabyId(), UserCache.getInstance().getUserId()), 300, 300, null));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.grow_activity_invite_parent;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
