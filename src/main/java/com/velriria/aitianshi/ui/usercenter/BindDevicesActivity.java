/*
 * Lets the user replace the phone number on their account. A tap on the submit button reads the
 * new number and a verification code and posts them to the change_phone endpoint, together with
 * the number saved under SPHelper.PHONE. The screen closes when the server reports success. A
 * separate tap asks StringUtils to send a code to the typed number, and hands it the code button
 * view.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BindDevicesActivity extends ToolbarActivity {
	
	@BindView(R.id.etPhone)
	EditText etPhone;
	@BindView(R.id.etVertifyCode)
	EditText etVertifyCode;
	@BindView(R.id.tvGetVerifyCode)
	TextView tvGetVerifyCode;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_bind_devices;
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
	
	@OnClick({R.id.stateButton})
	public void stateButton(){
		String phone = etPhone.getText().toString();
		String code = etVertifyCode.getText().toString();
		// Both fields must be non-empty; otherwise a toast asks the user to complete the form and
		// nothing is sent.
		if(TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)){
			ToastHelper.toast("请完善信息");
			return;
		}
		// The current number comes from saved preferences rather than from the form, so the
		// request carries both the old and the new number.
		OkHttpUtils.post().url("http://api.example/index.php/Mobile/change_phone")
		          .addParams("phone", SPHelper.getString(this,SPHelper.PHONE))
		          .addParams("new_phone", phone)
		          .addParams("yzm", code)
		          .build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastHelper.toast("注册异常");
			}
			
			@Override
			public void onResponse(String s, int id) {
				try {
					// The server message is shown whatever the outcome, and only a successful
					// BaseBean closes the screen. A body that fails to parse lands in the catch,
					// which shows the same error toast as a network failure.
					BaseBean baseBean = JSON.parseObject(s,BaseBean.class);
					ToastHelper.toast(baseBean.msg);
					if(baseBean.isSuccess()){
						finish();
					}
				}catch (Exception e){
					ToastHelper.toast("注册异常");
				}
			}
		});
	}
	
	@OnClick({R.id.tvGetVerifyCode})
	public void tvGetVerifyCode(){
		String phone = etPhone.getText().toString();
		// With an empty phone field the tap is ignored silently, with no toast.
		if(TextUtils.isEmpty(phone)){ return;}
		StringUtils.getVertifyCode(phone,"3",tvGetVerifyCode);
	}
}
