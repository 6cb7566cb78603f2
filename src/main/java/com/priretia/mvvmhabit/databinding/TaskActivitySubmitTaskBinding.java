/*
 * Exposes the toolbar and list views of the task_activity_submit_task layout together with a
 * SubmitTaskVModel variable, and TaskActivitySubmitTaskBindingImpl supplies the concrete
 * setViewModel and the binding logic. The static inflate and bind overloads all end in
 * DataBindingUtil, using its default DataBindingComponent when the caller passes none. bind
 * expects a view inflated from that same layout.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.homework.vm.SubmitTaskVModel;

public abstract class TaskActivitySubmitTaskBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until setViewModel runs; the implementation writes it before it requests a rebind.
     */
    @Bindable
    protected SubmitTaskVModel mViewModel;

    protected TaskActivitySubmitTaskBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes the toolbar binding a child of this one, so a rebind it requests is carried out in
        // this binding's pass.
        setContainedBinding(this.include);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SubmitTaskVModel viewModel);

    @Nullable
    public SubmitTaskVModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TaskActivitySubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskActivitySubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TaskActivitySubmitTaskBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.task_activity_submit_task, root, attachToRoot, component);
    }

    @NonNull
    public static TaskActivitySubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskActivitySubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return DataBindingUtil.<TaskActivitySubmitTaskBinding>inflate(inflater, com.priretia.mvvmhabit.R.layout.task_activity_submit_task, null, false, component);
    }

    public static TaskActivitySubmitTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TaskActivitySubmitTaskBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from task_activity_submit_task.
        return (TaskActivitySubmitTaskBinding)bind(component, view, com.priretia.mvvmhabit.R.layout.task_activity_submit_task);
    }
}
