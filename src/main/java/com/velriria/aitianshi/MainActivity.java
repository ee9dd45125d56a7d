/*
 * Hosts five tab fragments in flContent and switches between them by hiding all but one and
 * colouring the chosen tab label. initView adds or recovers the fragments under the tags tab0 to
 * tab4, then shows tab 0; each tab click calls showTab with its index.
 */
package com.velriria.aitianshi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jarhead.common.base.BaseActivity;
import com.velriria.aitianshi.ui.main.fragment.HomeFragment;
import com.velriria.aitianshi.ui.main.fragment.MineFragment;
import com.velriria.aitianshi.ui.main.fragment.SecondFragment;
import com.velriria.aitianshi.ui.main.fragment.ThirdFragment;
import com.velriria.aitianshi.ui.main.fragment.ThirdFragment_Two;

/**
 * The five tabs. All fragments are added at start (or taken back when the activity is recreated)
 * and hidden or shown, so the hidden ones keep receiving their EventBus events.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tvTab0)
    TextView tvTab0;
    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    @BindView(R.id.tvTab4)
    TextView tvTab4;

    /**
     * Fresh instances on each creation; initView swaps in any fragment the manager already holds
     * under the same tag.
     */
    Fragment[] fragments = {new HomeFragment(), new SecondFragment(), new ThirdFragment(),
            new ThirdFragment_Two(), new MineFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initToobar() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the manager restores the old fragments, so adding the new instance
            // would stack a second copy.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.flContent, fragments[i], "tab" + i);
            }
        }
        // commitNow adds the fragments at once, so the hide and show transaction in showTab finds
        // them attached.
        transaction.commitNow();
        showTab(0);
    }

    @Override
    public void initData() {

    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Label order must match the fragments array; both have five entries, and a longer
        // fragments array would overrun tabs.
        TextView[] tabs = {tvTab0, tvTab1, tvTab2, tvTab3, tvTab4};
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // Example: showTab(2) shows fragment 2, hides 0, 1, 3 and 4, and colours only tvTab2
            // with main_color.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.main_color : R.color.textview_black_info));
        }
        transaction.commit();
    }

    @OnClick(R.id.tvTab0)
    public void tvTab0() {
        showTab(0);
    }

    @OnClick(R.id.tvTab1)
    public void tvTab1() {
        showTab(1);
    }

    @OnClick(R.id.tvTab2)
    public void tvTab2() {
        showTab(2);
    }

    @OnClick(R.id.tvTab3)
    public void tvTab3() {
        showTab(3);
    }

    @OnClick(R.id.tvTab4)
    public void tvTab4() {
        showTab(4);
    }
}
