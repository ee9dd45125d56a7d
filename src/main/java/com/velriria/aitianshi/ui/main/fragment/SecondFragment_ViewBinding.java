/*
 * Connects SecondFragment's widget fields and click handlers to views of its layout, and clears
 * them again in unbind. The constructor fills eight fields on the fragment and gives five views a
 * debouncing listener. Each listener calls one fragment method: get, chenck, stateButton, llJilu
 * or llNaizui. Three of those views are also fields, so each is looked up once and then cast.
 * llJilu and llNaizui only take clicks and get no field.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class SecondFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null here means the bindings are gone, and a second unbind throws.
   */
  private SecondFragment target;

  /**
   * These views are kept only so unbind can remove each listener.
   */
  private View temperatureView;
  private View tvCheckView;
  private View stateButtonView;
  private View jiluView;
  private View naizuiView;

  @UiThread
  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, so a
    // missing widget fails here rather than on first use.
    target.naizui = Utils.findRequiredViewAsType(source, R.id.naizui, "field 'naizui'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llTemperature, "field 'llTemperature' and method 'get'");
    target.llTemperature = Utils.castView(view, R.id.llTemperature, "field 'llTemperature'", LinearLayout.class);
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.get();
      }
    });
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tvTemperature, "field 'tvTemperature'", TextView.class);
    target.tvNoDevice = Utils.findRequiredViewAsType(source, R.id.tvNoDevice, "field 'tvNoDevice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'chenck'");
    target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chenck();
      }
    });
    target.ivTem = Utils.findRequiredViewAsType(source, R.id.ivTem, "field 'ivTem'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stateButton, "field 'stateButton' and method 'stateButton'");
    target.stateButton = Utils.castView(view, R.id.stateButton, "field 'stateButton'", TextView.class);
    stateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.llJilu, "method 'llJilu'");
    jiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llJilu();
      }
    });
    view = Utils.findRequiredView(source, R.id.llNaizui, "method 'llNaizui'");
    naizuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llNaizui();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's widget fields are null, so fragment code that touches them must
    // run only while the fragment is bound.
    target.naizui = null;
    target.recyclerView = null;
    target.llTemperature = null;
    target.tvTemperature = null;
    target.tvNoDevice = null;
    target.tvCheck = null;
    target.ivTem = null;
    target.stateButton = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
    stateButtonView.setOnClickListener(null);
    stateButtonView = null;
    jiluView.setOnClickListener(null);
    jiluView = null;
    naizuiView.setOnClickListener(null);
    naizuiView = null;
  }
}
