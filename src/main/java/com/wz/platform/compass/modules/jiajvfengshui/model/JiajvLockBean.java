/*
 * Immutable row for JiajvListRecAdapter; img is a drawable resource id passed to setImageResource.
 * The adapter shows cnDesc and desc, while name stays as the scene key.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

/**
 * 结果页的一个场景：图标、场景类型（如 gate）、场景名（如 大门）与说明。
 */
public class JiajvLockBean {
    private final int img;
    private final String name;
    private final String cnDesc;
    private final String desc;

    public JiajvLockBean(int img, String name, String cnDesc, String desc) {
        this.img = img;
        this.name = name;
        this.cnDesc = cnDesc;
        this.desc = desc;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getCnDesc() {
        return cnDesc;
    }

    public String getDesc() {
        return desc;
    }
}
