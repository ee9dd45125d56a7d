/*
 * Lists questions fetched from the server in a vertical RecyclerView. initView creates the adapter
 * over an empty list, and the response callback later uses that adapter. So initView must have run
 * before the reply arrives. On success, the parsed items replace the adapter's contents through
 * setNewData. A network error, a parse error and an empty result each end in a toast and leave the
 * list as it was.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.QuestionListAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.bean.QuestionBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QuestionListActivity extends ToolbarActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    QuestionListAdapter questionListAdapter;
    /**
     * Starts empty and is handed to the adapter at creation. The response handler parses into a
     * separate local list, so the handler never fills this field.
     */
    List<QuestionBean> questionBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionListAdapter = new QuestionListAdapter(this, questionBeans);
        recyclerView.setAdapter(questionListAdapter);
    }

    @Override
    public void initData() {
        OkHttpUtils.get().url("http://api.example/index.php/Mobile/question")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("获取异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                            // A reply that is not a success changes nothing and shows no message.
                            if (baseBean.isSuccess()) {
                                // The reply's data field is parsed a second time as a JSON array
                                // of QuestionBean. This local list shadows the field of the same
                                // name.
                                List<QuestionBean> questionBeans = JSON.parseArray(baseBean.data, QuestionBean.class);
                                // A missing or empty array shows a failure toast and returns
                                // before the adapter is touched, so any earlier rows stay on
                                // screen.
                                if (questionBeans == null || questionBeans.size() == 0) {
                                    ToastHelper.toast("获取医生失败");
                                    return;
                                }
                                questionListAdapter.setNewData(questionBeans);
                            }
                        } catch (Exception e) {
                            ToastHelper.toast("获取异常");
                        }


                    }
                });
    }

    @Override
    public void initPresenter() {

    }
}
