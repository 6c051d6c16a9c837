// Stand-in for DBFlow's IProperty (com.raizlabs.android.dbflow; no registry serves it): a table column.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
