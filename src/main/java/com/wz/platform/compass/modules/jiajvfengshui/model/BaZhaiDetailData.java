/*
 * Serializable tree with getters only and no setters, so values arrive through reflection-based
 * parsing or Java serialization. ChangJingBean holds one SameRoomBean per scene. Each pairs a
 * palace analysis with scene analyses whose decList carries the text paragraphs. remind carries
 * the remedies and taboos, and any level may be null when the source omitted it.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;
import java.util.List;

/**
 * 家居风水某个方位的八宅详情：各场景（大门、阳台、厕所、卧室、餐厅、书房、厨房、大厅）在该方位的
 * 宫位分析与场景分析（评分、能量、运势三段文字），以及化解与禁忌提示。
 */
public class BaZhaiDetailData implements Serializable {
    private ChangJingBean changJingBean;
    /**
     * Remedies and taboos for this direction; JiajvBean explains how huajie and jinji are indexed.
     */
    private JiajvBean remind;

    public ChangJingBean getChangJingBean() {
        return changJingBean;
    }

    public JiajvBean getRemind() {
        return remind;
    }

    /**
     * Static nested, so it can be created and serialized without an outer instance.
     */
    public static class ChangJingBean implements Serializable {
        /**
         * These fields have no SerializedName annotations, so a name-based parser maps them only
         * by their exact Java names.
         */
        private SameRoomBean gatebean;
        private SameRoomBean balconybean;
        private SameRoomBean washroombean;
        private SameRoomBean bedroombean;
        private SameRoomBean restaurantbean;
        private SameRoomBean studybean;
        private SameRoomBean kitchenbean;
        private SameRoomBean saloonbean;

        public SameRoomBean getGatebean() {
            return gatebean;
        }

        public SameRoomBean getBalconybean() {
            return balconybean;
        }

        public SameRoomBean getWashroombean() {
            return washroombean;
        }

        public SameRoomBean getBedroombean() {
            return bedroombean;
        }

        public SameRoomBean getRestaurantbean() {
            return restaurantbean;
        }

        public SameRoomBean getStudybean() {
            return studybean;
        }

        public SameRoomBean getKitchenbean() {
            return kitchenbean;
        }

        public SameRoomBean getSaloonbean() {
            return saloonbean;
        }

        /** 一个场景的宫位分析与场景分析（结果页按字段名反射读取）。 */
        public static class RoomBean implements Serializable {
            private GongWeiFenXiBean gongWeiFenXiBean;
            private List<ChangJingFenXiBean> changJingFenXiBeanList;

            public GongWeiFenXiBean getGongWeiFenXiBean() {
                return gongWeiFenXiBean;
            }

            public List<ChangJingFenXiBean> getChangJingFenXiBeanList() {
                return changJingFenXiBeanList;
            }
        }

        /** 该场景落在所查方位时的分析。 */
        public static class SameRoomBean extends RoomBean {
        }

        /** 宫位：fangxiang 形如“方位：北方(坎宫)”，gongwei 为该宫的星（如 shengqi）。 */
        public static class GongWeiFenXiBean implements Serializable {
            private String fangxiang;
            private String gongwei;

            public String getFangxiang() {
                return fangxiang;
            }

            public String getGongwei() {
                return gongwei;
            }
        }

        public static class ChangJingFenXiBean implements Serializable {
            /**
             * Readers must handle a null or short decList; nothing here enforces its length.
             */
            private List<String> decList;

            public List<String> getDecList() {
                return decList;
            }
        }
    }
}
