/*
 * Binds the topic_activity_more_topic_list layout to a MoreTopicsVModel. The toolbar include's
 * binding, a RecyclerView and a SmartRefreshLayout are exposed as public fields. Every inflate and
 * bind overload hands that layout id to DataBindingUtil and casts the result, so the object
 * returned is the concrete subclass supplied for the layout, which implements setViewModel.
 * Inflate or bind first, then set the view model.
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

import com.priretia.mvvmhabit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;

public abstract class TopicActivityMoreTopicListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected MoreTopicsVModel mViewModel;

  protected TopicActivityMoreTopicListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as contained in this one, so its rebind requests run through
    // this binding.
    setContainedBinding(this.include);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setViewModel(@Nullable MoreTopicsVModel viewModel);

  @Nullable
  public MoreTopicsVModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TopicActivityMoreTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument overload accepts a caller's
    // component or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicActivityMoreTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TopicActivityMoreTopicListBinding)DataBindingUtil.inflate(inflater, R.layout.topic_activity_more_topic_list, root, attachToRoot, component);
  }

  @NonNull
  public static TopicActivityMoreTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicActivityMoreTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view, for
    // example through setContentView.
    return (TopicActivityMoreTopicListBinding)DataBindingUtil.inflate(inflater, R.layout.topic_activity_more_topic_list, null, false, component);
  }

  public static TopicActivityMoreTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TopicActivityMoreTopicListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (TopicActivityMoreTopicListBinding)bind(component, view, R.layout.topic_activity_more_topic_list);
  }
}
