/*
 * Gson model of the BCResp answer: data wraps the item list and the close-button flag.
 */
package oms.mmc.repository.dto.model;

import java.util.List;

/**
 * 后台配置接口的返回：一个广告位的内容列表
 */
public class BCModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * 关闭按钮是否拦截点击；缺省时由调用方决定
         */
        private Boolean isClickIntercept;
        private List<BCData> list;

        /**
         * It is a Boolean, not a boolean, so a missing key stays null and callers can tell it
         * apart from false.
         */
        public Boolean getIsClickIntercept() {
            return isClickIntercept;
        }

        public List<BCData> getList() {
            return list;
        }
    }
}
