/*
 * Top-level Gson model of the /bc/page answer. data is null when the JSON has no data field.
 */
package oms.mmc.repository.dto.model;

import java.util.List;

/**
 * 广告页面数据：页面的广告块列表
 */
public class AdDataModel {
    private List<AdBlockModel> data;

    public List<AdBlockModel> getData() {
        return data;
    }
}
