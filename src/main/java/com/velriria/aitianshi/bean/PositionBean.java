/*
 * Serializable jc_id and jc_name pair; ContactPeopleActivity parses a list of these and returns
 * the chosen one as an Intent extra.
 */
package com.velriria.aitianshi.bean;

import java.io.Serializable;

public class PositionBean implements Serializable {
    private String jc_id;
    private String jc_name;

    public String getJc_id() {
        return jc_id;
    }

    public void setJc_id(String jc_id) {
        this.jc_id = jc_id;
    }

    public String getJc_name() {
        return jc_name;
    }

    public void setJc_name(String jc_name) {
        this.jc_name = jc_name;
    }
}
