/*
 * Helpers for form screens: an emptiness check that toasts, a date formatter, a hex-to-text
 * decoder, and a verification-code request. The request posts the phone and type, shows the
 * server's message, and only on success starts a 60-second countdown on the tapped view. The
 * countdown disables the view, shows the seconds left, then restores the saved label and enables
 * the view again.
 */
package com.velriria.aitianshi.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.base.BaseBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

public class StringUtils {

    /** Toasts toastText and answers true when value is empty. */
    public static boolean isEmpty(String value, String toastText) {
        if (TextUtils.isEmpty(value)) {
            ToastHelper.toast(toastText);
            return true;
        }
        return false;
    }

    public static String parseDate(Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; for
        // example 1 June 2025 gives 2025-06-01.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** "3336" -> "36": each pair of hex digits to the character it codes. */
    public static String toStringHex(String hex) {
        // An odd-length input drops its last digit; a pair that is not hex throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        // The bytes are read as UTF-8, so a multi-byte character needs all of its pairs present.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Asks the server to send a code to phone; type "1" sign-up, "2" password reset, "3" phone change. */
    public static void getVertifyCode(String phone, String type, final TextView textView) {
        OkHttpUtils.post().url("http://api.example/index.php/Mobile/send_yzm")
                .addParams("phone", phone)
                .addParams("type", type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("获取验证码失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // A body that fails to parse, or parses to null, ends in the catch and
                            // shows the same failure toast as a network error.
                            BaseBean bean = JSON.parseObject(response, BaseBean.class);
                            ToastHelper.toast(bean.msg);
                            // Only a successful answer starts the countdown; otherwise the
                            // server's message is the only feedback.
                            if (bean.isSuccess()) {
                                countDown(textView);
                            }
                        } catch (Exception e) {
                            ToastHelper.toast("获取验证码失败");
                        }
                    }
                });
    }

    private static void countDown(final TextView textView) {
        // The label is kept before the ticks overwrite it so onFinish can put it back.
        final CharSequence text = textView.getText();
        // Disabled so another tap cannot ask for a second code while the countdown runs.
        textView.setEnabled(false);
        // 60000 ms in steps of 1000 ms: each tick shows the whole seconds left, and onFinish runs
        // once the full minute has passed.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }
}
