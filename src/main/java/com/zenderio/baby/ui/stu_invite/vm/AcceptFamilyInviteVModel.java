/*
 * ViewModel for the page where a user accepts an invitation to follow a baby. initToolbar stores
 * the route parameters and fetches the invite scan data for the baby and user, caching it in
 * inviteScanInfo and publishing it once through inviteInfoObsever. The relation picker builds its
 * options from that cached data and records the chosen FamilyType. The submit command then asks
 * for confirmation and sends the baby id, chosen type and description text through addFamily, and
 * a success dialog closes the activity when dismissed. Both commands depend on initToolbar having
 * run and its request having returned, and submitting also needs a relation chosen first.
 */
package com.zenderio.baby.ui.stu_invite.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.data.RouteParams;
import com.zenderio.baby.entity.user.FamilyType;
import com.zenderio.baby.entity.user.InviteFamilyScan;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AcceptFamilyInviteVModel extends ToolbarViewModel {

    /**
     * Fed by onConentChanged on every text change; its current value is sent as the description
     * when the user confirms.
     */
    public ObservableField<String> descText = new ObservableField<>();

    /**
     * Fires with the invite scan result only when the response carries a non-null result.
     */
    public SingleLiveEvent<InviteFamilyScan> inviteInfoObsever = new SingleLiveEvent<>();
    /**
     * Fires with the FamilyType element picked in the relation list.
     */
    public SingleLiveEvent<FamilyType> familyTypeObsever = new SingleLiveEvent<>();
    public FormEntity entity;
    /**
     * Set by initToolbar; a null here tells the submit command that initToolbar never ran.
     */
    RouteParams routeParams;
    /**
     * Stays null if the request has not returned or returned a null result, and the commands check
     * for that before using it.
     */
    InviteFamilyScan inviteScanInfo;
    /**
     * Null until the user picks a relation, which submitting requires.
     */
    FamilyType familyType;
    public ObservableField<String> contentNum = new ObservableField<>("0/200");

    public AcceptFamilyInviteVModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies each text change into descText, so submission always reads the latest input.
     */
    public BindingCommand<String> onConentChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            descText.set(s);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * p must be non-null because its flag is read first to choose the title. The request result is
     * only cached when non-null; otherwise inviteScanInfo stays null and later commands show an
     * error toast.
     */
    public void initToolbar(RouteParams p) {

        setTitleText(p.isFromFamilyInfo ? "关注宝宝" : "受邀关注宝宝");
        routeParams = p;
        StuService.getInstance().getInviteScan(p.babyId, p.userId).subscribe(new ApiObserver<BaseResponse<InviteFamilyScan>>() {
            @Override
            public void onResult(BaseResponse<InviteFamilyScan> bean) {
                if (bean.getResult() != null) {
                    inviteScanInfo = bean.getResult();
                    inviteInfoObsever.setValue(bean.getResult());
                }
            }
        });
    }


    /**
     * Checks are split: routeParams is checked before the dialog opens, while inviteScanInfo and
     * familyType are checked only on confirm, since the request or the relation choice may
     * complete while the dialog is open.
     */
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (routeParams == null) {
                ToastUtils.showShort("数据异常");
                return;
            }
            String content = descText.get();
            new XPopup.Builder(getActivity())
                    .asConfirm("确认关注", "", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (inviteScanInfo == null) {
                                        ToastUtils.showShort("数据异常");
                                        return;
                                    }
                                    if (familyType != null) {
                                        // descText is read at confirm time, so the text sent is
                                        // whatever the field holds when the user presses confirm.
                                        StuService.getInstance().addFamily(routeParams.babyId, familyType.getType(), descText.get()).subscribe(new ApiObserver<BaseResponse>() {
                                            @Override
                                            public void onResult(BaseResponse bean) {
                                                // Runs only when ApiObserver delivers a result; the
                                                // page stays open otherwise.
                                                showSucessDlg();
                                            }
                                        });
                                    } else {
                                        ToastUtils.showShort("请选择你和宝贝的关系");

                                    }
                                }
                            }, null, false).show();
        }
    });


    /**
     * Shows a confirm popup with empty button labels and no listener, so only the callback
     * matters: onDismiss finishes the activity, so any way of closing the dialog ends the page.
     */
    private void showSucessDlg() {
        new XPopup.Builder(getActivity()).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                getActivity().finish();
            }

            @Override
            public void beforeShow() {

            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void onCreated() {

            }
        }).asConfirm("关注成功", "", "", "", null, null, true).show();

    }

    /**
     * Needs the scan data and its relation list; otherwise it toasts and returns. Labels are built
     * in list order, so the picker position indexes straight back into the same list: with
     * relations [A, B, C], tapping the second row gives position 1 and stores B.
     */
    public BindingCommand onClickRelation = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (inviteScanInfo == null || inviteScanInfo.getUserBabyTypeResDtos() == null) {
                ToastUtils.showShort("数据异常，请退出页面重新扫描");
                return;
            }
            String[] hobbies = new String[inviteScanInfo.getUserBabyTypeResDtos().size()];
            for (int i = 0; i < hobbies.length; i++) {
                hobbies[i] = inviteScanInfo.getUserBabyTypeResDtos().get(i).getTypeDesc();
            }
            new XPopup.Builder(getActivity())
                    .asCenterList("", hobbies,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    familyType = inviteScanInfo.getUserBabyTypeResDtos().get(position);
                                    familyTypeObsever.setValue(familyType);
                                }
                            })
                    .show();
        }
    });

    /**
     * Empty override, so the toolbar's right icon does nothing on this page.
     */
    @Override
    protected void rightIconOnClick() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
