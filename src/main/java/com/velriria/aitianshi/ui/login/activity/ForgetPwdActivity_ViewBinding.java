/*
 * Wires ForgetPwdActivity's four EditTexts and its code TextView into the activity's fields, and
 * routes clicks on the code view and the submit button to tvGetVerifyCode and stateButton. The two
 * clickable views are also kept here, because unbind must detach their listeners after nulling the
 * activity's fields.
 */
package com.velriria.aitianshi.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Held only so unbind can remove the listener; the submit button has no field in the activity.
   */
  private View tvGetVerifyCodeView;
  private View stateButtonView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVertifyCode = Utils.findRequiredViewAsType(source, R.id.etVertifyCode, "field 'etVertifyCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
    // Looked up once as a plain View so the same instance serves both the field cast and the
    // listener; the message names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvGetVerifyCode, "field 'tvGetVerifyCode' and method 'tvGetVerifyCode'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tvGetVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // post, so a fast double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetVerifyCode();
      }
    });
    // The submit button is bound for its click only.
    view = Utils.findRequiredView(source, R.id.stateButton, "method 'stateButton'");
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVertifyCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvGetVerifyCode = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
  }
}
