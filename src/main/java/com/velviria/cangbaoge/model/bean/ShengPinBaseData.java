/*
 * Wraps the server's goods list; goods_list stays null until it is set, so a reader must allow for
 * null.
 */
package com.velviria.cangbaoge.model.bean;

import java.util.List;

import java.io.Serializable;

/**
 * The catalog as the server sends it.
 */
public class ShengPinBaseData implements Serializable {

    private List<ShengPinBaseInfo> goods_list;

    public List<ShengPinBaseInfo> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<ShengPinBaseInfo> goods_list) {
        this.goods_list = goods_list;
    }


}
