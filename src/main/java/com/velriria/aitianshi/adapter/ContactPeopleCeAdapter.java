/*
 * Shows a list of PositionBean entries, one per row, putting each entry's jc_name into tvName. It
 * reuses the item_kangtijiance row layout, so its rows look the same as those of
 * KangTiJianCeAdapter.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.PositionBean;

import java.util.List;

/**
 * <p>
 * 联系人列表
 * </p >
 */

public class ContactPeopleCeAdapter extends BaseQuickAdapter<PositionBean, BaseViewHolder> {
    Context context;

    public ContactPeopleCeAdapter(Context context, List<PositionBean> data) {
        super(R.layout.item_kangtijiance, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PositionBean item) {
        baseViewHolder.setText(R.id.tvName, item.getJc_name());
    }


}
