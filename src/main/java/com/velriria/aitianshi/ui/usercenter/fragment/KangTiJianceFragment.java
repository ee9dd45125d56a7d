/*
 * Requests the stored user's antibody bookings from kangti_list and shows them through
 * KangTiYuYueListAdapter. The type given to the one-argument constructor is kept in the arguments
 * Bundle, so it survives when the system recreates the fragment through the empty constructor, and
 * initData reads it back as the request's type parameter. Network errors, unparsable replies and
 * failure codes all end in the shared empty view.
 */
package com.velriria.aitianshi.ui.usercenter.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.KangTiYuYueListAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.KangTiYuYueListBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/** The user's antibody check bookings of one kind: 0 all, 1 valid, 2 expired. */
public class KangTiJianceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    KangTiYuYueListAdapter kangTiYuYueListAdapter;

    /**
     * Used when the framework recreates the fragment; built this way with no later setArguments,
     * getArguments is null and initData would throw.
     */
    public KangTiJianceFragment() {
    }

    public KangTiJianceFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutResource() {
        // Shares the activity_kangti_yu_yue layout, which holds the R.id.recyclerView the binding
        // looks up.
        return R.layout.activity_kangti_yu_yue;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list so the adapter exists before the asynchronous reply arrives.
        kangTiYuYueListAdapter = new KangTiYuYueListAdapter(getActivity(), new ArrayList<KangTiYuYueListBean>());
        recyclerView.setAdapter(kangTiYuYueListAdapter);
    }

    @Override
    protected void initData() {
        // us_id is the id saved under SPHelper.LONGI_ID; type is sent as text, e.g. 2 becomes "2".
        OkHttpUtils.get().url("http://app.example/index.php/Mobile/kangti_list")
                .addParams("us_id", SPHelper.getString(getActivity(), SPHelper.LONGI_ID))
                .addParams("type", String.valueOf(getArguments().getInt("type")))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showEmpty();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    // Only a success reply replaces the list; otherwise the empty initial data
                    // stays.
                    if (baseBean.isSuccess()) {
                        kangTiYuYueListAdapter.setNewData(JSON.parseArray(baseBean.data, KangTiYuYueListBean.class));
                    }
                } catch (Exception e) {
                }
                // Runs after a successful load too; BaseQuickAdapter shows its empty view only
                // while the data is empty, so a filled list stays visible.
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // A reply can arrive after the fragment has detached, when getActivity is null and
        // inflating would fail.
        if (getActivity() != null) {
            kangTiYuYueListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.emptyview, null));
        }
    }
}
