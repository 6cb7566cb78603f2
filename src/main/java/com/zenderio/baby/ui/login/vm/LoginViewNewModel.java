/*
 * Drives the login screen: account-and-password login, a WeChat authorization login, agreement
 * handling, and moving to the main tab screen on success. Saved credentials from preferences fill
 * the fields, and a successful account login writes them back. The agreement state lives in
 * isAgreeRule and is set only through setAgreeRule by the activity's observer of agreeObsever, so
 * commands that toggle it emit on agreeObsever instead of changing it directly. The instance
 * registers on the event bus when built and unregisters in onDestroy, and the WeChat path
 * continues when an EventBean with code 1 arrives.
 */
package com.zenderio.baby.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenderio.baby.R;
import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.user.RspAuthLogin;
import com.zenderio.baby.entity.user.WxOpenid;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.base.BabyApp;
import com.zenderio.baby.ui.main.MainTabActivity;
import com.zenderio.baby.ui.my.WebActivity;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.baby.wxapi.WxUserInfoBean;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priretia.mvvmhabit.data.DemoRepository;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：登录页面的ViewModel
 */
public class LoginViewNewModel extends BaseViewModel<DemoRepository> {
    /**
     * These initial values are always replaced in the constructor, either by the saved values or
     * by an empty string.
     */
    public ObservableField<String> userName = new ObservableField<>("15900000000");
    public ObservableField<String> password = new ObservableField<>("111111");
    public ObservableInt clearBtnVisibility = new ObservableInt();
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<Boolean> roleIsStu = new ObservableField<>(true);
    /**
     * Each emission only signals a toggle; the activity's observer does not read the value sent.
     */
    public SingleLiveEvent<Boolean> agreeObsever = new SingleLiveEvent<>();


