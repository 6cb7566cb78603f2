/*
 * Builds the app's ViewModels through one process-wide factory that gives every model the same
 * Application and DemoRepository. getInstance creates the factory lazily, taking its repository
 * from BeryInjection. create then matches the requested class against four supported ViewModels in
 * a fixed order.
 */
package com.zenderio.baby.app;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zenderio.baby.ui.login.vm.LoginViewNewModel;
import com.zenderio.baby.ui.main.vm.SchoolHomeViewModel;
import com.priretia.mvvmhabit.data.DemoRepository;
import com.priretia.mvvmhabit.ui.login.LoginViewModel;
import com.priretia.mvvmhabit.ui.network.NetWorkViewModel;

//提供ViewModel 所需参数的工厂类
public class BeriyiModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BeriyiModelFactory INSTANCE;
    private final Application mApplication;
    private final DemoRepository mRepository;

    /**
     * The application argument is used only on the first call; later calls return the existing
     * factory even if a different Application is passed.
     */
    public static BeriyiModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (BeriyiModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BeriyiModelFactory(application, BeryInjection.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // After this, the next getInstance call builds a new factory and calls
        // provideDemoRepository again.
        INSTANCE = null;
    }

    private BeriyiModelFactory(Application application, DemoRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the first matching branch wins. A supertype shared by several listed classes is
        // therefore answered by the earliest branch.
        if (modelClass.isAssignableFrom(NetWorkViewModel.class)) {//网络示例
            return (T) new NetWorkViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {//登录示例
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewNewModel.class)) {//新登录示例
            return (T) new LoginViewNewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SchoolHomeViewModel.class)) {//校园首页
            return (T) new SchoolHomeViewModel(mApplication, mRepository);
        }

        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
