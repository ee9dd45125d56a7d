/*
 * Serializable kt_id and kt_name string pair with plain accessors, so it can be passed whole in an
 * Intent extra.
 */
package com.velriria.aitianshi.bean;

import java.io.Serializable;

public class KangTiJianCeTypeBean implements Serializable {
    private String kt_id;
    private String kt_name;

    public String getKt_id() {
        return kt_id;
    }

    public void setKt_id(String kt_id) {
        this.kt_id = kt_id;
    }

    public String getKt_name() {
        return kt_name;
    }

    public void setKt_name(String kt_name) {
        this.kt_name = kt_name;
    }
}
