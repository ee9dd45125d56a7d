/*
 * Wires SelectTimeActivity to its layout. The start and end text views are stored on the activity
 * and also made clickable. The submit view only gets a listener. Each listener is debounced and
 * calls the activity method of the same name. unbind clears the two fields and all three
 * listeners, and it throws if the binding was already cleared.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  private SelectTimeActivity target;

  private View view2131296910;

  private View view2131296882;

  private View view2131296927;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast, so the same
    // object is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'tvStart'");
    // If the found view is not a TextView, the cast fails with an error naming the field.
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnd, "field 'tvEnd' and method 'tvEnd'");
    target.tvEnd = Utils.castView(view, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEnd();
      }
    });
    // The submit view is not stored on the activity, only kept here, so that unbind can still
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tvYuyue, "method 'tvYuyue'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvYuyue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind stop at the check above
    // rather than touch stale fields.
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;

    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
