/*
 * Connects EditUserInfoActivity to its layout. The constructor finds the birthday text, avatar
 * image and nickname field and stores them in the activity. It also wires taps on the birthday,
 * avatar and save views to tvBirth, ivTouxiang and tvSave. The three view fields hold those
 * clickable views so unbind can remove the listeners and drop every reference.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  private View view2131296863;

  private View view2131296459;

  private View view2131296905;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // The search root is the activity's decor view, which holds the layout only once it has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // tvBirth and ivTouxiang are each both a bound field and a click target, so one lookup fills
    // the field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.tvBirth, "field 'tvBirth' and method 'tvBirth'");
    target.tvBirth = Utils.castView(view, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    view2131296863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTouxiang, "field 'ivTouxiang' and method 'ivTouxiang'");
    target.ivTouxiang = Utils.castView(view, R.id.ivTouxiang, "field 'ivTouxiang'", ImageView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivTouxiang();
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
    // The save view is not stored in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'tvSave'");
    view2131296905 = view;
    // Debouncing drops taps that arrive before the posted re-enable runs, so near-simultaneous
    // double taps on save send one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBirth = null;
    target.ivTouxiang = null;
    target.etNickName = null;

    // Each listener is cleared before its reference is nulled; the reverse order would throw
    // NullPointerException.
    view2131296863.setOnClickListener(null);
    view2131296863 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
