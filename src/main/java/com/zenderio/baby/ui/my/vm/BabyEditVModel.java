/*
 * Backs the baby profile form. One shared BabyInfo is edited by a set of commands: each opens a
 * gallery, list, date or text popup on mActivity, writes the result into the BabyInfo and pushes
 * the same object through uc.refreshInfoObservable so the view can redraw. The commit command
 * checks the required fields, then calls addBaby or updateBaby depending on isEdit, posts an
 * EventBus event and closes the screen. Calling setBabyInfo before use loads an existing baby and
 * switches commit to the update path.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.RelationEnum;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.util.DateConverter;
import com.zenderio.baby.util.GlideEngine;
import com.zenderio.baby.widget.dialog.CustInputConfirmPopupView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.observers.DisposableObserver;

import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BabyEditVModel  extends ToolbarViewModel {

    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    public List<IKeyAndValue> sexItemDatas;
    /**
     * Must be set by the owning screen before any command runs, because the picture selector, time
     * picker and XPopup dialogs are all built on it.
     */
    public Activity mActivity;

    /**
     * 完成 事件
     */
    public BindingCommand onCmtClickCommand = new BindingCommand<>(new BindingAction() {
        // Checks name, then birthday, then relation type, and returns at the first empty one, so
        // one tap shows at most one toast and sends nothing.
        @Override
        public void call() {
            if(TextUtils.isEmpty(babyInfo.getName())) {
                ToastUtils.showShort("请输入宝贝姓名");
                return;
            }

            if (TextUtils.isEmpty(babyInfo.getBirthday())) {
                ToastUtils.showShort("请选择宝贝出生日期");
                return;
            }

            if (TextUtils.isEmpty(babyInfo.getType())) {
                ToastUtils.showShort("关系不能为空");
                return;
            }

            // The two paths post different event codes, 3 after an update and 4 after an add. The
            // screen closes only inside onResult, once the server call reports a result.
            if(isEdit){
                UserService.getInstance().updateBaby(babyInfo)
                        .subscribe(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse result) {
                                EventBus.getDefault().post(new EventBean(3));
                                finish();
                            }
                        });
            }else{
                UserService.getInstance().addBaby(babyInfo)
                        .subscribe(new ApiObserver<BaseResponse>() {
                            @Override
                            public void onResult(BaseResponse result) {
                                EventBus.getDefault().post(new EventBean(4));
                                finish();
                            }
                        });
            }
        }
    });

    /**
     * 选择头像 事件
     */
    public BindingCommand clickHeadImg = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the gallery for a single image, compressed and cropped to a 1:1 square.
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .compress(true)
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // An empty result leaves the form and imgUrl unchanged.
                            if (result.size() > 0) {
                                showDialog();
                                // The compressed local path is stored and pushed to the view
                                // before the upload starts, so the view receives the local picture
                                // while the network call runs.
                                babyInfo.setTempLocalHeadPic(result.get(0).getCompressPath());

                                uc.refreshInfoObservable.setValue(babyInfo);

                                // Runs under the loading dialog. imgUrl is replaced only in
                                // onNext, so a failed upload keeps the previous imgUrl, while
                                // onError still dismisses the dialog.
                                UserService.getInstance().uploadPic(babyInfo.getTempLocalHeadPic(),
                                        TypeEnum.UploadPic.AVATAR)
                                        .subscribe(new DisposableObserver<String>() {
                                            @Override
                                            public void onNext(String imgUrl) {
                                                babyInfo.setImgUrl(imgUrl);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                dismissDialog();
                                            }

                                            @Override
                                            public void onComplete() {
                                                dismissDialog();
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    });

    /**
     * 宝贝姓名 事件
     */
    public BindingCommand clickName = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The popup is prefilled with the current name. Only onConfirm writes the text back
            // and refreshes the view, so dismissing the popup leaves the name as it was.
            CustInputConfirmPopupView popupView = new CustInputConfirmPopupView(mActivity);
            popupView.setTitleContent("宝贝姓名","","请输入宝贝姓名", babyInfo.getName());
            popupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    babyInfo.setName(text);
                    uc.refreshInfoObservable.setValue(babyInfo);
                }
            });

            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(popupView)
                    .show();
        }
    });

    /**
     * 性别 事件
     */
    public BindingCommand clickSex = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The list position is stored as the gender code string: picking index 0 stores "0"
            // and index 1 stores "1". The current gender code is passed as the checked position.
            String[] items = new String[]{"男", "女"};
            new XPopup.Builder(mActivity).asCenterList("性别", items, null, babyInfo.getGenderCode(),
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            babyInfo.setGenderCode("" + position);
                            uc.refreshInfoObservable.setValue(babyInfo);
                        }
                    })
                    .show();
        }
    });

    /**
     * 出生日期 事件
     */
    public BindingCommand clickBirthday = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The picked date is stored through converToMonth, and the picker's start date comes
            // from converMonthToDate on the stored birthday, so the two conversions must agree on
            // one format.
            TimePickerBuilder pickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    babyInfo.setBirthday(DateConverter.converToMonth(date));
                    uc.refreshInfoObservable.setValue(babyInfo);
                }
            });

            pickerBuilder.setDate(DateConverter.converMonthToDate(babyInfo.getBirthday()))
                    .setSubmitColor(Color.BLACK)        //确定按钮文字颜色
                    .setCancelColor(Color.BLACK)        //取消按钮文字颜色
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build()
                    .show();
        }
    });

    /**
     * 个性签名 事件
     */
    public BindingCommand clickSignature = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same prefill-and-confirm flow as the name, storing the confirmed text as typed.
            CustInputConfirmPopupView popupView = new CustInputConfirmPopupView(mActivity);
            popupView.setTitleContent("个性签名","","请输入个性签名", babyInfo.getSignature());
            popupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    babyInfo.setSignature(text);
                    uc.refreshInfoObservable.setValue(babyInfo);
                }
            });

            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(popupView)
                    .show();
        }
    });

    /**
     * 家庭住址 事件
     */
    public BindingCommand clickAddress = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same prefill-and-confirm flow, writing the address field.
            CustInputConfirmPopupView popupView = new CustInputConfirmPopupView(mActivity);
            popupView.setTitleContent("家庭住址","","请输入家庭住址", babyInfo.getAddress());
            popupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    babyInfo.setAddress(text);
                    uc.refreshInfoObservable.setValue(babyInfo);
                }
            });

            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(popupView)
                    .show();
        }
    });

    /**
     * 身高 事件
     */
    public BindingCommand clickHeight = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CustInputConfirmPopupView popupView = new CustInputConfirmPopupView(mActivity);
            popupView.setTitleContent("身高(单位：cm)","","", babyInfo.getStature());
            // Requests a numeric input type for the height text before it is stored with
            // setStature.
            popupView.setInputType(InputType.TYPE_CLASS_NUMBER, 3);
            popupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    babyInfo.setStature(text);
                    uc.refreshInfoObservable.setValue(babyInfo);
                }
            });

            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(popupView)
                    .show();
        }
    });

    /**
     * 体重 事件
     */
    public BindingCommand clickWeight = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CustInputConfirmPopupView popupView = new CustInputConfirmPopupView(mActivity);
            popupView.setTitleContent("体重(单位：kg)"
                    ,"","", babyInfo.getWeight());
            // Uses the same numeric input setup as the height popup.
            popupView.setInputType(InputType.TYPE_CLASS_NUMBER, 3);
            popupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    babyInfo.setWeight(text);
                    uc.refreshInfoObservable.setValue(babyInfo);
                }
            });

            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(popupView)
                    .show();
        }
    });

    /**
     * 我与宝贝关系 事件
     */
    public BindingCommand clickRelation = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Looks up the stored relation code. When an entry matches, its type code parsed as an
            // int is passed as the checked position; otherwise -1 is passed.
            RelationEnum type = RelationEnum.getByType(babyInfo.getType());
            new XPopup.Builder(mActivity)
                    .asCenterList("我与宝贝关系", RelationEnum.getNames(), null,type!= null ? Integer.parseInt(type.type):-1,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The chosen display name is mapped back to its enum and the
                                    // enum's type code is stored, which is the field the commit
                                    // check requires.
                                    babyInfo.setType(RelationEnum.getByName(text).type);
                                    uc.refreshInfoObservable.setValue(babyInfo);
                                }
                            })
                    .show();
        }
    });

    public BindingCommand clickEditCommond = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Starts as an empty BabyInfo for the add path. The commands read this field only when they
     * run, so replacing it through setBabyInfo redirects every later edit.
     */
    private BabyInfo babyInfo = new BabyInfo();
    /**
     * Stays false until setBabyInfo runs, and picks update over add on commit.
     */
    private boolean isEdit;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 界面发生改变的观察者
     */
    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
        /**
         * Each edit pushes the same babyInfo instance here, and as a SingleLiveEvent each push is
         * delivered once to the observing view.
         */
        public SingleLiveEvent<BabyInfo> refreshInfoObservable = new SingleLiveEvent<>();
    }

    public BabyEditVModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Call before editing an existing baby. The instance is kept by reference, so every edit
     * changes the caller's object directly.
     */
    public void setBabyInfo(BabyInfo babyInfo) {
        this.babyInfo = babyInfo;
        this.isEdit = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public void initToolbar() {
        //设置不显示右图标
        setRightIconVisible(View.GONE);
        //初始化标题
        setTitleText("宝贝资料");
    }

    @Override
    public void rightTextOnClick() {
        // The right text action only shows a toast reading 更多.
        ToastUtils.showShort("更多");
    }

    @Override
    protected void rightIconOnClick() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
