/*
 * Generic reply holder: a status code and message, plus optional fields that only some replies
 * fill.
 */
package com.velriria.aitianshi.base;

public class BaseBean {
    public int code;
    public String msg;
    public String data;
    public String ktyu_num;
    public String ktyu_id;
    public String yu_num;

    public String qr_url;

    public String date;
    public String doctors;
    public String money;
    public String day;
    /**
     * True only when code equals 200.
     */
    public boolean isSuccess() {
        if (code == 200) {
            return true;
        }
        return false;
    }
}
