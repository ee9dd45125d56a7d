/*
 * Assigns DeviceShuomingActivity's webView on construction and nulls it on unbind.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class DeviceShuomingActivity_ViewBinding implements Unbinder {
  private DeviceShuomingActivity target;

  @UiThread
  public DeviceShuomingActivity_ViewBinding(DeviceShuomingActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceShuomingActivity_ViewBinding(final DeviceShuomingActivity target, View source) {
    this.target = target;

    // The layout id is lowercase webview while the field is webView; the message names the field
    // for a failed lookup.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceShuomingActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
