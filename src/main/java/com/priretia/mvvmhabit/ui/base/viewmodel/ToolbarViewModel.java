/*
 * Toolbar state for data-bound layouts: observable title, right text and visibility flags that a
 * layout reads, plus click commands that a layout invokes. Each right-side click first runs an
 * overridable hook and then raises one-shot events, so both subclasses and observing views can
 * react. The right text and icon start hidden (View.GONE) until a caller sets their visibility.
 */
package com.priretia.mvvmhabit.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 带标题栏（layout_toolbar）的 ViewModel：标题、右侧文字/图标，返回键关闭页面
 */
public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    //标题文字
    public ObservableField<String> titleText = new ObservableField<>("");
    //右边文字
    public ObservableField<String> rightText = new ObservableField<>("");
    //右边文字的显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //右边图标的显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    //布局绑定用（viewModel.toolbarViewModel）
    public ToolbarViewModel toolbarViewModel;
    //右边文字或图标被点击
    public SingleLiveEvent<Boolean> rightClickObserable = new SingleLiveEvent<>();
    //右边文字被点击
    public SingleLiveEvent<Boolean> uiClickRightTxt = new SingleLiveEvent<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        // Subclasses reach the same toolbar state through this field; it is assigned after the
        // field initializers have run.
        toolbarViewModel = this;
    }

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and stores the int as
     * given.
     */
    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIconVisible(int visibility) {
        rightIconVisibleObservable.set(visibility);
    }

    //返回按钮的点击事件
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //右边文字的点击事件
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This calls the protected hook method of the same name, not the field. The order is
            // hook, then the text-only event, then the shared event, so an observer of either
            // event sees any state the hook changed.
            rightTextOnClick();
            uiClickRightTxt.setValue(true);
            rightClickObserable.setValue(true);
        }
    });

    //右边图标的点击事件
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
            // Only the shared event fires here; uiClickRightTxt is raised by text clicks alone.
            rightClickObserable.setValue(true);
        }
    });

    /**
     * 右边文字的点击，子类重写
     */
    protected void rightTextOnClick() {
    }

    /**
     * 右边图标的点击，子类重写
     */
    protected void rightIconOnClick() {
    }
}
