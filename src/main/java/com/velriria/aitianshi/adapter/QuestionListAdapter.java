/*
 * Displays QuestionBean items, one per row of item_question, with q_title in tvTitle and q_text in
 * tvContent, both passed through unchanged.
 */
package com.velriria.aitianshi.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.bean.QuestionBean;

import java.util.List;

/**
 * <p>
 * 问题列表
 * </p >
 */

public class QuestionListAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
    Context context;

    public QuestionListAdapter(Context context, List<QuestionBean> data) {
        super(R.layout.item_question, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionBean questionBean) {
        baseViewHolder.setText(R.id.tvTitle, questionBean.getQ_title());
        baseViewHolder.setText(R.id.tvContent, questionBean.getQ_text());
    }


}
