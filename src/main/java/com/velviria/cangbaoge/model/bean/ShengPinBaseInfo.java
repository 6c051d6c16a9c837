/*
 * Holds one catalog goods as private fields with getters and setters; it is Serializable, and the
 * shop pages receive it through the "shengpin" and "shengpinbaseinfo" intent extras. The goods
 * page shows name, effect and legend as its title with one row per pay point, a catalog row joins
 * type name, name and effect, and the wallpaper page loads goods_distinct_pic.
 */
package com.velviria.cangbaoge.model.bean;

import java.util.List;

import java.io.Serializable;

/**
 * A sacred item of the catalog (goods), with the user's copies of it in list.
 */
public class ShengPinBaseInfo implements Serializable {

    /**
     * The key shared with owned goods: getBaseInfoByGoodsId looks goods up by it, and buying sends
     * it in the parameters as "goods_id" and also as the order text.
     */
    private int goods_id;
    private int goods_shop_id;
    private String goods_name;
    private String goods_type;
    /**
     * Starts each catalog row, as in "type · name".
     */
    private String goods_type_name;
    private String goods_effect;
    private String goods_effect_tag;
    private String goods_legend;
    private String goods_thump_pic;
    private String goods_expire_pic;
    /**
     * Loaded full screen on the wallpaper page and set as the wallpaper from there.
     */
    private String goods_distinct_pic;
    private String goods_wish_type;
    /**
     * The getter returns this array itself, so a change to an element also shows up in this
     * object.
     */
    private String[] goods_popup_pic;
    /**
     * Kept apart from each pay point's own expire_day, which is what the goods page shows and
     * sends when buying.
     */
    private int goods_expire_day;
    /**
     * Each entry becomes a goods-page row in list order; a null list shows the empty text, with
     * the order row still below.
     */
    private List<ShengPinPayPoint> goods_pay_point;
    private String goods_status;
    private String goods_market_tag;
    /**
     * Serialization writes these lists and the array too, so the List objects held here must
     * themselves be serializable for the intent extras to work.
     */
    private List<ShengPin> list;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    public void setGoods_shop_id(int goods_shop_id) {
        this.goods_shop_id = goods_shop_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public String getGoods_effect() {
        return goods_effect;
    }

    public void setGoods_effect(String goods_effect) {
        this.goods_effect = goods_effect;
    }

    public String getGoods_effect_tag() {
        return goods_effect_tag;
    }

    public void setGoods_effect_tag(String goods_effect_tag) {
        this.goods_effect_tag = goods_effect_tag;
    }

    public String getGoods_legend() {
        return goods_legend;
    }

    public void setGoods_legend(String goods_legend) {
        this.goods_legend = goods_legend;
    }

    public String getGoods_thump_pic() {
        return goods_thump_pic;
    }

    public void setGoods_thump_pic(String goods_thump_pic) {
        this.goods_thump_pic = goods_thump_pic;
    }

    public String getGoods_expire_pic() {
        return goods_expire_pic;
    }

    public void setGoods_expire_pic(String goods_expire_pic) {
        this.goods_expire_pic = goods_expire_pic;
    }

    public String getGoods_distinct_pic() {
        return goods_distinct_pic;
    }

    public void setGoods_distinct_pic(String goods_distinct_pic) {
        this.goods_distinct_pic = goods_distinct_pic;
    }

    public String getGoods_wish_type() {
        return goods_wish_type;
    }

    public void setGoods_wish_type(String goods_wish_type) {
        this.goods_wish_type = goods_wish_type;
    }

    public String[] getGoods_popup_pic() {
        return goods_popup_pic;
    }

    public void setGoods_popup_pic(String[] goods_popup_pic) {
        this.goods_popup_pic = goods_popup_pic;
    }

    public int getGoods_expire_day() {
        return goods_expire_day;
    }

    public void setGoods_expire_day(int goods_expire_day) {
        this.goods_expire_day = goods_expire_day;
    }

    public List<ShengPinPayPoint> getGoods_pay_point() {
        return goods_pay_point;
    }

    public void setGoods_pay_point(List<ShengPinPayPoint> goods_pay_point) {
        this.goods_pay_point = goods_pay_point;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getGoods_market_tag() {
        return goods_market_tag;
    }

    public void setGoods_market_tag(String goods_market_tag) {
        this.goods_market_tag = goods_market_tag;
    }

    public List<ShengPin> getList() {
        return list;
    }

    public void setList(List<ShengPin> list) {
        this.list = list;
    }


}
