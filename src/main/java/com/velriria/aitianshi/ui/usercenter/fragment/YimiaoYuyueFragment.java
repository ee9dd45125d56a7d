/*
 * Requests the stored user's vaccine bookings from yuyue_list and shows them through
 * YuYueListAdapter; tapping a row opens YuyueInfoActivity for that booking. The type passed to the
 * one-argument constructor is saved in the arguments Bundle, so it survives recreation through the
 * empty constructor, and initData sends it as the request's type. Every path through the reply,
 * including network errors, unparsable bodies and failure codes, ends by setting the empty view.
 */
package com.velriria.aitianshi.ui.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.adapter.YuYueListAdapter;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.YuYueListBean;
import com.velriria.aitianshi.ui.usercenter.YuyueInfoActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/** The user's vaccine bookings of one kind: 0 all, 1 valid, 2 expired. */
public class YimiaoYuyueFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    YuYueListAdapter yuYueListAdapter;

    /**
     * Required for recreation by the framework; without a later setArguments, getArguments is null
     * and initData would throw.
     */
    public YimiaoYuyueFragment() {
    }

    /**
     * Example: type 2 is stored as the int 2 and later sent as the text "2".
     */
    public YimiaoYuyueFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutResource() {
        // Reuses the activity_kangti_yu_yue layout for its R.id.recyclerView.
        return R.layout.activity_kangti_yu_yue;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An empty starting list lets initView register the click listener before any data has
        // loaded.
        yuYueListAdapter = new YuYueListAdapter(getActivity(), new ArrayList<YuYueListBean>());
        recyclerView.setAdapter(yuYueListAdapter);
        yuYueListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it matches the list last set by
                // setNewData.
                YuYueListBean bean = yuYueListAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), YuyueInfoActivity.class);
                // YuyueInfoActivity receives the booking's yu_id as "id" and the vaccine name as
                // "name".
                intent.putExtra("id", bean.getYu_id());
                intent.putExtra("name", bean.getYm_name());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // us_id comes from the id saved under SPHelper.LONGI_ID at login.
        OkHttpUtils.get().url("http://app.example/index.php/Mobile/yuyue_list")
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
                    // Only a success reply swaps in the parsed list; a failure code keeps the
                    // current data.
                    if (baseBean.isSuccess()) {
                        yuYueListAdapter.setNewData(JSON.parseArray(baseBean.data, YuYueListBean.class));
                    }
                } catch (Exception e) {
                }
                // Called even after a successful load; the adapter shows the empty view only while
                // its data is empty.
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // Skipped when the fragment has detached before the reply arrives, since getActivity is
        // then null and inflating would fail.
        if (getActivity() != null) {
            yuYueListAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.emptyview, null));
        }
    }
}
