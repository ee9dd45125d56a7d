/*
 * Collects a baby's profile on one form and posts it to the server. Text fields are typed in,
 * while sex, birthday and places come from pickers. The four place handlers open
 * CitySelectActivity with request codes 1 to 4, and onActivityResult stores the returned CityBean
 * in province, shi, xian or zhen and blanks every selection below it. tvSubmit checks the fields
 * in a fixed order and sends them only when province, shi and xian are set. On a success reply it
 * saves the name and birthday, opens MainActivity and closes itself.
 */
package com.velriria.aitianshi.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.jarhead.common.base.BaseActivity;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.MainActivity;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.CityBean;
import com.velriria.aitianshi.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class BabyInfoActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_info;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initToobar() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Filled in by BabyInfoActivity_ViewBinding before any click handler can run; these seven
     * EditText fields are typed by the user, while etSex and etBirth below are TextViews that only
     * the pickers fill.
     */
    @BindView(R.id.etBabyName)
    EditText etBabyName;
    @BindView(R.id.etDadName)
    EditText etDadName;
    @BindView(R.id.etMumName)
    EditText etMumName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etWX)
    EditText etWX;
    @BindView(R.id.etDian)
    EditText etDian;

    @BindView(R.id.etSex)
    TextView etSex;
    @BindView(R.id.etBirth)
    TextView etBirth;


    @BindView(R.id.tvProvince)
    TextView tvProvince;
    @BindView(R.id.tvShi)
    TextView tvShi;
    @BindView(R.id.tvXian)
    TextView tvXian;
    @BindView(R.id.tvZhen)
    TextView tvZhen;

    /**
     * Each selection stays null until picked, and a null parent stops the next picker from
     * opening, so they can only be filled from the top down.
     */
    CityBean province;
    CityBean shi;
    CityBean xian;
    CityBean zhen;

    /**
     * Also nulls the four selections, so the shi, xian and zhen pickers refuse to open again until
     * a province is picked anew.
     */
    @OnClick(R.id.tvReset)
    public void tvReset(){
        etBabyName.setText("");
        etDadName.setText("");
        etMumName.setText("");
        etName.setText("");
        etPhone.setText("");
        etWX.setText("");
        etDian.setText("");
        etSex.setText("");
        etBirth.setText("");
        tvProvince.setText("");
        tvShi.setText("");
        tvXian.setText("");
        tvZhen.setText("");
        province = null;
        shi  = null;
        xian  = null;
        zhen  = null;

    }


    /**
     * Fields are checked in the order below and the first empty one ends the call, so the address
     * message only shows once every text field is filled.
     */
    @OnClick(R.id.tvSubmit)
    public void tvSubmit(){

        // Declared final because the response callback reads it after this method has already
        // returned; birth below is final for the same reason.
        final String name = etBabyName.getText().toString();
        if (StringUtils.isEmpty(name, "请输入宝宝姓名")){
            return;
        }

        String dadName = etDadName.getText().toString();
        if (StringUtils.isEmpty(dadName, "请输入宝爸姓名")){
            return;
        }
        String mumName = etMumName.getText().toString();
        if (StringUtils.isEmpty(mumName, "请输入宝妈姓名")){
            return;
        }
        String exigencyName = etName.getText().toString();
        if (StringUtils.isEmpty(exigencyName, "请输入紧急联系人")){
            return;
        }
        String exigencyPhone = etPhone.getText().toString();
        if (StringUtils.isEmpty(exigencyPhone, "请输入紧急电话")){
            return;
        }
        String wx = etWX.getText().toString();
        if (StringUtils.isEmpty(wx, "请输入微信／QQ")){
            return;
        }
        String sex = etSex.getText().toString();
        if (StringUtils.isEmpty(sex, "请选择宝宝性别")){
            return;
        }
        final String birth = etBirth.getText().toString();
        if (StringUtils.isEmpty(birth, "请选择宝宝生日")){
            return;
        }
        String dian = etDian.getText().toString();
        if (StringUtils.isEmpty(dian, "请输入接种点")){
            return;
        }
        if (province != null && shi != null && xian != null){
            // Only the ids of the selections are sent, not the names shown in the TextViews, and
            // us_id is the value stored under SPHelper.LONGI_ID.
            OkHttpUtils
                    .post()
                    .url("http://api.example/index.php/Mobile/change_info")
                    .addParams("us_id", SPHelper.getString(BabyInfoActivity.this,SPHelper.LONGI_ID))
                    .addParams("us_babyname", name)
                    .addParams("us_daddyname", dadName)
                    .addParams("us_momname", mumName)
                    .addParams("us_exigencename", exigencyName)
                    .addParams("us_exigencephone", exigencyPhone)
                    .addParams("us_qx", wx)
                    .addParams("us_sheng",province.getId())
                    .addParams("us_shi",shi.getId())
                    .addParams("us_qu",xian.getId())
                    .addParams("us_jiezhong", dian)
                    .addParams("us_sex",sex)
                    .addParams("us_birthday",birth)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            ToastHelper.toast("提交异常");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The server's message is shown whether or not the reply reports
                            // success, and a reply that cannot be parsed gets the same toast as a
                            // network error.
                            try{
                                BaseBean bean = JSON.parseObject(response,BaseBean.class);
                                ToastHelper.toast(bean.msg);
                                if (bean.isSuccess()){
                                    startActivity(MainActivity.class);
                                    // The birthday and name are stored under BABY_BIRTH and
                                    // BABY_NAME only after a success reply.
                                    SPHelper.putString(BabyInfoActivity.this,SPHelper.BABY_BIRTH,birth);
                                    SPHelper.putString(BabyInfoActivity.this,SPHelper.BABY_NAME,name);
                                    finish();
                                }
                            }catch (Exception e){
                                ToastHelper.toast("提交异常");
                            }
                        }
                    });
        }else {
            ToastHelper.toast("请选择家庭地址");
        }
    }


    /**
     * No id extra is sent, so CitySelectActivity requests its list without a filter; the value 1
     * serves as the request code here and as the result code it returns.
     */
    @OnClick(R.id.tvProvince)
    public void tvProvince(){
        Intent intent = new Intent(this, CitySelectActivity.class);
        intent.putExtra("code",1);
        startActivityForResult(intent,1);
    }
    /**
     * Passes the chosen province's id so the list is narrowed to entries under it; tvXian and
     * tvZhen below do the same with their parent.
     */
    @OnClick(R.id.tvShi)
    public void tvShi(){
        if (province == null){
            ToastHelper.toast("请先选择所在省");
            return;
        }
        Intent intent = new Intent(this, CitySelectActivity.class);
        intent.putExtra("id",province.getId());
        intent.putExtra("code",2);
        startActivityForResult(intent,2);
    }
    @OnClick(R.id.tvXian)
    public void tvXian(){
        if (shi == null){
            ToastHelper.toast("请先选择所在市");
            return;
        }
        Intent intent = new Intent(this, CitySelectActivity.class);
        intent.putExtra("id",shi.getId());
        intent.putExtra("code",3);
        startActivityForResult(intent,3);
    }
    @OnClick(R.id.tvZhen)
    public void tvZhen(){
        if (xian == null){
            ToastHelper.toast("请先选择所在县／区");
            return;
        }
        Intent intent = new Intent(this, CitySelectActivity.class);
        intent.putExtra("id",xian.getId());
        intent.putExtra("code",4);
        startActivityForResult(intent,4);
    }

    /**
     * Only requestCode decides which selection is set; resultCode is not read. Data is null when
     * the picker is left without tapping an item, and the early return keeps every earlier
     * selection. Example: requestCode 2 passes the second and third tests, so xian and zhen are
     * cleared, province is kept, and the returned bean becomes shi.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null){
            return;
        }
        // A new province, city or county clears the places picked below it.
        if (requestCode < 2){ shi = null; tvShi.setText(""); }
        if (requestCode < 3){ xian = null; tvXian.setText(""); }
        if (requestCode < 4){ zhen = null; tvZhen.setText(""); }
        if (requestCode == 1){
            province = (CityBean) data.getSerializableExtra("city");
            tvProvince.setText(province.getName());
        }else  if (requestCode == 2){
            shi = (CityBean) data.getSerializableExtra("city");
            tvShi.setText(shi.getName());
        }else  if (requestCode == 3){
            xian = (CityBean) data.getSerializableExtra("city");
            tvXian.setText(xian.getName());
        }else  if (requestCode == 4){
            zhen = (CityBean) data.getSerializableExtra("city");
            tvZhen.setText(zhen.getName());
        }
    }

    @OnClick(R.id.etBirth)
    public void etBirth(){
        // The boolean array shows the year, month and day columns and hides hour, minute and
        // second; the chosen date is formatted by StringUtils.parseDate into etBirth.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date,View v) {//选中事件回调
                BabyInfoActivity.this.etBirth.setText(StringUtils.parseDate(date));

            }
        }).setType(new boolean[]{true, true, true,false,false,false })
                .setCancelText("取消")
                .setSubmitText("确定")
                .build();

        // The wheel starts at today's date each time, not at a birthday picked earlier.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @OnClick(R.id.etSex)
    public void etSex(){
       // options1 indexes this list, so 0 yields the first entry and 1 the second; the chosen text
       // itself is what tvSubmit later sends as us_sex.
       final List sexs = new ArrayList<>();
        sexs.add("男");
        sexs.add("女");
        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
               etSex.setText((String) sexs.get(options1));
            }
        }).build();
        pickerView.setPicker(sexs);//添加数据
        pickerView.show();
    }

}
