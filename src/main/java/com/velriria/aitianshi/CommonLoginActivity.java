/*
 * Screen with two buttons that open the login or registration screen; its setup hooks do nothing.
 */
package com.velriria.aitianshi;

import butterknife.OnClick;

import com.jarhead.common.base.BaseActivity;
import com.velriria.aitianshi.ui.login.activity.LoginActivity;
import com.velriria.aitianshi.ui.login.activity.RegisterActivity;

/** Where a signed-out user starts: sign in or sign up. */
public class CommonLoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_login;
    }

    @Override
    protected void initToobar() {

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

    @OnClick(R.id.tvLogin)
    public void tvLogin() {
        startActivity(LoginActivity.class);
        // Finishing removes this screen from the back stack, unlike tvRegister, so back from login
        // does not return here.
        finish();
    }

    @OnClick(R.id.tvRegister)
    public void tvRegister() {
        // Keeps this screen underneath, so back from registration returns here.
        startActivity(RegisterActivity.class);
    }
}
