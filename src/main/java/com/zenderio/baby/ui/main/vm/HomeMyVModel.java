/*
 * Backs the personal-center screen with click commands that the layout binds to. Most commands
 * just start another activity. clickBabyHead picks its target by the user's role from UserCache,
 * clickLogOut calls the logout service and broadcasts over EventBus, and clickClear only raises
 * eventCache for the view to act on. The view model keeps no other state.
 */
package com.zenderio.baby.ui.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.ui.barscan.SimpleScannerActivity;
import com.zenderio.baby.ui.login.UpdatePwdActivity;
import com.zenderio.baby.ui.my.AboutUsActivity;
import com.zenderio.baby.ui.my.BabyEditorActivity;
import com.zenderio.baby.ui.my.BabyExchangeActivity;
import com.zenderio.baby.ui.my.FeedbackActivity;
import com.zenderio.baby.ui.my.TeaInfoActivity;
import com.zenderio.baby.ui.my.WebActivity;
import com.priretia.mvvmhabit.data.DemoRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeMyVModel extends BaseViewModel<DemoRepository> {

    /**
     * Raised with true each time clearing the cache is requested; this class does no clearing
     * itself and leaves that to whatever observes the event.
     */
    public SingleLiveEvent<Boolean> eventCache = new SingleLiveEvent<>();

    public BindingCommand clickBabyHead = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Teachers open TeaInfoActivity, while every other user opens BabyExchangeActivity.
            if (UserCache.getInstance().isTeacher()) {//老师
                startActivity(TeaInfoActivity.class);
            } else {
                startActivity(BabyExchangeActivity.class);
            }
        }
    });

    public BindingCommand clickBindKaoqin = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //扫描二维码绑定
            startActivity(SimpleScannerActivity.class);
        }
    });

    //退出登录
    public BindingCommand clickLogOut = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The response in onResult is ignored; the EventBean(2) notice is posted only from
            // onComplete, so listeners hear of the logout once the request stream finishes,
            // whatever the response body held.
            UserService.getInstance().logOut().subscribeWith(new ApiObserver<BaseResponse>() {

                @Override
                public void onResult(BaseResponse response) {

                }

                @Override
                public void onComplete() {
                    EventBus.getDefault().post(new EventBean(2));
                }

            });
        }
    });//注销登录

    //更改密码
    public BindingCommand clickUpdatePwd = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(UpdatePwdActivity.class);
        }
    });

    //添加宝贝
    public BindingCommand clickAddBaby = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(BabyEditorActivity.class);
        }
    });

    //关于我们
    public BindingCommand clickAboutUs = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutUsActivity.class);
        }
    });

    //用户协议
    public BindingCommand clickUserRule = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user agreement and the privacy policy load the same protocol page and differ
            // only in the type query value: 1 here and 2 in clickPrivacy.
            startActivity(WebActivity.class, WebActivity.getBundle("https://www.kidsapp.example/photoalbum/protocol?type=1", "", false));
        }
    });

    //隐私政策
    public BindingCommand clickPrivacy = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(WebActivity.class, WebActivity.getBundle("https://www.kidsapp.example/photoalbum/protocol?type=2", "", false));
        }
    });

    //清理缓存
    public BindingCommand clickClear = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Using setValue rather than postValue delivers the flag at once, but it must be
            // called on the main thread.
            eventCache.setValue(true);
        }
    });

    //宝贝请假
    public BindingCommand babyLeave = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only a toast; no leave screen is opened from here.
            ToastUtils.showShort("宝贝请假");
        }
    });

    //意见反馈
    public BindingCommand clcikFeedback = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(FeedbackActivity.class);
        }
    });

    /**
     * Takes only the Application, passing no repository to the base class.
     */
    public HomeMyVModel(@NonNull Application application) {
        super(application);
    }
}
