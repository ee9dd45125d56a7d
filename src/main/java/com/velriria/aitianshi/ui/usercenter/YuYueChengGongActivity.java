/*
 * Shows a booking result: initData puts the "yu_num" intent extra into the tvNo text and sets a
 * fixed QR image, and tapping tvSuccess finishes the activity.
 */
package com.velriria.aitianshi.ui.usercenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.ToolbarActivity;

public class YuYueChengGongActivity extends ToolbarActivity {


    @BindView(R.id.image_1)
    ImageView imageView;

    

    @BindView(R.id.tvNo)
    TextView tvNo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = findViewById(R.id.image_1);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // A missing extra yields null, which string concatenation prints as "null".
        String yu_num = getIntent().getStringExtra("yu_num");

        tvNo.setText("您成功预约第" + yu_num + "号");
        imageView.setImageResource(R.mipmap.qr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initPresenter() {
    }

    @OnClick(R.id.tvSuccess)
    public void tvSuccess() {
        finish();
    }
}
