/*
 * Shows a doctor read from the Serializable extra doc: name, hospital and introduction, with a
 * fixed round icon. The consult button opens a private RongIM chat with the doctor's target id;
 * the reward button sends the typed amount and the doctor id to PayActivity2.
 */
package com.velriria.aitianshi.ui.faxian.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.Doctors;
import com.velriria.aitianshi.base.ToolbarActivity;
import com.velriria.aitianshi.utils.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** The doctor passed under "doc": consult by chat, or reward through PayActivity2. */
public class DocInfoActivity extends ToolbarActivity {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvHospital)
    TextView tvHospital;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.etMoney)
    EditText etMoney;
    /**
     * Any Doctors subtype, such as DocBean or DoctorBean, is accepted here.
     */
    Doctors doctor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_doc_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        doctor = (Doctors) getIntent().getSerializableExtra("doc");
        // The picture is the same bundled icon for every doctor, not one from the data.
        ImageLoader.loadRoundRes(this, R.mipmap.icon04, image);
        tvName.setText(doctor.getDoc_name());
        tvHospital.setText(doctor.getDoc_hospital());
        tvInfo.setText(doctor.getDoc_intro());
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.tvZixun)
    public void tvZixun() {
        RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, doctor.getTargetId(), doctor.getDoc_name());
    }

    @OnClick(R.id.tvReward)
    public void tvReward() {
        String money = etMoney.getText().toString();
        // Only an empty field is refused; the text is otherwise parsed, so 12.5 becomes 12.5f.
        if (money.isEmpty()) {
            ToastHelper.toast("请输入打赏金额");
            return;
        }
        Intent intent = new Intent(this, PayActivity2.class);
        // PayActivity2 must read the keys moeny and docId exactly as spelled here.
        intent.putExtra("moeny", Float.parseFloat(money));
        intent.putExtra("docId", doctor.getDoc_id());
        startActivity(intent);
    }
}
