/*
 * Stand-in for the WeChat SDK (billing is not rebuilt): requests are logged under the tag "WXAPI"
 * and nothing is ever paid; no answer comes back.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, final String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String registeredAppId) {
                Log.i("WXAPI", "registerApp " + registeredAppId);
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Log.i("WXAPI", "sendReq pay prepayId=" + req.prepayId + " partnerId=" + req.partnerId + " (not paid)");
                return true;
            }
        };
    }
}
