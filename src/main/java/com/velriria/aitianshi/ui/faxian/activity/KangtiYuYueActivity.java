/*
 * Loads a list of type entries from a fixed GET endpoint and shows it in a linear RecyclerView.
 * Tapping an entry opens YuYueInfoActivity with that entry under "param" and closes this screen.
 * Failures are silent: onError and the catch block do nothing. A response that is unsuccessful,
 * null or empty leaves the list as it was.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.KangTiJianCeAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.KangTiJianCeTypeBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KangtiYuYueActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Empty starting list given to the adapter. The parsed list in onResponse shadows this name,
     * so this field stays empty.
     */
    List<KangTiJianCeTypeBean> kangTiJianCeTypeBeans = new ArrayList<>();
    KangTiJianCeAdapter kangTiJianCeAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kangti_yu_yue;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        kangTiJianCeAdapter = new KangTiJianCeAdapter(this, kangTiJianCeTypeBeans);
        recyclerView.setAdapter(kangTiJianCeAdapter);
        kangTiJianCeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's current data, which after a response is the
                // server list.
                KangTiJianCeTypeBean item = kangTiJianCeAdapter.getItem(position);
                Intent intent = new Intent(KangtiYuYueActivity.this, YuYueInfoActivity.class);
                intent.putExtra("param", item);
                startActivity(intent);
                // Closing here removes the list from the back stack, so going back from
                // YuYueInfoActivity does not return to it.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        OkHttpUtils.get().url("https://api.example/index.php/Mobile/kangti_ty").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    // Only a response whose isSuccess() holds is parsed. Anything else changes
                    // nothing and shows no message.
                    if (baseBean.isSuccess()) {
                        List<KangTiJianCeTypeBean> kangTiJianCeTypeBeans = JSON.parseArray(baseBean.data, KangTiJianCeTypeBean.class);
                        // The early return keeps the adapter's earlier rows instead of clearing
                        // them when the server sends no entries.
                        if (kangTiJianCeTypeBeans == null || kangTiJianCeTypeBeans.size() == 0) {
                            return;
                        }
                        kangTiJianCeAdapter.setNewData(kangTiJianCeTypeBeans);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

}
