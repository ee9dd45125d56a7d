/*
 * Stand-in for Alipay's SDK (billing is not rebuilt): nothing is ever paid. pay() answers unpaid,
 * resultStatus 6001 (cancelled by the user); only a test's own call of answerForTest changes that.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        return "resultStatus={" + status + "};result={" + ("9000".equals(status) ? orderInfo : "")
                + "};memo={" + ("9000".equals(status) ? "" : "用户取消") + "}";
    }

    /** For tests only: the resultStatus that the next payments answer. */
    public static void answerForTest(String status) {
        resultStatus = status;
    }
}
