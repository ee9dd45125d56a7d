/*
 * Connects RegisterActivity to its layout. The constructor fills the four input fields and the
 * code text view from the source view, and attaches debounced click listeners that call
 * tvGetVerifyCode, tvXieyi and stateButton. The three clicked views are kept in fields so unbind
 * can detach their listeners. unbind also nulls the activity's bound fields and throws if it runs
 * a second time.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131296886;

  private View view2131296920;

  private View view2131296825;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etVertifyCode = Utils.findRequiredViewAsType(source, R.id.etVertifyCode, "field 'etVertifyCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView and throws if not.
    view = Utils.findRequiredView(source, R.id.tvGetVerifyCode, "field 'tvGetVerifyCode' and method 'tvGetVerifyCode'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tvGetVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    view2131296886 = view;
    // The listener captures the final target, which keeps the activity reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXieyi, "method 'tvXieyi'");
    view2131296920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvXieyi();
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
    RegisterActivity target = this.target;
    // target doubles as the bound flag: null means the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVertifyCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvGetVerifyCode = null;

    // Listeners are cleared before the view references are dropped, because each listener still
    // holds the captured activity and would otherwise keep calling into it.
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
  }
}
