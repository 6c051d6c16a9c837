// Stand-in for DBFlow's Property (com.raizlabs.android.dbflow; no registry serves it): a typed
// column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    /** The condition "column = value". */
    public Operator<T> eq(T value) {
        return new Operator<>(columnName, value);
    }
}
