/*
 * Loads one booking's details. initView shows the "name" extra; initData then sends a GET request
 * with the "id" extra as yu_id and, on a successful reply, fills the info, time and place views.
 * The reply is parsed in two steps: first into a BaseBean envelope, then its data string into a
 * YiMiaoYuYueInfoBean.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.YiMiaoYuYueInfoBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YuyueInfoActivity extends ToolbarActivity {


    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvPlace)
    TextView tvPlace;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @Override
    public void initView() {
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void initData() {
        // The request runs asynchronously and results reach the views only through the callback,
        // so at first the screen shows just the name.
        OkHttpUtils
                .get()//
                .url("http://app.example/index.php/Mobile/yuyue_show")//
                .addParams("yu_id", getIntent().getStringExtra("id"))//
                .build()//
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // On a network failure only a toast appears, and the views are left as
                        // they were.
                        ToastHelper.toast("获取异常");
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        // Parse errors or a null bean are caught below, logged and shown as a
                        // toast; the screen stays unchanged.
                        try {
                            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                            // When the envelope reports failure nothing is shown, and no toast
                            // appears.
                            if(baseBean.isSuccess()){
                                YiMiaoYuYueInfoBean bean = JSON.parseObject(baseBean.data, YiMiaoYuYueInfoBean.class);
                                tvInfo.setText(bean.getYm_jianjie());
                                // The start and end times are joined with "---"; for example,
                                // "9:00" and "11:00" give "9:00---11:00".
                                tvTime.setText(bean.getYu_time()+"---"+bean.getYu_endtime());
                                tvPlace.setText(bean.getJz_name());
                            }
                        }
                        catch (Exception e)
                        {
                            Log.e("XXX", "一场");
                            ToastHelper.toast("获取异常");
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue_info;
    }

    @Override
    public void initPresenter() {

    }
}
