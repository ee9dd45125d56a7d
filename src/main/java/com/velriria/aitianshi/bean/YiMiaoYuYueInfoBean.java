/*
 * Plain holder of four strings, ym_jianjie, yu_time, yu_endtime and jz_name, with a getter and
 * setter each.
 */
package com.velriria.aitianshi.bean;

public class YiMiaoYuYueInfoBean {
    private String ym_jianjie;
    /**
     * Both times are raw strings; no format is parsed or enforced here, so comparing them needs
     * conversion by the caller.
     */
    private String yu_time;
    private String yu_endtime;
    private String jz_name;

    public String getYm_jianjie() {
        return ym_jianjie;
    }

    public void setYm_jianjie(String ym_jianjie) {
        this.ym_jianjie = ym_jianjie;
    }

    public String getYu_time() {
        return yu_time;
    }

    public void setYu_time(String yu_time) {
        this.yu_time = yu_time;
    }

    public String getYu_endtime() {
        return yu_endtime;
    }

    public void setYu_endtime(String yu_endtime) {
        this.yu_endtime = yu_endtime;
    }

    public String getJz_name() {
        return jz_name;
    }

    public void setJz_name(String jz_name) {
        this.jz_name = jz_name;
    }
}
