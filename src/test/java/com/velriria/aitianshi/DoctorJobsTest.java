/*
 * Robolectric tests of the doctor screens: the doctor tab with its chat and detail links, the
 * doctor list with a reward whose payment fails, the consultation tab with its news links, the
 * question list and the insurance page. Screens load their data from the test server's seed. One
 * test cuts the seed's news list to a single item through reflection and restores it in a finally
 * block so later tests see the full list.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velriria.aitianshi.ui.faxian.activity.DocInfo2Activity;
import com.velriria.aitianshi.ui.faxian.activity.DocInfoActivity;
import com.velriria.aitianshi.ui.faxian.activity.DoctorListActivity;
import com.velriria.aitianshi.ui.faxian.activity.PayActivity2;
import com.velriria.aitianshi.ui.faxian.activity.QuestionListActivity;
import com.velriria.aitianshi.ui.main.fragment.ThirdFragment;
import com.velriria.aitianshi.ui.main.fragment.ThirdFragment_Two;
import com.velriria.aitianshi.ui.usercenter.BaoxianActivity;
import com.velriria.aitianshi.ui.usercenter.WebViewActivity;

import appserver.AppServer;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class DoctorJobsTest extends AppTestCase {

    /**
     * Taps a tab, then returns the view of the first attached fragment of the given class, or null
     * if there is none.
     */
    private static View tab(MainActivity main, int tab, Class<?> cls) {
        click(main.findViewById(tab));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * The last HTML loaded into the screen's web view, or an empty string before any load, so
     * waitFor can poll it without a null check.
     */
    private static String page(Activity a) {
        ShadowWebView.LoadDataWithBaseURL d = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        return d == null ? "" : d.data;
    }

    @Test
    public void doctorTab() throws Exception {
        String us = signedIn("13800000001", LocalDate.now().minusMonths(3).toString());
        // Creates a booking from three to five days ahead before the main screen starts.
        call("kangti_yu", "us_id", us, "kt_id", "1", "jc_id", "1", "ktyu_time", LocalDate.now().plusDays(3).toString(),
                "ktyu_endtime", LocalDate.now().plusDays(5).toString());
        MainActivity main = start(MainActivity.class);
        View tab = tab(main, R.id.tvTab2, ThirdFragment.class);
        // Both views fill from network answers, so the check waits for the doctor's name and the
        // day count together.
        waitFor(() -> text(tab, R.id.tvDoctorName).equals("王丽华") && text(tab, R.id.tvDay).equals("3"));
        click(tab.findViewById(R.id.tvZixun));
        // The chat link carries the doctor's target id and name as query parameters.
        Uri chat = started(main).getData();
        assertEquals("doctor_1", chat.getQueryParameter("targetId"));
        assertEquals("王丽华", chat.getQueryParameter("title"));
        click(tab.findViewById(R.id.llDoc));
        DocInfo2Activity doc = start(DocInfo2Activity.class, started(main));
        assertEquals("杭州市儿童医院", text(doc, R.id.tvHospital));
        click(doc.findViewById(R.id.tvZixun));
        // The detail screen's consult button opens the same chat URI as the tab's.
        assertEquals(chat, started(doc).getData());
        click(tab.findViewById(R.id.tvZixunwo));
        assertEquals(DoctorListActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void doctorListRewardUnpaid() throws Exception {
        signedIn("13800000002", LocalDate.now().minusMonths(3).toString());
        DoctorListActivity list = start(DoctorListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                DoctorListActivity.class).putExtra("doctors_type_id", "2"));
        View row = row(list.findViewById(R.id.recyclerView), 1);
        // This doctor type has two doctors, and row 1 is the second.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(row);
        DocInfoActivity doc = start(DocInfoActivity.class, started(list));
        assertEquals("赵敏", text(doc, R.id.tvName));
        assertEquals("营养科主治医师，擅长儿童生长发育评估。", text(doc, R.id.tvInfo));
        click(doc.findViewById(R.id.tvReward));
        // An empty amount is refused with a toast and starts nothing.
        assertEquals("请输入打赏金额", ShadowToast.getTextOfLatestToast());
        assertNull(started(doc));
        ((EditText) doc.findViewById(R.id.etMoney)).setText("12.5");
        click(doc.findViewById(R.id.tvReward));
        Intent reward = started(doc);
        // The amount arrives as a float extra; a delta of 0 means it must match exactly.
        assertEquals(12.5f, reward.getFloatExtra("moeny", 0), 0);
        assertEquals("4", reward.getStringExtra("docId"));
        ActivityController<PayActivity2> payScreen = Robolectric.buildActivity(PayActivity2.class, reward).setup();
        PayActivity2 pay = payScreen.get();
        click(pay.findViewById(R.id.llZhifubao));
        click(pay.findViewById(R.id.tvSubmit));
        waitForToast("打赏失败");
        assertFalse(pay.isFinishing());
        // Destroying the pay screen must leave it unregistered from the default EventBus.
        payScreen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(pay));
    }

    @Test
    public void consultTab() throws Exception {
        signedIn("13800000003", LocalDate.now().minusMonths(3).toString());
        MainActivity main = start(MainActivity.class);
        View tab = tab(main, R.id.tvTab3, ThirdFragment_Two.class);
        waitFor(() -> text(tab, R.id.newTitle02).equals("宝宝发烧了还能打疫苗吗"));
        assertEquals("王丽华(在线医生)", text(tab, R.id.tvDocName01));
        assertEquals("刘芳(在线医生)", text(tab, R.id.tvDocName02));
        assertEquals("接种疫苗前后的注意事项", text(tab, R.id.newTitle01));
        waitFor(() -> tab.<ImageView>findViewById(R.id.iv01).getDrawable() != null
                && tab.<ImageView>findViewById(R.id.iv02).getDrawable() != null);
        click(tab.findViewById(R.id.llZixun02));
        WebViewActivity news = start(WebViewActivity.class, started(main));
        waitFor(() -> page(news).contains("发热期间应暂缓接种"));
        click(tab.findViewById(R.id.tvMoreZixun));
        WebViewActivity all = start(WebViewActivity.class, started(main));
        waitFor(() -> page(all).contains("一类疫苗与二类疫苗的区别"));
        click(tab.findViewById(R.id.tvMore02));
        assertEquals("2", started(main).getStringExtra("doctors_type_id"));

        // seed is a private field of the server; editing its news array changes what the server
        // answers next.
        Field seed = AppServer.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JSONArray newsItems = ((JSONObject) seed.get(server)).getJSONArray("news");
        // The tail is copied before removeAll so the finally block can add the same items back.
        List<Object> rest = new ArrayList<>(newsItems.subList(1, newsItems.size()));
        newsItems.removeAll(rest);
        try {
            MainActivity oneNews = start(MainActivity.class);
            View two = tab(oneNews, R.id.tvTab3, ThirdFragment_Two.class);
            waitFor(() -> text(two, R.id.tvDocName02).equals("刘芳(在线医生)"));
            click(two.findViewById(R.id.llZixun02));
            // With a single news item, the second slot opens nothing while the first still opens a
            // web page.
            assertNull(started(oneNews));
            click(two.findViewById(R.id.llZixun01));
            assertEquals(WebViewActivity.class.getName(), started(oneNews).getComponent().getClassName());
        } finally {
            newsItems.addAll(rest);
        }
    }

    @Test
    public void questions() throws Exception {
        // Row 2 of the question list is the third question.
        assertEquals("体温计如何连接？", text(row(start(QuestionListActivity.class).findViewById(R.id.recyclerView), 2), R.id.tvTitle));
    }

    @Test
    public void insurance() throws Exception {
        BaoxianActivity baoxian = start(BaoxianActivity.class);
        // The insurance page loads asynchronously, so the check waits for the text to appear.
        waitFor(() -> page(baoxian).contains("咨询电话：400-000-0000"));
    }
}
