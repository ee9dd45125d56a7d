/*
 * Shows check-up appointments from KangTiYuYueListBean: the item name, the place name and a status
 * badge whose text and background follow the item's type string. It shares the item_yuyue_list
 * layout and the same status rule with YuYueListAdapter.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.KangTiYuYueListBean;

import java.util.List;

/**
 * <p>
 * 康体预约列表
 * </p >
 */

public class KangTiYuYueListAdapter extends BaseQuickAdapter<KangTiYuYueListBean, BaseViewHolder> {
    Context context;

    public KangTiYuYueListAdapter(Context context, List<KangTiYuYueListBean> data) {
        super(R.layout.item_yuyue_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, KangTiYuYueListBean yuYueListBean) {
        baseViewHolder.setText(R.id.tvName, yuYueListBean.getKt_name());
        baseViewHolder.setText(R.id.tvHospital, yuYueListBean.getJc_dname());
        TextView tvStatus = baseViewHolder.getView(R.id.tvStatus);
        // Comparing against the literal keeps a null type from throwing; null or any value other
        // than 0 gets the expired text and background.
        if ("0".equals(yuYueListBean.getType())) {
            baseViewHolder.setText(R.id.tvStatus, "未失效");
            tvStatus.setBackground(context.getDrawable(R.drawable.yuyue_weishixiao_bg));
        } else {
            baseViewHolder.setText(R.id.tvStatus, "已失效");
            tvStatus.setBackground(context.getDrawable(R.drawable.yuyue_shixiao_bg));
        }
    }


}
