/*
 * Builds a screen with two doctor cards and two news items from one GET response, plus taps that
 * open doctor lists, news pages, chats and BaoxianActivity. initView sets placeholder round
 * images, and initData fetches the doctors_type data. The response fills the cards in order:
 * doctor 0, then doctor 1, then the news list. Each step stores its bean or id in a field that a
 * tap handler reads later, so a failure partway leaves earlier fields set and later ones null. The
 * taps check for those null or short fields before starting chats or news pages.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.DocBean;
import com.velriria.aitianshi.bean.ZiXunBean;
import com.velriria.aitianshi.ui.faxian.activity.DoctorListActivity;
import com.velriria.aitianshi.ui.usercenter.BaoxianActivity;
import com.velriria.aitianshi.ui.usercenter.WebViewActivity;
import com.velriria.aitianshi.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThirdFragment_Two extends BaseFragment {


    @BindView(R.id.ivDoc)
    ImageView ivDoc;
    @BindView(R.id.ivDoc01)
    ImageView ivDoc01;
    @BindView(R.id.ivDoc02)
    ImageView ivDoc02;
    @BindView(R.id.ivDoc03)
    ImageView ivDoc03;
    @BindView(R.id.tvDocName01)
    TextView tvDocName01;
    @BindView(R.id.tvDocName02)
    TextView tvDocName02;
    @BindView(R.id.tvDocDes01)
    TextView tvDocDes01;
    @BindView(R.id.tvDocDes02)
    TextView tvDocDes02;
    @BindView(R.id.tvDocHos01)
    TextView tvDocHos01;
    @BindView(R.id.tvDocHos02)
    TextView tvDocHos02;
    @BindView(R.id.newTitle02)
    TextView newTitle02;
    @BindView(R.id.newTitle01)
    TextView newTitle01;
    @BindView(R.id.newInfo01)
    TextView newInfo01;
    @BindView(R.id.newInfo02)
    TextView newInfo02;
    @BindView(R.id.iv01)
    ImageView iv01;
    @BindView(R.id.iv02)
    ImageView iv02;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_third_two;
    }


    @Override
    protected void initView() {
        // Round placeholder images are set once here: ivDoc and ivDoc01 share one picture, and
        // ivDoc02 and ivDoc03 share another. Nothing later in this class replaces them.
        ImageLoader.loadRoundRes(getActivity(), R.mipmap.icon04, ivDoc);
        ImageLoader.loadRoundRes(getActivity(), R.mipmap.icon04, ivDoc01);
        ImageLoader.loadRoundRes(getActivity(), R.mipmap.yingyangshi, ivDoc02);
        ImageLoader.loadRoundRes(getActivity(), R.mipmap.yingyangshi, ivDoc03);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Type ids of the two doctor groups, sent to DoctorListActivity by the two More taps; each
     * stays null until its doctors entry is read.
     */
    String doctors_type_id01;
    String doctors_type_id02;
    /**
     * Doctors for the two chat taps, each parsed from the child object of its doctors entry.
     */
    DocBean docBean01;
    DocBean docBean02;
    List<ZiXunBean> ziXunBeans;

    @Override
    protected void initData() {
        OkHttpUtils.get().url("http://app-server.example/index.php/Mobile/doctors_type").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                ToastHelper.toast("获取异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    if (baseBean.isSuccess()) {
                        // The envelope's data is a JSON string holding a doctors array and a news
                        // array. It is reopened with org.json, so a missing key or index throws
                        // and ends the handler through the catch below.
                        JSONObject jsonObject = new JSONObject(baseBean.data);


                        JSONArray jsonArray=jsonObject.getJSONArray("doctors");
                        // Fields are filled strictly in order. If doctors has one entry,
                        // getJSONObject(1) throws after docBean01 and doctors_type_id01 are set,
                        // so the first card and its taps work while docBean02, doctors_type_id02
                        // and the news stay null.
                        JSONObject doctorType01 =jsonArray.getJSONObject(0);
                        doctors_type_id01=doctorType01.getString("doctors_type_id");
                        docBean01= JSON.parseObject(doctorType01.getString("child"),DocBean.class);
                        tvDocDes01.setText(docBean01.getDoc_intro());
                        // Only the displayed name gets the fixed suffix; the name stored in
                        // docBean01, used as the chat title, does not.
                        tvDocName01.setText(docBean01.getDoc_name()+"(在线医生)");
                        tvDocHos01.setText(docBean01.getDoc_hospital());
                        JSONObject doctorType02 =jsonArray.getJSONObject(1);
                        docBean02= JSON.parseObject(doctorType02.getString("child"),DocBean.class);
                        doctors_type_id02=doctorType02.getString("doctors_type_id");
                        tvDocDes02.setText(docBean02.getDoc_intro());
                        tvDocName02.setText(docBean02.getDoc_name()+"(在线医生)");
                        tvDocHos02.setText(docBean02.getDoc_hospital());
                        // ziXunBeans is assigned before items 0 and 1 are read. It is therefore
                        // non-null even when the reads below throw, so the taps check its size.
                        ziXunBeans= JSON.parseArray(jsonObject.getString("news"),ZiXunBean.class);
                        newInfo01.setText(ziXunBeans.get(0).getNew_content());
                        newInfo02.setText(ziXunBeans.get(1).getNew_content());
                        // Each headline image is loaded from the server root joined with the
                        // relative path in new_headpic.
                        ImageLoader.loadImage(getActivity(),"http://app-server.example/"+ ziXunBeans.get(0).getNew_headpic(),iv01);

                        newTitle01.setText(ziXunBeans.get(0).getNew_title());
                        newTitle02.setText(ziXunBeans.get(1).getNew_title());
                        ImageLoader.loadImage(getActivity(),"http://app-server.example/"+ ziXunBeans.get(1).getNew_headpic(),iv02);

                    } else {
                        // A non-success envelope shows its msg as a toast and leaves every field
                        // unchanged.
                        ToastHelper.toast(baseBean.msg);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @OnClick(R.id.tvMore01)
    public void more01(){
        Intent intent=new Intent(getActivity(),DoctorListActivity.class);
        // If doctors_type_id01 is still null, the extra is null and the list screen opens anyway.
        intent.putExtra("doctors_type_id",doctors_type_id01);
        startActivity(intent);
    }
    @OnClick(R.id.tvMore02)
    public void more02(){
        Intent intent=new Intent(getActivity(),DoctorListActivity.class);
        intent.putExtra("doctors_type_id",doctors_type_id02);
        startActivity(intent);
    }

    @OnClick(R.id.llZixun01)
    public void llZixun01(){
        if(ziXunBeans==null || ziXunBeans.isEmpty()){
            return;
        }
        Intent intent=new Intent(getActivity(),WebViewActivity.class);
        intent.putExtra("id",ziXunBeans.get(0).getNews_id());
        startActivity(intent);
    }

    @OnClick(R.id.llZixun02)
    public void llZixun02(){
        // Needs a second news item, since the item at index 1 supplies the page id.
        if(ziXunBeans==null || ziXunBeans.size()<2){
            return;
        }
        Intent intent=new Intent(getActivity(),WebViewActivity.class);
        intent.putExtra("id",ziXunBeans.get(1).getNews_id());
        startActivity(intent);
    }
    @OnClick(R.id.tvMoreZixun)
    public void tvMoreZixun(){
        Intent intent=new Intent(getActivity(),WebViewActivity.class);
        // Passes a fixed url instead of an id, so WebViewActivity gets the "url" extra here and
        // the "id" extra from the two news taps.
        intent.putExtra("url","http://app-server.example/index.php/index/new_list");
        startActivity(intent);
    }

    @OnClick(R.id.tvDocZixun02)
    public void tvDocZixun02(){
        if(docBean02==null){
            return;
        }
        // Starts a private chat with the second doctor, using the target id as the conversation
        // key and the name as the title.
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, docBean02.getTargetId(),  docBean02.getDoc_name());
    }

    @OnClick(R.id.tvDocZixun)
    public void tvDocZixun(){
        if(docBean01==null){
            return;
        }
        RongIM.getInstance().startConversation(getActivity(), Conversation.ConversationType.PRIVATE, docBean01.getTargetId(),  docBean01.getDoc_name());
    }
    @OnClick(R.id.rlbaoxian)
    public void baoxian(){
        startActivity(BaoxianActivity.class);
    }
}
