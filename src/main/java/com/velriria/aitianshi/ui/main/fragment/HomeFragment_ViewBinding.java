/*
 * Binds HomeFragment's nine view fields and three click handlers from the fragment's root view,
 * and unbind reverses all of it. tvFangyizhan and stateButton are each stored in a field and given
 * a click listener, while tvQuery gets only a listener. Each view that receives a listener is also
 * kept in a private field so unbind can detach it.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jarhead.common.commonwidget.StateButton;
import com.velriria.aitianshi.CircleImageView;
import com.velriria.aitianshi.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296883;

  private View view2131296825;

  private View view2131296903;

  /**
   * Every id is searched within source, and each required lookup throws when its view is absent,
   * so source must contain all of them.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvFangyizhan, "field 'tvFangyizhan' and method 'tvFangyizhan'");
    target.tvFangyizhan = Utils.castView(view, R.id.tvFangyizhan, "field 'tvFangyizhan'", TextView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFangyizhan();
      }
    });
    target.tvYimiaoTime = Utils.findRequiredViewAsType(source, R.id.tvYimiaoTime, "field 'tvYimiaoTime'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.ivTouxiang = Utils.findRequiredViewAsType(source, R.id.ivTouxiang, "field 'ivTouxiang'", CircleImageView.class);
    target.llYimiaoList = Utils.findRequiredViewAsType(source, R.id.llYimiaoList, "field 'llYimiaoList'", LinearLayout.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tvDes, "field 'tvDes'", TextView.class);
    // Same pattern as tvFangyizhan: the found view is cast to StateButton for the field and also
    // gets the stateButton click handler.
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'stateButton'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", StateButton.class);
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateButton();
      }
    });
    // tvQuery has no field in HomeFragment, so this saved reference is the only way unbind can
    // reach its listener.
    view = Utils.findRequiredView(source, R.id.tvQuery, "method 'tvQuery'");
    view2131296903 = view;
    // Like the other two, this listener suppresses repeat clicks that arrive in quick succession
    // before calling tvQuery.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvQuery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvFangyizhan = null;
    target.tvYimiaoTime = null;
    target.tvDay = null;
    target.ivTouxiang = null;
    target.llYimiaoList = null;
    target.tvDes = null;
    target.stateButton = null;

    // Detaching the three listeners drops their references to the fragment, so these views no
    // longer keep it reachable.
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
