/*
 * Base for the app's Robolectric tests: starts the replacement server once per class, points the
 * app at it through a system property and offers helpers that drive screens step by step. Clicks
 * and waits pump the main looper so posted work and answers from background threads get delivered.
 * next and started take the intents an activity queued, and start builds the target activity from
 * such an intent, so navigation is replayed by hand. call and signedIn set server and preference
 * state directly without going through screens.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.base.MyApplication;

import appserver.AppServer;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Runs the app under Robolectric against the server replacement, started for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Set before the first test of a class and stopped after the last, so all tests of one class
     * share its data.
     */
    protected static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start(0);
        // The app reads its base address from this property, so screens under test talk to this
        // local server on its chosen port.
        System.setProperty(MyApplication.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so no later class sees the address of a stopped server.
        System.clearProperty(MyApplication.SERVER_PROPERTY);
    }

    /** Screens of earlier tests stay alive: a new default EventBus keeps their fragments from this test's events. */
    @After
    public void freshEventBus() throws Exception {
        // Reflection nulls EventBus's static default instance, so the next getDefault builds a new
        // bus with no subscribers.
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline; each pass idles the looper, checks the condition, then sleeps 20 ms
        // so background threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked only after a failed check, so a condition that becomes true
            // on the last pass still succeeds.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected static void waitForToast(final String text) throws Exception {
        // Only the latest toast is compared, so a matching toast that another toast replaced
        // before the check is missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(View view) {
        // performClick answers false when no click listener ran, so a tap on an inert view fails
        // the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume to a visible screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The activity that from started next, which must be a cls, started in its turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // Waits because the start may come only after a network answer.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The queued intent must name cls explicitly, or getComponent would be null and the check
        // would throw.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected static Intent started(Activity from) {
        // Takes the next queued intent, or null when none was started; each call uses one up.
        return shadowOf(from).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        // Searches from the window's decor view, so views outside the content layout are found
        // too.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The list's row at position, once it is there. */
    protected static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> {
            // No real layout pass happens here, so the list is measured and laid out at 1000x2000
            // by hand before asking for the holder; a row that never fits in that area is never
            // found and the wait times out.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the date field and confirms date in the picker dialog. */
    protected static void pickDate(View field, LocalDate date) {
        click(field);
        // The picker is taken as the first child of the dialog's view; months are zero-based
        // there, hence getMonthValue() - 1.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0))
                .updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The server's JSON answer to a form post, as a client of it. */
    protected static JSONObject call(String name, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // params alternate name and value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().post(form.build())
                .url("http://127.0.0.1:" + server.port() + "/index.php/Mobile/" + name).build();
        // A blocking call on the test thread, outside the app's own client; the body is parsed as
        // one JSON object.
        return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }

    /** A registered user with a baby born on birthday, signed in as LoginActivity leaves it; answers us_id. */
    protected static String signedIn(String phone, String birthday) throws Exception {
        call("send_yzm", "phone", phone, "type", "1");
        call("zhuce", "phone", phone, "pwd", "secret1", "yzm", server.sentCode(phone, "1"));
        String id = call("login", "phone", phone, "pwd", "secret1").getJSONObject("user").getString("us_id");
        // Setting the baby name and birthday on the server makes this a user who already has a
        // profile.
        call("change_info", "us_id", id, "us_babyname", "小明", "us_birthday", birthday);
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The preferences are written as the login screen leaves them, so screens start as for a
        // signed-in user.
        SPHelper.putString(context, SPHelper.LONGI_ID, id);
        SPHelper.putString(context, SPHelper.PHONE, phone);
        SPHelper.putString(context, SPHelper.TYPE, "1");
        SPHelper.putString(context, SPHelper.BABY_NAME, "小明");
        SPHelper.putString(context, SPHelper.BABY_BIRTH, birthday);
        return id;
    }
}
