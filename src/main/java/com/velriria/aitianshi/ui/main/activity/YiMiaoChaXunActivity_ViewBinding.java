/*
 * Binds YiMiaoChaXunActivity's two view fields and its llBack click handler from a view hierarchy.
 * unbind undoes that binding so the views stop referring back to the activity.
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

public class YiMiaoChaXunActivity_ViewBinding implements Unbinder {
  private YiMiaoChaXunActivity target;

  /**
   * Kept so unbind can remove the click listener installed on this view.
   */
  private View view2131296481;

  @UiThread
  public YiMiaoChaXunActivity_ViewBinding(YiMiaoChaXunActivity target) {
    // An activity is bound against its window's decor view, which holds its whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiMiaoChaXunActivity_ViewBinding(final YiMiaoChaXunActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llBack, "method 'llBack'");
    view2131296481 = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession before
    // calling llBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiMiaoChaXunActivity target = this.target;
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSearch = null;

    view2131296481.setOnClickListener(null);
    view2131296481 = null;
  }
}
