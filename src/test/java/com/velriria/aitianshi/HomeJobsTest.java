/*
 * Robolectric tests drive the home tab of MainActivity: the baby's next vaccination, choosing a
 * vaccination station, browsing a station's vaccines, and booking a slot. Each test begins with
 * home or homeWithStation, which sign a user in, start MainActivity and take its first fragment as
 * the HomeFragment. That call also sets the shared fields main and us, which later steps read.
 * Screens opened for a result are started by hand from the captured intent, and their result is
 * fed back the same way. Loads that finish later are awaited with waitFor before the test asserts
 * on them.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aitianshi.bean.FangyiZhanBean;
import com.velriria.aitianshi.ui.faxian.activity.SelectTimeActivity;
import com.velriria.aitianshi.ui.main.activity.SelectFangyiZhanActivity;
import com.velriria.aitianshi.ui.main.activity.YiMiaoChaXunActivity;
import com.velriria.aitianshi.ui.main.activity.YiMiaoInfoActivity;
import com.velriria.aitianshi.ui.main.fragment.HomeFragment;
import com.velriria.aitianshi.ui.usercenter.YiMiaoJieShaoActivity;
import com.velriria.aitianshi.ui.usercenter.YuYueChengGongActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class HomeJobsTest extends AppTestCase {
    /**
     * Activity from the most recent home call; tests read its shadow to see which intents it
     * started.
     */
    private MainActivity main;
    /**
     * Value returned by signedIn, passed back as us_id when the booking test lists the user's
     * bookings from the server.
     */
    private String us;

    /**
     * The birthday is passed as LocalDate.toString, i.e. ISO yyyy-MM-dd. The cast assumes fragment
     * index 0 is the home tab; any other fragment there would throw ClassCastException.
     */
    private HomeFragment home(String phone, LocalDate birthday) throws Exception {
        us = signedIn(phone, birthday.toString());
        main = start(MainActivity.class);
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private HomeFragment homeWithStation(String phone, String jzId) throws Exception {
        // A baby ten days old has one vaccine due, which homeWithStation's callers depend on.
        final HomeFragment home = home(phone, LocalDate.now().minusDays(10));
        // Waits for the vaccine rows first, because callers click those rows and the station must
        // be set on a fragment that has already loaded.
        waitFor(() -> home.getView().<LinearLayout>findViewById(R.id.llYimiaoList).getChildCount() > 0);
        FangyiZhanBean station = new FangyiZhanBean();
        station.setJz_id(jzId);
        // Setting the field directly skips the station picker. Only jz_id is filled, so any other
        // field of the bean keeps whatever a new FangyiZhanBean holds.
        home.selectedFangyizhan = station;
        return home;
    }

    @Test
    public void homeShowsBabyAndNextVaccination() throws Exception {
        // The due date is birth plus one month, so tvDay is that month's length minus ten days.
        // For a 31-day month that is 21 days.
        LocalDate born = LocalDate.now().minusDays(10), due = born.plusMonths(1);
        HomeFragment home = home("13800000001", born);
        final View v = home.getView();
        // The vaccination text fills in only after loading, so assertions before this wait could
        // see empty fields.
        waitFor(() -> !text(v, R.id.tvYimiaoTime).isEmpty());
        assertEquals("小明", text(v, R.id.tvName));
        assertEquals(born.toString(), text(v, R.id.tvDate));
        assertEquals("疫苗接种时间：" + due, text(v, R.id.tvYimiaoTime));
        assertEquals(ChronoUnit.DAYS.between(LocalDate.now(), due) + "日", text(v, R.id.tvDay));
        LinearLayout list = v.findViewById(R.id.llYimiaoList);
        assertEquals(1, list.getChildCount());
        assertEquals("乙肝疫苗", ((TextView) list.getChildAt(0)).getText().toString());
        // With no station chosen, tapping a vaccine only shows a toast and starts no activity.
        click(list.getChildAt(0));
        assertEquals("请选择防疫站", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vaccinesAreDoneFromSixFullYears() throws Exception {
        // Five years and three months old, so the next date is the sixth birthday and the button
        // can still be used.
        LocalDate born = LocalDate.now().minusYears(5).minusMonths(3);
        View five = home("13800000002", born).getView();
        waitFor(() -> text(five, R.id.tvYimiaoTime).equals("疫苗接种时间：" + born.plusYears(6)));
        assertEquals("", text(five, R.id.tvDes));
        assertTrue(five.findViewById(R.id.stateButton).isClickable());
        // A second home call signs in another user and starts a new MainActivity, replacing main
        // and us. At seven years old every vaccine is finished and the button is disabled.
        View v = home("13800000003", LocalDate.now().minusYears(7)).getView();
        assertEquals("所接种的疫苗已经接种完毕", text(v, R.id.tvDes));
        assertFalse(v.findViewById(R.id.stateButton).isClickable());
    }

    @Test
    public void stationIsSearchedAndPickedForHome() throws Exception {
        HomeFragment home = home("13800000004", LocalDate.now().minusDays(10));
        click(home.getView().findViewById(R.id.tvFangyizhan));
        // The picker is started for a result. Robolectric records that start but does not launch
        // the activity, so the test builds it from the captured intent.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        final SelectFangyiZhanActivity select = start(SelectFangyiZhanActivity.class, request);
        final RecyclerView list = select.findViewById(R.id.recyclerView);
        // With no search text the picker lists three stations.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        TextView search = select.findViewById(R.id.etSearch);
        search.setText("没有这个站");
        click(select.findViewById(R.id.tvSearch));
        // A search with no match leaves one row without tvName, so the count alone cannot tell an
        // empty result from a real one.
        waitFor(() -> row(list, 0).findViewById(R.id.tvName) == null);
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("上城");
        click(select.findViewById(R.id.tvSearch));
        waitFor(() -> row(list, 0).findViewById(R.id.tvName) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping the only match returns it and finishes the picker.
        click(row(list, 0));
        assertTrue(select.isFinishing());
        // The picker's result code and intent are passed to main by hand, which is what makes the
        // home tab show the chosen station.
        shadowOf(main).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("上城区妇幼防疫站", text(home.getView(), R.id.tvFangyizhan));
        assertEquals("2", home.selectedFangyizhan.getJz_id());
    }

    @Test
    public void stationVaccinesAndTheirDetails() throws Exception {
        // Station jz_id "1" is planted, so the query screen and the vaccine-detail intent both
        // refer to that station.
        HomeFragment home = homeWithStation("13800000005", "1");
        click(home.getView().findViewById(R.id.tvQuery));
        YiMiaoChaXunActivity query = next(main, YiMiaoChaXunActivity.class);
        final RecyclerView list = query.findViewById(R.id.recyclerView);
        // Station 1 lists five vaccines, and the first row carries its stock count "20".
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        View first = row(list, 0);
        assertEquals("乙肝疫苗", text(first, R.id.tvYimiaoName));
        assertEquals("20", text(first, R.id.tvYimiaoNum));
        click(first);
        final YiMiaoInfoActivity info = next(query, YiMiaoInfoActivity.class);
        waitFor(() -> !text(info.getWindow().getDecorView(), R.id.tvYimiaoName).isEmpty());
        View v = info.getWindow().getDecorView();
        assertEquals("乙肝疫苗", text(v, R.id.tvYimiaoName));
        assertEquals("(库存20件)", text(v, R.id.tvKucun));
        assertEquals("Hepatitis B Vaccine", text(v, R.id.tvEnName));
        assertEquals("预防乙型病毒性肝炎", text(v, R.id.tvYongtu));
        // Back on home, now that a station is set, tapping the due vaccine opens the detail screen
        // with ym_id and jz_id both "1".
        click(((LinearLayout) home.getView().findViewById(R.id.llYimiaoList)).getChildAt(0));
        Intent fromHome = shadowOf(main).getNextStartedActivity();
        assertEquals(YiMiaoInfoActivity.class.getName(), fromHome.getComponent().getClassName());
        assertEquals("1", fromHome.getStringExtra("ym_id"));
        assertEquals("1", fromHome.getStringExtra("jz_id"));
    }

    @Test
    public void bookingFromIntroductionToNumber() throws Exception {
        // Station jz_id "2" is planted; the last assertion expects that station's name in the
        // stored booking.
        HomeFragment home = homeWithStation("13800000006", "2");
        click(home.getView().findViewById(R.id.stateButton));
        final YiMiaoJieShaoActivity intro = next(main, YiMiaoJieShaoActivity.class);
        final ShadowWebView web = shadowOf(intro.<WebView>findViewById(R.id.webview));
        // The introduction page is loaded as HTML data into the WebView, so the test reads the
        // shadow's last loadDataWithBaseURL call.
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("乙肝疫苗"));
        // The agreement checkbox is still unchecked, so booking is refused with a toast and
        // nothing is started.
        click(intro.findViewById(R.id.stateButton));
        assertEquals("请先阅读并同意疫苗介绍", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(intro).getNextStartedActivity());
        intro.<CheckBox>findViewById(R.id.cb).setChecked(true);
        click(intro.findViewById(R.id.stateButton));
        final SelectTimeActivity time = next(intro, SelectTimeActivity.class);
        final List<String> sent = new ArrayList<>();
        // Replaces the OkHttpUtils client with one that records the encoded path of every request.
        // It is installed only now, so requests from the earlier screens are not counted.
        OkHttpUtils.initClient(OkHttpUtils.getOkHttpClient().newBuilder().addInterceptor(chain -> {
            sent.add(chain.request().url().encodedPath());
            return chain.proceed(chain.request());
        }).build());
        // First tap with no dates picked; this must not send a request.
        click(time.findViewById(R.id.tvYuyue));
        LocalDate from = LocalDate.now().plusDays(2);
        pickDate(time.findViewById(R.id.tvStart), from);
        assertEquals(from.toString(), text(time.getWindow().getDecorView(), R.id.tvStart));
        // Second tap with only a start date; this must not send a request either.
        click(time.findViewById(R.id.tvYuyue));
        // The sleep and the looper idle give any request from the two taps time to go out, so the
        // empty list below means neither tap sent one.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", sent.toString());
        // The end date is five days after the start. With both dates set, the next tap books and
        // the screen finishes.
        pickDate(time.findViewById(R.id.tvEnd), from.plusDays(5));
        click(time.findViewById(R.id.tvYuyue));
        waitFor(time::isFinishing);
        YuYueChengGongActivity done = next(time, YuYueChengGongActivity.class);
        assertEquals("您成功预约第1号", text(done.getWindow().getDecorView(), R.id.tvNo));
        // Exactly one request was sent in total: the booking itself.
        assertEquals("[/index.php/Mobile/yuyue]", sent.toString());
        assertEquals("上城区妇幼防疫站", call("yuyue_list", "us_id", us).getJSONArray("data").getJSONObject(0).getString("jz_name"));
    }
}
