/*
 * Binds SelectFangyiZhanActivity's recyclerView and etSearch fields to views in its layout and
 * routes taps on tvSearch, through a debouncing listener, to the activity's tvSearch method;
 * unbind nulls those fields, detaches the listener and throws if called a second time.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class SelectFangyiZhanActivity_ViewBinding implements Unbinder {
  private SelectFangyiZhanActivity target;

  private View tvSearchClickView;

  @UiThread
  public SelectFangyiZhanActivity_ViewBinding(SelectFangyiZhanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFangyiZhanActivity_ViewBinding(final SelectFangyiZhanActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'tvSearch'");
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFangyiZhanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
