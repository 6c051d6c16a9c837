package com.wz.platform.huangli.bean;

import java.io.Serializable;

/**
 * 择日的事项：名称（宜忌用语，如 嫁娶）与所在分类（0 常用 1 嫁娶 2 生活 3 建筑 4 工商 5 祭祀）。
 */
public class ZeriType implements Serializable {
    public String name;
    public int category;

    public ZeriType(String name, int category) {
        this.name = name;
        this.category = category;
    }
}
