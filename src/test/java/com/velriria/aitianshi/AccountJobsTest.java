/*
 * Robolectric tests of the account screens against the test server: sign-up with the sent code,
 * sign-in routing to the baby profile or the main screen, password reset, the baby profile form
 * with its place pickers, and the main screen's tab fragments. Server state is set up by direct
 * form posts, while screens are driven by clicks and typed text. Each test then checks the outcome
 * on screen, in the shared preferences and by asking the server again. Each test uses its own
 * phone number, since the tests of a class share one server.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.ui.login.activity.ForgetPwdActivity;
import com.velriria.aitianshi.ui.login.activity.LoginActivity;
import com.velriria.aitianshi.ui.login.activity.RegisterActivity;
import com.velriria.aitianshi.ui.main.activity.BabyInfoActivity;
import com.velriria.aitianshi.ui.main.activity.CitySelectActivity;
import com.velriria.aitianshi.ui.main.fragment.HomeFragment;
import com.velriria.aitianshi.ui.main.fragment.MineFragment;
import com.velriria.aitianshi.ui.main.fragment.SecondFragment;
import com.velriria.aitianshi.ui.main.fragment.ThirdFragment;
import com.velriria.aitianshi.ui.main.fragment.ThirdFragment_Two;
import com.velriria.aitianshi.ui.usercenter.XieYiActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountJobsTest extends AppTestCase {

    /**
     * Sets the text straight on the view rather than through key events.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Signs up through the server's endpoints using the code the server recorded for this phone
     * and type 1, then logs in to read the new user's id.
     */
    private static String register(String phone, String pwd) throws Exception {
        call("send_yzm", "phone", phone, "type", "1");
        call("zhuce", "phone", phone, "pwd", pwd, "yzm", server.sentCode(phone, "1"));
        return login(phone, pwd).getJSONObject("user").getString("us_id");
    }

    private static JSONObject login(String phone, String pwd) throws Exception {
        return call("login", "phone", phone, "pwd", pwd);
    }

    /**
     * The assertions expect an empty string for a key that was never written.
     */
    private static String sp(String key) {
        return SPHelper.getString(RuntimeEnvironment.getApplication(), key);
    }

    @Test
    public void signUpWithTheSentCode() throws Exception {
        Activity common = start(CommonLoginActivity.class);
        click(common.findViewById(R.id.tvRegister));
        RegisterActivity reg = next(common, RegisterActivity.class);
        click(reg.findViewById(R.id.tvXieyi));
        WebView web = next(reg, XieYiActivity.class).findViewById(R.id.webview);
        // The agreement page loads asynchronously, so the check waits until the web view has data.
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户协议"));

        type(reg, R.id.etPhone, "13800000001");
        TextView getCode = reg.findViewById(R.id.tvGetVerifyCode);
        click(getCode);
        waitForToast("验证码已发送");
        assertFalse(getCode.isEnabled());
        // Moving the main looper clock on by 60 seconds runs the countdown to its end, which
        // enables the button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
        // Appending 0 to the sent code makes a wrong code, so the server's rejection can be seen
        // later.
        type(reg, R.id.etVertifyCode, server.sentCode("13800000001", "1") + "0");
        type(reg, R.id.etPwd, "secret1");
        type(reg, R.id.etPwdAgain, "secret2");
        // The mismatched passwords are refused before the code is checked, so the wrong code is
        // not reported yet.
        click(reg.findViewById(R.id.stateButton));
        waitForToast("两次输入的密码不一致");
        type(reg, R.id.etPwdAgain, "secret1");
        click(reg.findViewById(R.id.stateButton));
        waitForToast("验证码错误");
        // A rejected code leaves the screen open for another try.
        assertFalse(reg.isFinishing());
        type(reg, R.id.etVertifyCode, server.sentCode("13800000001", "1"));
        click(reg.findViewById(R.id.stateButton));
        waitForToast("注册成功");
        assertTrue(reg.isFinishing());
        // Code 200 is the server's success answer; the new password now works.
        assertEquals(200, login("13800000001", "secret1").getIntValue("code"));
    }

    /**
     * Opens the login screen from the common entry screen, fills both fields and submits; the
     * caller waits for the outcome.
     */
    private static LoginActivity signIn(String phone, String pwd) throws Exception {
        Activity common = start(CommonLoginActivity.class);
        click(common.findViewById(R.id.tvLogin));
        LoginActivity login = next(common, LoginActivity.class);
        type(login, R.id.etPhone, phone);
        type(login, R.id.etPwd, pwd);
        click(login.findViewById(R.id.stateButton));
        return login;
    }

    @Test
    public void signInOpensBabyProfileOrMain() throws Exception {
        String id = register("13800000002", "secret1");
        LoginActivity login = signIn("13800000002", "wrong");
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());
        // A failed sign-in writes no user id into the preferences.
        assertEquals("", sp(SPHelper.LONGI_ID));

        // A user whose baby has no name yet is sent to the baby profile screen.
        next(signIn("13800000002", "secret1"), BabyInfoActivity.class);
        assertEquals(id, sp(SPHelper.LONGI_ID));
        assertEquals("13800000002", sp(SPHelper.PHONE));
        assertEquals("", sp(SPHelper.BABY_NAME));

        String other = register("13800000012", "secret1");
        // Giving the second user a baby name and birthday on the server makes its sign-in open the
        // main screen instead.
        call("change_info", "us_id", other, "us_babyname", "小红", "us_birthday", "2025-03-04");
        login = signIn("13800000012", "secret1");
        ImageView picture = next(login, MainActivity.class).findViewById(R.id.ivTouxiang);
        // Waiting for the avatar lets the main screen's loading finish before checking that
        // nothing else was started.
        waitFor(() -> picture.getDrawable() != null);
        // started answers null when the login screen queued no further intent, so a second
        // main-screen launch fails here.
        assertNull("main screen opened twice", started(login));
        assertEquals(other, sp(SPHelper.LONGI_ID));
        assertEquals("小红", sp(SPHelper.BABY_NAME));
        assertEquals("2025-03-04", sp(SPHelper.BABY_BIRTH));
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordReset() throws Exception {
        register("13800000003", "old1");
        Activity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tvForgetPwd));
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.etPhone, "13800000003");
        click(forget.findViewById(R.id.tvGetVerifyCode));
        waitForToast("验证码已发送");
        click(forget.findViewById(R.id.stateButton));
        waitForToast("请完善信息");
        type(forget, R.id.etVertifyCode, server.sentCode("13800000003", "2"));
        type(forget, R.id.etPwd, "new1");
        type(forget, R.id.etPwdAgain, "new1");
        click(forget.findViewById(R.id.stateButton));
        waitForToast("密码已重置");
        assertTrue(forget.isFinishing());
        assertEquals(200, login("13800000003", "new1").getIntValue("code"));
        assertEquals(400, login("13800000003", "old1").getIntValue("code"));
    }

    /**
     * Replays the round trip by hand: takes the intent the profile started for a result, runs the
     * city screen with it, taps its first row and hands that screen's result back to the profile.
     */
    private static void pickPlace(Activity baby, int id) throws Exception {
        click(baby.findViewById(id));
        ShadowActivity.IntentForResult request = shadowOf(baby).getNextStartedActivityForResult();
        CitySelectActivity select = start(CitySelectActivity.class, request.intent);
        click(row(select.findViewById(R.id.recyclerView), 0));
        shadowOf(baby).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    @Test
    public void babyProfile() throws Exception {
        String id = register("13800000004", "secret1");
        // The profile screen reads the user id from the preferences, so it is written before the
        // screen starts.
        SPHelper.putString(RuntimeEnvironment.getApplication(), SPHelper.LONGI_ID, id);
        BabyInfoActivity baby = start(BabyInfoActivity.class);
        int[] fields = {R.id.etBabyName, R.id.etDadName, R.id.etMumName, R.id.etName, R.id.etPhone, R.id.etWX, R.id.etDian};
        for (int field : fields) {
            // Each field gets a distinct filler built from its id; the baby name is then
            // overwritten.
            type(baby, field, "填" + field);
        }
        type(baby, R.id.etBabyName, "小刚");
        click(baby.findViewById(R.id.tvSubmit));
        // Submit checks the sex first, so the missing birth date and address are not reported yet.
        waitForToast("请选择宝宝性别");

        click(baby.findViewById(R.id.etSex));
        // Confirming the sex dialog with its positive button keeps the preselected choice, which
        // shows as 男.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        pickDate(baby.findViewById(R.id.etBirth), LocalDate.of(2025, 6, 1));
        assertEquals("男", text(baby, R.id.etSex));
        assertEquals("2025-06-01", text(baby, R.id.etBirth));
        click(baby.findViewById(R.id.tvSubmit));
        waitForToast("请选择家庭地址");
        // A refused submit stores nothing on the server.
        assertNull(login("13800000004", "secret1").getJSONObject("user").get("babyname"));

        // Picking row 0 at each level fills province, city, district and town in that order.
        pickPlace(baby, R.id.tvProvince);
        pickPlace(baby, R.id.tvShi);
        pickPlace(baby, R.id.tvXian);
        pickPlace(baby, R.id.tvZhen);
        assertEquals("浙江省杭州市西湖区北山街道", text(baby, R.id.tvProvince) + text(baby, R.id.tvShi)
                + text(baby, R.id.tvXian) + text(baby, R.id.tvZhen));
        // Picking the province again empties the three lower levels, so submit is refused until
        // they are picked again.
        pickPlace(baby, R.id.tvProvince);
        assertEquals("浙江省", text(baby, R.id.tvProvince) + text(baby, R.id.tvShi) + text(baby, R.id.tvXian) + text(baby, R.id.tvZhen));
        click(baby.findViewById(R.id.tvSubmit));
        waitForToast("请选择家庭地址");
        pickPlace(baby, R.id.tvShi);
        pickPlace(baby, R.id.tvXian);
        // The town is left empty here and submit still succeeds, so the town is not required.
        click(baby.findViewById(R.id.tvSubmit));
        waitForToast("保存成功");
        next(baby, MainActivity.class);
        assertEquals("小刚", sp(SPHelper.BABY_NAME));
        assertEquals("2025-06-01", sp(SPHelper.BABY_BIRTH));
        JSONObject user = login("13800000004", "secret1").getJSONObject("user");
        assertEquals("2025-06-01", user.getString("us_birthday"));
        assertEquals("小刚", user.getString("babyname"));
    }

    @Test
    public void mainTabsShowTheirFragment() throws Exception {
        // Prepares a user with a baby profile in both server and preferences so the main screen
        // opens directly.
        signedIn("13800000005", "2025-06-01");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<Fragment> fragments = tabFragments(controller.get());
        Class<?>[] kinds = {HomeFragment.class, SecondFragment.class, ThirdFragment.class, ThirdFragment_Two.class, MineFragment.class};
        assertEquals(kinds.length, fragments.size());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], fragments.get(i).getClass());
            // Only the first tab's fragment is visible at start; the others are added but hidden.
            assertEquals(i != 0, fragments.get(i).isHidden());
        }
        // tvTab2 shows the fragment at index 2 and hides every other one.
        click(controller.get().findViewById(R.id.tvTab2));
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(i != 2, fragments.get(i).isHidden());
        }
        // After recreation the fragment manager still holds five tab fragments, not a second set
        // added on top.
        controller.recreate();
        assertEquals(kinds.length, tabFragments(controller.get()).size());
    }

    /**
     * Keeps only fragments placed in the content container, skipping any other fragment the
     * manager holds.
     */
    private static List<Fragment> tabFragments(MainActivity main) {
        List<Fragment> fragments = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.flContent) {
                fragments.add(f);
            }
        }
        return fragments;
    }
}
