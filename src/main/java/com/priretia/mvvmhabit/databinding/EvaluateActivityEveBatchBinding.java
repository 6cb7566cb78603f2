/*
 * Typed holder for the views of the evaluate_activity_eve_batch layout: an included toolbar
 * binding, a RecyclerView, a SeekBar, two TextViews and two BLTextViews, with a bindable
 * ToolbarViewModel. Callers obtain it from the static inflate or bind factories, which resolve
 * that layout id and cast the result to this type. They then reach the views through the final
 * fields. The constructor links the toolbar binding to this one so the two are handled together.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretia.mvvmhabit.R;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;
import com.noober.background.view.BLTextView;

public abstract class EvaluateActivityEveBatchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvStudents;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvPre;

  /**
   * Typed as ToolbarViewModel; it stays null until the subclass's setViewModel stores one.
   */
  @Bindable
  protected ToolbarViewModel mViewModel;

  protected EvaluateActivityEveBatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView rvStudents, SeekBar sbProgress,
      TextView tvContent, TextView tvFinishNum, BLTextView tvNext, BLTextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must follow the assignment above, so the contained binding registered is the one just stored
    // rather than null.
    setContainedBinding(this.include);
    this.rvStudents = rvStudents;
    this.sbProgress = sbProgress;
    this.tvContent = tvContent;
    this.tvFinishNum = tvFinishNum;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);

  @Nullable
  public ToolbarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EvaluateActivityEveBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, matching the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only if this layout yields this binding type; otherwise ClassCastException is
    // thrown.
    return (EvaluateActivityEveBatchBinding) DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_batch, root, attachToRoot, component);
  }

  @NonNull
  public static EvaluateActivityEveBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateActivityEveBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the root.
    return (EvaluateActivityEveBatchBinding) DataBindingUtil.inflate(inflater, R.layout.evaluate_activity_eve_batch, null, false, component);
  }

  public static EvaluateActivityEveBatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EvaluateActivityEveBatchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wires the existing views of a tree already inflated from this layout instead of creating new
    // ones.
    return (EvaluateActivityEveBatchBinding)bind(component, view, R.layout.evaluate_activity_eve_batch);
  }
}
