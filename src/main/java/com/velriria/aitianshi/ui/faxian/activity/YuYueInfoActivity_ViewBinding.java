/*
 * Wires YuYueInfoActivity to its layout. The name text view is only stored. The place, start and
 * end views are stored and also get debounced listeners that call tvPlace, tvStart and tvEnd. The
 * submit view only gets a listener, which calls tvYuyue. Each view with a listener is kept in a
 * field here, so that unbind can remove its listener after nulling the four activity fields. The
 * one-argument constructor searches the activity's decor view, so it must run after the content
 * view is set.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class YuYueInfoActivity_ViewBinding implements Unbinder {
  private YuYueInfoActivity target;

  private View view2131296901;

  private View view2131296910;

  private View view2131296882;

  private View view2131296927;

  @UiThread
  public YuYueInfoActivity_ViewBinding(YuYueInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuYueInfoActivity_ViewBinding(final YuYueInfoActivity target, View source) {
    this.target = target;

    View view;
    // The name view has no click handler, so it is looked up by type and not kept here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Found once as a plain View, so the same object can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvPlace, "field 'tvPlace' and method 'tvPlace'");
    target.tvPlace = Utils.castView(view, R.id.tvPlace, "field 'tvPlace'", TextView.class);
    view2131296901 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap starts the place picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPlace();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvStart, "field 'tvStart' and method 'tvStart'");
    target.tvStart = Utils.castView(view, R.id.tvStart, "field 'tvStart'", TextView.class);
    view2131296910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnd, "field 'tvEnd' and method 'tvEnd'");
    target.tvEnd = Utils.castView(view, R.id.tvEnd, "field 'tvEnd'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEnd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYuyue, "method 'tvYuyue'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvYuyue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueInfoActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPlace = null;
    target.tvStart = null;
    target.tvEnd = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners drops those references along with the views.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296910.setOnClickListener(null);
    view2131296910 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
  }
}
