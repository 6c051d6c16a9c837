package com.talvavan.pay.model;

import java.util.List;

/**
 * Records from the back end: one record (data) after a change, or a page of records (list) with
 * its paging (meta).
 */
public class RecordResultModel {
    private RecordModel data;
    private List<RecordModel> list;
    private MetaBean meta;

    public RecordModel getData() {
        return data;
    }

    public List<RecordModel> getList() {
        return list;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class MetaBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }
    }

    public static class PageBean {
        private int totalPage;

        public int getTotalPage() {
            return totalPage;
        }
    }
}
