/*
 * Wires LoginActivity to its layout. The constructor looks up the two input fields and four
 * clickable views in the given root view, assigns the fields on the activity and routes each click
 * to the matching handler method. unbind reverses this: it nulls the activity fields, removes each
 * listener and drops the stored views, and it may be called only once.
 */
package com.velriria.aitianshi.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296481;

  private View view2131296489;

  private View view2131296885;

  private View view2131296825;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
    // layout mismatch fails here at bind time rather than later.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'llBack'");
    view2131296481 = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so taps that
    // arrive before that reset do not call the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRegister, "method 'llRegister'");
    view2131296489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "method 'tvForgetPwd'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvForgetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.stateButton, "method 'stateButton'");
    view2131296825 = view;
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
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;

    // Each stored view has its listener removed, because the anonymous listeners hold the activity
    // through the captured target.
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296489.setOnClickListener(null);
    view2131296489 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
  }
}
