/*
 * Shows the result of a paid booking. When the screen loads, it asks the server for the booking
 * whose id came in the launching intent's "id" extra. On a successful reply it loads the returned
 * QR code URL into the image view and writes the booking number into the text view. Of the base
 * activity's hooks, only getLayoutId and initData have bodies here. The success button just closes
 * the screen.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PayResultActivity extends ToolbarActivity {
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.image)
    ImageView imageView;

    @OnClick(R.id.tvSuccess)
    public void tvSuccess(){
        // No result is set before finishing, so a caller that started this screen for a result
        // receives the default result code.
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The booking id is read from the intent when the request is built. The callback runs
        // later, once the reply arrives, and only then touches the bound views.
        OkHttpUtils.get().url("http://api.example/index.php/Mobile/pay_orver")
                .addParams("ktyu_id", this.getIntent().getStringExtra("id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastHelper.toast("获取异常");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // An exception thrown while parsing or filling the views shows the same
                        // toast as a network error, so the user cannot tell the two apart.
                        try {
                            Log.e("XXX",response);
                            BaseBean baseBean = JSON.parseObject(response,BaseBean.class);
                            // A reply that is not a success shows nothing, and the views keep what
                            // the layout gave them.
                            if(baseBean.isSuccess()){
                                ImageLoader.loadImage(PayResultActivity.this,baseBean.qr_url,imageView);
                                // For example, a ktyu_num of 12 gives the text 您成功预约第12号.
                                tvNo.setText("您成功预约第"+baseBean.ktyu_num+"号");
                            }
                        }catch (Exception e){
                            ToastHelper.toast("获取异常");
                        }
                    }
                });
    }

    @Override
    public void initPresenter() {

    }
}
