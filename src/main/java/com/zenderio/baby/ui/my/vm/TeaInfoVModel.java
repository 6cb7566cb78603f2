/*
 * Backs an editable profile screen. initToolbar takes the object returned by copy() on the cached
 * user into userInfo, and each click command edits one field of that object through a popup or the
 * picture picker. Every edit re-publishes the same object through uc.refreshInfoObservable so the
 * screen can redraw. Nothing is sent until onCmtClickCommand, which posts the whole edited object
 * with updateUser, posts an event and closes the screen. The host must set mActivity and call
 * initToolbar before any command runs, because the popups and picker are built on mActivity and
 * every command reads userInfo.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Activity;
import android.app.Application;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.util.GlideEngine;
import com.zenderio.baby.widget.dialog.CustInputConfirmPopupView;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class TeaInfoVModel extends ToolbarViewModel {
    public List<IKeyAndValue> sexItemDatas;
    /**
     * Working profile object that all edit commands change in place; null until initToolbar runs.
     */
    private UserInfo userInfo;
    /**
     * Context for the picker and popups; it is public and assigned from outside this class.
     */
    public Activity mActivity;
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the user name is checked; an empty name blocks saving with a toast and sends no
            // request.
            if (TextUtils.isEmpty(userInfo.getUserName())) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            UserService.getInstance().updateUser(userInfo).subscribe(new ApiObserver<BaseResponse>() {
                @Override
                public void onResult(BaseResponse result) {
                    // On a server result, an event built with code 5 is posted to the default
                    // EventBus before this screen closes.
                    EventBus.getDefault().post(new EventBean(5));
                    finish();
                }
            });
        }
    });

    public BindingCommand clickEditCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand clickHeadImg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the gallery for a single image, compressed and cropped to a 1:1 square.
            PictureSelector.create(mActivity)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .compress(true) //是否压缩
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // An empty result does nothing; otherwise only the first item's
                            // compressed path is used.
                            if (result.size() > 0) {
                                showDialog();
                                userInfo.setTempLocalHeadPic(result.get(0).getCompressPath());
                                // The local file is shown at once by re-publishing userInfo before
                                // the upload starts, so the preview does not wait for the network.
                                uc.refreshInfoObservable.setValue(userInfo);
                                UserService.getInstance().uploadPic(userInfo.getTempLocalHeadPic(), TypeEnum.UploadPic.AVATAR)
                                        .subscribe(new DisposableObserver<String>() {
                                            @Override
                                            public void onNext(String o) {
                                                // The emitted string becomes the image URL on the
                                                // working object; it is sent to the server with the
                                                // rest of the profile in onCmtClickCommand.
                                                userInfo.setImgUrl(o);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The dialog is closed on both error and completion,
                                                // so a failed upload does not leave it on screen.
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

    public BindingCommand clickName = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CustInputConfirmPopupView custInputConfirmPopupView = new CustInputConfirmPopupView(mActivity);
            // The popup is prefilled with the current name; confirming overwrites the name on
            // userInfo and re-publishes it.
            custInputConfirmPopupView.setTitleContent("宝贝姓名", "", "请输入宝贝姓名", userInfo.getUserName());
            custInputConfirmPopupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    userInfo.setUserName(text);
                    uc.refreshInfoObservable.setValue(userInfo);
                }
            });
            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(custInputConfirmPopupView)
                    .show();

        }
    });

    public BindingCommand clickSex = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String[] sexs = new String[]{"男", "女"};
            // The current gender code is passed as the pre-checked position in the two-entry list.
            new XPopup.Builder(mActivity).asCenterList("性别", sexs, null,
                    userInfo.getGenderCode(), new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // The zero-based position is stored as text, e.g. picking the second entry
                    // stores "1".
                    userInfo.setGenderCode(position + "");
                    uc.refreshInfoObservable.setValue(userInfo);
                }
            }).show();
        }
    });

    public BindingCommand clickPhone = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CustInputConfirmPopupView custInputConfirmPopupView = new CustInputConfirmPopupView(mActivity);
            custInputConfirmPopupView.setTitleContent("", "", "请输入11位手机号码", userInfo.getPhone());
            // Restricts entry to digits, with 11 passed as the length limit.
            custInputConfirmPopupView.setInputType(InputType.TYPE_CLASS_NUMBER, 11);
            custInputConfirmPopupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    userInfo.setPhone(text);
                    uc.refreshInfoObservable.setValue(userInfo);
                }
            });
            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(custInputConfirmPopupView)
                    .show();
        }
    });

    public BindingCommand clickSignature = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CustInputConfirmPopupView custInputConfirmPopupView = new CustInputConfirmPopupView(mActivity);
            // Same prefill, confirm and re-publish flow as the name popup, applied to the
            // signature.
            custInputConfirmPopupView.setTitleContent("个性签名", "", "请输入个性签名", userInfo.getSignature());
            custInputConfirmPopupView.setListener(new OnInputConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    userInfo.setSignature(text);
                    uc.refreshInfoObservable.setValue(userInfo);
                }
            });
            new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(true)
                    .asCustom(custInputConfirmPopupView)
                    .show();
        }
    });

    public BindingCommand clickBanji = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Holds the UI events this view model raises; refreshInfoObservable is set after each edit.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
        /**
         * Carries the edited userInfo itself, not a copy, so observers see the object that will be
         * saved.
         */
        public SingleLiveEvent<UserInfo> refreshInfoObservable = new SingleLiveEvent<>();
    }


    public TeaInfoVModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void initToolbar() {
        setRightIconVisible(View.GONE);
        setTitleText("个人资料");
        // The working object comes from copy() on the cached user, so edits here are made on what
        // copy() returns rather than directly on the value UserCache handed back.
        userInfo = UserCache.getInstance().getUserInfo().copy();
    }

    @Override
    public void rightTextOnClick() {
        // The right text action only shows a toast.
        ToastUtils.showShort("更多");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void rightIconOnClick() {

    }
}
