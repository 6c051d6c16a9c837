/*
 * Gson target for the record-list response. getData returns the data array as parsed, and null
 * when the response has no data key.
 */
package com.wz.platform.compass.modules.house.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 宅主分析档案列表接口的返回，data 为当前页的档案。
 */
public class HouseRecordDto implements Serializable {

    @SerializedName("data")
    private List<HouseRecordBean> data;

    public List<HouseRecordBean> getData() {
        return data;
    }
}
