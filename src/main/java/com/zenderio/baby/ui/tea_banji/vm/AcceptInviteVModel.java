/*
 * Handles accepting a class invite reached by a scan. initToolbar requests the invite details by
 * scan code and command, keeps them in inviteScanInfo and posts them to inviteInfoObsever for the
 * view. The confirm command asks the user to confirm, then combines the stored class and teacher
 * with the baby selected in UserCache and sends addInvite. When that request reports a result, a
 * second dialog opens, and dismissing it finishes the activity. initToolbar's response must have
 * arrived before the user confirms, or they only get the error toast.
 */
package com.zenderio.baby.ui.tea_banji.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.InviteScanInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AcceptInviteVModel extends ToolbarViewModel {

    /**
     * Created in onCreate, so it is null until then.
     */
    public UIChangeObservable uc;

    public SingleLiveEvent<InviteScanInfo> inviteInfoObsever = new SingleLiveEvent<>();

    public ObservableField<String> contentNum = new ObservableField<>("0/200");
    public FormEntity entity;
    /**
     * Set only from a scan response with a non-null result; it stays null if the request has not
     * returned or returned nothing, and the confirm handler checks for that.
     */
    InviteScanInfo inviteScanInfo;
    public AcceptInviteVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        uc = new UIChangeObservable();
    }

    public void initToolbar(String scanCode,String cmd) {
        setTitleText("受邀加入学校班级");
        // A response with a null result is ignored, so both the field and the event keep their
        // earlier state.
        TeaService.getInstance().getStuInviteScanInfo(scanCode,cmd).subscribe(new ApiObserver<BaseResponse<InviteScanInfo>>() {
            @Override
            public void onResult(BaseResponse<InviteScanInfo> response) {
                if(response.getResult()!=null){
                    inviteScanInfo = response.getResult();
                    inviteInfoObsever.setValue(response.getResult());
                }
            }
        });
    }

    @Override
    protected void rightIconOnClick() {

    }

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    public class UIChangeObservable {
        //显示弹框
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity()).asConfirm("确认加入班级", "", "取消", "确定", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    if(null==inviteScanInfo){
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    BanjiInfo banjiInfo = inviteScanInfo.getClassResDto();
                    UserInfo teacher = inviteScanInfo.getTeacherUserResDto();
                    // The baby comes from the user's cached selection, not from the invite; the
                    // class, the teacher and the baby must all be non-null, or nothing is sent.
                    BabyInfo babyInfo = UserCache.getInstance().getSelectBabyInfo();
                    if(banjiInfo==null||teacher==null||babyInfo==null){
                        ToastUtils.showShort("数据异常");
                        return;
                    }
                    // The request pairs the selected baby's id with the invite's class id and the
                    // teacher's user id.
                    TeaService.getInstance().addInvite(babyInfo.getBabyId(),banjiInfo.getClassId(),teacher.getUserId())
                            .subscribe(new ApiObserver<BaseResponse>() {
                                @Override
                                public void onResult(BaseResponse response) {
                                    showSucessDlg();
                                }
                            });
                }
            }, null, false).show();
        }
    });

    private void showSucessDlg(){
        // Dismissing this dialog in any way finishes the hosting activity, which ends the flow
        // once the request has been sent.
        new XPopup.Builder(getActivity()).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {

            }

            @Override
            public void beforeShow() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                getActivity().finish();
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }
        }).asConfirm("申请已发送","待老师审核后即可加入班级","","",null,null,true)
        .show();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
