/*
 * Shows record entries with a time and text from each JiLuBean, plus a name that comes from stored
 * preferences rather than from the item.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.JiLuBean;

import java.util.List;

/**
 * <p>
 * 记录列表
 * </p >
 */

public class JiLuListAdapter extends BaseQuickAdapter<JiLuBean, BaseViewHolder> {
    Context context;

    public JiLuListAdapter(Context context, List<JiLuBean> data) {
        super(R.layout.item_jilu, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, JiLuBean jiLuBean) {
        // Read from SPHelper under BABY_NAME on every bind, so all rows show the same stored name.
        baseViewHolder.setText(R.id.tvName, SPHelper.getString(context, SPHelper.BABY_NAME));
        baseViewHolder.setText(R.id.tvTime, jiLuBean.getJl_time());
        baseViewHolder.setText(R.id.tvContent, jiLuBean.getJl_text());
    }


}
