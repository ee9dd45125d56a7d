/*
 * Reads and writes strings in the private preferences file sp_config, under the key constants
 * declared here.
 */
package com.jarhead.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPHelper {
    public static final String LONGI_ID = "longi_id";
    public static final String PHONE = "phone";
    public static final String TYPE = "type";
    public static final String TOUXIANG = "touxiang";
    public static final String BABY_BIRTH = "baby_birth";
    public static final String BABY_NAME = "baby_name";
    public static final String TOKEN = "token";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background,
        // reporting no result.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A key that was never stored yields the empty string rather than null.
        return preferences(context).getString(key, "");
    }
}
