/*
 * Splits an Alipay result string into its resultStatus, result and memo values; a null or empty
 * input leaves all three null.
 */
package com.jarhead.common.commonutils.pay;

import android.text.TextUtils;

/** An Alipay result string: resultStatus={…};result={…};memo={…} */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Splits only at semicolons followed by a key={, so a value such as result={a;b} stays
        // whole.
        for (String resultParam : rawResult.split(";(?=\\w+=\\{)")) {
            // resultStatus is tested before result because it also starts with result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            } else if (resultParam.startsWith("memo")) {
                memo = getValue(resultParam, "memo");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Takes the text between key={ and the last closing brace.
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
