/*
 * Carries one doctor's data: id, type id, name, hospital, introduction, phone, doc_token and
 * targetId. Each field is a String with a plain getter and setter and no checks. A new instance
 * has every field null until its setter runs or a parser fills it.
 */
package com.velriria.aitianshi.base;

import java.io.Serializable;

/**
 * Serializable so a doctor can be written with Java serialization, for example into an Intent
 * extra or a Bundle.
 */
public class Doctors implements Serializable {
    private String doc_id;

    public String getDoc_id() {
        return doc_id;
    }

    public void setDoc_id(String doc_id) {
        this.doc_id = doc_id;
    }

    public String getDoctors_type_id() {
        return doctors_type_id;
    }

    public void setDoctors_type_id(String doctors_type_id) {
        this.doctors_type_id = doctors_type_id;
    }

    public String getDoc_name() {
        return doc_name;
    }

    public void setDoc_name(String doc_name) {
        this.doc_name = doc_name;
    }

    public String getDoc_hospital() {
        return doc_hospital;
    }

    public void setDoc_hospital(String doc_hospital) {
        this.doc_hospital = doc_hospital;
    }

    public String getDoc_intro() {
        return doc_intro;
    }

    public void setDoc_intro(String doc_intro) {
        this.doc_intro = doc_intro;
    }

    public String getDoc_phone() {
        return doc_phone;
    }

    public void setDoc_phone(String doc_phone) {
        this.doc_phone = doc_phone;
    }

    public String getDoc_token() {
        return doc_token;
    }

    public void setDoc_token(String doc_token) {
        this.doc_token = doc_token;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * These fields are declared after the accessors; their place in the class does not change how
     * the class behaves.
     */
    private String doctors_type_id;
    private String doc_name;
    private String doc_hospital;
    private String doc_intro;
    private String doc_phone;
    private String doc_token;
    private String targetId;
}
