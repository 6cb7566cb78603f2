/*
 * Collects feedback text, an optional contact and a list of local picture paths, then submits them
 * as one chain. The pictures are uploaded first, and the string that upload emits is passed, with
 * the text and contact, to the feedback call. The host screen supplies the picture paths through
 * setLocalPicList and sets the title through initToolbar. The text fields are two-way bound
 * observables that are read only at submit time.
 */
package com.zenderio.baby.ui.my.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.config.TypeEnum;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.entity.FormEntity;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

public class FeedbackVModel extends ToolbarViewModel{

    public FormEntity entity;
    public SingleLiveEvent<String> entityJsonLiveData = new SingleLiveEvent<>();
    public ObservableField<String> fieldContent =  new ObservableField<>();
    public ObservableField<String> contentNum =  new ObservableField<>("0/100");
    public ObservableField<String> contactWay =  new ObservableField<>("");
    public List<IKeyAndValue> sexItemDatas;

    /**
     * Local file paths handed over by setLocalPicList; the list reference is replaced, not copied,
     * so later changes to the caller's list are seen at submit.
     */
    List<String> mLocalPicList = new ArrayList<>();

    public BindingCommand<String> onConentChanged = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // Rebuilds the counter from the current text length, e.g. 12 characters shows
            // "12/100"; the 100 is only displayed here, and nothing in this class cuts the text.
            contentNum.set(s.length()+"/100");
        }
    });

    public BindingCommand onCmtClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Blank or null content stops the submit with a toast before any dialog or upload
            // starts.
            if(TextUtils.isEmpty(fieldContent.get())) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            showDialog();
            // flatMap makes the feedback request wait for the picture upload, so it receives the
            // string the upload emits rather than the local paths.
            UserService.getInstance().uploadPicList(mLocalPicList, TypeEnum.UploadPic.PUB_HOMEWORK)
                    .flatMap(new Function<String, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(String imgurlsstr) throws Exception {
                            return UserService.getInstance()
                                    .addFeedback(fieldContent.get(), contactWay.get(), imgurlsstr);
                        }
                    })
                    .subscribeWith(new ApiObserver<BaseResponse>() {
                        @Override
                        public void onResult(BaseResponse result) {
                            me.goldze.mvvmhabit.utils.ToastUtils.showShort("感谢您的反馈");
                            // Closes the screen once the server answers the feedback call.
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading dialog opened before the upload is closed when the chain
                            // completes.
                            dismissDialog();
                        }
                    });
        }
    });

    public FeedbackVModel(@NonNull Application application) {
        super(application);
    }

    BaseActivity mActvitity;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void setLocalPicList(List<String> list) {
        mLocalPicList = list;
    }

    public void initToolbar(BaseActivity activity) {
        mActvitity = activity;
        setTitleText("问题反馈");
    }

}
