/*
 * Connects PayActivity's annotated view fields and click methods to views in its layout. The
 * constructor looks up each view by id and assigns the price labels and both checkboxes. It then
 * makes the three clickable views call llWeixin, llZhifubao and tvSubmit. unbind nulls the fields,
 * detaches the listeners and forbids a second call.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind uses null to detect that it has already run.
   */
  private PayActivity target;

  /**
   * Stored solely so unbind can remove the click listeners set below.
   */
  private View llWeixinView;
  private View llZhifubaoView;
  private View tvSubmitView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view is the search root, so the activity's content view has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and the error
    // names the field.
    target.tvPirce = Utils.findRequiredViewAsType(source, R.id.tvPirce, "field 'tvPirce'", TextView.class);
    target.tvShifuPirce = Utils.findRequiredViewAsType(source, R.id.tvShifuPirce, "field 'tvShifuPirce'", TextView.class);
    target.cbWeiXin = Utils.findRequiredViewAsType(source, R.id.cbWeiXin, "field 'cbWeiXin'", CheckBox.class);
    target.cbZhifubao = Utils.findRequiredViewAsType(source, R.id.cbZhifubao, "field 'cbZhifubao'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.llWeixin, "method 'llWeixin'");
    llWeixinView = view;
    // The debouncing listener drops clicks that arrive before the main thread has processed the
    // previous one, so one tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llWeixin();
      }
    });
    view = Utils.findRequiredView(source, R.id.llZhifubao, "method 'llZhifubao'");
    llZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llZhifubao();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'tvSubmit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPirce = null;
    target.tvShifuPirce = null;
    target.cbWeiXin = null;
    target.cbZhifubao = null;

    // Detaching the listeners means the views no longer hold the activity through these callbacks.
    llWeixinView.setOnClickListener(null);
    llWeixinView = null;
    llZhifubaoView.setOnClickListener(null);
    llZhifubaoView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
