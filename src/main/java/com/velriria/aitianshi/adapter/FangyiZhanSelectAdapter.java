/*
 * Fills each row of item_fangyizhan_list from a FangyiZhanBean with the station's name, address,
 * business scope, certificate number and phone. Every field except the name gets a fixed Chinese
 * label in front of it.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.FangyiZhanBean;

import java.util.List;

/**
 * <p>
 * 防疫站选择
 * </p >
 */

public class FangyiZhanSelectAdapter extends BaseQuickAdapter<FangyiZhanBean, BaseViewHolder> {
    Context context;

    public FangyiZhanSelectAdapter(Context context, List<FangyiZhanBean> data) {
        super(R.layout.item_fangyizhan_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, FangyiZhanBean cityBean) {
        baseViewHolder.setText(R.id.tvName, cityBean.getJz_name());
        // String concatenation turns a null field into the text null after the label, so a missing
        // address shows as 地址：null.
        baseViewHolder.setText(R.id.tvAddress, "地址：" + cityBean.getJz_add());
        baseViewHolder.setText(R.id.tvYewu, "业务范围：" + cityBean.getJz_yewu());
        baseViewHolder.setText(R.id.tvNo, "资质证书编号：" + cityBean.getJz_zizhi());
        baseViewHolder.setText(R.id.tvPhone, "电话：" + cityBean.getJz_phone());
    }


}
