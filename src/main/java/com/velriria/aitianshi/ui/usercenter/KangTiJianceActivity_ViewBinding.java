/*
 * Binds KangTiJianceActivity's title, ViewPager and three tab TextViews, and routes clicks on
 * those three tabs to the activity methods of the same names. Each clickable view is kept in its
 * own field so unbind can remove its listener once the activity's references have been nulled.
 * Construction must happen after the layout is set, because lookups start at the decor view.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class KangTiJianceActivity_ViewBinding implements Unbinder {
  private KangTiJianceActivity target;

  /**
   * One reference per clickable tab, used only by unbind to detach listeners.
   */
  private View tvAllView;
  private View tvWeiShiXiaoView;
  private View tvYiShiXiaoView;

  @UiThread
  public KangTiJianceActivity_ViewBinding(KangTiJianceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KangTiJianceActivity_ViewBinding(final KangTiJianceActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle and viewPager are bound without click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Found once as a View, then cast into the field and given the listener, so both refer to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'tvAll'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener drops a second click until the main thread re-enables it, so a
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll();
      }
    });
    // Same pattern as tvAll: the message names both the field and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvWeiShiXiao, "field 'tvWeiShiXiao' and method 'tvWeiShiXiao'");
    target.tvWeiShiXiao = Utils.castView(view, R.id.tvWeiShiXiao, "field 'tvWeiShiXiao'", TextView.class);
    tvWeiShiXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvWeiShiXiao();
      }
    });
    // Last of the three tabs; every tab wired here ends up with its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.tvYiShiXiao, "field 'tvYiShiXiao' and method 'tvYiShiXiao'");
    target.tvYiShiXiao = Utils.castView(view, R.id.tvYiShiXiao, "field 'tvYiShiXiao'", TextView.class);
    tvYiShiXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvYiShiXiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KangTiJianceActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewPager = null;
    target.tvAll = null;
    target.tvWeiShiXiao = null;
    target.tvYiShiXiao = null;

    // Listeners are detached after the fields are nulled; removing them drops the captured
    // reference to the activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvWeiShiXiaoView.setOnClickListener(null);
    tvWeiShiXiaoView = null;
    tvYiShiXiaoView.setOnClickListener(null);
    tvYiShiXiaoView = null;
  }
}
