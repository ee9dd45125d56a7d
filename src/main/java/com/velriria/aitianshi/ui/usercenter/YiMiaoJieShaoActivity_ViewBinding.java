/*
 * Connects a YiMiaoJieShaoActivity to its layout. The constructor looks up the checkbox and web
 * view into the activity's fields and sends clicks on the state button to target.stateButton();
 * unbind() reverses all of this. The one-argument constructor searches the window's decor view, so
 * the content view must already be set.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class YiMiaoJieShaoActivity_ViewBinding implements Unbinder {
  private YiMiaoJieShaoActivity target;

  private View stateButtonView;

  @UiThread
  public YiMiaoJieShaoActivity_ViewBinding(YiMiaoJieShaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiMiaoJieShaoActivity_ViewBinding(final YiMiaoJieShaoActivity target, View source) {
    this.target = target;

    View view;
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.stateButton, "method 'stateButton'");
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiMiaoJieShaoActivity target = this.target;
    // unbind() may run only once: a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb = null;
    target.webView = null;

    // Removing the listener releases the anonymous DebouncingOnClickListener, which captures the
    // activity as its final target.
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
  }
}
