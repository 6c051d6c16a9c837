package com.velviria.talvavan.login.http;

import java.util.List;

/**
 * Account cancellation agreement: its paragraphs and a footer link to the full text.
 */
public class AgreementInfo {
    private List<String> content;
    private Foot foot;

    public List<String> getContent() {
        return content;
    }

    public Foot getFoot() {
        return foot;
    }

    public static class Foot {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
