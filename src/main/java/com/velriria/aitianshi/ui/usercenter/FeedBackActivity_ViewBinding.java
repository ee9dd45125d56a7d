/*
 * Connects FeedBackActivity to its layout. The constructor stores the feedback field in the
 * activity and binds the submit button's click to stateButton, keeping that view in view2131296825
 * so unbind can detach its listener.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view2131296825;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The search root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.etFeedback, "field 'etFeedback'", EditText.class);
    // A missing id fails here, with a message naming the method it was meant for.
    view = Utils.findRequiredView(source, R.id.stateButton, "method 'stateButton'");
    view2131296825 = view;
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
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.etFeedback = null;

    view2131296825.setOnClickListener(null);
    view2131296825 = null;
  }
}
