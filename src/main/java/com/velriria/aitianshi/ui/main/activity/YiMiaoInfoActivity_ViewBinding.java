/*
 * Looks up YiMiaoInfoActivity's six TextViews by id and stores them in its fields, then clears
 * them again in unbind. No click handlers are bound here, so unbind only has fields to reset.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class YiMiaoInfoActivity_ViewBinding implements Unbinder {
  private YiMiaoInfoActivity target;

  @UiThread
  public YiMiaoInfoActivity_ViewBinding(YiMiaoInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiMiaoInfoActivity_ViewBinding(YiMiaoInfoActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, so the
    // layout must contain all six views.
    target.tvYimiaoName = Utils.findRequiredViewAsType(source, R.id.tvYimiaoName, "field 'tvYimiaoName'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tvKucun, "field 'tvKucun'", TextView.class);
    target.tvEnName = Utils.findRequiredViewAsType(source, R.id.tvEnName, "field 'tvEnName'", TextView.class);
    target.tvPinYin = Utils.findRequiredViewAsType(source, R.id.tvPinYin, "field 'tvPinYin'", TextView.class);
    target.tvDuixiang = Utils.findRequiredViewAsType(source, R.id.tvDuixiang, "field 'tvDuixiang'", TextView.class);
    target.tvYongtu = Utils.findRequiredViewAsType(source, R.id.tvYongtu, "field 'tvYongtu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiMiaoInfoActivity target = this.target;
    // The first unbind clears target, so a repeated call throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYimiaoName = null;
    target.tvKucun = null;
    target.tvEnName = null;
    target.tvPinYin = null;
    target.tvDuixiang = null;
    target.tvYongtu = null;
  }
}
