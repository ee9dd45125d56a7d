/*
 * Connects PayResultActivity to its layout. The constructor looks up the number text, the image
 * and the success button under the given root view. It stores the first two on the activity and
 * routes debounced clicks on the button to tvSuccess. unbind reverses this by clearing those
 * fields and the click listener, and it can succeed only once per binding.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View view2131296913;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // With no root given, the search runs over the activity window's decor view, so the content
    // view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSuccess, "method 'tvSuccess'");
    // The button is kept only here, so that unbind can remove its listener later.
    view2131296913 = view;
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
    PayResultActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.imageView = null;

    view2131296913.setOnClickListener(null);
    view2131296913 = null;
  }
}
