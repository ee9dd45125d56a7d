/*
 * Carries one check-up appointment row: its ktyu_id, a type string that KangTiYuYueListAdapter
 * reads as 0 for still valid and anything else as expired, the item name and the place name.
 */
package com.velriria.aitianshi.base;

public class KangTiYuYueListBean {

    private String ktyu_id;

    public String getKtyu_id() {
        return ktyu_id;
    }

    public void setKtyu_id(String ktyu_id) {
        this.ktyu_id = ktyu_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKt_name() {
        return kt_name;
    }

    public void setKt_name(String kt_name) {
        this.kt_name = kt_name;
    }

    public String getJc_dname() {
        return jc_dname;
    }

    public void setJc_dname(String jc_dname) {
        this.jc_dname = jc_dname;
    }

    private String type;
    private String kt_name;
    private String jc_dname;
}
