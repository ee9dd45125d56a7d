/*
 * Shows the baby's profile from values stored in SPHelper, and sends each tapped row to another
 * screen. onResume reads the name, birth date and avatar again every time the fragment comes back,
 * so changes saved elsewhere, such as on the edit screen, appear without a manual refresh. Clicks
 * arrive through MineFragment_ViewBinding, and most of them just start an activity. The support
 * row instead fires a chat intent and handles the case where no app can open it.
 */
package com.velriria.aitianshi.ui.main.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jarhead.common.base.BaseFragment;
import com.jarhead.common.commonutils.SPHelper;
import com.jarhead.common.commonutils.ToastHelper;
import com.velriria.aitianshi.R;
import com.velriria.aitianshi.ui.usercenter.EditUserInfoActivity;
import com.velriria.aitianshi.ui.usercenter.KangTiJianceActivity;
import com.velriria.aitianshi.ui.usercenter.MyDeviceListActivity;
import com.velriria.aitianshi.ui.usercenter.SettingActivity;
import com.velriria.aitianshi.ui.usercenter.YiMiaoYuYueActivity;
import com.velriria.aitianshi.utils.ImageLoader;

public class MineFragment extends BaseFragment {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBirth)
    TextView tvBirth;

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        tvBirth.setText(SPHelper.getString(getActivity(), SPHelper.BABY_BIRTH));
        tvName.setText(SPHelper.getString(getActivity(), SPHelper.BABY_NAME));

        // An empty or missing stored avatar falls back to the rounded launcher icon; otherwise the
        // stored value is passed to ImageLoader as the image source.
        if (TextUtils.isEmpty(SPHelper.getString(getActivity(), SPHelper.TOUXIANG))) {
            ImageLoader.loadRoundRes(getActivity(), R.mipmap.ic_launcher, image);
        } else {
            ImageLoader.loadRound(getActivity(), SPHelper.getString(getActivity(), SPHelper.TOUXIANG), image);
        }
    }

    @Override
    protected void initView() {
    }

    @OnClick(R.id.llYimiao)
    public void llYimiao() {
        startActivity(YiMiaoYuYueActivity.class);
    }

    @OnClick(R.id.llBangding)
    public void llBangding() {
        startActivity(MyDeviceListActivity.class);
    }

    @OnClick(R.id.llJiance)
    public void llJiance() {
        startActivity(KangTiJianceActivity.class);
    }

    @OnClick(R.id.llSetting)
    public void llSetting() {
        startActivity(SettingActivity.class);
    }

    @OnClick(R.id.llUserInfo)
    public void llUserInfo() {
        startActivity(EditUserInfoActivity.class);
    }

    /**
     * Tapping the avatar opens the same edit screen as the user-info row.
     */
    @OnClick(R.id.image)
    public void image() {
        startActivity(EditUserInfoActivity.class);
    }

    @OnClick(R.id.llKefu)
    public void kefu() {
        String qq = "10000001";//要联系的qq
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // If no installed app handles the chat URI, startActivity throws
        // ActivityNotFoundException, and a toast is shown instead of a crash.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastHelper.toast("未安装QQ");
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }
}
