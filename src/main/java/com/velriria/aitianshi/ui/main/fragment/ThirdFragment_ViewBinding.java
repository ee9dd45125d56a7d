/*
 * Connects ThirdFragment to its view tree: three labels and the llDoc image go into the fragment's
 * fields, and six views get click listeners that call the fragment's tap methods. unbind may be
 * called once; it clears those fields and listeners.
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

public class ThirdFragment_ViewBinding implements Unbinder {
  private ThirdFragment target;

  /**
   * Views whose listeners unbind must remove; llDocClickView is the same view that is stored in
   * target.llDoc.
   */
  private View llDocClickView;
  private View tvZixunwoView;
  private View tvbaoxianView;
  private View llQuestionView;
  private View tvZixunView;
  private View tvYuyueView;

  @UiThread
  public ThirdFragment_ViewBinding(final ThirdFragment target, View source) {
    this.target = target;

    View view;
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    // llDoc is both a bound field and a click target, so it is looked up once with
    // findRequiredView and then cast with castView, which throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.llDoc, "field 'llDoc' and method 'llDoc'");
    target.llDoc = Utils.castView(view, R.id.llDoc, "field 'llDoc'", ImageView.class);
    llDocClickView = view;
    // This listener is the only shown path to the llDoc method, and that method returns early
    // until the doctor request has filled doctorBean.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llDoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZixunwo, "method 'tvZixunwo'");
    tvZixunwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvZixunwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbaoxian, "method 'tvbaoxian'");
    tvbaoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvbaoxian();
      }
    });
    view = Utils.findRequiredView(source, R.id.llQuestion, "method 'llQuestion'");
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llQuestion();
      }
    });
    // The view id and the method name differ here: tvZixun calls zixun, and tvYuyue below calls
    // yuyue.
    view = Utils.findRequiredView(source, R.id.tvZixun, "method 'zixun'");
    tvZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zixun();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYuyue, "method 'yuyue'");
    tvYuyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuyue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdFragment target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospital = null;
    target.tvDoctorName = null;
    target.tvDay = null;
    // llDoc is cleared here as a field, and its listener is removed below through llDocClickView.
    target.llDoc = null;

    llDocClickView.setOnClickListener(null);
    llDocClickView = null;
    tvZixunwoView.setOnClickListener(null);
    tvZixunwoView = null;
    tvbaoxianView.setOnClickListener(null);
    tvbaoxianView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    tvZixunView.setOnClickListener(null);
    tvZixunView = null;
    tvYuyueView.setOnClickListener(null);
    tvYuyueView = null;
  }
}
