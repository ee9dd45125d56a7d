/*
 * Binds YuYueChengGongActivity's tvNo text and image_1 image into its fields and sends clicks on
 * tvSuccess to target.tvSuccess(); unbind() clears the fields and the listener. Only tvSuccess's
 * view is kept here, because it is bound for its click alone and not as a field.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class YuYueChengGongActivity_ViewBinding implements Unbinder {
  private YuYueChengGongActivity target;

  private View tvSuccessView;

  @UiThread
  public YuYueChengGongActivity_ViewBinding(YuYueChengGongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueChengGongActivity_ViewBinding(final YuYueChengGongActivity target, View source) {
    this.target = target;

    View view;
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'imageView'", ImageView.class);
    // The message names only the method, since tvSuccess has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'tvSuccess'");
    tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSuccess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueChengGongActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.imageView = null;

    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
  }
}
