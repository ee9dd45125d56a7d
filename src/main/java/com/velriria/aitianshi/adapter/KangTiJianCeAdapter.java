/*
 * Lists health-check types, one KangTiJianCeTypeBean per row, writing kt_name into tvName of the
 * item_kangtijiance layout, which ContactPeopleCeAdapter also inflates. Nothing else in the row is
 * set here.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.KangTiJianCeTypeBean;

import java.util.List;

/**
 * <p>
 * 康体检测列表
 * </p >
 */

public class KangTiJianCeAdapter extends BaseQuickAdapter<KangTiJianCeTypeBean, BaseViewHolder> {
    Context context;

    public KangTiJianCeAdapter(Context context, List<KangTiJianCeTypeBean> data) {
        super(R.layout.item_kangtijiance, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, KangTiJianCeTypeBean jiLuBean) {
        baseViewHolder.setText(R.id.tvName, jiLuBean.getKt_name());
    }


}
