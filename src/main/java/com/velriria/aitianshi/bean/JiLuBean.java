/*
 * Plain holder of a jl_time and a jl_text string, each with a getter and setter, and no checks.
 */
package com.velriria.aitianshi.bean;

public class JiLuBean {
    private String jl_time;
    private String jl_text;

    public String getJl_time() {
        return jl_time;
    }

    public void setJl_time(String jl_time) {
        this.jl_time = jl_time;
    }

    public String getJl_text() {
        return jl_text;
    }

    public void setJl_text(String jl_text) {
        this.jl_text = jl_text;
    }
}
