/*
 * Plain holder of yu_id, ym_name, jz_name and type strings with matching accessors.
 */
package com.velriria.aitianshi.bean;

public class YuYueListBean {
    private String yu_id;
    private String ym_name;
    private String jz_name;
    /**
     * type is a free String, not an enum, so any value the source sends is kept as is.
     */
    private String type;

    public String getYu_id() {
        return yu_id;
    }

    public void setYu_id(String yu_id) {
        this.yu_id = yu_id;
    }

    public String getYm_name() {
        return ym_name;
    }

    public void setYm_name(String ym_name) {
        this.ym_name = ym_name;
    }

    public String getJz_name() {
        return jz_name;
    }

    public void setJz_name(String jz_name) {
        this.jz_name = jz_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
