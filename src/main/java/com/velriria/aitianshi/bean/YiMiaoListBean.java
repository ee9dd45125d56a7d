/*
 * Plain holder of ym_id, jz_id, ym_name and kc_num strings; jz_id shares its name with the field
 * in FangyiZhanBean.
 */
package com.velriria.aitianshi.bean;

public class YiMiaoListBean {
    private String ym_id;
    private String jz_id;
    private String ym_name;
    /**
     * kc_num is kept as text; callers must parse it before any arithmetic.
     */
    private String kc_num;

    public String getYm_id() {
        return ym_id;
    }

    public void setYm_id(String ym_id) {
        this.ym_id = ym_id;
    }

    public String getJz_id() {
        return jz_id;
    }

    public void setJz_id(String jz_id) {
        this.jz_id = jz_id;
    }

    public String getYm_name() {
        return ym_name;
    }

    public void setYm_name(String ym_name) {
        this.ym_name = ym_name;
    }

    public String getKc_num() {
        return kc_num;
    }

    public void setKc_num(String kc_num) {
        this.kc_num = kc_num;
    }
}
