/*
 * A settings menu whose three rows, wired by SettingActivity_ViewBinding, each open another screen
 * through the base class's startActivity(Class); it loads no data and has no fields of its own.
 */
package com.velriria.aitianshi.ui.usercenter;

import butterknife.OnClick;

import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.ToolbarActivity;

public class SettingActivity extends ToolbarActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.llFeedback)
    public void llFeedback() {
        startActivity(FeedBackActivity.class);
    }

    @OnClick(R.id.llChangePhone)
    public void llChangePhone() {
        // The change-phone row opens BindDevicesActivity.
        startActivity(BindDevicesActivity.class);
    }

    @OnClick(R.id.llShuoming)
    public void llShuoming() {
        startActivity(DeviceShuomingActivity.class);
    }
}
