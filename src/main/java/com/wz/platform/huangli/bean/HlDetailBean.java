/*
 * A mutable holder with only getters and setters. Both lists stay null until their setter runs.
 * Each setter stores the caller's list itself, so later changes to that list show through here.
 */
package com.wz.platform.huangli.bean;

import java.util.List;

/**
 * A card with a grid of item titles and a list of title/analysis rows.
 */
public class HlDetailBean extends HlDetailBaseBean {
    private List<String> titleList;
    private List<BottomBean> contentList;

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<BottomBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<BottomBean> contentList) {
        this.contentList = contentList;
    }

    /**
     * A static nested pair of a title and its content text, with no link back to the enclosing
     * card.
     */
    public static class BottomBean {
        private String title;
        private String content;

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
    }
}
