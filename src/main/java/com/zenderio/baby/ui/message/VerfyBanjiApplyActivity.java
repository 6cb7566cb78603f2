/*
 * Shows one class apply entry, passed in as a serialized ConfirmInviteStu, and chooses the buttons
 * from its audit status. initData first renders the passed object, then requests fresh details
 * from TeaService by its school invitation id and renders the response over it with refreshUi. The
 * view model receives the entry for its toolbar and a reference to this activity. Its
 * inviteInfoObsever is observed with a handler that does nothing.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.entity.msg.ConfirmInviteStu;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.ui.message.vm.VerfyBanjiApplyVModel;
import com.zenderio.baby.util.ImageLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityVerfyBanjiApplyBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

public class VerfyBanjiApplyActivity extends BaseActivity<MsgActivityVerfyBanjiApplyBinding, VerfyBanjiApplyVModel> {

    ConfirmInviteStu info;

    /**
     * The "info" key must match the hasExtra and getSerializableExtra calls in initData.
     */
    public static Bundle createBundle(ConfirmInviteStu info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", info);
        return bundle;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();



        // Without the extra, a "missing parameter" toast shows and the activity finishes before
        // any view or network work.
        if (!getIntent().hasExtra("info")) {
            ToastUtils.showShort("缺少参数");
            finish();
            return;

        }
        info = (ConfirmInviteStu) getIntent().getSerializableExtra("info");

        // Status "0" shows the confirm and disagree buttons, "1" and "2" show the gray button
        // labelled confirmed or refused, and any other value leaves the buttons as the layout sets
        // them. Comparing from the constant side keeps a null status from throwing.
        if("1".equals(info.getAuditStatus())){
            binding.btnGray.setText("已确认");
            binding.btnGray.setVisibility(View.VISIBLE);
        }else if("0".equals(info.getAuditStatus())){
            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnDisagree.setVisibility(View.VISIBLE);
        }else if("2".equals(info.getAuditStatus())){
            binding.btnGray.setText("已拒绝");
            binding.btnGray.setVisibility(View.VISIBLE);
        }

        viewModel.initToolbar(info);

        // Renders the passed object at once so the screen is filled while the request runs.
        refreshUi(info);

        viewModel.setActivity(this);
        viewModel.inviteInfoObsever.observe(this, new Observer<InviteScanInfo>() {
            @Override
            public void onChanged(InviteScanInfo inviteScanInfo) {
            }
        });
        // Button visibility comes only from the passed entry; the fresh response updates the
        // profile fields but not the buttons.
        TeaService.getInstance().getConfirmInviteInfo(info.getSchoolInvitationId())
                .subscribeWith(new ApiObserver<BaseResponse<ConfirmInviteStu>>() {
                    @Override
                    public void onResult(BaseResponse<ConfirmInviteStu> response) {


                        refreshUi(response.getResult());
                    }
                });


    }


    private void refreshUi(ConfirmInviteStu info) {
        // Each block is skipped when its object is null, so those fields keep their earlier
        // values. For example, a response without class info leaves the class row as rendered from
        // the intent's entry.
        if (info.getBabyResDto() != null) {
            // head_default is the fallback drawable passed to ImageLoader for the head image.
            ImageLoader.load(binding.ivHead, info.getBabyResDto().getImgUrl(), R.drawable.head_default);
            binding.tvName.setText(info.getBabyResDto().getName());
            binding.tvDate.setText(info.getBabyResDto().getBirthday());
            binding.stName.setRightString(info.getBabyResDto().getName());
            binding.stSex.setRightString(info.getBabyResDto().getSexDesc());
            binding.stBirth.setRightString(info.getBabyResDto().getBirthday());
        }
        if (info.getClassResDto() != null) {
            binding.stClass.setRightString(info.getClassResDto().getClassFullName());
        }

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_verfy_banji_apply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
