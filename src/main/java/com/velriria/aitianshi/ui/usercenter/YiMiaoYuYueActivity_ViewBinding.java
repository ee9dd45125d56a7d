/*
 * Binds YiMiaoYuYueActivity's ViewPager and three tab TextViews from a source view, and sends each
 * tab's click to the activity method of the same name. Each tab view is looked up once and used
 * both as the field value and as the click source. The view is also kept here so unbind() can
 * remove its listener. unbind() nulls the activity fields and listeners, and it may only be called
 * once.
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

public class YiMiaoYuYueActivity_ViewBinding implements Unbinder {
  private YiMiaoYuYueActivity target;

  /**
   * Kept only so unbind() can clear its click listener; the activity's tvAll field refers to the
   * same view.
   */
  private View tvAllView;

  private View tvYiShiXiaoView;

  private View tvWeiShiXiaoView;

  @UiThread
  public YiMiaoYuYueActivity_ViewBinding(YiMiaoYuYueActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiMiaoYuYueActivity_ViewBinding(final YiMiaoYuYueActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if the id is absent, and castView checks that the found view is a
    // TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tvAll, "field 'tvAll' and method 'tvAll'");
    target.tvAll = Utils.castView(view, R.id.tvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYiShiXiao, "field 'tvYiShiXiao' and method 'tvYiShiXiao'");
    target.tvYiShiXiao = Utils.castView(view, R.id.tvYiShiXiao, "field 'tvYiShiXiao'", TextView.class);
    tvYiShiXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvYiShiXiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWeiShiXiao, "field 'tvWeiShiXiao' and method 'tvWeiShiXiao'");
    target.tvWeiShiXiao = Utils.castView(view, R.id.tvWeiShiXiao, "field 'tvWeiShiXiao'", TextView.class);
    tvWeiShiXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvWeiShiXiao();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiMiaoYuYueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvAll = null;
    target.tvYiShiXiao = null;
    target.tvWeiShiXiao = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvYiShiXiaoView.setOnClickListener(null);
    tvYiShiXiaoView = null;
    tvWeiShiXiaoView.setOnClickListener(null);
    tvWeiShiXiaoView = null;
  }
}
