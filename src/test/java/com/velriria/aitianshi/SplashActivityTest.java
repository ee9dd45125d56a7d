/*
 * Tests where SplashActivity sends the user after its delay, depending on the login and baby
 * values stored in SPHelper. routeAfterDelay builds a new splash each time and checks that nothing
 * starts at once. It then advances the main looper two seconds and returns the class name of the
 * screen started next, so one test can change stored values and route again.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.jarhead.common.commonutils.SPHelper;
import com.velriria.aitianshi.ui.login.activity.SplashActivity;
import com.velriria.aitianshi.ui.main.activity.BabyInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends AppTestCase {

    private String routeAfterDelay() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Navigation must wait for the delay; a start during setup would fail this check.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedOutUserGoesToCommonLogin() {
        assertEquals(CommonLoginActivity.class.getName(), routeAfterDelay());
    }

    @Test
    public void signedInUserGoesToMainOrToBabyProfile() {
        Context context = RuntimeEnvironment.getApplication();
        // Signed in with type "1" but no baby name goes to the baby profile screen. After the name
        // is stored, the next splash goes to MainActivity.
        SPHelper.putString(context, SPHelper.LONGI_ID, "1");
        SPHelper.putString(context, SPHelper.TYPE, "1");
        assertEquals(BabyInfoActivity.class.getName(), routeAfterDelay());
        SPHelper.putString(context, SPHelper.BABY_NAME, "小明");
        assertEquals(MainActivity.class.getName(), routeAfterDelay());
    }

    @Test
    public void chatUserWhoseChatCannotConnectGoesToCommonLogin() {
        Context context = RuntimeEnvironment.getApplication();
        SPHelper.putString(context, SPHelper.LONGI_ID, "1");
        // Type "2" needs a chat connection first. When it fails, the splash shows a toast and
        // falls back to the login screen.
        SPHelper.putString(context, SPHelper.TYPE, "2");
        assertEquals(CommonLoginActivity.class.getName(), routeAfterDelay());
        assertEquals("连接失败", ShadowToast.getTextOfLatestToast());
    }
}
