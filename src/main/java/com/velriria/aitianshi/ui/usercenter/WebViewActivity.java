package com.velriria.aitianshi.ui.usercenter;

/** Shows the page at the "url" it is given, or the news page for the news "id". */
public class WebViewActivity extends DeviceShuomingActivity {

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            url = "http://app-server.example/index.php/index/new_show?id=" + getIntent().getStringExtra("id");
        }
        loadPage(url);
    }
}
