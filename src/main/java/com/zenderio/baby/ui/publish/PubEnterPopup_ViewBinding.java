/*
 * Wires PubEnterPopup to its layout. The constructor finds five views under a source view, stores
 * layout_1 in the popup's field, and gives each view a click listener that forwards to the popup's
 * onViewClicked. It keeps its own reference to each view so unbind can detach the listener later.
 * unbind may run only once, and after it the views no longer call back into the popup.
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

public class PubEnterPopup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private PubEnterPopup target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other View fields serve the
   * same purpose.
   */
  private View layout1View;
  private View ivCloseView;
  private View tvPubTxtView;
  private View tvPubPicView;
  private View tvPubVideoView;

  @UiThread
  public PubEnterPopup_ViewBinding(PubEnterPopup target) {
    // Uses the popup itself as the root, so every id must be found in the popup's own view tree.
    this(target, target);
  }

  @UiThread
  public PubEnterPopup_ViewBinding(final PubEnterPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the quoted text names the field
    // and method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout_1' and method 'onViewClicked'");
    target.layout_1 = Utils.castView(view, R.id.layout_1, "field 'layout_1'", ConstraintLayout.class);
    layout1View = view;
    // The debouncing listener drops further clicks on any debounced view until a re-enable it
    // posts to the main thread runs, so a quick double tap cannot run onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.tv_pub_txt, "method 'onViewClicked'");
    tvPubTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pub_pic, "method 'onViewClicked'");
    tvPubPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pub_video, "method 'onViewClicked'");
    tvPubVideoView = view;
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
    PubEnterPopup target = this.target;
    // The check comes before any field is touched, so a second call fails with nothing changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_1 = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    layout1View.setOnClickListener(null);
    layout1View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvPubTxtView.setOnClickListener(null);
    tvPubTxtView = null;
    tvPubPicView.setOnClickListener(null);
    tvPubPicView = null;
    tvPubVideoView.setOnClickListener(null);
    tvPubVideoView = null;
  }
}
