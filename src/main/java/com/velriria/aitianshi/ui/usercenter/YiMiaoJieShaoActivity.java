/*
 * Shows a vaccine's introduction page by its "id" extra and, once the checkbox is ticked, opens
 * SelectTimeActivity with the vaccine id and the yu_jz_id passed through.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.content.Intent;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.ui.faxian.activity.SelectTimeActivity;

/**
 * The vaccine's introduction, in the web view that DeviceShuomingActivity fills; once it is agreed
 * to, booking goes on to SelectTimeActivity.
 */
public class YiMiaoJieShaoActivity extends DeviceShuomingActivity {
    @BindView(R.id.cb)
    CheckBox cb;

    @Override
    public int getLayoutId() {
        // This layout must carry cb and stateButton, which the base layout has no need for.
        return R.layout.activity_yi_miao_jie_shao;
    }

    @Override
    public void initData() {
        // The "id" extra is concatenated as ym_id; if it is absent, the text null is appended.
        loadPage("http://api.example/index.php/Mobile/ym_jieshao?ym_id=" + getIntent().getStringExtra("id"));
    }

    @OnClick(R.id.stateButton)
    public void stateButton() {
        // Without the box ticked, a toast asks the user to agree and nothing opens.
        if (!cb.isChecked()) {
            ToastHelper.toast("请先阅读并同意疫苗介绍");
            return;
        }
        Intent intent = new Intent(this, SelectTimeActivity.class);
        // The incoming "id" is forwarded under the key ym_id; yu_jz_id is copied across unchanged.
        intent.putExtra("ym_id", getIntent().getStringExtra("id"));
        intent.putExtra("yu_jz_id", getIntent().getStringExtra("yu_jz_id"));
        startActivity(intent);
    }
}
