/*
 * DBFlow row model for a city, linked to its province through provinceId.
 */
package com.velviria.cangbaoge.model.area;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class City extends BaseModel {
    public int id;
    public String name;

    /**
     * 该城市所在的省（自治区）
     */
    public int provinceId;
}
