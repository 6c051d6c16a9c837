/*
 * Holds one owned goods and its wish as public fields with matching getters and setters, and is
 * Serializable, so Java serialization can write it. The owned-goods page reads goods_id, to find
 * the catalog goods, and wish_name, for the row text.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/**
 * A sacred item the user owns (user_goods) and the wish made on it.
 */
public class ShengPin implements Serializable {

    /**
     * The fields are public, so code may write them directly or through the setters; both reach
     * the same value.
     */
    public int user_goods_id;
    /**
     * Matched against ShengPinBaseInfo.goods_id by getBaseInfoByGoodsId; with no match, the
     * owned-goods page shows this number.
     */
    public int goods_id;
    public int expire_time;
    public String user_goods_status;
    public int user_wish_id;
    /**
     * Has the same name as ShengPinBaseInfo.goods_wish_type, but nothing here ties the two
     * together.
     */
    public String goods_wish_type;
    /**
     * A null value shows as an empty second line in the owned-goods list.
     */
    public String wish_name;
    public String wish_birthday_str;
    /**
     * wish_birthday is a long while wish_ext_birthday is a String; the _str fields are separate,
     * and no setter here changes another field.
     */
    public long wish_birthday;
    public String wish_content;
    public String wish_ext_name;
    public String wish_ext_birthday_str;
    public String wish_ext_birthday;
    public String wish_family_name;
    public String wish_status;
    public String god_name;
    /**
     * A String, not a boolean; its values are not checked here.
     */
    public String is_offering;

    public int getUser_goods_id() {
        return user_goods_id;
    }

    public void setUser_goods_id(int user_goods_id) {
        this.user_goods_id = user_goods_id;
    }

    /**
     * Read for every list row and again on each tap.
     */
    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getUser_goods_status() {
        return user_goods_status;
    }

    public void setUser_goods_status(String user_goods_status) {
        this.user_goods_status = user_goods_status;
    }

    public int getUser_wish_id() {
        return user_wish_id;
    }

    public void setUser_wish_id(int user_wish_id) {
        this.user_wish_id = user_wish_id;
    }

    public String getGoods_wish_type() {
        return goods_wish_type;
    }

    public void setGoods_wish_type(String goods_wish_type) {
        this.goods_wish_type = goods_wish_type;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public String getWish_birthday_str() {
        return wish_birthday_str;
    }

    public void setWish_birthday_str(String wish_birthday_str) {
        this.wish_birthday_str = wish_birthday_str;
    }

    public long getWish_birthday() {
        return wish_birthday;
    }

    public void setWish_birthday(long wish_birthday) {
        this.wish_birthday = wish_birthday;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getWish_ext_name() {
        return wish_ext_name;
    }

    public void setWish_ext_name(String wish_ext_name) {
        this.wish_ext_name = wish_ext_name;
    }

    public String getWish_ext_birthday_str() {
        return wish_ext_birthday_str;
    }

    public void setWish_ext_birthday_str(String wish_ext_birthday_str) {
        this.wish_ext_birthday_str = wish_ext_birthday_str;
    }

    public String getWish_ext_birthday() {
        return wish_ext_birthday;
    }

    public void setWish_ext_birthday(String wish_ext_birthday) {
        this.wish_ext_birthday = wish_ext_birthday;
    }

    public String getWish_family_name() {
        return wish_family_name;
    }

    public void setWish_family_name(String wish_family_name) {
        this.wish_family_name = wish_family_name;
    }

    public String getWish_status() {
        return wish_status;
    }

    public void setWish_status(String wish_status) {
        this.wish_status = wish_status;
    }

    public String getGod_name() {
        return god_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public String getIs_offering() {
        return is_offering;
    }

    public void setIs_offering(String is_offering) {
        this.is_offering = is_offering;
    }


}
