/*
 * Lets the user pick a start time and an end time and submits them as a booking. Each time field
 * opens a date-and-time picker preset to now, then writes the chosen value, formatted by
 * StringUtils.parseDate, back into itself. The submit button reads both texts, so the two fields
 * are the only state carried from the pickers to the request. The request also sends the logged-in
 * user id from shared preferences and the ym_id and yu_jz_id extras from the launching intent. On
 * success the screen passes the QR URL and booking number to YuYueChengGongActivity and finishes.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.ui.usercenter.YuYueChengGongActivity;
import com.velriria.aitianshi.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class SelectTimeActivity extends ToolbarActivity {
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;


    @OnClick(R.id.tvYuyue)
    public void tvYuyue() {
        String stime = tvStart.getText().toString();
        String etime = tvEnd.getText().toString();


        // If either text is empty, the tap returns with no request and no message.
        if (TextUtils.isEmpty(stime) || TextUtils.isEmpty(etime)) {
            return;
        }

        // yu_time carries the start text and yu_endtime the end text, both in the format the
        // pickers wrote.
        OkHttpUtils.post().url("http://api.example/index.php/Mobile/yuyue")
                .addParams("us_id", SPHelper.getString(SelectTimeActivity.this, SPHelper.LONGI_ID))
                .addParams("ym_id", getIntent().getStringExtra("ym_id"))
                .addParams("yu_jz_id", getIntent().getStringExtra("yu_jz_id"))
                .addParams("yu_endtime", etime)
                .addParams("yu_time", stime)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("提交异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            Log.e("XXX", response);
                            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                            // The QR URL and booking number travel on as the extras url and
                            // yu_num. Finishing afterwards removes this screen from the back
                            // stack, so Back from the confirmation screen does not return here.
                            if (baseBean.isSuccess()) {
                                Intent intent = new Intent(SelectTimeActivity.this, YuYueChengGongActivity.class);
                                intent.putExtra("url", baseBean.qr_url);
                                intent.putExtra("yu_num", baseBean.yu_num);

                                SelectTimeActivity.this.startActivity(intent);
                                SelectTimeActivity.this.finish();
                            } else {
                                // A reply that is not a success shows the server's own msg text.
                                ToastHelper.toast(baseBean.msg);
                            }
                        } catch (Exception e) {
                            ToastHelper.toast("提交异常");
                        }
                    }
                });
    }

    @OnClick(R.id.tvStart)
    public void tvStart() {

        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvStart.setText(StringUtils.parseDate(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .build();

        // Each tap builds a new picker that opens at the current time, not at the value already
        // shown in the field.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    @OnClick(R.id.tvEnd)
    public void tvEnd() {

        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvEnd.setText(StringUtils.parseDate(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .build();

        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selecttime;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }
}
