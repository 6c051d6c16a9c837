/*
 * DBFlow row model for a district, linked to its city through cityId.
 */
package com.velviria.cangbaoge.model.area;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class District extends BaseModel {
    public int id;
    public int cityId;
    public String name;
}
