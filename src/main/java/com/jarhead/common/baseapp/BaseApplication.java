/*
 * Keeps the running Application in a static field from onCreate on; getAppContext returns null
 * before that call.
 */
package com.jarhead.common.baseapp;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
