/*
 * Serializable holder of six jz_ strings with a getter and setter for each, so it can be carried
 * in an Intent extra.
 */
package com.velriria.aitianshi.bean;

import java.io.Serializable;

public class FangyiZhanBean implements Serializable {
    /**
     * Every value, including id and phone, is a String; nothing here parses, checks or defaults
     * it, so unset fields read as null.
     */
    private String jz_id;
    private String jz_name;
    private String jz_add;
    private String jz_yewu;
    private String jz_zizhi;
    private String jz_phone;

    public String getJz_id() {
        return jz_id;
    }

    /**
     * Setters store the argument as given, null included.
     */
    public void setJz_id(String jz_id) {
        this.jz_id = jz_id;
    }

    public String getJz_name() {
        return jz_name;
    }

    public void setJz_name(String jz_name) {
        this.jz_name = jz_name;
    }

    public String getJz_add() {
        return jz_add;
    }

    public void setJz_add(String jz_add) {
        this.jz_add = jz_add;
    }

    public String getJz_yewu() {
        return jz_yewu;
    }

    public void setJz_yewu(String jz_yewu) {
        this.jz_yewu = jz_yewu;
    }

    public String getJz_zizhi() {
        return jz_zizhi;
    }

    public void setJz_zizhi(String jz_zizhi) {
        this.jz_zizhi = jz_zizhi;
    }

    public String getJz_phone() {
        return jz_phone;
    }

    public void setJz_phone(String jz_phone) {
        this.jz_phone = jz_phone;
    }
}
