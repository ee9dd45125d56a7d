/*
 * Connects BabyInfoActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each view by id, stores it in the matching field of the target, and for
 * clickable views attaches a debouncing listener that calls the activity's method of the same
 * name. unbind undoes this once: it nulls the target's view fields, removes every listener and
 * drops the view references, and a second call throws.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class BabyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private BabyInfoActivity target;

  /**
   * Kept only so unbind can detach the listeners from these eight views.
   */
  private View etSexClickView;
  private View etBirthClickView;
  private View tvProvinceClickView;
  private View tvShiClickView;
  private View tvXianClickView;
  private View tvZhenClickView;
  private View tvResetClickView;
  private View tvSubmitClickView;

  @UiThread
  public BabyInfoActivity_ViewBinding(BabyInfoActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyInfoActivity_ViewBinding(final BabyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.etBabyName = Utils.findRequiredViewAsType(source, R.id.etBabyName, "field 'etBabyName'", EditText.class);
    target.etDadName = Utils.findRequiredViewAsType(source, R.id.etDadName, "field 'etDadName'", EditText.class);
    target.etMumName = Utils.findRequiredViewAsType(source, R.id.etMumName, "field 'etMumName'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etWX = Utils.findRequiredViewAsType(source, R.id.etWX, "field 'etWX'", EditText.class);
    target.etDian = Utils.findRequiredViewAsType(source, R.id.etDian, "field 'etDian'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etSex, "field 'etSex' and method 'etSex'");
    target.etSex = Utils.castView(view, R.id.etSex, "field 'etSex'", TextView.class);
    etSexClickView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap does
    // not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBirth, "field 'etBirth' and method 'etBirth'");
    target.etBirth = Utils.castView(view, R.id.etBirth, "field 'etBirth'", TextView.class);
    etBirthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etBirth();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'tvProvince'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    tvProvinceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShi, "field 'tvShi' and method 'tvShi'");
    target.tvShi = Utils.castView(view, R.id.tvShi, "field 'tvShi'", TextView.class);
    tvShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvShi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXian, "field 'tvXian' and method 'tvXian'");
    target.tvXian = Utils.castView(view, R.id.tvXian, "field 'tvXian'", TextView.class);
    tvXianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvXian();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZhen, "field 'tvZhen' and method 'tvZhen'");
    target.tvZhen = Utils.castView(view, R.id.tvZhen, "field 'tvZhen'", TextView.class);
    tvZhenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvZhen();
      }
    });
    // Only a listener is attached here, since BabyInfoActivity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'tvReset'");
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'tvSubmit'");
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBabyName = null;
    target.etDadName = null;
    target.etMumName = null;
    target.etName = null;
    target.etPhone = null;
    target.etWX = null;
    target.etDian = null;
    target.etSex = null;
    target.etBirth = null;
    target.tvProvince = null;
    target.tvShi = null;
    target.tvXian = null;
    target.tvZhen = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes.
    etSexClickView.setOnClickListener(null);
    etSexClickView = null;
    etBirthClickView.setOnClickListener(null);
    etBirthClickView = null;
    tvProvinceClickView.setOnClickListener(null);
    tvProvinceClickView = null;
    tvShiClickView.setOnClickListener(null);
    tvShiClickView = null;
    tvXianClickView.setOnClickListener(null);
    tvXianClickView = null;
    tvZhenClickView.setOnClickListener(null);
    tvZhenClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
