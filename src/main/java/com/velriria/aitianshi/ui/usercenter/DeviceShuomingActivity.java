/*
 * Shows a page of device information. initData fetches HTML from the shebei_mes endpoint with a
 * GET. On success, initWebView configures the WebView and renders that HTML string directly; a
 * failed request only shows a toast.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DeviceShuomingActivity extends ToolbarActivity {
	@BindView(R.id.webview)
	WebView webView;
	@Override
	public int getLayoutId() {
		return R.layout.activity_about_us;
	}
	
	@Override
	public void initPresenter() {
	
	}
	
	@Override
	public void initView() {
	
	}
	
	@Override
	public void initData() {
		loadPage("http://api.example/index.php/Mobile/shebei_mes");
	}

	/** Shows the server's page at url; XieYiActivity, BaoxianActivity, WebViewActivity and
	 * YiMiaoJieShaoActivity show theirs so. */
	protected void loadPage(String url) {
		OkHttpUtils.get().url(url)
		          .build().execute(new StringCallback() {
			@Override
			public void onResponse(String s, int i) {
				// The response body is HTML markup, not a URL, and it is passed on unchanged.
				initWebView(s);
			}
			
			@Override
			public void onError(Call call, Exception e, int i) {
				ToastHelper.toast("获取异常");
			}
		});
	}
	
	/**
	 * The settings are reapplied on every call, which happens once per successful fetch.
	 */
	public void initWebView(String html){
		WebSettings settings = webView.getSettings();
		
		// 设置可以自动支持缩放
		settings.setSupportZoom(true);
		
		// Together these two settings fit a wide page to the screen width when it first loads.
		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		
		settings.setDefaultTextEncodingName("utf-8");// 设置字符编码
		settings.setLoadsImagesAutomatically(true);// 设置自动加载图片
		settings.setJavaScriptEnabled(true);// 支持与js交互
		webView.setWebViewClient(new WebViewClient());
		// Using the Mobile/ path as the base URL lets relative links and image paths inside the
		// markup resolve against the API server.
		webView.loadDataWithBaseURL("http://api.example/index.php/Mobile/", html, "text/html",
		                            "utf-8", null);
	}
}
