/*
 * ViewModel for reviewing a family member's request to follow a baby. initToolbar stores the
 * FamilyApply, takes its type as the default relation, publishes the default authority text, and
 * fetches the relation options for the baby and the current user. The relation picker replaces the
 * type code, and an EventBus event with code 302 replaces the authority level. Agree and decline
 * each confirm through a popup and then call postVerfyData with "1" or "2", which posts the
 * decision, broadcasts events 201 and 700, and closes the page. The EventBus registration in
 * onCreate is paired with the unregistration in onDestroy.
 */
package com.zenderio.baby.ui.stu_invite.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.msg.FamilyApply;
import com.zenderio.baby.entity.user.FamilyType;
import com.zenderio.baby.entity.user.InviteFamilyScan;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.stu_growth.FamilyAuthActivity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerfyFamilyApplyVModel extends ToolbarViewModel {
    /**
     * Fires with the description of the relation picked in the list.
     */
    public SingleLiveEvent<String> familyTypeObsever = new SingleLiveEvent<>();
    /**
     * Fires with the authority description at init and on each code 302 event.
     */
    public SingleLiveEvent<String> familyAuthObsever = new SingleLiveEvent<>();
    InviteFamilyScan inviteScanInfo;
    /**
     * Type code that is sent to the server; it starts as the application's type and is replaced by
     * the picker.
     */
    String familyType;
    FamilyApply confirmInviteStu;
    /**
     * Starts at LEVEL_MANAGER; its type value is what postVerfyData sends.
     */
    TypeEnum.FamilyAuth familyAuth = TypeEnum.FamilyAuth.LEVEL_MANAGER;

    public VerfyFamilyApplyVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBusUtil.register(this);
    }

    /**
     * Runs on the main thread, so it can set the SingleLiveEvent directly. Only code 302 is
     * handled, and its bundle must hold a TypeEnum.FamilyAuth under "type"; a missing value would
     * leave familyAuth null and the desc read would throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean bean) {
        if (bean.getCode() == 302) {
            familyAuth = (TypeEnum.FamilyAuth) bean.getData().getSerializable("type");
            familyAuthObsever.setValue(familyAuth.desc);
        }
    }

    /**
     * invite must be non-null. The scan request uses the applicant's baby id and the current
     * user's id from UserCache, and its result is kept only when non-null.
     */
    public void initToolbar(FamilyApply invite) {
        setTitleText("学生信息确认");
        familyType = invite.getType();
        confirmInviteStu = invite;
        familyAuthObsever.setValue(familyAuth.desc);
        StuService.getInstance().getInviteScan(invite.getBabyId(), UserCache.getInstance().getUserId()).subscribe(new ApiObserver<BaseResponse<InviteFamilyScan>>() {
            @Override
            public void onResult(BaseResponse<InviteFamilyScan> bean) {
                if (bean.getResult() != null) {
                    inviteScanInfo = bean.getResult();
                }
            }
        });
    }


    /**
     * Same index mapping as the options list, but it keeps only the type code and publishes the
     * description, so picking position 1 of [A, B] stores B's type and shows B's label.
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
                                    familyType = inviteScanInfo.getUserBabyTypeResDtos().get(position).getType();
                                    familyTypeObsever.setValue(inviteScanInfo.getUserBabyTypeResDtos().get(position).getTypeDesc());
                                }
                            })
                    .show();
        }
    });

    public BindingCommand onAuthClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the current familyAuth to the next screen through
            // FamilyAuthActivity.getBundle.
            startActivity(FamilyAuthActivity.class, FamilyAuthActivity.getBundle(familyAuth));
        }
    });


    /**
     * Agree path: the server receives "1" only after the user confirms.
     */
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity())
                    .asConfirm("确认信息无误", "", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    postVerfyData("1");
                                }
                            }, null, false).show();

        }
    });
    /**
     * Decline path: same flow, sending "2".
     */
    public BindingCommand onCancleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity())
                    .asConfirm("暂不同意", "", "取消", "确定",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    postVerfyData("2");
                                }
                            }, null, false).show();

        }
    });

    /**
     * confirmInviteStu is null until initToolbar runs, so it is checked before the request. The
     * request sends the user-baby id, the agree flag, the authority type and the relation type
     * code. On a result it posts events 201 and then 700 before finishing, so listeners get them
     * while this page closes.
     */
    private void postVerfyData(String agree) {
        if (confirmInviteStu == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        StuService.getInstance().postFamilyApplyConfirm(confirmInviteStu.getUserBabyId(), agree, familyAuth.type, familyType).subscribe(new ApiObserver<BaseResponse>() {
            @Override
            public void onResult(BaseResponse bean) {
                ToastUtils.showShort("关注成功");
                EventBusUtil.post(201);
                EventBusUtil.post(700);
                finish();
            }
        });
    }

    /**
     * Closes the page without posting any decision or events.
     */
    public BindingCommand onCmtGrayClicked = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering to this ViewModel once it is destroyed.
        EventBusUtil.unRegister(this);
    }

    /**
     * Holds a flag, false at start, for views to bind to.
     */
    public class UIChangeObservable {

        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);

    }
}
