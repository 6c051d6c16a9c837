/*
 * Serializable wrapper for a tip-pouch detail, nested through data, info and dec before the
 * JinNangBean and ChuiWangBean payloads. Only getters exist, so any level can be null, and a
 * reader must check data, info and dec in turn. JinNangBean carries an extra text plus titled
 * entries with several content lines each. ChuiWangBean carries a tag and its description lines.
 */
package com.wz.platform.compass.modules.shijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 锦囊详情：data.info.dec 下的锦囊（extra 与条目列表）和催旺（tag 与描述）。
 */
public class JinNangDetailBean implements Serializable {

    /**
     * Top-level entry point; null when nothing filled it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            private DecBean dec;

            public DecBean getDec() {
                return dec;
            }

            public static class DecBean implements Serializable {
                private JinNangBean jinNang;
                private ChuiWangBean chuiWang;

                public JinNangBean getJinNang() {
                    return jinNang;
                }

                public ChuiWangBean getChuiWang() {
                    return chuiWang;
                }

                public static class JinNangBean implements Serializable {
                    private String extra;
                    /**
                     * Titled entries in order, each with its own content lines.
                     */
                    private List<ListBean> list;

                    public String getExtra() {
                        return extra;
                    }

                    public List<ListBean> getList() {
                        return list;
                    }

                    public static class ListBean implements Serializable {
                        private String title;
                        private List<String> content;

                        public String getTitle() {
                            return title;
                        }

                        public List<String> getContent() {
                            return content;
                        }
                    }
                }

                public static class ChuiWangBean implements Serializable {
                    private String tag;
                    /**
                     * A list, so one tag can carry several description lines.
                     */
                    private List<String> desc;

                    public String getTag() {
                        return tag;
                    }

                    public List<String> getDesc() {
                        return desc;
                    }
                }
            }
        }
    }
}
