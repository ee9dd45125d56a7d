/*
 * Lists vaccines for selection, each YiMiaoListBean row showing ym_name in tvYimiaoName and kc_num
 * in tvYimiaoNum of the item_yimiao_list layout. No click listener is registered here.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.YiMiaoListBean;

import java.util.List;

/**
 * <p>
 * 疫苗选择
 * </p >
 */

public class YiMiaoSelectAdapter extends BaseQuickAdapter<YiMiaoListBean, BaseViewHolder> {
    Context context;

    public YiMiaoSelectAdapter(Context context, List<YiMiaoListBean> data) {
        super(R.layout.item_yimiao_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, YiMiaoListBean item) {
        baseViewHolder.setText(R.id.tvYimiaoName, item.getYm_name());
        baseViewHolder.setText(R.id.tvYimiaoNum, item.getKc_num());
    }


}
