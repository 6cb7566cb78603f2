/*
 * Backs the create/edit form for a child's leave request. Each picker or text command writes
 * straight into the shared leaveData and pushes a display label through its own SingleLiveEvent.
 * Start and end times are a calendar day plus a morning/afternoon half, read from an extra wheel
 * in a custom picker layout. The approver list is fetched from TeaService on each tap. Submitting
 * checks the required fields in a fixed order, then adds the request if it has no leave id or
 * updates it otherwise, posts event 601 and closes the page; onCreate must fill noonTypes and
 * initToolbar must supply leaveData before any command runs.
 */
package com.zenderio.baby.ui.leave.vm;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.TeaService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.approval.ApprovePerson;
import com.zenderio.baby.entity.approval.LeaveData;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.widget.time.CustTimePickerBuilder;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LeaveEditVModel extends ToolbarViewModel {
    ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    /**
     * These label events carry display text for the view only; the values actually sent to the
     * server live in leaveData.
     */
    public SingleLiveEvent<String> uiStatusObserver = new SingleLiveEvent<>();
    public SingleLiveEvent<String> uiStartTimeObserver = new SingleLiveEvent<>();
    public SingleLiveEvent<String> uiEndTimeObserver = new SingleLiveEvent<>();
    public SingleLiveEvent<String> uiApproverObserver = new SingleLiveEvent<>();

    /**
     * Wheel labels whose positions are the stored noon type: position 0 is 上午 (morning), saved as
     * "0", and position 1 is 下午 (afternoon), saved as "1".
     */
    List<String> noonTypes = new ArrayList<>();

    /**
     * Record being edited, shared by every command and sent as a whole on submit; whether submit
     * adds or updates depends on whether it arrives with a leave id.
     */
    LeaveData leaveData ;
    /**
     * One wheel reference shared by the start and end pickers; each picker reassigns it in
     * customLayout, and onTimeSelect reads the wheel assigned most recently, which belongs to the
     * picker opened last.
     */
    WheelView amPmWheel;

    public LeaveEditVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both pickers build their wheel adapter from this list, so it must be filled before a
        // picker opens, and the order here fixes which half-day each stored value means.
        noonTypes.add("上午");
        noonTypes.add("下午");
    }

    public void initToolbar(LeaveData leaveData) {
        this.leaveData = leaveData;
        //初始化标题栏
        setRightIconVisible(View.GONE);
        //初始化标题
        setTitleText("宝宝请假");
    }

    public BindingCommand clickLeaveType = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(getActivity())
                    .asCenterList("", new String[]{"病假", "事假"},
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int index, String text) {
                                    // The list position becomes the stored type, so 病假 (sick
                                    // leave) is saved as "0" and 事假 (personal leave) as "1";
                                    // reordering the array changes what is saved.
                                    leaveData.setType(index + "");
                                    uiStatusObserver.setValue(text);
                                }
                            })
                    .show();
        }
    });

    public BindingCommand clickStartTime = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CustTimePickerBuilder builder =
                    new CustTimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // Stores the chosen day through DateConverter and the half-day as the
                            // wheel position. For example, choosing the afternoon stores "1" and
                            // shows the month text from converToMonth followed by a space and 下午.
                            leaveData.setStartDateTime(DateConverter.converToSecs(date));
                            leaveData.setStartNoonType(amPmWheel.getCurrentItem()+"");

                            StringBuilder labelBuilder = new StringBuilder();
                            labelBuilder.append(DateConverter.converToMonth(date)).append(" ").append(amPmWheel.getCurrentItem()==0?"上午":"下午");

                            uiStartTimeObserver.setValue(labelBuilder.toString());
                        }
                    }).setLayoutRes(R.layout.layout_pickerview_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // Called with the picker's inflated custom layout. It preselects the
                            // half-day saved earlier, treating any value other than "1", including
                            // null, as morning. It turns off cycling so the two entries do not
                            // wrap around.
                            amPmWheel = v.findViewById(R.id.am_pm);
                            amPmWheel.setAdapter(new ArrayWheelAdapter<String>(noonTypes));
                            if("1".equals(leaveData.getStartNoonType())){
                                amPmWheel.setCurrentItem(1);
                            }else {
                                amPmWheel.setCurrentItem(0);
                            }
                            amPmWheel.setCyclic(false);
                        }
                    });

            // Opens on the previously stored start time, converted back from seconds. The flags
            // show only year, month and day, so the time of day comes only from the half-day
            // wheel.
            TimePickerView pvTime = builder.setDate(DateConverter.converSecsToDate(leaveData.getStartDateTime()))
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        }
    });

    public BindingCommand clickEndTime = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CustTimePickerBuilder builder = new CustTimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Mirrors the start picker but writes the end fields, so start and end each
                    // keep their own day and half-day.
                    leaveData.setEndDateTime(DateConverter.converToSecs(date));
                    leaveData.setEndNoonType(amPmWheel.getCurrentItem()+"");

                    StringBuilder labelBuilder = new StringBuilder();
                    labelBuilder.append(DateConverter.converToMonth(date)).append(" ").append(amPmWheel.getCurrentItem()==0?"上午":"下午");

                    uiEndTimeObserver.setValue(labelBuilder.toString());
                }
            }).setLayoutRes(R.layout.layout_pickerview_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    amPmWheel = v.findViewById(R.id.am_pm);
                    amPmWheel.setAdapter(new ArrayWheelAdapter<String>(noonTypes));
                    // Preselects from the end noon type, independent of the start choice; null or
                    // "0" gives morning.
                    if("1".equals(leaveData.getEndNoonType())){
                        amPmWheel.setCurrentItem(1);
                    }else {
                        amPmWheel.setCurrentItem(0);
                    }
                    amPmWheel.setCyclic(false);
                }
            });

            TimePickerView pvTime = builder.setDate(DateConverter.converSecsToDate(leaveData.getEndDateTime()))
                    .setSubmitColor(Color.BLACK)
                    .setCancelColor(Color.BLACK)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build();
            pvTime.show();
        }
    });

    public BindingCommand clickApprover = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Requested fresh on every tap, for the baby currently selected in UserCache and the
            // current user.
            TeaService.getInstance().getApproverList(UserCache.getInstance().getSelectBabyId(),UserCache.getInstance().getUserId()).subscribeWith(new ApiObserver<BaseResponse<List<ApprovePerson>>>() {
                @Override
                public void onResult(BaseResponse<List<ApprovePerson>> listBaseResponse) {
                    // A null or empty result shows a toast saying the approver list is empty, and
                    // no list is shown.
                    if(listBaseResponse.getResult()!=null&&listBaseResponse.getResult().size()>0){
                        String[] approvers = new String[listBaseResponse.getResult().size()];
                        for(int i = 0; i < approvers.length; i++){
                            approvers[i] =  listBaseResponse.getResult().get(i).getUserName();
                        }

                        new XPopup.Builder(getActivity())
                                .asCenterList("", approvers,
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int index, String text) {
                                                ApprovePerson approvePerson = listBaseResponse.getResult().get(index);
                                                leaveData.setApprovalUserId(approvePerson.getUserId());
                                                uiApproverObserver.setValue(approvePerson.getUserName());
                                            }
                                        })
                                .show();
                    }else{
                        ToastUtils.showShort("获取审批人列表为空");
                    }
                }
            });
        }
    });

    public BindingCommand<String> onConentChanged = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String content) {
            // Every change overwrites the reason, so leaveData holds the latest text the binding
            // reported and submit reads it from there.
            leaveData.setMessage(content);
        }
    });

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in this order and stop at the first empty value, each with its own toast:
            // start time, end time, approver, reason. TextUtils.isEmpty treats null and "" alike;
            // the leave type is not checked.
            if(TextUtils.isEmpty(leaveData.getStartDateTime())){
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            if(TextUtils.isEmpty(leaveData.getEndDateTime())){
                ToastUtils.showShort("请选择结束时间");
                return;
            }
            if(TextUtils.isEmpty(leaveData.getApprovalUserId())){
                ToastUtils.showShort("请选择审批人");
                return;
            }
            if(TextUtils.isEmpty(leaveData.getMessage())){
                ToastUtils.showShort("请输入请假原因");
                return;
            }
            // An empty or null leave id means the record is new, so it is added; otherwise the
            // existing one is updated. Both paths post 601 and finish once the result arrives.
            if(TextUtils.isEmpty(leaveData.getAskForLeaveId())){
                //新增
                TeaService.getInstance().addLeaveApply(leaveData).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        //发送EventBus事件
                        EventBusUtil.post(601);
                        finish();
                    }
                });
            }else{
                //修改
                TeaService.getInstance().updateLeaveApply(leaveData).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse baseResponse) {
                        //发送EventBus事件
                        EventBusUtil.post(601);
                        finish();
                    }
                });
            }
        }
    });

    @Override
    public void rightTextOnClick() {
        ToastUtils.showShort("更多");
    }

    @Override
    protected void rightIconOnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
