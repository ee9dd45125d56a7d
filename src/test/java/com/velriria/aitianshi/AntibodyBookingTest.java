/*
 * Books an antibody test from start to finish: pick the test type, pick a date range and a place,
 * submit the booking, then pay. Each step is replayed by starting the next activity from the
 * intent the previous one queued. PayTask.answerForTest sets the payment answer: with 6001 the pay
 * screen shows the failure toast and stays, with 9000 it finishes and the result screen shows the
 * queue number. The After method puts 6001 back so later tests start from a failing payment.
 */
package com.velriria.aitianshi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.velriria.aitianshi.ui.faxian.activity.ContactPeopleActivity;
import com.velriria.aitianshi.ui.faxian.activity.KangtiYuYueActivity;
import com.velriria.aitianshi.ui.faxian.activity.PayActivity;
import com.velriria.aitianshi.ui.faxian.activity.PayResultActivity;
import com.velriria.aitianshi.ui.faxian.activity.YuYueInfoActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class AntibodyBookingTest extends AppTestCase {

    @After
    public void unpaidAgain() {
        // Undoes the switch to 9000 made during the booking test so later tests see a failing
        // payment again.
        PayTask.answerForTest("6001");
    }

    /**
     * Opens a date dialog and confirms it unchanged, which the end-date check shows to be today.
     */
    private static void pickToday(Activity a, int id) {
        click(a.findViewById(id));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void bookPayAndShowNumber() throws Exception {
        // Signs in a user whose baby was born three months ago.
        signedIn("13800000005", LocalDate.now().minusMonths(3).toString());
        KangtiYuYueActivity types = start(KangtiYuYueActivity.class);
        View type = row(types.findViewById(R.id.recyclerView), 1);
        assertEquals("麻疹抗体检测", text(type, R.id.tvName));
        click(type);
        // The type list finishes after a pick; the intent it queued opens the booking details.
        assertTrue(types.isFinishing());
        YuYueInfoActivity info = start(YuYueInfoActivity.class, started(types));
        pickToday(info, R.id.tvStart);
        pickToday(info, R.id.tvEnd);
        assertEquals(LocalDate.now().toString(), text(info, R.id.tvEnd));
        // This first submit comes before any place is chosen; had it queued an intent,
        // started(info) below would take that one instead of the place picker's.
        click(info.findViewById(R.id.tvYuyue));
        click(info.findViewById(R.id.tvPlace));
        Intent forPlace = started(info);
        ContactPeopleActivity places = start(ContactPeopleActivity.class, forPlace);
        click(row(places.findViewById(R.id.recyclerView), 1));
        assertTrue(places.isFinishing());
        // The place list's result code and intent are handed back to the booking screen by hand.
        shadowOf(info).receiveResult(forPlace, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("杭州市儿童医院检验中心", text(info, R.id.tvPlace));
        click(info.findViewById(R.id.tvYuyue));
        // Submitting now posts the booking and opens payment once the server answers.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        // The booking step writes exactly one line under the tag XXX.
        assertEquals(1, ShadowLog.getLogsForTag("XXX").size());
        PayActivity pay = start(PayActivity.class, started(info));
        assertEquals("120", text(pay, R.id.tvPirce));

        click(pay.findViewById(R.id.llWeixin));
        click(pay.findViewById(R.id.tvSubmit));
        // Choosing WeChat only logs its request here; the screen stays open, so Alipay can be
        // tried next.
        waitFor(() -> ShadowLog.getLogsForTag("WXAPI").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        click(pay.findViewById(R.id.llZhifubao));
        click(pay.findViewById(R.id.tvSubmit));
        waitForToast("支付失败");
        assertFalse(pay.isFinishing());
        // A failed payment opens no result screen.
        assertNull(started(pay));

        PayTask.answerForTest("9000");
        click(pay.findViewById(R.id.tvSubmit));
        waitFor(pay::isFinishing);
        PayResultActivity result = start(PayResultActivity.class, started(pay));
        // The result screen fills its number after loading, so the check waits for the first
        // booking's number.
        waitFor(() -> text(result, R.id.tvNo).equals("您成功预约第1号"));
    }
}
