/*
 * Holds fixed server base addresses, an app identifier and the two characteristic UUID strings,
 * FFF2 and FFF3, used for BLE writes and reads.
 */
package com.velriria.aitianshi.base;

public class ApiConst {
    public static final String BASE_SERVER = "http://app.example/index.php/Mobile/";
    public static final String BASE_MAMIAPP = "http://app.example/";
    public static final String BASE_IMAGE = "http://app.example/";
    public static final String BASE_URL = "http://web.example:8003/";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String UUID_WRITE = "FFF2";
    public static final String UUID_READ = "FFF3";
}
