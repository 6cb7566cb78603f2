/*
 * Binds PubTeaEnterPopup's views. The constructor resolves five views under source, assigns
 * layout_1 to the popup's field, and routes each view's clicks through a debouncing listener to
 * onViewClicked. unbind reverses this once: it nulls the field and detaches every listener so the
 * views stop referring to the popup.
 */
package com.zenderio.baby.ui.publish;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenderio.baby.R;

public class PubTeaEnterPopup_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind.
   */
  private PubTeaEnterPopup target;

  /**
   * Held so unbind can clear this view's listener; the other View fields serve the same purpose.
   */
  private View layout1View;
  private View ivCloseView;
  private View tvPubDynamicView;
  private View tvPubHomeworkView;
  private View tvPubNoticeView;

  @UiThread
  public PubTeaEnterPopup_ViewBinding(PubTeaEnterPopup target) {
    this(target, target);
  }

  /**
   * ButterKnife.bind(this, centerPopupContainer) in PubTeaEnterPopup reaches this constructor, so
   * ids are looked up inside that container rather than in the whole popup.
   */
  @UiThread
  public PubTeaEnterPopup_ViewBinding(final PubTeaEnterPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout_1' and method 'onViewClicked'");
    // castView checks that the found view is a ConstraintLayout and throws, naming the field, if
    // it is not.
    target.layout_1 = Utils.castView(view, R.id.layout_1, "field 'layout_1'", ConstraintLayout.class);
    layout1View = view;
    // The debouncing listener ignores further clicks on any debounced view until a re-enable it
    // posts to the main thread runs, so a quick double tap starts at most one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pub_dynamic, "method 'onViewClicked'");
    tvPubDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pub_homework, "method 'onViewClicked'");
    tvPubHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pub_notice, "method 'onViewClicked'");
    tvPubNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PubTeaEnterPopup target = this.target;
    // Calling unbind twice fails here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_1 = null;

    // Each listener holds the final target captured by the constructor, so clearing it releases
    // the popup.
    layout1View.setOnClickListener(null);
    layout1View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvPubDynamicView.setOnClickListener(null);
    tvPubDynamicView = null;
    tvPubHomeworkView.setOnClickListener(null);
    tvPubHomeworkView = null;
    tvPubNoticeView.setOnClickListener(null);
    tvPubNoticeView = null;
  }
}
