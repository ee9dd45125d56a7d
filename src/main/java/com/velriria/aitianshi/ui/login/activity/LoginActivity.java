/*
 * Handles the phone-and-password sign-in screen. The submit handler posts both fields to the login
 * endpoint. On a successful reply it saves the user's id, phone, a type of "1", the avatar URL,
 * the token and, when present, the baby birthday and name through SPHelper. It then opens either
 * the baby-info screen or the main screen, starts a RongIM connection with the token and closes
 * itself. Both the on-screen back button and the system back key return to CommonLoginActivity,
 * while register and forgot-password open on top of this screen.
 */
package com.velriria.aitianshi.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.base.BaseActivity;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.CommonLoginActivity;
import com.velriria.aitianshi.MainActivity;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.ResponseJson;
import com.velriria.aitianshi.ui.main.activity.BabyInfoActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {


    /**
     * Both fields are filled in by LoginActivity_ViewBinding when the activity binds its layout,
     * and are set back to null by its unbind.
     */
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etPwd)
    EditText etPwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initToobar() {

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

    @OnClick(R.id.llBack)
    public void llBack() {
        startActivity(CommonLoginActivity.class);
        finish();
    }


    @Override
    public void onBackPressed() {
        // The default back handling already finishes the activity; starting CommonLoginActivity
        // afterwards makes the system back key land on the same screen as the on-screen back
        // button.
        super.onBackPressed();
        startActivity(CommonLoginActivity.class);
        finish();
    }

    @OnClick(R.id.llRegister)
    public void llRegister() {
        startActivity(RegisterActivity.class);
    }

    @OnClick(R.id.tvForgetPwd)
    public void tvForgetPwd() {
        startActivity(ForgetPwdActivity.class);
    }

    @OnClick(R.id.stateButton)
    public void stateButton() {

        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();

        // A blank phone or password ends the handler silently, with no toast and no request.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            return;
        }

        OkHttpUtils.post().url("https://api.example/index.php/Mobile/login")
                .addParams("phone", phone)
                .addParams("pwd", pwd)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("注册异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            ResponseJson bean = JSON.parseObject(response, ResponseJson.class);
                            // The server message is shown for both outcomes, so a rejected login
                            // still gives feedback before the success branch is skipped.
                            ToastHelper.toast(bean.getMsg());
                            if (bean.isSuccess()) {

                                // The reply is parsed a second time with org.json so the user
                                // object can be read by key; any missing key throws a
                                // JSONException that the catch below turns into the error toast.
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject user = jsonObject.getJSONObject("user");//会员信息

                                SPHelper.putString(LoginActivity.this, SPHelper.LONGI_ID, user.getString("us_id"));
                                SPHelper.putString(LoginActivity.this, SPHelper.PHONE, user.getString("phone"));
                                SPHelper.putString(LoginActivity.this, SPHelper.TYPE, "1");
                                // The avatar path from the server is stored with the host
                                // prepended, so a us_headpic of "a.png" is saved as the base
                                // address followed by "a.png".
                                SPHelper.putString(LoginActivity.this, SPHelper.TOUXIANG, "http://api.example/" + user.getString("us_headpic"));
                                Intent intent = null;
                                Log.e("XXX-login",user.getString("us_birthday"));
                                // org.json returns the text "null" for a JSON null, so both a null
                                // birthday and the literal string "null" lead to BabyInfoActivity
                                // without storing baby data; any other value is saved together
                                // with the baby name and leads to MainActivity.
                                if ("null".equals(user.getString("us_birthday"))){
                                    intent =new Intent(LoginActivity.this, BabyInfoActivity.class);
                                }else {
                                    SPHelper.putString(LoginActivity.this, SPHelper.BABY_BIRTH, user.getString("us_birthday"));
                                    SPHelper.putString(LoginActivity.this, SPHelper.BABY_NAME, user.getString("babyname"));
                                    intent = new Intent(LoginActivity.this, MainActivity.class);
                                }
                                startActivity(intent);

                                // The token is stored under SPHelper.TOKEN and is also passed
                                // straight to rongyunLogin.
                                String token = user.getString("us_token");
                                SPHelper.putString(LoginActivity.this, SPHelper.TOKEN, token);

                                rongyunLogin(token);


                                // finish() runs without waiting for the RongIM result, which is
                                // only logged.
                                finish();
                            }

                        } catch (Exception e) {
                            ToastHelper.toast("注册异常");
                        }
                    }
                });


    }

    //融云登录
    private void rongyunLogin(String token) {
        // Connects RongIM with the login token. Success and error are only logged and an incorrect
        // token is ignored, so the outcome never changes navigation.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String s) {
                Log.e("XXX", "--onSuccess" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.e("XXX", "rongyun---error = " + e);
            }
        });
    }
}
