package com.velviria.cangbaoge.model.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One way to buy a sacred item (pay point). Stored as its JSON text; string2List reads a JSON
 * array of them back.
 */
public class ShengPinPayPoint implements Serializable {

    private String pay_point_id;
    private String price;
    private int expire_day;

    public String getPay_point_id() {
        return pay_point_id;
    }

    public String getPrice() {
        return price;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public static List<ShengPinPayPoint> string2List(String text) {
        if (text == null || text.isEmpty()) {
            return new ArrayList<>();
        }
        List<ShengPinPayPoint> list = new Gson().fromJson(text, new TypeToken<List<ShengPinPayPoint>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
