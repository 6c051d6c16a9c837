/*
 * Pairs a goods type key with its display name.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/**
 * A category of sacred items.
 */
public class ShengPinType implements Serializable {

    /**
     * The catalog page asks the store for goods by this key, one type at a time, and lists them in
     * type order.
     */
    private String goodsType;
    private String goodsTypeName;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }


}
