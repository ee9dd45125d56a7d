/*
 * Runs at application start. After the base class, it initialises the RongIM chat kit and the BLE
 * manager. Then, only if a server system property is set, it builds one OkHttp client that
 * retargets every URL and makes both HTTP requests and Glide image loads go through it.
 */
package com.velriria.aitianshi.base;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.clj.fastble.BleManager;
import com.jarhead.common.baseapp.BaseApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyApplication extends BaseApplication {
    public static final String SERVER_PROPERTY = "aitianshi.server";

    @Override
    public void onCreate() {
        super.onCreate();
        RongIM.init(this);
        BleManager.getInstance().init(MyApplication.this);
        // Unset on a phone; tests and the README's start point requests and pictures at the server replacement.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            // HttpUrl.get throws IllegalArgumentException on a malformed value, which would stop
            // start-up.
            final HttpUrl target = HttpUrl.get(server);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // Only scheme, host and port change; path, query, method, headers and body
                    // carry over, so each request keeps its path on the target server.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                }
            }).build();
            OkHttpUtils.initClient(client);
            // Routing Glide through the same client means image URLs are retargeted too.
            Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
        }
    }
}
