/*
 * Robolectric tests cover the profile tab and the screens it opens: editing baby details and the
 * avatar, vaccine and antibody booking lists, feedback, changing phone number and the device
 * instructions. Tests seed server data through call and set SPHelper preferences, which the app
 * reads on start. png writes the embedded image to disk for the avatar checks. page and tabs read
 * the three-tab booking screens: they click a tab label, find the fragment whose "type" argument
 * matches, and turn each row into a "name/place/status/background" string that can be compared in
 * one assertion.
 */
package com.velriria.aitianshi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.ui.login.activity.LoginActivity;
import com.velriria.aitianshi.ui.usercenter.BindDevicesActivity;
import com.velriria.aitianshi.ui.usercenter.DeviceShuomingActivity;
import com.velriria.aitianshi.ui.usercenter.EditUserInfoActivity;
import com.velriria.aitianshi.ui.usercenter.FeedBackActivity;
import com.velriria.aitianshi.ui.usercenter.KangTiJianceActivity;
import com.velriria.aitianshi.ui.usercenter.MyDeviceListActivity;
import com.velriria.aitianshi.ui.usercenter.SettingActivity;
import com.velriria.aitianshi.ui.usercenter.YiMiaoYuYueActivity;
import com.velriria.aitianshi.ui.usercenter.YuyueInfoActivity;
import com.yuyh.library.imgsel.ImgSelActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ProfileJobsTest extends AppTestCase {
    /**
     * Base64 text of the image that png writes to disk.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEElEQVR4nGP4z8AARww4OQD1MQv1NXv7ggAAAABJRU5ErkJggg==";
    /**
     * Captured once per test instance, so every date a test builds uses the same day.
     */
    private final LocalDate today = LocalDate.now();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Creates the directory if needed, ignoring mkdirs' result, then decodes PNG and writes it as
     * baby.png, replacing any earlier file. Returns that file.
     */
    private static File png(File dir) throws Exception {
        dir.mkdirs();
        return Files.write(new File(dir, "baby.png").toPath(), Base64.decode(PNG, Base64.DEFAULT)).toFile();
    }

    /**
     * Every fragment in the activity must carry arguments, or getInt throws. The one-element array
     * lets the lambda store its result. Only a list with at least one child row ends the wait, so
     * a tab with no rows would never return.
     */
    private static RecyclerView page(FragmentActivity activity, int type) throws Exception {
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getArguments().getInt("type") == type && f.getView() != null) {
                    list[0] = (RecyclerView) f.getView();
                }
            }
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /** Each tab's rows (all, valid, expired) as "name/place/status/background". */
    private static List<List<String>> tabs(FragmentActivity activity) throws Exception {
        List<List<String>> tabs = new ArrayList<>();
        // Indexed by type: 0 all, 1 not expired, 2 expired. This matches the "type" argument that
        // page looks for.
        int[] labels = {R.id.tvAll, R.id.tvWeiShiXiao, R.id.tvYiShiXiao};
        for (int type = 0; type < 3; type++) {
            click(activity.findViewById(labels[type]));
            RecyclerView list = page(activity, type);
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView status = row.findViewById(R.id.tvStatus);
                rows.add(((TextView) row.findViewById(R.id.tvName)).getText() + "/"
                        + ((TextView) row.findViewById(R.id.tvHospital)).getText() + "/" + status.getText() + "/"
                        + activity.getResources().getResourceEntryName(shadowOf(status.getBackground()).getCreatedFromResId()));
            }
            tabs.add(rows);
        }
        return tabs;
    }

    @Test
    public void profileTabShowsBabyAndOpensItsScreens() throws Exception {
        signedIn("13900000001", "2026-01-02");
        // The avatar path is stored before MainActivity starts, so the profile tab loads that
        // local file.
        SPHelper.putString(context, SPHelper.TOUXIANG, png(context.getFilesDir()).getPath());
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tvTab4));
        // Fragment index 4 is assumed to be the profile tab, which tvTab4 shows.
        Fragment mine = main.getSupportFragmentManager().getFragments().get(4);
        assertTrue(mine.isVisible());
        View v = mine.getView();
        assertEquals(asList("小明", "2026-01-02"), asList(text(v, R.id.tvName), text(v, R.id.tvBirth)));
        ImageView image = v.findViewById(R.id.image);
        waitFor(() -> image.getDrawable() != null);
        assertEquals(3, image.getDrawable().getIntrinsicWidth());
        // rows and screens are paired by index. Both the info row and the avatar open
        // EditUserInfoActivity.
        int[] rows = {R.id.llUserInfo, R.id.image, R.id.llYimiao, R.id.llJiance, R.id.llBangding, R.id.llSetting};
        List<Class<?>> screens = asList(EditUserInfoActivity.class, EditUserInfoActivity.class,
                YiMiaoYuYueActivity.class, KangTiJianceActivity.class, MyDeviceListActivity.class, SettingActivity.class);
        for (int i = 0; i < rows.length; i++) {
            click(v.findViewById(rows[i]));
            assertEquals(screens.get(i).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The contact row starts an ACTION_VIEW intent for the chat app's URI scheme.
        click(v.findViewById(R.id.llKefu));
        Intent qq = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000001", qq.getDataString());
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, so this click reaches the app's not-installed toast. The finally turns
        // the check off again so it cannot leak into the rest of the run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            click(v.findViewById(R.id.llKefu));
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vaccineBookingTabsAndDetail() throws Exception {
        String id = signedIn("13900000002", "2026-01-02");
        // One booking runs from today to a week ahead and one ended yesterday. This gives one row
        // in each of the valid and expired tabs, and both in the all tab with the valid one first.
        call("yuyue", "us_id", id, "ym_id", "1", "yu_jz_id", "1", "yu_time", today.toString(),
                "yu_endtime", today.plusDays(7).toString());
        call("yuyue", "us_id", id, "ym_id", "2", "yu_jz_id", "2", "yu_time", today.minusDays(9).toString(),
                "yu_endtime", today.minusDays(1).toString());
        YiMiaoYuYueActivity activity = start(YiMiaoYuYueActivity.class);
        String valid = "乙肝疫苗/西湖区疾控防疫站/未失效/yuyue_weishixiao_bg";
        String expired = "卡介苗/上城区妇幼防疫站/已失效/yuyue_shixiao_bg";
        assertEquals(asList(asList(valid, expired), asList(valid), asList(expired)), tabs(activity));

        // tabs left the expired tab selected, so the all tab is reselected before its first row,
        // the valid booking, is opened.
        click(activity.findViewById(R.id.tvAll));
        click(page(activity, 0).getChildAt(0));
        View info = next(activity, YuyueInfoActivity.class).getWindow().getDecorView();
        waitFor(() -> !text(info, R.id.tvTime).isEmpty());
        // The detail screen shows the start and end dates joined by "---".
        assertEquals(asList("乙肝疫苗", "西湖区疾控防疫站", today + "---" + today.plusDays(7)),
                asList(text(info, R.id.tvName), text(info, R.id.tvPlace), text(info, R.id.tvTime)));
        assertTrue(text(info, R.id.tvInfo).startsWith("乙肝疫苗共接种3剂"));
    }

    @Test
    public void antibodyBookingTabs() throws Exception {
        String id = signedIn("13900000003", "2026-01-02");
        // The first booking starts and ends today, yet it is listed as valid, so a booking ending
        // today has not expired.
        call("kangti_yu", "us_id", id, "kt_id", "1", "jc_id", "1", "ktyu_time", today.toString(),
                "ktyu_endtime", today.toString());
        call("kangti_yu", "us_id", id, "kt_id", "2", "jc_id", "2", "ktyu_time", today.minusDays(9).toString(),
                "ktyu_endtime", today.minusDays(1).toString());
        KangTiJianceActivity activity = start(KangTiJianceActivity.class);
        String valid = "乙肝表面抗体检测/西湖区疾控中心检验科/未失效/yuyue_weishixiao_bg";
        String expired = "麻疹抗体检测/杭州市儿童医院检验中心/已失效/yuyue_shixiao_bg";
        assertEquals(asList(asList(valid, expired), asList(valid), asList(expired)), tabs(activity));
    }

    @Test
    public void editProfileSavesNameBirthdayAndPicture() throws Exception {
        String phone = "13900000004";
        // Born seven months ago, so the home tab's next vaccination is birth plus eight months,
        // about a month ahead.
        signedIn(phone, today.minusMonths(7).toString());
        File picture = png(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View home = main.get().getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> text(home, R.id.tvYimiaoTime).endsWith(today.minusMonths(7).plusMonths(8).toString()));
        // Pausing main means the resume later is what makes the home tab refresh with the edited
        // details.
        main.pause();

        EditUserInfoActivity edit = start(EditUserInfoActivity.class);
        TextView name = edit.findViewById(R.id.etNickName);
        assertEquals("小明", name.getText().toString());
        // Saving with an empty name must show no toast. The sleep and the empty waitFor let any
        // pending work run before the check.
        name.setText("");
        click(edit.findViewById(R.id.tvSave));
        Thread.sleep(500);
        waitFor(() -> true);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        name.setText("小红");
        // The new birthday is today, so the home tab's next vaccination becomes today.
        pickDate(edit.findViewById(R.id.tvBirth), today);
        click(edit.findViewById(R.id.ivTouxiang));
        // The avatar tap starts the image selector for a result. The test runs the selector itself
        // and taps the first entry of the ListView that is the second child of its content root;
        // that entry is expected to be the picture written to public Pictures.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        ImgSelActivity selector = start(ImgSelActivity.class, pick.intent);
        ViewGroup root = (ViewGroup) ((ViewGroup) selector.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        shadowOf(edit).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        click(edit.findViewById(R.id.tvSave));
        waitForToast("保存成功");
        assertTrue(edit.isFinishing());
        // Saving stores the new name, birthday and local picture path in SPHelper.
        assertEquals(asList("小红", today.toString(), picture.getPath()), asList(SPHelper.getString(context, SPHelper.BABY_NAME),
                SPHelper.getString(context, SPHelper.BABY_BIRTH), SPHelper.getString(context, SPHelper.TOUXIANG)));

        main.resume();
        assertEquals("小红", text(home, R.id.tvName));
        // After resume the home tab shows the new name and a vaccination date of today, matching a
        // baby born today.
        waitFor(() -> text(home, R.id.tvYimiaoTime).equals("疫苗接种时间：" + today));

        // Logging in again loads the profile from the server. The stored avatar then becomes an
        // uploads .jpg URL, which shows that the save sent the picture, and the profile tab loads
        // an image from it.
        LoginActivity login = start(LoginActivity.class);
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) login.findViewById(R.id.etPwd)).setText("secret1");
        click(login.findViewById(R.id.stateButton));
        waitForToast("登录成功");
        MainActivity signedIn = start(MainActivity.class);
        assertTrue(SPHelper.getString(context, SPHelper.TOUXIANG).matches("http://api\\.example/uploads/\\d+_\\d+\\.jpg"));
        click(signedIn.findViewById(R.id.tvTab4));
        ImageView image = signedIn.getSupportFragmentManager().getFragments().get(4).getView().findViewById(R.id.image);
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void settingsFeedbackChangePhoneAndInstructions() throws Exception {
        signedIn("13900000005", "2026-01-02");
        SettingActivity settings = start(SettingActivity.class);

        click(settings.findViewById(R.id.llFeedback));
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        // Submitting empty feedback is refused with a toast before any request is made.
        click(feedback.findViewById(R.id.stateButton));
        assertEquals("请说点什么吧。", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.etFeedback)).setText("很好用");
        click(feedback.findViewById(R.id.stateButton));
        waitForToast("提交成功");
        assertTrue(feedback.isFinishing());

        click(settings.findViewById(R.id.llChangePhone));
        BindDevicesActivity bind = next(settings, BindDevicesActivity.class);
        ((TextView) bind.findViewById(R.id.etPhone)).setText("13900000006");
        click(bind.findViewById(R.id.tvGetVerifyCode));
        waitForToast("验证码已发送");
        ((TextView) bind.findViewById(R.id.etVertifyCode)).setText(server.sentCode("13900000006", "3"));
        click(bind.findViewById(R.id.stateButton));
        waitForToast("手机号已更换");
        assertTrue(bind.isFinishing());
        // A login with the new number and the existing password returns code 200, so the change
        // took effect on the server.
        assertEquals(200, call("login", "phone", "13900000006", "pwd", "secret1").getIntValue("code"));

        click(settings.findViewById(R.id.llShuoming));
        DeviceShuomingActivity page = next(settings, DeviceShuomingActivity.class);
        WebView web = page.findViewById(R.id.webview);
        // The instructions page is loaded as HTML data into the WebView.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("蓝牙体温计使用说明"));
    }
}
