/*
 * Runs the sign-up form. The submit handler checks that phone, code and both passwords are filled
 * in and that the passwords are equal, then posts phone, password and code to the registration
 * endpoint. It closes the screen when the reply reports success. The code button passes the phone
 * and the code text view to StringUtils.getVertifyCode. Nothing is stored locally, and finishing
 * returns the user to the screen that opened this one.
 */
package com.velriria.aitianshi.ui.login.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.ui.usercenter.XieYiActivity;
import com.velriria.aitianshi.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterActivity extends ToolbarActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etVertifyCode)
    EditText etVertifyCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdAgain)
    EditText etPwdAgain;
    /**
     * Bound as a field as well as a click target so it can be handed to
     * StringUtils.getVertifyCode.
     */
    @BindView(R.id.tvGetVerifyCode)
    TextView tvGetVerifyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tvXieyi)
    public void tvXieyi() {
        startActivity(XieYiActivity.class);
    }

    @OnClick(R.id.stateButton)
    public void stateButton() {

        String phone = etPhone.getText().toString();
        String vertifyCode = etVertifyCode.getText().toString();
        String pwd = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();


        // All four inputs must be non-empty; one toast covers any missing field and no request is
        // sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(vertifyCode) || TextUtils.isEmpty(pwd)
                || TextUtils.isEmpty(pwdAgain)) {
            ToastHelper.toast("请完善信息");
            return;

        }
        // Equality is exact, so "abc123" against "abc123 " with a trailing space fails and stops
        // here.
        if (!pwd.equals(pwdAgain)) {
            ToastHelper.toast("两次输入的密码不一致");
            return;
        }

        OkHttpUtils.post().url("https://api.example/index.php/Mobile/zhuce")
                .addParams("phone", phone)
                .addParams("pwd", pwd)
                .addParams("yzm", vertifyCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("注册异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            // The server message is toasted whatever the result; only success
                            // closes the screen, so after a failure the typed values stay for
                            // another try.
                            ToastHelper.toast(bean.msg);
                            if (bean.isSuccess()) {

                                finish();
                            }

                        } catch (Exception e) {
                            // A reply that fastjson cannot parse into BaseBean gets the same toast
                            // as a network failure.
                            ToastHelper.toast("注册异常");
                        }
                    }
                });
    }


    @OnClick(R.id.tvGetVerifyCode)
    public void tvGetVerifyCode() {
        String phone = etPhone.getText().toString();

        // An empty phone returns without a toast, unlike the submit check.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        StringUtils.getVertifyCode(phone,"1",tvGetVerifyCode);
    }

}
