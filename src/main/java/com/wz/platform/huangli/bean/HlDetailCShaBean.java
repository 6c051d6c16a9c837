/*
 * Adds a first and a second title/content pair to the base card's type and title. All four strings
 * start as null and change only through the setters. Nothing ties the second pair to the first, so
 * either pair can be set alone.
 */
package com.wz.platform.huangli.bean;

/**
 * A card with one or two title/content text blocks.
 */
public class HlDetailCShaBean extends HlDetailBaseBean {
    private String title;
    private String content;
    private String twoTitle;
    private String twoContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTwoTitle() {
        return twoTitle;
    }

    public void setTwoTitle(String twoTitle) {
        this.twoTitle = twoTitle;
    }

    public String getTwoContent() {
        return twoContent;
    }

    public void setTwoContent(String twoContent) {
        this.twoContent = twoContent;
    }
}
