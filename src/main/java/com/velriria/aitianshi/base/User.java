/*
 * Plain holder for a user record: us_id, phone, baby name, birthday, us_datum, token, rongcloud_id
 * and head picture. Each field is a String with a getter and setter and no checks. A new instance
 * has every field null until its setter runs.
 */
package com.velriria.aitianshi.base;

public class User {
    private String us_id;

    public String getUs_id() {
        return us_id;
    }

    public void setUs_id(String us_id) {
        this.us_id = us_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBabyname() {
        return babyname;
    }

    public void setBabyname(String babyname) {
        this.babyname = babyname;
    }

    public String getUs_birthday() {
        return us_birthday;
    }

    public void setUs_birthday(String us_birthday) {
        this.us_birthday = us_birthday;
    }

    public String getUs_datum() {
        return us_datum;
    }

    public void setUs_datum(String us_datum) {
        this.us_datum = us_datum;
    }

    public String getUs_token() {
        return us_token;
    }

    public void setUs_token(String us_token) {
        this.us_token = us_token;
    }

    public String getRongcloud_id() {
        return rongcloud_id;
    }

    public void setRongcloud_id(String rongcloud_id) {
        this.rongcloud_id = rongcloud_id;
    }

    public String getUs_headpic() {
        return us_headpic;
    }

    public void setUs_headpic(String us_headpic) {
        this.us_headpic = us_headpic;
    }

    /**
     * These fields are declared after the accessors; their place in the class does not change how
     * the class behaves.
     */
    private String phone;
    private String babyname;
    private String us_birthday;
    private String us_datum;
    private String us_token;
    private String rongcloud_id;
    private String us_headpic;
}
