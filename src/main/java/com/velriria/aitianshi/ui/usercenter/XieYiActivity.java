package com.velriria.aitianshi.ui.usercenter;

/** The user agreement page from the server. */
public class XieYiActivity extends DeviceShuomingActivity {

    @Override
    public void initData() {
        loadPage("http://api.example/index.php/Mobile/xieyi");
    }
}
