// Replaces MVVMHabit's (not served) BaseViewModel, in the app's fork (it is an IBaseView and has setActivity/getActivity):
// holds the application and its model, gets onCreate()/onDestroy() from the screen's lifecycle, and sends dialog,
// start-activity and finish requests to the screen through events that BaseActivity / BaseFragment observe.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseView, LifecycleEventObserver {
    protected M model;
    private Activity activity;
    private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    @Override
    public void showDialog(String title) {
        showDialogEvent.setValue(title);
    }

    @Override
    public void dismissDialog() {
        dismissDialogEvent.setValue(null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getApplication(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityEvent.setValue(intent);
    }

    public void finish() {
        finishEvent.setValue(null);
    }

    /** The screen is created: view models load their data here. */
    public void onCreate() {
    }

    /** The screen is destroyed. */
    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }

    /** Lets the screen (view, activity) carry out this view model's requests while owner is alive. */
    void attach(LifecycleOwner owner, final IBaseView view, final Activity activity) {
        this.activity = activity;
        showDialogEvent.observe(owner, view::showDialog);
        dismissDialogEvent.observe(owner, v -> view.dismissDialog());
        startActivityEvent.observe(owner, activity::startActivity);
        finishEvent.observe(owner, v -> activity.finish());
    }

    /** The view model class a screen names as the 2nd type argument of its base class, else BaseViewModel. */
    @SuppressWarnings("unchecked")
    static Class<? extends ViewModel> typeOf(Class<?> screen) {
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type vm = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (vm instanceof Class) {
                return (Class<? extends ViewModel>) vm;
            }
        }
        return BaseViewModel.class;
    }
}
