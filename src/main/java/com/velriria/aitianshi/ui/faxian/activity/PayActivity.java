/*
 * Takes a price and an order id from the starting intent, lets the user choose one of two payment
 * methods, and requests payment parameters for that id from the pay endpoint. payStyle records the
 * choice, and tvSubmit dispatches on it. The Alipay path runs PayTask on a new thread and returns
 * its result to the main thread through mHandler. The WeChat path hands a PayReq to the WeChat API
 * and continues only when a String arrives on EventBus. Either success opens PayResultActivity
 * with the same id and closes this screen. initView registers with EventBus and onDestroy
 * unregisters.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jarhead.common.commonutils.ToastHelper;
import com.jarhead.common.commonutils.pay.PayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayActivity extends ToolbarActivity {
    @BindView(R.id.tvPirce)
    TextView tvPirce;
    @BindView(R.id.tvShifuPirce)
    TextView tvShifuPirce;
    @BindView(R.id.cbWeiXin)
    CheckBox cbWeiXin;
    @BindView(R.id.cbZhifubao)
    CheckBox cbZhifubao;
    /**
     * 0 means no method chosen, 1 means Alipay (pay_ty "1") and 2 means WeChat (pay_ty "2"). Only
     * the two checkbox listeners change it.
     */
    int payStyle = 0;
    /**
     * Order id from the intent. It is sent as ktyu_id and forwarded to PayResultActivity on
     * success.
     */
    String id;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        // Both labels show the same intent string unchanged; nothing here computes a separate paid
        // amount.
        tvShifuPirce.setText(getIntent().getStringExtra("price"));
        tvPirce.setText(getIntent().getStringExtra("price"));
        id = getIntent().getStringExtra("id");
        EventBus.getDefault().register(this);

        // The two boxes act as a radio pair: checking one unchecks the other. Unchecking resets
        // payStyle, so submit does nothing until a method is checked.
        cbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbWeiXin.setChecked(false);
                    payStyle = 1;
                } else {
                    payStyle = 0;
                }
            }
        });
        cbWeiXin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbZhifubao.setChecked(false);
                    payStyle = 2;
                } else {
                    payStyle = 0;
                }
            }
        });
    }

    /**
     * The row only checks the box, and the box listener then sets payStyle. Checking a box that is
     * already checked fires no change event, so payStyle stays as it was.
     */
    @OnClick(R.id.llWeixin)
    public void llWeixin() {
        cbWeiXin.setChecked(true);
    }

    @OnClick(R.id.llZhifubao)
    public void llZhifubao() {
        cbZhifubao.setChecked(true);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // With nothing chosen, submit returns quietly and shows no message.
        if (payStyle == 0) {
            return;
        }
        if (payStyle == 1) {
            aliPay();
        } else if (payStyle == 2) {
            wxPay();
        }
    }

    @Override
    public void initData() {

    }

    private void wxPay() {
        // "" + id turns a null id into the text "null" rather than throwing.
        OkHttpUtils.post().url("https://api.example/index.php/Mobile/pay").addParams("ktyu_id", "" + id).addParams("pay_ty", "2").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("支付异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // A missing appid or non-JSON body falls to the outer catch, a missing field
                    // in the inner block to the inner one; both show the toast.
                    IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, obj.getString("appid"));
                    api.registerApp("YOUR_WX_APP_ID");

                    try {
                        PayReq req = new PayReq();
                        req.appId = obj.getString("appid");
                        req.partnerId = obj.getString("partnerid");
                        req.prepayId = obj.getString("prepayid");
                        req.nonceStr = obj.getString("noncestr");
                        req.timeStamp = obj.getString("timestamp");
                        req.packageValue = obj.getString("package");
                        req.sign = obj.getString("sign");
                        // The payment outcome is not read here. This screen moves on only when
                        // onEvent receives a String.
                        api.sendReq(req);
                    } catch (JSONException e) {
                        ToastHelper.toast("支付异常");
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    ToastHelper.toast("支付异常");
                }
            }
        });
    }

    private void aliPay() {
        OkHttpUtils.post().url("https://api.example/index.php/Mobile/pay").addParams("ktyu_id", "" + id).addParams("pay_ty", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("ss");

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);

                    // "re" carries the order string that is passed unchanged to PayTask.pay. If
                    // the key is missing, the code falls into the catch and shows the toast.
                    final String payInfo = object.getString("re");

                    // PayTask.pay blocks until the user finishes in the Alipay flow, so it runs on
                    // its own thread. Its result string then reaches the UI thread through
                    // mHandler.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(PayActivity.this);
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(payInfo, true);

                            Message msg = new Message();
                            // what = 0 is the only case mHandler acts on; any other value is
                            // ignored.
                            msg.what = 0;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } catch (Exception e) {
                    ToastHelper.toast("支付异常");
                }
            }
        });
    }

    /**
     * The field initializer runs while the activity is constructed on the main thread, so this
     * Handler is bound to the main looper. That lets handleMessage show toasts and start
     * activities.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    // PayResult parses the raw result string, and getResultStatus supplies the
                    // code compared below. The value returned by getResult() is discarded.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastHelper.toast("支付成功");

                        Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastHelper.toast("支付失败");

                        } else {
                            ToastHelper.toast("支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Any String posted to the default EventBus counts as completion, whatever its content: it
     * opens PayResultActivity with the id and closes the screen. ThreadMode.MAIN delivers it on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        Intent intent = new Intent(PayActivity.this, PayResultActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the default EventBus would keep delivering events to the destroyed
        // activity and hold a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
