/*
 * Connects MineFragment's widget fields and click handlers to the views of its inflated layout,
 * and undoes that wiring in unbind. The constructor looks up each view by id and assigns the three
 * widget fields on the fragment. It gives every clickable view a debouncing listener that only
 * calls the matching fragment method. Each clicked view is also kept in a field here, only so that
 * unbind can remove its listener later.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View imageClickView;
  private View yimiaoView;
  private View bangdingView;
  private View jianceView;
  private View settingView;
  private View userInfoView;
  private View kefuView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // layout without one of these widgets fails at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    // The avatar is both a field and a click target, so it is fetched once as a plain view and
    // then cast, instead of using the field-only lookup above.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'image'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image();
      }
    });
    view = Utils.findRequiredView(source, R.id.llYimiao, "method 'llYimiao'");
    yimiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llYimiao();
      }
    });
    view = Utils.findRequiredView(source, R.id.llBangding, "method 'llBangding'");
    bangdingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llBangding();
      }
    });
    view = Utils.findRequiredView(source, R.id.llJiance, "method 'llJiance'");
    jianceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llJiance();
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'llSetting'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserInfo, "method 'llUserInfo'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.llKefu, "method 'kefu'");
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBirth = null;
    target.image = null;

    // Removing each listener drops its reference to the fragment, so the views no longer keep the
    // fragment reachable after unbind.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    yimiaoView.setOnClickListener(null);
    yimiaoView = null;
    bangdingView.setOnClickListener(null);
    bangdingView = null;
    jianceView.setOnClickListener(null);
    jianceView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
  }
}
