/*
 * Fetches one YiMiaoInfo record for the ym_id and jz_id extras it was started with, then fills six
 * TextViews from it. The extras come from either YiMiaoChaXunActivity's item click or
 * HomeFragment's list rows. initData issues the ym_show GET request. On a successful reply the
 * date field is mapped to YiMiaoInfo and handed to initInfo from inside the callback.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.YiMiaoInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class YiMiaoInfoActivity extends ToolbarActivity {
    @BindView(R.id.tvYimiaoName)
    TextView tvYimiaoName;
    @BindView(R.id.tvKucun)
    TextView tvKucun;
    @BindView(R.id.tvEnName)
    TextView tvEnName;
    @BindView(R.id.tvPinYin)
    TextView tvPinYin;
    @BindView(R.id.tvDuixiang)
    TextView tvDuixiang;
    @BindView(R.id.tvYongtu)
    TextView tvYongtu;


    @Override
    public void initData() {
        OkHttpUtils.get().url("http://api.example/index.php/Mobile/ym_show")
                .addParams("jz_id", getIntent().getStringExtra("jz_id"))
                .addParams("ym_id", getIntent().getStringExtra("ym_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("注册异常");
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    // When isSuccess is false nothing is filled in and no toast appears.
                    if (baseBean.isSuccess()) {
                        // The reply is parsed a second time with org.json to pull date out as a
                        // raw string, which fastjson then maps to YiMiaoInfo.
                        JSONObject jsonObject = new JSONObject(response);
                        String date = jsonObject.getString("date");
                        YiMiaoInfo yiMiaoInfo = JSON.parseObject(date,YiMiaoInfo.class);
                        initInfo(yiMiaoInfo);
                    }
                } catch (Exception e) {
                    // Covers both a malformed reply and a missing date field, since
                    // JSONObject.getString throws for an absent key.
                    ToastHelper.toast("注册异常");
                }
            }
        });
    }

    private void initInfo(YiMiaoInfo yiMiaoInfo) {
        // Guards against a null record; the views then keep whatever text the layout gave them.
        if(yiMiaoInfo == null){
            return;
        }
        tvYimiaoName.setText(yiMiaoInfo.getYm_name());
        // getKc is concatenated into fixed surrounding text rather than shown on its own.
        tvKucun.setText("(库存"+yiMiaoInfo.getKc()+"件)");
        tvEnName.setText(yiMiaoInfo.getYm_ename());
        tvPinYin.setText(yiMiaoInfo.getYm_pname());
        tvDuixiang.setText(yiMiaoInfo.getYm_obj());
        tvYongtu.setText(yiMiaoInfo.getYm_yongtu());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_miao_info;
    }
}
