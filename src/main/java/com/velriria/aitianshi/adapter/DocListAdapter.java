/*
 * Renders DocBean items as doctor rows with a rounded picture, the doctor's name, hospital and
 * introduction text. The picture is loaded through ImageLoader with the context kept at
 * construction.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.DocBean;
import com.velriria.aitianshi.utils.ImageLoader;

import java.util.List;

/**
 * <p>
 * 医生列表
 * </p >
 */

public class DocListAdapter extends BaseQuickAdapter<DocBean, BaseViewHolder> {
    Context context;

    public DocListAdapter(Context context, List<DocBean> data) {
        super(R.layout.item_doc_list, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, DocBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.image);
        // The picture is always the launcher icon resource, the same for every row; no image field
        // of the item is read.
        ImageLoader.loadRoundRes(context, R.mipmap.ic_launcher,imageView);
        baseViewHolder.setText(R.id.tvName, item.getDoc_name());
        baseViewHolder.setText(R.id.tvHospital, item.getDoc_hospital());
        baseViewHolder.setText(R.id.tvInfo, item.getDoc_intro());
    }


}
