/*
 * Searches a server list of FangyiZhanBean entries by name and returns the tapped entry to the
 * caller. The search text is kept in key, which starts empty, so the first initData call sends an
 * empty name; tvSearch copies the text box into key and reruns initData. A success reply's data
 * string becomes the adapter's list, a failure reply empties it, and a tap finishes with result
 * code 1 and the entry in the "result" extra.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.FangyiZhanSelectAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.FangyiZhanBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//选择防疫站
public class SelectFangyiZhanActivity extends ToolbarActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty and is given to the adapter; each reply replaces the list through setNewData.
     */
    List<FangyiZhanBean> fangyiZhanBeens = new ArrayList<>();
    FangyiZhanSelectAdapter fangyiZhanSelectAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_fangyi_zhan;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fangyiZhanSelectAdapter = new FangyiZhanSelectAdapter(this,fangyiZhanBeens);
        // Inflated with no parent and attached before any data arrives, so the adapter shows it
        // whenever its list is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview,null);
        fangyiZhanSelectAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(fangyiZhanSelectAdapter);

        fangyiZhanSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FangyiZhanBean  f = (FangyiZhanBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("result",f);
                setResult(1,intent);
                finish();
            }
        });


    }

    /**
     * Shared by tvSearch and initData: tvSearch writes it and initData sends it as the name
     * parameter.
     */
    String key = "";

    View emptyView;
    @OnClick(R.id.tvSearch)
    public void tvSearch(){
        // Read only at click time, so text typed afterwards has no effect until the next tap on
        // tvSearch.
        key = etSearch.getText().toString();
        initData();
    }
    @BindView(R.id.etSearch)
    EditText etSearch;
    @Override
    public void initData() {
        OkHttpUtils
                .get()
                .url("http://api.example/index.php/Mobile/fyz_sel")
                .addParams("name",key)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("获取异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try{
                          BaseBean baseBean =  JSON.parseObject(response,BaseBean.class);
                            if (baseBean.isSuccess()){
                                // data is parsed as a JSON array of FangyiZhanBean; a parse error
                                // falls to the catch below and leaves the list unchanged.
                                List result = JSON.parseArray(baseBean.data,FangyiZhanBean.class);
                                fangyiZhanSelectAdapter.setNewData(result);
                            }else {
                                // A failure reply clears earlier results, so an unmatched search
                                // shows the empty view rather than the previous list.
                                fangyiZhanSelectAdapter.setNewData(new ArrayList<FangyiZhanBean>());
                                fangyiZhanSelectAdapter.setEmptyView(emptyView);
                            }
                        }catch (Exception e){
                            ToastHelper.toast("注册异常");
                        }

                    }
                });
    }
}
