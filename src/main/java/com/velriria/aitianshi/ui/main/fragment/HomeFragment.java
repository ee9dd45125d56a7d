/*
 * Home screen that shows the stored child profile, a list of YiMiaoListBean entries from the
 * jiezhong_date request and the currently chosen FangyiZhanBean. Taps are routed to the detail,
 * query and YiMiaoJieShao screens. initPresenter registers with EventBus so a ChangeInfoEvent
 * reruns initData, and onDestroy unregisters. Profile text and avatar come from SPHelper in
 * onResume, while the remote reply fills tvDay, tvYimiaoTime and the list. selectedFangyizhan is
 * set only in onActivityResult, and every screen opened from here except the selection screen is
 * refused until it is set.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.DensityUtil;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.jarhead.common.commonwidget.StateButton;
import com.velriria.aitianshi.CircleImageView;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.base.BaseBean;
import com.velriria.aitianshi.bean.ChangeInfoEvent;
import com.velriria.aitianshi.bean.FangyiZhanBean;
import com.velriria.aitianshi.bean.YiMiaoListBean;
import com.velriria.aitianshi.ui.main.activity.SelectFangyiZhanActivity;
import com.velriria.aitianshi.ui.main.activity.YiMiaoChaXunActivity;
import com.velriria.aitianshi.ui.main.activity.YiMiaoInfoActivity;
import com.velriria.aitianshi.ui.usercenter.YiMiaoJieShaoActivity;
import com.velriria.aitianshi.utils.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvYimiaoTime)
    TextView tvYimiaoTime;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.ivTouxiang)
    CircleImageView ivTouxiang;
    @BindView(R.id.llYimiaoList)
    LinearLayout llYimiaoList;
    @BindView(R.id.stateButton)
    StateButton stateButton;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tvFangyizhan)
    TextView tvFangyizhan;
    /**
     * Null until a selection comes back in onActivityResult; its getJz_id value is the jz_id
     * forwarded to each screen opened from here.
     */
    public FangyiZhanBean selectedFangyizhan;
    /**
     * Overwritten for each row in initYimiao, so after a load it holds the last entry's ym_id,
     * which stateButton passes as id. It stays null until a non-empty list has loaded.
     */
    String ym_id;
    /**
     * Whole years between the stored birth date and now, from getAgeByBirth; a value of 6 or more
     * greys out stateButton.
     */
    int age;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
        // Registering here pairs with the unregister in onDestroy; without it onEvent never runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        String birth = SPHelper.getString(getActivity(), SPHelper.BABY_BIRTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The same check runs again in onResume, so a birth date changed elsewhere is picked
            // up when the fragment returns. A string not in yyyy-MM-dd form throws ParseException,
            // which is only logged, leaving age at its last value.
            age = getAgeByBirth(sdf.parse(birth));
            // At 6 years or more the day count is hidden and the button is greyed and made
            // unclickable. Nothing in this class restores these views later.
            if (age >= 6) {
                tvDay.setVisibility(View.GONE);
                tvDes.setText("所接种的疫苗已经接种完毕");
                stateButton.setBackgroundColor(getResources().getColor(R.color.gray));
                stateButton.setClickable(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void initYimiao(List<YiMiaoListBean> data) {
        // A null list leaves the current rows in place instead of clearing them.
        if (data == null) {
            return;
        }
        // Reloads replace the previously shown entries
        llYimiaoList.removeAllViews();
        for (YiMiaoListBean yiMiaoListBean : data) {
            ym_id = yiMiaoListBean.getYm_id();
            TextView textView = new TextView(getActivity());
            // Each entry gets its own row, as wide as its text and 48 dp tall, converted to pixels
            // for the screen's density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(getActivity(), 48));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(yiMiaoListBean.getYm_name());
            textView.setTextColor(getResources().getColor(R.color.textview_black_info));
            textView.setLayoutParams(layoutParams);
            // The tag carries this row's ym_id to the click handler, since the shared ym_id field
            // keeps changing as the loop runs.
            textView.setTag(ym_id);
            llYimiaoList.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is read at click time, so a FangyiZhanBean chosen after the
                    // list loaded still applies.
                    if (selectedFangyizhan == null) {
                        ToastHelper.toast("请选择防疫站");
                    } else {
                        Intent intent = new Intent(getActivity(), YiMiaoInfoActivity.class);
                        intent.putExtra("ym_id", v.getTag().toString());
                        intent.putExtra("jz_id", selectedFangyizhan.getJz_id());
                        startActivity(intent);
                    }
                }
            });
        }

    }

    /**
     * Delivered on the main thread, so the reload starts from there whatever thread posted the
     * ChangeInfoEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeInfoEvent event) {
        initData();
    }

    @Override
    protected void initData() {
        // us_id is the LONGI_ID value stored in SPHelper.
        OkHttpUtils.get().url("http://api.example/index.php/Mobile/jiezhong_date").addParams("us_id", SPHelper.getString(getActivity(), SPHelper.LONGI_ID))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastHelper.toast("获取异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                    if (baseBean.isSuccess()) {
                        // BaseBean supplies only the success flag; jz_day, jz_date and data are
                        // read from a second org.json parse. getString throws for any missing key,
                        // and the catch turns that into a toast. A jz_day of 12 shows as 12
                        // followed by the day suffix.
                        JSONObject jsonObject = new JSONObject(response);
                        String day = jsonObject.getString("jz_day");
                        tvDay.setText(day + "日");
                        String date = jsonObject.getString("jz_date");
                        tvYimiaoTime.setText("疫苗接种时间：" + date);
                        // data holds a JSON array as a string, mapped into YiMiaoListBean objects
                        // before the rows are rebuilt.
                        List<YiMiaoListBean> data = JSON.parseArray(jsonObject.getString("data"), YiMiaoListBean.class);
                        initYimiao(data);
                    }
                } catch (Exception e) {
                    ToastHelper.toast("获取异常");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume so values saved to SPHelper on other screens appear when the user
        // returns.
        tvName.setText(SPHelper.getString(getActivity(), SPHelper.BABY_NAME));
        tvDate.setText(SPHelper.getString(getActivity(), SPHelper.BABY_BIRTH));
        // An empty or missing avatar value falls back to the launcher icon, drawn round like a
        // loaded image.
        if (TextUtils.isEmpty(SPHelper.getString(getActivity(), SPHelper.TOUXIANG))) {
            ImageLoader.loadRoundRes(getActivity(), R.mipmap.ic_launcher, ivTouxiang);
        } else {
            ImageLoader.loadRound(getActivity(), SPHelper.getString(getActivity(), SPHelper.TOUXIANG), ivTouxiang);
        }
        String birth = SPHelper.getString(getActivity(), SPHelper.BABY_BIRTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            age = getAgeByBirth(sdf.parse(birth));
            if (age >= 6) {
                tvDay.setVisibility(View.GONE);
                tvDes.setText("所接种的疫苗已经接种完毕");
                stateButton.setBackgroundColor(getResources().getColor(R.color.gray));
                stateButton.setClickable(false);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.stateButton)
    public void stateButton() {
        // Sends ym_id as id together with the selection's jz_id as yu_jz_id.
        if (selectedFangyizhan == null) {
            ToastHelper.toast("请选择防疫站");
            return;
        }
        Intent intent = new Intent(getActivity(), YiMiaoJieShaoActivity.class);
        intent.putExtra("id", ym_id);
        intent.putExtra("yu_jz_id", selectedFangyizhan.getJz_id());
        startActivity(intent);
    }

    @OnClick(R.id.tvQuery)
    public void tvQuery() {
        if (selectedFangyizhan == null) {
            ToastHelper.toast("请选择防疫站");
            return;
        }
        Intent intent = new Intent(getActivity(), YiMiaoChaXunActivity.class);
        intent.putExtra("jz_id", selectedFangyizhan.getJz_id());
        startActivity(intent);
    }

    @OnClick(R.id.tvFangyizhan)
    public void tvFangyizhan() {
        Intent intent = new Intent(getActivity(), SelectFangyiZhanActivity.class);
        // Launched for a result; the chosen FangyiZhanBean comes back through onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent changes nothing.
        if (data == null) {
            return;
        }

        // Result code 1 means the selection screen put a FangyiZhanBean under result. It replaces
        // any earlier choice and its name is shown.
        if (resultCode == 1) {
            selectedFangyizhan = (FangyiZhanBean) data.getSerializableExtra("result");
            tvFangyizhan.setText(selectedFangyizhan.getJz_name());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initPresenter, so a later ChangeInfoEvent no longer reaches
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts whole years lived: it takes the year difference, then subtracts one if adding that
     * many years to the birth date lands after now. With a year difference of 6 and the birthday
     * still to come this year, birth plus 6 years is in the future, so 5 is returned. A future
     * birth date or any exception gives 0.
     */
    private static int getAgeByBirth(Date birthDay) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            Calendar birth = Calendar.getInstance();
            birth.setTime(birthDay);
            if (birth.after(cal)) {
                return 0;
            } else {
                int age = cal.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
                birth.add(Calendar.YEAR, age);
                if (birth.after(cal)) {
                    age -= 1;
                }
                return age;
            }
        } catch (Exception e) {
            return 0;
        }
    }
}
