/*
 * Connects ThirdFragment_Two to its inflated view tree. The constructor looks up each required
 * view in source, stores sixteen of them in the fragment's fields, and attaches click listeners to
 * eight others that call the matching fragment method. The eight clickable views are also kept in
 * this object's own fields, so unbind can remove their listeners. unbind may be called once per
 * binding; it clears the fragment's fields and the listeners so neither side keeps the views.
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

public class ThirdFragment_Two_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private ThirdFragment_Two target;

  /**
   * Each holds a view whose listener was set in the constructor, so unbind can detach it; all are
   * non-null between construction and unbind.
   */
  private View tvMore01View;
  private View tvMore02View;
  private View llZixun01View;
  private View llZixun02View;
  private View tvMoreZixunView;
  private View tvDocZixun02View;
  private View tvDocZixunView;
  private View baoxianView;

  @UiThread
  public ThirdFragment_Two_ViewBinding(final ThirdFragment_Two target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not the stated
    // type; the quoted text names the field in that error.
    target.ivDoc = Utils.findRequiredViewAsType(source, R.id.ivDoc, "field 'ivDoc'", ImageView.class);
    target.ivDoc01 = Utils.findRequiredViewAsType(source, R.id.ivDoc01, "field 'ivDoc01'", ImageView.class);
    target.ivDoc02 = Utils.findRequiredViewAsType(source, R.id.ivDoc02, "field 'ivDoc02'", ImageView.class);
    target.ivDoc03 = Utils.findRequiredViewAsType(source, R.id.ivDoc03, "field 'ivDoc03'", ImageView.class);
    target.tvDocName01 = Utils.findRequiredViewAsType(source, R.id.tvDocName01, "field 'tvDocName01'", TextView.class);
    target.tvDocName02 = Utils.findRequiredViewAsType(source, R.id.tvDocName02, "field 'tvDocName02'", TextView.class);
    target.tvDocDes01 = Utils.findRequiredViewAsType(source, R.id.tvDocDes01, "field 'tvDocDes01'", TextView.class);
    target.tvDocDes02 = Utils.findRequiredViewAsType(source, R.id.tvDocDes02, "field 'tvDocDes02'", TextView.class);
    target.tvDocHos01 = Utils.findRequiredViewAsType(source, R.id.tvDocHos01, "field 'tvDocHos01'", TextView.class);
    target.tvDocHos02 = Utils.findRequiredViewAsType(source, R.id.tvDocHos02, "field 'tvDocHos02'", TextView.class);
    target.newTitle02 = Utils.findRequiredViewAsType(source, R.id.newTitle02, "field 'newTitle02'", TextView.class);
    target.newTitle01 = Utils.findRequiredViewAsType(source, R.id.newTitle01, "field 'newTitle01'", TextView.class);
    target.newInfo01 = Utils.findRequiredViewAsType(source, R.id.newInfo01, "field 'newInfo01'", TextView.class);
    target.newInfo02 = Utils.findRequiredViewAsType(source, R.id.newInfo02, "field 'newInfo02'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv02, "field 'iv02'", ImageView.class);
    // Click-only views are fetched with findRequiredView and never cast, since setOnClickListener
    // from View is all they need; the description names the method in the error raised when the id
    // is absent.
    view = Utils.findRequiredView(source, R.id.tvMore01, "method 'more01'");
    tvMore01View = view;
    // DebouncingOnClickListener routes taps through doClick and drops further taps that arrive
    // before the first one's re-enable step has run on the main thread, so a quick double tap
    // calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more01();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMore02, "method 'more02'");
    tvMore02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more02();
      }
    });
    view = Utils.findRequiredView(source, R.id.llZixun01, "method 'llZixun01'");
    llZixun01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llZixun01();
      }
    });
    view = Utils.findRequiredView(source, R.id.llZixun02, "method 'llZixun02'");
    llZixun02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llZixun02();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreZixun, "method 'tvMoreZixun'");
    tvMoreZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMoreZixun();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDocZixun02, "method 'tvDocZixun02'");
    tvDocZixun02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDocZixun02();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDocZixun, "method 'tvDocZixun'");
    tvDocZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvDocZixun();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlbaoxian, "method 'baoxian'");
    baoxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.baoxian();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdFragment_Two target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the clears, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Clearing the fragment's view fields releases the views; fragment code that touches them
    // afterward sees null.
    target.ivDoc = null;
    target.ivDoc01 = null;
    target.ivDoc02 = null;
    target.ivDoc03 = null;
    target.tvDocName01 = null;
    target.tvDocName02 = null;
    target.tvDocDes01 = null;
    target.tvDocDes02 = null;
    target.tvDocHos01 = null;
    target.tvDocHos02 = null;
    target.newTitle02 = null;
    target.newTitle01 = null;
    target.newInfo01 = null;
    target.newInfo02 = null;
    target.iv01 = null;
    target.iv02 = null;

    // Listeners are removed before the view references are dropped, because once the fields are
    // nulled nothing is left to reach them.
    tvMore01View.setOnClickListener(null);
    tvMore01View = null;
    tvMore02View.setOnClickListener(null);
    tvMore02View = null;
    llZixun01View.setOnClickListener(null);
    llZixun01View = null;
    llZixun02View.setOnClickListener(null);
    llZixun02View = null;
    tvMoreZixunView.setOnClickListener(null);
    tvMoreZixunView = null;
    tvDocZixun02View.setOnClickListener(null);
    tvDocZixun02View = null;
    tvDocZixunView.setOnClickListener(null);
    tvDocZixunView = null;
    baoxianView.setOnClickListener(null);
    baoxianView = null;
  }
}
