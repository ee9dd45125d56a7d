/*
 * Shows three YimiaoYuyueFragment pages, built with arguments 0, 1 and 2, in a ViewPager below a
 * row of three text tabs. Tapping a tab moves the pager to that index. Each page change, whether
 * by tap or swipe, calls setSelectPosition to recolor the tabs, so tabs and pager stay in step
 * through the pager's listener alone. initData fills the fragments list and the inner adapter
 * reads it, so initData must run before the pager asks for pages.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.ui.usercenter.fragment.YimiaoYuyueFragment;

import java.util.ArrayList;
import java.util.List;

public class YiMiaoYuYueActivity extends ToolbarActivity {


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvYiShiXiao)
    TextView tvYiShiXiao;
    @BindView(R.id.tvWeiShiXiao)
    TextView tvWeiShiXiao;
    /**
     * Shared with YuyueFragmentAdapter: index i holds the page for tab i, in the order tvAll,
     * tvWeiShiXiao, tvYiShiXiao.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        fragments.add(new YimiaoYuyueFragment(0));
        fragments.add(new YimiaoYuyueFragment(1));
        fragments.add(new YimiaoYuyueFragment(2));
        //通过Adapter给ViewPager放置Fragment
        YuyueFragmentAdapter fragmentPagerAdapter = new YuyueFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentPagerAdapter);
        //滑动切页的监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {
                setSelectPosition(position);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Resets all three tabs to the info color, then gives only the tab for position the main
     * color. Position 1 maps to tvWeiShiXiao and 2 to tvYiShiXiao, matching the click handlers
     * below. Any other position leaves every tab unmarked.
     */
    private void setSelectPosition(int position) {
        tvAll.setTextColor(getResources().getColor(R.color.textview_black_info));
        tvWeiShiXiao.setTextColor(getResources().getColor(R.color.textview_black_info));
        tvYiShiXiao.setTextColor(getResources().getColor(R.color.textview_black_info));

        if (position == 0) {
            tvAll.setTextColor(getResources().getColor(R.color.main_color));
        } else if (position == 1) {
            tvWeiShiXiao.setTextColor(getResources().getColor(R.color.main_color));
        }
        if (position == 2) {
            tvYiShiXiao.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    @OnClick(R.id.tvAll)
    public void tvAll() {
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.tvWeiShiXiao)
    public void tvWeiShiXiao() {
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.tvYiShiXiao)
    public void tvYiShiXiao() {
        viewPager.setCurrentItem(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_miao_yu_yue;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Returns pages straight from the outer fragments list. getCount is fixed at 3, so the list
     * must hold at least three entries or getItem throws IndexOutOfBoundsException.
     */
    class YuyueFragmentAdapter extends FragmentPagerAdapter {

        //3个Tab，3个fragment
        private final int TAB_COUNT = 3;

        public YuyueFragmentAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return TAB_COUNT;
        }
    }
}
