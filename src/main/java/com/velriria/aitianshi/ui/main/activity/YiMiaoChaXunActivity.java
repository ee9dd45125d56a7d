/*
 * Shows a list of YiMiaoListBean entries fetched for the jz_id on the starting Intent, and opens
 * YiMiaoInfoActivity for a tapped entry. initView connects the RecyclerView to a
 * YiMiaoSelectAdapter backed by the data list. initData then sends the ym_list GET request, and
 * its callback replaces the adapter's contents. The tapped item's ym_id and jz_id go on as Intent
 * extras, so YiMiaoInfoActivity can request that single entry.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jarhead.common.base.BaseActivity;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.YiMiaoSelectAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.YiMiaoListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YiMiaoChaXunActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;

    YiMiaoSelectAdapter adapter;
    /**
     * Starts empty so the adapter can be built before any reply arrives; a successful reply
     * reassigns it to the parsed list.
     */
    List<YiMiaoListBean> data = new ArrayList<>();

    @Override
    protected void initToobar() {

    }

    @Override
    public void initView() {
        adapter = new YiMiaoSelectAdapter(this,data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter, so it reflects whatever list setNewData last
                // installed.
                YiMiaoListBean yiMiaoListBean = (YiMiaoListBean) adapter.getItem(position);
                Intent intent = new Intent(YiMiaoChaXunActivity.this,YiMiaoInfoActivity.class);
                intent.putExtra("ym_id",yiMiaoListBean.getYm_id());
                intent.putExtra("jz_id",yiMiaoListBean.getJz_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // jz_id is the extra HomeFragment.tvQuery puts on the Intent, and it is forwarded
        // unchanged as the query parameter.
        OkHttpUtils.get().url("http://api.example/index.php/Mobile/ym_list")
                .addParams("jz_id",getIntent().getStringExtra("jz_id"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("获取异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response,BaseBean.class);
                    // Only a successful BaseBean has its date string parsed as a JSON array.
                    // Otherwise the shown list keeps its previous contents and a toast appears.
                    if(baseBean.isSuccess()){
                        data = JSON.parseArray(baseBean.date,YiMiaoListBean.class);
                        adapter.setNewData(data);
                    }else {
                        ToastHelper.toast("暂无相关疫苗");
                    }
                }catch (Exception e){
                    // Any parse failure, such as date not holding a JSON array, ends here and
                    // shows the same toast as a network error.
                    ToastHelper.toast("获取异常");
                }
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yi_miao_cha_xun;
    }

    /**
     * Bound to the back row; finishing returns to the screen that started this one.
     */
    @OnClick(R.id.llBack)
    public void llBack(){
        finish();
    }
}
