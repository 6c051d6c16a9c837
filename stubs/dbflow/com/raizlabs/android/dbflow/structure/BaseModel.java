// Stand-in for DBFlow's BaseModel (com.raizlabs.android.dbflow; no registry serves it): the base
// class of table models.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
}
