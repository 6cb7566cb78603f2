// Replaces MVVMHabit's (not served) BaseActivity: binds the layout of initContentView() to the view model (from
// initViewModel(), else the class of the 2nd type argument), follows the view model's requests (loading dialog, start
// activity, finish), then runs initParam(), initData() and initViewObservable().
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.typeOf(getClass()));
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.attach(this, this, this);
        initParam();
        initData();
        initViewObservable();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** The view model to bind; null for one made from the screen's 2nd type argument. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
