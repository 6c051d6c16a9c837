/*
 * DBFlow row model for a street, linked to its district through districtId.
 */
package com.velviria.cangbaoge.model.area;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Street extends BaseModel {
    public int id;
    public String name;
    public int districtId;
}
