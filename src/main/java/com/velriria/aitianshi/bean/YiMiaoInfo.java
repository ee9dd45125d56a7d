/*
 * Plain holder of six string fields, ym_name, kc, ym_ename, ym_pname, ym_obj and ym_yongtu, each
 * with one getter and one setter.
 */
package com.velriria.aitianshi.bean;

public class YiMiaoInfo {
    private String ym_name;
    /**
     * kc is a String like the others; nothing here converts or checks it.
     */
    private String kc;
    private String ym_ename;
    private String ym_pname;
    private String ym_obj;
    private String ym_yongtu;

    /**
     * Accessors store and return values unchanged; unset fields read as null.
     */
    public String getYm_name() {
        return ym_name;
    }

    public void setYm_name(String ym_name) {
        this.ym_name = ym_name;
    }

    public String getKc() {
        return kc;
    }

    public void setKc(String kc) {
        this.kc = kc;
    }

    public String getYm_ename() {
        return ym_ename;
    }

    public void setYm_ename(String ym_ename) {
        this.ym_ename = ym_ename;
    }

    public String getYm_pname() {
        return ym_pname;
    }

    public void setYm_pname(String ym_pname) {
        this.ym_pname = ym_pname;
    }

    public String getYm_obj() {
        return ym_obj;
    }

    public void setYm_obj(String ym_obj) {
        this.ym_obj = ym_obj;
    }

    public String getYm_yongtu() {
        return ym_yongtu;
    }

    public void setYm_yongtu(String ym_yongtu) {
        this.ym_yongtu = ym_yongtu;
    }
}
