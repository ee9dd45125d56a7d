/*
 * Routes clicks on SettingActivity's three menu rows to its llFeedback, llChangePhone and
 * llShuoming methods. No views are assigned into the activity; the rows are only found, given
 * listeners, and remembered here so unbind can take the listeners off again.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One stored view per row, used only to detach its listener in unbind.
   */
  private View llFeedbackView;
  private View llChangePhoneView;
  private View llShuomingView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The message mentions only the method, since no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.llFeedback, "method 'llFeedback'");
    llFeedbackView = view;
    // Debouncing ignores a second tap until the main thread re-enables clicks, so one tap opens
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llFeedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.llChangePhone, "method 'llChangePhone'");
    llChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llChangePhone();
      }
    });
    // Last of the three rows; each is wired the same way.
    view = Utils.findRequiredView(source, R.id.llShuoming, "method 'llShuoming'");
    llShuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llShuoming();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no activity fields to null, unbind only removes listeners, dropping the anonymous
    // classes that capture the activity.
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llChangePhoneView.setOnClickListener(null);
    llChangePhoneView = null;
    llShuomingView.setOnClickListener(null);
    llShuomingView = null;
  }
}
