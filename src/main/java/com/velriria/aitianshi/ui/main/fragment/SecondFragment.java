/*
 * Shows a body temperature read over Bluetooth LE, and lets the user upload it or view past
 * records fetched over HTTP. The fragment registers on EventBus in initPresenter and waits for a
 * BleDevice event. onBind then turns on notifications for one characteristic, and each
 * notification is parsed into a reading that updates the labels, the icon and the upload button.
 * The parsed value is kept in temp, which stateButton later sends to the server. The record list
 * and the naizui panel share one area, switched by llJilu and llNaizui, and onDestroy unregisters
 * and turns the notifications off.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.JiLuListAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.JiLuBean;
import com.velriria.aitianshi.ui.usercenter.MyDeviceListActivity;
import com.velriria.aitianshi.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecondFragment extends BaseFragment {

    @BindView(R.id.llTemperature)
    LinearLayout llTemperature;
    @BindView(R.id.tvTemperature)
    TextView tvTemperature;
    @BindView(R.id.tvNoDevice)
    TextView tvNoDevice;
    @BindView(R.id.naizui)
    LinearLayout naizui;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Becomes true once onBind runs and is not reset in this class; while it is false, tapping the
     * temperature row opens the device list.
     */
    boolean isBindedDevice = false;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.ivTem)
    ImageView ivTem;
    @BindView(R.id.stateButton)
    TextView stateButton;
    /**
     * Created again on every llJilu click.
     */
    JiLuListAdapter jiLuListAdapter;
    /**
     * Inflated once in initView and reused as the adapter's empty view for every failed or empty
     * load.
     */
    View eptyView;
    /**
     * Only the adapter's starting list; loaded rows reach the adapter through setNewData.
     */
    List<JiLuBean> jiLuBeans = new ArrayList<>();

    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        eptyView = LayoutInflater.from(getActivity()).inflate(R.layout.emptyview, null);
        if (!isBindedDevice) {
            tvNoDevice.setText("未发现设备");
            tvTemperature.setText("—.—°");
        }
    }

    @OnClick(R.id.llTemperature)
    public void get() {
        if (!isBindedDevice) {
            startActivity(MyDeviceListActivity.class);
        }
    }

    @OnClick(R.id.llJilu)
    public void llJilu() {
        // Shows the record list in place of the naizui panel, then builds a fresh adapter over
        // jiLuBeans and reloads, so each tap fetches the records again.
        naizui.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        jiLuListAdapter = new JiLuListAdapter(getActivity(), jiLuBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(jiLuListAdapter);
        getData();
    }

    /**
     * Fetches the records for the user id stored in SPHelper. A network error, an unparsable
     * reply, a reply whose success flag is false, and a null or empty data array all end the same
     * way: the shared empty view is shown.
     */
    private void getData() {
        OkHttpUtils.get()
                .url("http://app.example/index.php/Mobile/jilu")
                .addParams("us_id", SPHelper.getString(getActivity(), SPHelper.LONGI_ID))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        jiLuListAdapter.setEmptyView(eptyView);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                            if (baseBean.isSuccess()) {
                                // The data field holds JSON text inside the wrapper, so it is
                                // parsed a second time as an array of JiLuBean.
                                List<JiLuBean> data = JSON.parseArray(baseBean.data, JiLuBean.class);
                                if (data == null || data.size() == 0) {
                                    jiLuListAdapter.setEmptyView(eptyView);
                                } else {
                                    jiLuListAdapter.setNewData(data);
                                }
                            } else {
                                jiLuListAdapter.setEmptyView(eptyView);
                            }
                        } catch (Exception e) {
                            jiLuListAdapter.setEmptyView(eptyView);
                        }
                    }
                });
    }

    @OnClick(R.id.llNaizui)
    public void llNaizui() {
        naizui.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @OnClick(R.id.stateButton)
    public void stateButton() {
        // Nothing is sent until a notification has produced a reading, because temp starts as an
        // empty string.
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        // Uploads the reading as the text held in temp, such as "36.8", together with the stored
        // user id; when the server reports failure, the reply's msg is shown.
        OkHttpUtils.get()
                .url("http://app.example/index.php/Mobile/temperature")
                .addParams("heat", temp)
                .addParams("us_id", SPHelper.getString(getActivity(), SPHelper.LONGI_ID))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("上传失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                            if (baseBean.isSuccess()) {
                                ToastHelper.toast("上传成功");
                            } else {
                                ToastHelper.toast(baseBean.msg);
                            }
                        } catch (Exception e) {
                            ToastHelper.toast("上传失败");
                        }
                    }
                });
    }

    /**
     * The last parsed reading as text, with degrees and tenths joined by a dot; only the
     * notification handler in onBind sets it.
     */
    String temp = "";

    /** The device whose notifications onBind turned on; onDestroy turns them off. */
    BleDevice boundDevice;

    /**
     * Runs on the main thread for each BleDevice posted to EventBus, so it can run more than once;
     * boundDevice then holds only the latest device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBind(final BleDevice bleDevice) {
        isBindedDevice = true;
        boundDevice = bleDevice;
        tvCheck.setText("检测中...");
        tvNoDevice.setText("正在扫描");
        // Each callback below posts its work through runOnUiThread before it touches views or
        // shows a toast.
        BleManager.getInstance().notify(
                bleDevice, "0000fff0-0000-1000-8000-00805f9b34fb",
                "0000fff3-0000-1000-8000-00805f9b34fb",
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastHelper.toast("打开通知成功");
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastHelper.toast("打开通知失败");
                            }
                        });
                    }

                    @Override
                    public void onCharacteristicChanged(final byte[] data) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (data == null) {
                                    ToastHelper.toast("测量异常");
                                    return;
                                } else {
                                    // With true, formatHexString puts a space between bytes, and
                                    // the next step strips those spaces to leave one continuous
                                    // hex string.
                                    String hex = HexUtil.formatHexString(data, true);
                                    if (TextUtils.isEmpty(hex)) {
                                        ToastHelper.toast("测量异常");
                                        return;
                                    }
                                    hex = hex.replace(" ", "");

                                    String decoded = StringUtils.toStringHex(hex);
                                    if (TextUtils.isEmpty(decoded)) {
                                        ToastHelper.toast("测量异常");
                                        return;
                                    }
                                    // Positions 4-5 hold the whole degrees and position 6 the
                                    // tenths; a shorter text or non-digits at 4-5 is no reading.
                                    if (decoded.length() < 7 || !TextUtils.isDigitsOnly(decoded.substring(4, 6))) {
                                        ToastHelper.toast("测量异常");
                                        return;
                                    }
                                    // Example: if decoded is "abcd368x", degrees is "36" and
                                    // tenths is "8", giving temp "36.8" and the label "36.8°".
                                    String degrees = decoded.substring(4, 6);
                                    String tenths = decoded.substring(6, 7);

                                    temp = degrees + "." + tenths;
                                    tvTemperature.setText(degrees + "." + tenths + "°");

                                    // parseInt cannot fail here, because the check above allowed
                                    // only digits at positions 4-5.
                                    double reading = Integer.parseInt(degrees);
                                    // A non-digit tenths character still appears in the label and
                                    // in temp, but it adds nothing to reading.
                                    if (Character.isDigit(tenths.charAt(0))) {
                                        reading += (tenths.charAt(0) - '0') / 10.0;
                                    }

                                    // Both bounds are exclusive: 36.8 counts as normal, while 36.5
                                    // and 37.5 both take the abnormal branch.
                                    if (reading < 37.5 && reading > 36.5) {
                                        ivTem.setImageResource(R.mipmap.normal);
                                        stateButton.setVisibility(View.VISIBLE);
                                        tvNoDevice.setText("体温正常");
                                        tvCheck.setText("体温正常");
                                        stateButton.setBackground(getResources().getDrawable(R.drawable.wendu_zhengchang_bg)); // 设置背景
                                        stateButton.setText("体温正常，可以接种疫苗");

                                    } else {
                                        ivTem.setImageResource(R.mipmap.wdj);
                                        tvNoDevice.setText("体温异常");
                                        tvCheck.setText("体温异常提醒");
                                        stateButton.setBackground(getResources().getDrawable(R.drawable.wendu_yichang_bg)); // 设置背景
                                        stateButton.setVisibility(View.VISIBLE);

                                        stateButton.setText("体温异常，点击上传至HIS");
                                    }
                                }
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.tvCheck)
    public void chenck() {
        // While the label still holds exactly this waiting text, nothing is copied.
        if ("等待检测".equals(tvCheck.getText().toString().trim())) {
            return;
        }
        // 得到剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever status text tvCheck shows at that moment, such as the normal or abnormal
        // message set in onBind.
        cm.setText(tvCheck.getText().toString().trim());
        ToastHelper.toast("已复制");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_second;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initPresenter.
        EventBus.getDefault().unregister(this);
        // stopNotify uses the same service and characteristic UUIDs as the notify call in onBind;
        // it is skipped if no device event ever arrived.
        if (boundDevice != null) {
            BleManager.getInstance().stopNotify(boundDevice, "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff3-0000-1000-8000-00805f9b34fb");
        }
    }

    @Override
    protected void initData() {
    }
}
