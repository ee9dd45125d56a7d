/*
 * Shows vaccine appointments from YuYueListBean: the vaccine name, the station name and a status
 * badge whose text and background follow the item's type string. It uses the same layout and
 * status rule as KangTiYuYueListAdapter.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.YuYueListBean;

import java.util.List;

/**
 * <p>
 * 预约列表
 * </p >
 */

public class YuYueListAdapter extends BaseQuickAdapter<YuYueListBean, BaseViewHolder> {
    Context context;

    public YuYueListAdapter(Context context, List<YuYueListBean> data) {
        super(R.layout.item_yuyue_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, YuYueListBean yuYueListBean) {
        baseViewHolder.setText(R.id.tvName, yuYueListBean.getYm_name());
        baseViewHolder.setText(R.id.tvHospital, yuYueListBean.getJz_name());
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
