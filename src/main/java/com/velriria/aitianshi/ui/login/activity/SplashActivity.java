/*
 * Shows a full-screen splash and, after two seconds, picks the next screen from saved SPHelper
 * values. No saved login id leads to CommonLoginActivity. A type of "1", the value LoginActivity
 * saves, leads to BabyInfoActivity when no baby name is stored and to MainActivity otherwise. Any
 * other type connects RongIM with the saved token; on success it opens the private conversation
 * list, and on failure it returns to CommonLoginActivity.
 */
package com.velriria.aitianshi.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.CommonLoginActivity;
import com.velriria.aitianshi.MainActivity;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.ui.main.activity.BabyInfoActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, since window features cannot
        // change once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The handler is created on the main thread, so the delayed runnable also runs there and
        // may start activities directly.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(SPHelper.getString(SplashActivity.this, SPHelper.LONGI_ID))) {
                    startActivity(new Intent(SplashActivity.this, CommonLoginActivity.class));

                } else {


                    // Matches LoginActivity, which saves type "1" and stores the baby name only
                    // when a birthday came back; an empty name here therefore sends the user to
                    // the baby-info step again.
                    if ("1".equals(SPHelper.getString(SplashActivity.this, SPHelper.TYPE))) {
                        if (TextUtils.isEmpty(SPHelper.getString(SplashActivity.this, SPHelper.BABY_NAME))) {
                            startActivity(new Intent(SplashActivity.this, BabyInfoActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        }
                    } else {
                        //登录融云

                        RongIM.connect(SPHelper.getString(SplashActivity.this, SPHelper.TOKEN), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onTokenIncorrect() {
                                // Both failure callbacks send the user back to the login chooser
                                // with the same toast.
                                ToastHelper.toast("连接失败");
                                startActivity(new Intent(SplashActivity.this, CommonLoginActivity.class));
                            }

                            @Override
                            public void onSuccess(String s) {
                                Log.e("XXX", "--onSuccess" + s);
                                // The map tells RongIM which conversation types to list; only
                                // PRIVATE is included, keyed by its type name.
                                HashMap<String, Boolean> map = new HashMap<>();
                                map.put(Conversation.ConversationType.PRIVATE.getName(), true);
                                RongIM.getInstance().startConversationList(SplashActivity.this, map);

                                finish();
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode e) {
                                Log.e("XXX", "rongyun---error = " + e);
                                ToastHelper.toast("连接失败");
                                startActivity(new Intent(SplashActivity.this, CommonLoginActivity.class));
                            }
                        });
                    }
                    // This finish runs right after connect returns, before any callback fires; the
                    // callbacks still start activities using this activity as the context.
                    finish();
                }
            }
        }, 2000);
    }

}
