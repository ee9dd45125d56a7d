/*
 * Shows three pages of KangTiJianceFragment, built with arguments 0, 1 and 2, in a ViewPager under
 * three tab labels. Tapping a label moves the pager to its page. Every page change, by swipe or by
 * tap, recolors the labels through setSelectPosition so the current one takes the main color. The
 * adapter serves pages from the shared fragments list, which initData fills before the adapter is
 * set.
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
import com.velriria.aitianshi.ui.usercenter.fragment.KangTiJianceFragment;

import java.util.ArrayList;
import java.util.List;

public class KangTiJianceActivity extends ToolbarActivity {
	
	
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.tvAll)
	TextView tvAll;
	@BindView(R.id.tvWeiShiXiao)
	TextView tvWeiShiXiao;
	@BindView(R.id.tvYiShiXiao)
	TextView tvYiShiXiao;
	
	/**
	 * Filled in initData and read by position in the adapter, so it must hold at least TAB_COUNT
	 * entries.
	 */
	List<Fragment> fragments = new ArrayList<>();
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_yi_miao_yu_yue;
	}
	
	@Override
	public void initPresenter() {
	
	}
	
	@Override
	public void initView() {
		tvTitle.setText("抗体预约");
	}
	
	@Override
	public void initData() {
		// The order matters: an index in this list is both the pager position and the label index
		// used by setSelectPosition.
		fragments.add(new KangTiJianceFragment(0));
		fragments.add(new KangTiJianceFragment(1));
		fragments.add(new KangTiJianceFragment(2));
		
		YuyueFragmentAdapter fragmentPagerAdapter = new YuyueFragmentAdapter(getSupportFragmentManager());
		viewPager.setAdapter(fragmentPagerAdapter);
		
		// The listener fires only on later page changes, so until then the labels keep the colors
		// from the layout.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset,
			                           int positionOffsetPixels) {
			
			}
			
			@Override
			public void onPageSelected(int position) {
				setSelectPosition(position);
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			
			}
		});
	}
	
	/**
	 * Resets all three labels to the plain color, then highlights the one matching position. For
	 * example, position 2 passes neither branch of the first if, matches the second, and colors
	 * tvYiShiXiao. A position outside 0 to 2 leaves all three plain.
	 */
	private void setSelectPosition(int position){
		tvAll.setTextColor(getResources().getColor(R.color.textview_black_info));
		tvWeiShiXiao.setTextColor(getResources().getColor(R.color.textview_black_info));
		tvYiShiXiao.setTextColor(getResources().getColor(R.color.textview_black_info));
		if(position == 0){
			tvAll.setTextColor(getResources().getColor(R.color.main_color));
		}else if(position == 1){
			tvWeiShiXiao.setTextColor(getResources().getColor(R.color.main_color));
		}
		if(position == 2){
			tvYiShiXiao.setTextColor(getResources().getColor(R.color.main_color));
		}
	}
	
	@OnClick({R.id.tvAll})
	public void tvAll(){
		// When this changes the page, onPageSelected fires and recolors the labels.
		viewPager.setCurrentItem(0);
	}
	
	@OnClick({R.id.tvWeiShiXiao})
	public void tvWeiShiXiao(){
		viewPager.setCurrentItem(1);
	}
	
	@OnClick({R.id.tvYiShiXiao})
	public void tvYiShiXiao(){
		viewPager.setCurrentItem(2);
	}
	
	/**
	 * FragmentPagerAdapter keeps the fragments it has made in the FragmentManager and calls
	 * getItem only for pages it has not made yet, returning the instances from the shared list.
	 */
	class YuyueFragmentAdapter extends FragmentPagerAdapter {
		//页卡总数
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
			// Fixed at 3. Raising it without adding fragments makes getItem throw
			// IndexOutOfBoundsException.
			return TAB_COUNT;
		}
	}
}
