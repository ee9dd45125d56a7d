/*
 * Binds MyDeviceListActivity's recyclerView from the layout on construction and clears it on
 * unbind.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class MyDeviceListActivity_ViewBinding implements Unbinder {
  private MyDeviceListActivity target;

  @UiThread
  public MyDeviceListActivity_ViewBinding(MyDeviceListActivity target) {
    // Looks up views from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDeviceListActivity_ViewBinding(final MyDeviceListActivity target, View source) {
    this.target = target;

    // Fails at bind time if R.id.recyclerView is missing or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceListActivity target = this.target;
    // Unbinding a second time throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
