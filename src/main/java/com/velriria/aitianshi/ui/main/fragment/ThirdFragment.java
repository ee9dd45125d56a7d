/*
 * Shows one doctor's name and hospital plus a day value, and routes taps to other screens.
 * initData calls getDoctor, which puts a round placeholder image in llDoc and sends two separate
 * GET requests whose callbacks fill the labels. The doctor request also stores the first returned
 * entry in doctorBean, which the chat and profile taps read. Until that request succeeds with a
 * non-empty list, those two taps do nothing. The other taps open fixed screens and need no loaded
 * data.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.DoctorBean;
import com.velriria.aitianshi.ui.faxian.activity.DocInfo2Activity;
import com.velriria.aitianshi.ui.faxian.activity.DoctorListActivity;
import com.velriria.aitianshi.ui.faxian.activity.KangtiYuYueActivity;
import com.velriria.aitianshi.ui.faxian.activity.QuestionListActivity;
import com.velriria.aitianshi.ui.usercenter.BaoxianActivity;
import com.velriria.aitianshi.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import okhttp3.Call;

public class ThirdFragment extends BaseFragment {


    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvDoctorName)
    TextView tvDoctorName;
    @BindView(R.id.tvDay)
    TextView tvDay;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_third;
    }

    @OnClick(R.id.tvZixunwo)
    public void tvZixunwo(){
        startActivity(DoctorListActivity.class);
    }


    @Override
    protected void initData() {
        getDoctor();
    }

    /**
     * Set only from the first element of a successful, non-empty doctors response and null
     * otherwise; zixun and llDoc check for null before using it.
     */
    DoctorBean doctorBean;
    private void getDoctor() {
        ImageLoader.loadRoundRes(getActivity(), R.mipmap.icon04, llDoc);
        OkHttpUtils.get().url("http://app-server.example/index.php/Mobile/doctors").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    // The envelope is parsed first; its data field holds the doctor list as a JSON
                    // string, which is parsed a second time.
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    if (baseBean.isSuccess()) {
                        List<DoctorBean> preDoctors = JSON.parseArray(baseBean.data, DoctorBean.class);
                        // An empty or missing list leaves doctorBean and both labels unchanged.
                        if(preDoctors == null || preDoctors.size() == 0){
                            return;
                        }
                        doctorBean = preDoctors.get(0);
                        tvDoctorName.setText(preDoctors.get(0).getDoc_name());
                        tvHospital.setText(preDoctors.get(0).getDoc_hospital());
                    }
                }catch (Exception e){
                }
            }
        });

        // Sends the stored login id as us_id; the day field of a successful reply is shown as text
        // in tvDay.
        OkHttpUtils.get().url("http://app-server.example/index.php/Mobile/kt_day").addParams("us_id", SPHelper.getString(getActivity(), SPHelper.LONGI_ID)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try{
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    if (baseBean.isSuccess()) {
                        tvDay.setText(baseBean.day);
                    }
                }catch (Exception e){
                    Log.e("XXX","s");
                }
            }
        });
    }
    @BindView(R.id.llDoc)
    ImageView llDoc;
    @OnClick(R.id.tvbaoxian)
    public  void tvbaoxian(){
        startActivity(BaoxianActivity.class);
    }

    @OnClick(R.id.llQuestion)
    public  void llQuestion(){

        startActivity(QuestionListActivity.class);
    }
    @OnClick(R.id.tvZixun)
    public void zixun(){
        // Returns silently while no doctor has loaded; otherwise opens a private chat keyed by the
        // doctor's target id and titled with the doctor's name.
        if(doctorBean==null){
            return;
        }
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, doctorBean.getTargetId(),  doctorBean.getDoc_name());
    }


    @OnClick(R.id.llDoc)
    public void llDoc(){
        if(doctorBean==null){
            return;
        }
        Intent intent=new Intent(getActivity(), DocInfo2Activity.class);
        // The whole DoctorBean goes into the intent as an object, so the detail screen reads it
        // back under the key "doc".
        intent.putExtra("doc",doctorBean);
        startActivity(intent);
    }
    @OnClick(R.id.tvYuyue)
    public void yuyue(){
        startActivity(KangtiYuYueActivity.class);
    }

    @Override
    protected void initView() {

    }


    @Override
    public void initPresenter() {

    }


}
