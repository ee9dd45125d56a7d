/*
 * Lists places fetched from the server and returns the one the user taps. The request carries the
 * caller's "id" extra when one is given, and the reply's "city" array replaces the adapter's data.
 * A tap puts the chosen CityBean in the "city" extra and finishes with a result code taken from
 * the "code" extra, which BabyInfoActivity sets equal to its request code.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.CitySelectAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.CityBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

//省市区选择
public class CitySelectActivity extends ToolbarActivity {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter empty; setNewData later replaces it with the fetched list.
     */
    List<CityBean> data = new ArrayList<>();
    CitySelectAdapter citySelectAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        citySelectAdapter = new CitySelectAdapter(this,data);
        recyclerView.setAdapter(citySelectAdapter);
        citySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityBean cityBean = (CityBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("city",cityBean);
                // The result code falls back to 1 when the caller sent no "code" extra.
                setResult(getIntent().getIntExtra("code",1),intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        GetBuilder builder = OkHttpUtils
                .get()
                .url("http://api.example/index.php/Mobile/city");
        String id = getIntent().getStringExtra("id");
        // Without an id the request carries no filter parameter, which is the case for the
        // province picker in BabyInfoActivity.
        if (!TextUtils.isEmpty(id)){
            builder.addParams("id",id);
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("获取列表失败，请返回重试");
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    // The reply is parsed twice: once into BaseBean for the success flag, then
                    // with org.json to pull out the "city" array string. A failure reply leaves
                    // the list as it was with no message, while a reply lacking "city" throws a
                    // JSONException and gets the error toast.
                    BaseBean result = JSON.parseObject(response,BaseBean.class);

                    if (result.isSuccess()){
                        response = new JSONObject(response).getString("city");
                        List<CityBean>  city = JSON.parseArray(response,CityBean.class);
                        citySelectAdapter.setNewData(city);
                    }

                }catch (Exception e){
                    ToastHelper.toast("获取列表失败，请返回重试");
                }
            }
        });
    }
}
