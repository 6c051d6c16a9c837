/*
 * Serializable holder for the eight-house direction detail, with getters and no setters, so every
 * field stays null until something outside this class fills it. ChangJingBean keeps one RoomBean
 * per scene. Each RoomBean pairs a palace-meaning text with a list of scene analyses, each of
 * which holds string lines. FangWeiBean pairs a direction name with its service text.
 */
package com.wz.platform.compass.modules.shijing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 八宅方位详情：各场景（大门、阳台、厕所、卧室、餐厅、书房、厨房、大厅）在所查方位的分析，以及八个方位的服务。
 */
public class BaZhaiDetailData implements Serializable {

    private ChangJingBean changJingBean;
    /**
     * One entry per direction; the list itself is null when absent.
     */
    private List<FangWeiBean> fangWei;

    public ChangJingBean getChangJingBean() {
        return changJingBean;
    }

    public List<FangWeiBean> getFangWei() {
        return fangWei;
    }

    /**
     * Eight fixed scene slots; a scene missing from the data leaves its slot null.
     */
    public static class ChangJingBean implements Serializable {
        private RoomBean gatebean;
        private RoomBean balconybean;
        private RoomBean washroombean;
        private RoomBean bedroombean;
        private RoomBean restaurantbean;
        private RoomBean studybean;
        private RoomBean kitchenbean;
        private RoomBean saloonbean;

        public RoomBean getGatebean() {
            return gatebean;
        }

        public RoomBean getBalconybean() {
            return balconybean;
        }

        public RoomBean getWashroombean() {
            return washroombean;
        }

        public RoomBean getBedroombean() {
            return bedroombean;
        }

        public RoomBean getRestaurantbean() {
            return restaurantbean;
        }

        public RoomBean getStudybean() {
            return studybean;
        }

        public RoomBean getKitchenbean() {
            return kitchenbean;
        }

        public RoomBean getSaloonbean() {
            return saloonbean;
        }

        /** 一个场景：宫位分析（意义）与场景分析（每条 dec 形如“宜：……”）。 */
        public static class RoomBean implements Serializable {
            /**
             * Holds the single meaning text for the scene's palace.
             */
            private GongWeiFenXiBean gongWeiFenXiBean;
            /**
             * Several analyses per scene, each carrying its own list of lines.
             */
            private List<ChangJingFenXiBean> changJingFenXiBeanList;

            public GongWeiFenXiBean getGongWeiFenXiBean() {
                return gongWeiFenXiBean;
            }

            public List<ChangJingFenXiBean> getChangJingFenXiBeanList() {
                return changJingFenXiBeanList;
            }
        }

        public static class GongWeiFenXiBean implements Serializable {
            private String yiyi;

            public String getYiyi() {
                return yiyi;
            }
        }

        public static class ChangJingFenXiBean implements Serializable {
            private List<String> decList;

            public List<String> getDecList() {
                return decList;
            }
        }
    }

    /**
     * Separate from the scene data: pairs a direction name with its service text.
     */
    public static class FangWeiBean implements Serializable {
        private String fangWei;
        private String payservice;

        public String getFangWei() {
            return fangWei;
        }

        public String getPayservice() {
            return payservice;
        }
    }
}
