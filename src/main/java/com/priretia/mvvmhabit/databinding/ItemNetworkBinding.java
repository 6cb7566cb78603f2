/*
 * Binds the network list item layout item_network to a NetWorkItemViewModel and exposes its title
 * TextView as tvTitle. The inflate overloads inflate the layout and return its binding, and bind
 * attaches to a view already inflated from it. Where no DataBindingComponent is passed,
 * DataBindingUtil.getDefaultComponent() is used. ItemNetworkBindingImpl implements setViewModel by
 * storing the view model in mViewModel, marking it dirty and scheduling a rebind, which is what
 * getViewModel then returns.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.network.NetWorkItemViewModel;

public abstract class ItemNetworkBinding extends ViewDataBinding {

    /**
     * 绑定的ViewModel
     *
     */
    @Bindable
    protected NetWorkItemViewModel mViewModel;

    /**
     * 标题
     *
     */
    @NonNull
    public final TextView tvTitle;

    protected ItemNetworkBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes in the TextView it located in the layout; final, so it stays the
        // same view for the life of the binding.
        this.tvTitle = tvTitle;
    }

    /**
     * 设置ViewModel
     *
     */
    public abstract void setViewModel(@Nullable NetWorkItemViewModel viewModel);

    /**
     * 获取ViewModel
     *
     */
    @Nullable
    public NetWorkItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * 加载Layout，获取Binding实例
     *
     */
    @NonNull
    public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the inflated view is added to root; otherwise root, when given,
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 加载Layout，获取Binding实例
     *
     */
    @NonNull
    public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNetworkBinding>inflate(inflater, R.layout.item_network, root, attachToRoot, bindingComponent);
    }

    /**
     * 加载Layout，获取Binding实例
     *
     */
    @NonNull
    public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 加载Layout，获取Binding实例
     */
    @NonNull
    public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // The view comes back with no parent and no layout parameters from a container, so the
        // caller has to attach it.
        return DataBindingUtil.<ItemNetworkBinding>inflate(inflater, R.layout.item_network, null, false, bindingComponent);
    }

    /**
     * 获取当前的Binding实例
     */
    public static ItemNetworkBinding bind(@NonNull View view) {
        // Works only on a view inflated from item_network, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNetworkBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemNetworkBinding)bind(bindingComponent, view, R.layout.item_network);
    }
}
