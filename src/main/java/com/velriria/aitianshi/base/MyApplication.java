package com.velriria.aitianshi.base;

import com.clj.fastble.BleManager;
import com.jarhead.common.baseapp.BaseApplication;

import io.rong.imkit.RongIM;

public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        RongIM.init(this);
        BleManager.getInstance().init(MyApplication.this);
    }
}
