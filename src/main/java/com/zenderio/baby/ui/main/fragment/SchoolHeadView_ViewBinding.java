/*
 * Connects a SchoolHeadView to the child views in a source view hierarchy using ButterKnife. The
 * constructor looks up each required view by resource id and stores it in the target's fields. It
 * also attaches debounced click listeners to three views, and all of them forward to the target's
 * onViewClicked. Those three views are kept in fields so unbind can remove their listeners. unbind
 * clears the fields and the listeners and releases the target, and it can succeed only once.
 */
package com.zenderio.baby.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenderio.baby.R;
import com.youth.banner.Banner;

public class SchoolHeadView_ViewBinding implements Unbinder {
  private SchoolHeadView target;

  private View view7f09031a;

  private View view7f0903e8;

  private View view7f0903ee;

  @UiThread
  public SchoolHeadView_ViewBinding(SchoolHeadView target) {
    // The one-argument form searches the target itself, so the target must already contain every
    // id looked up below.
    this(target, target);
  }

  @UiThread
  public SchoolHeadView_ViewBinding(final SchoolHeadView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the quoted
    // field name appears in the error.
    target.rvFunc = Utils.findRequiredViewAsType(source, R.id.rv_func, "field 'rvFunc'", RecyclerView.class);
    target.ivHomework = Utils.findRequiredViewAsType(source, R.id.iv_homework, "field 'ivHomework'", ImageView.class);
    target.tvPubTxt = Utils.findRequiredViewAsType(source, R.id.tv_pub_txt, "field 'tvPubTxt'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tvTaskStatus'", TextView.class);
    target.ivTopic = Utils.findRequiredViewAsType(source, R.id.iv_topic, "field 'ivTopic'", ImageView.class);
    target.tvTopicPub = Utils.findRequiredViewAsType(source, R.id.tv_topic_pub, "field 'tvTopicPub'", TextView.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_num, "field 'tvTopicNum'", TextView.class);
    // tv_cb_dynamic is both a field and a click source, so it is found once, then cast and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_cb_dynamic, "field 'tvCbDynamic' and method 'onViewClicked'");
    target.tvCbDynamic = Utils.castView(view, R.id.tv_cb_dynamic, "field 'tvCbDynamic'", TextView.class);
    view7f09031a = view;
    // The debounced listener keeps rapid repeated taps from reaching onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // view_left and view_right have no field on the target, so only these listener fields keep
    // them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.view_left, "method 'onViewClicked'");
    view7f0903e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_right, "method 'onViewClicked'");
    view7f0903ee = view;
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
    SchoolHeadView target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunc = null;
    target.ivHomework = null;
    target.tvPubTxt = null;
    target.tvTaskStatus = null;
    target.ivTopic = null;
    target.tvTopicPub = null;
    target.tvTopicNum = null;
    target.tvCbDynamic = null;
    target.banner = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the target.
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f0903e8.setOnClickListener(null);
    view7f0903e8 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
  }
}
