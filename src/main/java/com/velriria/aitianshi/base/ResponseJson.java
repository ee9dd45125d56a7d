/*
 * BaseBean subtype that exposes its inherited msg field through getMsg.
 */
package com.velriria.aitianshi.base;

public class ResponseJson extends BaseBean {

    public String getMsg() {
        return msg;
    }
}
