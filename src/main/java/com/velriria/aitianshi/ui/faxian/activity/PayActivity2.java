/*
 * Pays a reward to a doctor. The amount comes from the float extra "moeny" and the doctor id from
 * "docId". The user id is read through SPHelper on each request, and all three are posted to the
 * reward endpoint together with pay_ty. Method choice and dispatch follow the same payStyle scheme
 * as PayActivity: Alipay runs PayTask on a worker thread and reports through mHandler, while
 * WeChat sends a PayReq and waits for a String EventBus event. Success shows a toast and closes
 * this screen without opening another one.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jarhead.common.commonutils.SPHelper;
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

public class PayActivity2 extends ToolbarActivity {
    @BindView(R.id.tvPirce)
    TextView tvPirce;
    @BindView(R.id.tvShifuPirce)
    TextView tvShifuPirce;
    @BindView(R.id.cbWeiXin)
    CheckBox cbWeiXin;
    @BindView(R.id.cbZhifubao)
    CheckBox cbZhifubao;
    /**
     * 0 means no method chosen, 1 means Alipay and 2 means WeChat. tvSubmit does nothing while it
     * is 0.
     */
    int payStyle = 0;
    /**
     * Reward amount. It defaults to 0 when the extra is absent.
     */
    float moeny;
    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay2;
    }

    @Override
    public void initView() {
        moeny = getIntent().getFloatExtra("moeny",0);
        // Float-to-string formatting always adds a fraction, so 20 shows as "20.0". The same text
        // is what gets sent as money.
        tvShifuPirce.setText(moeny+"");
        tvPirce.setText(moeny+"");
        // Registration is needed for onEvent, which closes this screen on any String event;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The two boxes act as a radio pair. Unchecking resets payStyle.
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

    @OnClick(R.id.llWeixin)
    public void llWeixin() {
        // Checking an already-checked box fires no listener, so payStyle keeps its value.
        cbWeiXin.setChecked(true);
    }

    @OnClick(R.id.llZhifubao)
    public void llZhifubao() {
        cbZhifubao.setChecked(true);
    }

    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // No method chosen means no request and no message.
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
        // doc_id comes from the intent on each call, and us_id comes from SPHelper under LONGI_ID.
        // The money is the float text, for example "20.0".
        OkHttpUtils.post().url("https://api.example/index.php/Mobile/reward").addParams("doc_id",getIntent().getStringExtra("docId")).addParams("money", "" + moeny).addParams("us_id", SPHelper.getString(this, SPHelper.LONGI_ID)).addParams("pay_ty", "2").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("支付异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // The app id used here is a fixed string, and the response supplies only the
                    // remaining PayReq fields.
                    IWXAPI api = WXAPIFactory.createWXAPI(PayActivity2.this, "YOUR_WX_APP_ID");
                    try {
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WX_APP_ID";
                        req.partnerId = obj.getString("partnerid");
                        req.prepayId = obj.getString("prepayid");
                        req.nonceStr = obj.getString("noncestr");
                        req.timeStamp = obj.getString("timestamp");
                        req.packageValue = obj.getString("package");
                        req.sign = obj.getString("sign");
                        // A missing field shows the toast, and so does a non-JSON body in the
                        // outer catch.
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
        OkHttpUtils.post().url("https://api.example/index.php/Mobile/reward").addParams("doc_id",getIntent().getStringExtra("docId")).addParams("money", "" + moeny).addParams("us_id", SPHelper.getString(this, SPHelper.LONGI_ID)).addParams("pay_ty", "1").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("ss");

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);

                    // "re" carries the order string for PayTask. A missing key or a non-JSON body
                    // ends in the catch toast.
                    final String payInfo = object.getString("re");

                    // PayTask.pay blocks, so it runs on a new thread. The result is handed back
                    // through mHandler rather than touching views from that thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(PayActivity2.this);
                            // 调用支付接口，获取支付结果
                            String result = alipay.pay(payInfo, true);

                            Message msg = new Message();
                            // mHandler handles only what = 0.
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
     * This Handler is created during construction on the main thread, so its messages are handled
     * on the main looper.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:

                    // The value returned by getResult() is unused; only the status code decides
                    // the outcome.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastHelper.toast("打赏成功");
                        // On success the screen closes without opening a result page.
                        PayActivity2.this.finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastHelper.toast("打赏失败");

                        } else {
                            ToastHelper.toast("打赏失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Any String event on the default bus is taken as a successful reward, whatever its text. It
     * shows the success toast and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        ToastHelper.toast("打赏成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery to this destroyed instance and releases the bus's reference
        // to it.
        EventBus.getDefault().unregister(this);
    }
}
