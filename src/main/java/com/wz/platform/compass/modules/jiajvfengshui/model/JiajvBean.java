/*
 * Two-level remedy lookup plus a flat list of taboo texts. A remedy is reached through huajie,
 * then a scene field, then a star field, giving one HuaJieItemBean. The nested remedy classes have
 * no getters, so code outside this class can reach their fields only by reflection.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;
import java.util.List;

/**
 * 化解与禁忌：huajie[0] 按场景（gate、balcony、wc、bedroom、restaurant、study、kitchen、hall）再按宫位的星
 * 给出化解物（结果页按字段名反射读取）；jinji 按场景顺序给出禁忌。
 */
public class JiajvBean implements Serializable {
    private List<HuaJieBean> huajie;
    private List<JinJiBean> jinji;

    public List<HuaJieBean> getHuajie() {
        return huajie;
    }

    public List<JinJiBean> getJinji() {
        return jinji;
    }

    public static class HuaJieBean implements Serializable {
        private RoomHuaJieBean gate;
        private RoomHuaJieBean balcony;
        private RoomHuaJieBean wc;
        private RoomHuaJieBean bedroom;
        private RoomHuaJieBean restaurant;
        private RoomHuaJieBean study;
        private RoomHuaJieBean kitchen;
        private RoomHuaJieBean hall;
    }

    public static class RoomHuaJieBean implements Serializable {
        /**
         * Example: the kitchen remedy for a tianyi palace sits at huajie[0].kitchen.tianyi. A null
         * at any level means no remedy is given.
         */
        private HuaJieItemBean shengqi;
        private HuaJieItemBean tianyi;
        private HuaJieItemBean yannian;
        private HuaJieItemBean fuwei;
        private HuaJieItemBean huohai;
        private HuaJieItemBean liusha;
        private HuaJieItemBean wugui;
        private HuaJieItemBean jueming;
    }

    public static class HuaJieItemBean implements Serializable {
        private String name;
        private String desc;
        private String subDesc;
        private String img;
        private String meaning;
    }

    public static class JinJiBean implements Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }
}
