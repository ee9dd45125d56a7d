/*
 * Shows the doctors for a type id taken from the starting intent, and opens a detail screen for
 * the one the user taps. initView attaches a linear RecyclerView to a DocListAdapter that starts
 * with an empty list. initData posts the type id and hands the parsed response list straight to
 * the adapter, so the response callback relies on docListAdapter already existing. Tapping a row
 * reads that row back from the adapter and passes it to DocInfoActivity under the key "doc".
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
import com.velriria.aitianshi.adapter.DocListAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.DocBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DoctorListActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starting list for the adapter. The response list in onResponse shadows this name and goes to
     * the adapter directly, so this field is never refilled.
     */
    List<DocBean> docBeans = new ArrayList<>();
    DocListAdapter docListAdapter;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_list;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        docListAdapter = new DocListAdapter(this, docBeans);
        recyclerView.setAdapter(docListAdapter);

        docListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads the adapter's current data, so the tapped row comes from the
                // latest response rather than from the docBeans field.
                DocBean docBean = docListAdapter.getItem(position);
                Intent intent = new Intent(DoctorListActivity.this, DocInfoActivity.class);
                // putExtra accepts the bean only because DocBean is Serializable or Parcelable.
                // DocInfoActivity reads it back with the same "doc" key.
                intent.putExtra("doc", docBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // Network errors and unparseable responses both show a toast, and the list then stays empty.
        // No success flag is checked before reading data.
        OkHttpUtils.post().url("https://api.example/index.php/Mobile/doctors").addParams("doctors_type_id", getIntent().getStringExtra("doctors_type_id")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("获取异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    // baseBean.data holds a JSON array as text. A null or malformed value either
                    // throws into the catch below or yields a result that setNewData shows as is.
                    List<DocBean> docBeans = JSON.parseArray(baseBean.data, DocBean.class);
                    docListAdapter.setNewData(docBeans);

                } catch (Exception e) {
                    ToastHelper.toast("获取异常");
                }
            }
        });
    }
}
