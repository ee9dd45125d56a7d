/*
 * Binds the fragment's list view from its inflated layout and clears that field again on unbind;
 * the constructor must run before unbind, and unbind may run only once.
 */
package com.velriria.aitianshi.ui.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class YimiaoYuyueFragment_ViewBinding implements Unbinder {
  private YimiaoYuyueFragment target;

  @UiThread
  public YimiaoYuyueFragment_ViewBinding(final YimiaoYuyueFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no view of this id and type, naming the
    // field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YimiaoYuyueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means a second unbind hits the exception above instead of
    // clearing twice.
    this.target = null;

    target.recyclerView = null;
  }
}
