/*
 * DBFlow row model for a province, linked to its country through countryId.
 */
package com.velviria.cangbaoge.model.area;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Province extends BaseModel {
    public int id;
    public String name;
    /**
     * 此省（自治区）所属国家
     */
    public int countryId;
}
