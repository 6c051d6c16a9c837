package com.velviria.feast.core;

/**
 * 一个节日：名称与类型（1 公历节日，2 传统节日，3 佛教节日，4 道教节日，5 节气）。
 */
public class Feast {
    public String name;
    public int festivalType;

    public Feast(String name, int festivalType) {
        this.name = name;
        this.festivalType = festivalType;
    }
}
