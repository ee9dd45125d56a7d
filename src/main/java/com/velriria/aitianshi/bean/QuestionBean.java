/*
 * Plain holder of a q_title and a q_text string with a getter and setter each and no validation.
 */
package com.velriria.aitianshi.bean;

public class QuestionBean {
    private String q_title;
    private String q_text;

    public String getQ_title() {
        return q_title;
    }

    public void setQ_title(String q_title) {
        this.q_title = q_title;
    }

    public String getQ_text() {
        return q_text;
    }

    public void setQ_text(String q_text) {
        this.q_text = q_text;
    }
}
