/*
 * ButterKnife binder for MainActivity: for each of the five tab ids it stores the TextView in the
 * activity field and makes a click call the matching method; unbind undoes both.
 */
package com.velriria.aitianshi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View tvTab0View;
  private View tvTab1View;
  private View tvTab2View;
  private View tvTab3View;
  private View tvTab4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks tvTab0; the description names both the field and the method in
    // the error.
    view = Utils.findRequiredView(source, R.id.tvTab0, "field 'tvTab0' and method 'tvTab0'");
    // castView throws if the view is not a TextView, so the field type must match the layout.
    target.tvTab0 = Utils.castView(view, R.id.tvTab0, "field 'tvTab0'", TextView.class);
    tvTab0View = view;
    // Debouncing drops repeat clicks in the same frame, so one tap cannot switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTab0();
      }
    });
    // Tabs 1 to 4 repeat the same three steps with their own ids.
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'tvTab1'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTab1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab2, "field 'tvTab2' and method 'tvTab2'");
    target.tvTab2 = Utils.castView(view, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTab2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab3, "field 'tvTab3' and method 'tvTab3'");
    target.tvTab3 = Utils.castView(view, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    tvTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTab3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab4, "field 'tvTab4' and method 'tvTab4'");
    target.tvTab4 = Utils.castView(view, R.id.tvTab4, "field 'tvTab4'", TextView.class);
    tvTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvTab4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds these views.
    target.tvTab0 = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;

    // Detaching each listener drops the anonymous class's reference to the activity.
    tvTab0View.setOnClickListener(null);
    tvTab0View = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvTab3View.setOnClickListener(null);
    tvTab3View = null;
    tvTab4View.setOnClickListener(null);
    tvTab4View = null;
  }
}
