/*
 * DBFlow row model for a country, keyed by id with a name.
 */
package com.velviria.cangbaoge.model.area;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Country extends BaseModel {
    public int id;
    public String name;
}