    public LoginViewNewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
        // Registration lets recevieEvent receive bus events; onDestroy undoes it.
        EventBusUtil.register(this);
        api = WXAPIFactory.createWXAPI(application, "YOUR_WX_APP_ID", false);
        String user_name = SPUtils.getInstance().getString("tea_login_user_name");
        String pwd = SPUtils.getInstance().getString("tea_login_pwd");
        // An empty or missing saved value clears the field instead of keeping the initial value.
        if (!TextUtils.isEmpty(user_name))
            userName.set(user_name);
        else
            userName.set("");
        if (!TextUtils.isEmpty(pwd))
            password.set(pwd);
        else
            password.set("");

    }

    /**
     * Package-private flag checked by login(); it stays false until setAgreeRule is called.
     */
    boolean isAgreeRule;

    public void setAgreeRule(boolean isagree) {
        this.isAgreeRule = isagree;
    }

    //清除用户名
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });
    //密码开关观察者
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as false, so the first click sends true, and each later click
            // alternates: true, false, true.
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
        }
    });
    //输入框焦点改变的回调事件
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            if (hasFocus) {
                clearBtnVisibility.set(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the clear button's space in the layout.
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });
    //切换同意协议状态
    public BindingCommand forgetOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Emitting makes the activity flip the checkbox and update isAgreeRule.
            agreeObsever.setValue(true);
        }
    });
    public BindingCommand clickUserRule = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WebActivity.class, WebActivity.getBundle("https://www.kidsphotos.example/photoalbum/protocol?type=1", "", false));
        }
    });
    public BindingCommand clickPrivacy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WebActivity.class, WebActivity.getBundle("https://www.kidsphotos.example/photoalbum/protocol?type=2", "", false));
        }
    });
    public BindingCommand<String> clickGroupRole = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String role) {
            if ("老师".equals(role)) {
                // The teacher role selects type 102; any other value, including null, selects 101,
                // the same value LoginActivity sets on start.
                BabyApp.getInstance().setAPK_TYPE(102);
            } else {
                BabyApp.getInstance().setAPK_TYPE(101);
            }
        }
    });

    public BindingCommand clickAgree = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            agreeObsever.setValue(true);
        }
    });


    private IWXAPI api;

    public BindingCommand wxOnclickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            final SendAuth.Req req = new SendAuth.Req();
            // Only sends the request, with the fixed state "none"; nothing here waits for the
            // reply.
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
            req.state = "none";
            api.sendReq(req);
        }
    });

    /**
     * Runs on the main thread, so the LiveData and activity calls below happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        // code 1: WeChat authorization result
        if (event.getCode() == 1) {
            // The code from the event goes through three dependent steps: code for access token
            // and openid, those for user info, then user info for the app's own login.
            String code = event.getData().getString("code");
            UserService.getInstance().getWxUserInfo(code)
                    .flatMap(new Function<BaseResponse<WxOpenid>, ObservableSource<WxUserInfoBean>>() {
                        @Override
                        public ObservableSource<WxUserInfoBean> apply(BaseResponse<WxOpenid> wxOpenidBaseResponse) throws Exception {
                            return UserService.getInstance().getWxUserInfo(wxOpenidBaseResponse.getResult().getAccess_token(), wxOpenidBaseResponse.getResult().getOpenid());
                        }
                    }).flatMap(new Function<WxUserInfoBean, ObservableSource<BaseResponse<RspAuthLogin>>>() {
                @Override
                public ObservableSource<BaseResponse<RspAuthLogin>> apply(WxUserInfoBean wxUserInfoBean) throws Exception {
                    // The user info is saved in preferences as JSON before the server login, so it
                    // stays stored even if that login fails.
                    SPUtils.getInstance().put("third_auth_info", GsonUtil.toJson(wxUserInfoBean));
                    return UserService.getInstance().getAuthLogin(wxUserInfoBean);
                }
            }).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    // Shown when the chain is subscribed and dismissed in doFinally once it
                    // completes or errors.
                    showDialog();
                }
            }).doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    dismissDialog();
                }
            }).subscribe(new ApiObserver<BaseResponse<RspAuthLogin>>() {
                @Override
                public void onResult(BaseResponse<RspAuthLogin> response) {
                    // Both the result and its user info are checked here; if either is null the
                    // user stays on this screen with no message.
                    if (response.getResult() != null && response.getResult().getUserResDto() != null) {
                        UserCache.getInstance().setToken(response.getResult().getToken());
                        UserCache.getInstance().setUserInfo(response.getResult().getUserResDto());
                        // "2" marks this WeChat path; account login writes "1".
                        SPUtils.getInstance().put("login_way", "2"); //登陆方式
                        startActivity(MainTabActivity.class);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Checks run in order: account, password, agreement. The first failure stops with a toast or
     * dialog and sends no request.
     */
    private void login() {
        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }
        // When not agreed, the request waits for the dialog's answer; the return below keeps it
        // from being sent now.
        if (!isAgreeRule) {
            new XPopup.Builder(getActivity()).
                    asConfirm("用户协议和隐私政策概要", getActivity().getResources().getString(R.string.rule_tip), "暂不使用", "同意", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // setValue delivers synchronously to the active observer on the main
                            // thread, so the checkbox flips to selected and isAgreeRule becomes
                            // true before login() runs again; the retry then passes this check.
                            agreeObsever.setValue(true);
                            login();
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Declining closes the login activity.
                            getActivity().finish();
                        }
                    }, false)
                    .bindLayout(R.layout.dialog_center_impl_confirm)
                    .show();
            return;
        }
        UserService.getInstance().accountLogin(userName.get(), password.get()
        ).subscribeWith(new ApiObserver<BaseResponse<RspAuthLogin>>(this) {
            @Override
            public void onResult(BaseResponse<RspAuthLogin> response) {
                UserCache.getInstance().setToken(response.getResult().getToken());
                UserCache.getInstance().setUserInfo(response.getResult().getUserResDto());
                // The constructor reads these saved values back to fill the fields next time.
                SPUtils.getInstance().put("tea_login_user_name", userName.get());
                SPUtils.getInstance().put("tea_login_pwd", password.get());
                SPUtils.getInstance().put("login_way", "1"); //登陆方式

                startActivity(MainTabActivity.class);
                finish();
            }
        });

    }


    public class UIChangeObservable {
        //密码开关的观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in the constructor; without it the bus keeps a reference to
        // this view model after it is destroyed.
        EventBusUtil.unRegister(this);
    }
}
