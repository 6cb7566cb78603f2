/*
 * Describes the views and the TodayTaskListVModel variable of the task_activity_submit_detail
 * layout, and a concrete subclass does the binding by implementing setViewModel. Callers get an
 * instance either by inflating the layout through an inflate overload or by wrapping an already
 * inflated view with bind. Overloads that take no DataBindingComponent fall back to
 * DataBindingUtil's default one. The nested toolbar binding is linked as a child during
 * construction, so its rebinding runs through this binding.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.homework.vm.TodayTaskListVModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class TaskActivitySubmitDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final ImageView ivPraise;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the last view model given to setViewModel; it stays null until then, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected TodayTaskListVModel mViewModel;

    protected TaskActivitySubmitDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , LayoutToolbarBinding include
        , ImageView ivPraise
        , RecyclerView recyclerView
        , SmartRefreshLayout smartRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.include = include;
        // Registering the toolbar binding as contained makes its rebind requests go through this
        // binding instead of scheduling a pass of their own.
        setContainedBinding(this.include);
        this.ivPraise = ivPraise;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setViewModel(@Nullable TodayTaskListVModel viewModel);

    @Nullable
    public TodayTaskListVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TaskActivitySubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload using the default component; with attachToRoot
        // true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskActivitySubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TaskActivitySubmitDetailBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.task_activity_submit_detail, root, attachToRoot, component);
    }

    @NonNull
    public static TaskActivitySubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskActivitySubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and no attachment, the returned view has no parent and gets no layout
        // parameters from a container, so the caller must add it.
        return DataBindingUtil.<TaskActivitySubmitDetailBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.task_activity_submit_detail, null, false, component);
    }

    public static TaskActivitySubmitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskActivitySubmitDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The view must come from task_activity_submit_detail, because the cast relies on bind
        // returning the binding class registered for that layout.
        return (TaskActivitySubmitDetailBinding)bind(component, view, com.priretia.mvvmhabit.R.layout.task_activity_submit_detail);
    }
}
