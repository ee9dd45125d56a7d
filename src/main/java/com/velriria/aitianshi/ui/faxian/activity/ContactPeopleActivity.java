/*
 * Shows a list that starts empty, fills it from one GET request, and on a tap returns the tapped
 * PositionBean to the caller with RESULT_OK. initView builds the adapter, and BaseActivity runs it
 * before initData, so the response finds the adapter in place. A failed request and an unreadable
 * response both show the same toast.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.ContactPeopleCeAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.PositionBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/** Lists the check places; the picked one goes back under "param". */
public class ContactPeopleActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ContactPeopleCeAdapter contactPeopleCeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kangti_yu_yue;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Begins with an empty list; setNewData replaces it when the response arrives.
        contactPeopleCeAdapter = new ContactPeopleCeAdapter(this, new ArrayList<PositionBean>());
        recyclerView.setAdapter(contactPeopleCeAdapter);
        contactPeopleCeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The caller reads this item from the extra param in onActivityResult.
                intent.putExtra("param", contactPeopleCeAdapter.getItem(position));
                // setResult must come before finish for the result to reach the caller.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        OkHttpUtils.get().url("http://api.example/index.php/Mobile/jc_list").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("获取检测地点失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    // On success the data string is parsed as a JSON array of PositionBean;
                    // otherwise the server's msg is shown.
                    if (baseBean.isSuccess()) {
                        contactPeopleCeAdapter.setNewData(JSON.parseArray(baseBean.data, PositionBean.class));
                    } else {
                        ToastHelper.toast(baseBean.msg);
                    }
                } catch (Exception e) {
                    ToastHelper.toast("获取检测地点失败");
                }
            }
        });
    }
}
