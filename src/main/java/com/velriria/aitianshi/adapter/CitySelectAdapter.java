/*
 * Binds a list of CityBean items to rows of the item_city_select layout, showing only each city's
 * name in tvCity. The data list goes to the BaseQuickAdapter base at construction, and convert
 * fills each row as it is bound.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.CityBean;

import java.util.List;

/**
 * <p>
 * 城市选择
 * </p >
 */

public class CitySelectAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    Context context;

    public CitySelectAdapter(Context context, List<CityBean> data) {
        super(R.layout.item_city_select, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CityBean cityBean) {
        baseViewHolder.setText(R.id.tvCity, cityBean.getName());
    }


}
