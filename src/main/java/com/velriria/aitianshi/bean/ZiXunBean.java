/*
 * Plain holder of four strings, news_id, new_title, new_content and new_headpic, each with a
 * getter and setter.
 */
package com.velriria.aitianshi.bean;

public class ZiXunBean {
    /**
     * The id uses the news_ prefix and the other three new_; keys must match these names exactly
     * when mapped by property.
     */
    private String news_id;
    private String new_title;
    private String new_content;
    private String new_headpic;

    public String getNews_id() {
        return news_id;
    }

    public void setNews_id(String news_id) {
        this.news_id = news_id;
    }

    public String getNew_title() {
        return new_title;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public String getNew_content() {
        return new_content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public String getNew_headpic() {
        return new_headpic;
    }

    public void setNew_headpic(String new_headpic) {
        this.new_headpic = new_headpic;
    }
}
