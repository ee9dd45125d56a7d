package com.velriria.aitianshi.ui.usercenter;

/** The insurance page from the server. */
public class BaoxianActivity extends DeviceShuomingActivity {

    @Override
    public void initData() {
        loadPage("http://api.example/index.php/Mobile/baoxian");
    }
}
