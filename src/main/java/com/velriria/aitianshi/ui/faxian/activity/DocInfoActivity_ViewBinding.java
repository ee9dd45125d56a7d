/*
 * ButterKnife binder for DocInfoActivity: it fills five view fields and routes the tvZixun and
 * tvReward clicks to their methods; unbind clears both.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velriria.aitianshi.R;

public class DocInfoActivity_ViewBinding implements Unbinder {
  private DocInfoActivity target;

  /**
   * Click views kept only so unbind can remove their listeners.
   */
  private View tvZixunView;
  private View tvRewardView;

  @UiThread
  public DocInfoActivity_ViewBinding(DocInfoActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocInfoActivity_ViewBinding(final DocInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so layout and field
    // types must agree.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tvHospital, "field 'tvHospital'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvZixun, "method 'tvZixun'");
    tvZixunView = view;
    // Debouncing ignores a repeat tap in the same frame, so one tap opens one chat or payment
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvZixun();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReward, "method 'tvReward'");
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvReward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DocInfoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvName = null;
    target.tvHospital = null;
    target.tvInfo = null;
    target.etMoney = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    tvZixunView.setOnClickListener(null);
    tvZixunView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
  }
}
