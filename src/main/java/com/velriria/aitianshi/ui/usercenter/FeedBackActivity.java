/*
 * Sends user feedback. The submit tap reads the text, refuses empty input with a prompt, and posts
 * the text as f_text to the fankui_add endpoint. The screen closes when the server reports
 * success.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FeedBackActivity extends ToolbarActivity {
	
	@BindView(R.id.etFeedback)
	EditText etFeedback;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_feed_back;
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
		String feedback = etFeedback.getText().toString();
		// Only an empty string is rejected; text made only of spaces is still sent.
		if(TextUtils.isEmpty(feedback)){
			ToastHelper.toast("请说点什么吧。");
			return;
		}
		OkHttpUtils.post().url("http://api.example/index.php/Mobile/fankui_add")
		          .addParams("f_text", feedback)
		          .build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				ToastHelper.toast("注册异常");
			}
			
			@Override
			public void onResponse(String s, int id) {
				try {
					// The server message is always shown. On failure the text stays in the field
					// for another try, and a body that fails to parse falls into the catch with an
					// error toast.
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
}
