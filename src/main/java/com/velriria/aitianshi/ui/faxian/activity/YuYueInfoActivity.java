/*
 * Collects the details of a booking for the service passed in the intent's param extra, then
 * submits it. initData shows the service name. The place view starts ContactPeopleActivity for a
 * result, and onActivityResult stores the returned position and shows its name. The start and end
 * views fill themselves from time pickers. tvYuyue sends the user id, service id, position id and
 * both times, and on success opens PayActivity with the returned price and booking id before
 * finishing. The positionBean field and the two time texts are the state shared between these
 * steps.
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
import com.velriria.aitianshi.bean.KangTiJianCeTypeBean;
import com.velriria.aitianshi.bean.PositionBean;
import com.velriria.aitianshi.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;

public class YuYueInfoActivity extends ToolbarActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;


    /**
     * Set from the launching intent in initData. tvYuyue reads its kt_id, so it must be non-null
     * by the time the user submits.
     */
    KangTiJianCeTypeBean kangTiJianCeTypeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yu_yue_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The cast expects a KangTiJianCeTypeBean under param. If the extra is missing, the field
        // is null and the next line throws.
        kangTiJianCeTypeBean = (KangTiJianCeTypeBean) getIntent().getSerializableExtra("param");
        tvName.setText(kangTiJianCeTypeBean.getKt_name());

    }

    @Override
    public void initPresenter() {

    }


    @OnClick({R.id.tvPlace})
    public void tvPlace() {
        // The request code is not checked on return: any result that carries data is taken as a
        // position.
        this.startActivityForResult(ContactPeopleActivity.class, 1);
    }

    /**
     * Stays null until a place has been chosen, and tvYuyue will not submit while it is null.
     */
    PositionBean positionBean;

    @OnClick(R.id.tvYuyue)
    public void tvYuyue() {

        // With no place chosen, the tap does nothing and shows no message.
        if (positionBean == null) {
            return;
        }

        String stime = tvStart.getText().toString();
        String etime = tvEnd.getText().toString();
        if (TextUtils.isEmpty(stime) || TextUtils.isEmpty(etime)) {
            return;
        }

        // ktyu_time carries the start text and ktyu_endtime the end text, both in the pickers'
        // format.
        OkHttpUtils.post().url("http://api.example/index.php/Mobile/kangti_yu")
                .addParams("us_id", SPHelper.getString(YuYueInfoActivity.this, SPHelper.LONGI_ID))
                .addParams("kt_id", kangTiJianCeTypeBean.getKt_id())
                .addParams("jc_id", positionBean.getJc_id())
                .addParams("ktyu_endtime", etime)
                .addParams("ktyu_time", stime)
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
                            // The reply's money and ktyu_id go to PayActivity as the extras price
                            // and id. This screen then finishes, so Back from payment skips it.
                            if (baseBean.isSuccess()) {
                                Intent intent = new Intent(YuYueInfoActivity.this, PayActivity.class);
                                intent.putExtra("price", baseBean.money);
                                intent.putExtra("id", baseBean.ktyu_id);
                                YuYueInfoActivity.this.startActivity(intent);
                                YuYueInfoActivity.this.finish();
                            } else {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent, such as a cancelled pick, leaves the previous place and its
        // text in place.
        if (data == null) {
            return;
        }
        // A later result replaces the earlier choice, both in the field and in the shown text.
        positionBean = (PositionBean) data.getSerializableExtra("param");
        tvPlace.setText(positionBean.getJc_name());
    }
}
