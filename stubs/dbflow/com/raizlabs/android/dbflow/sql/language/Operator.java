// Stand-in for DBFlow's Operator (com.raizlabs.android.dbflow; no registry serves it): the
// condition "column = value", the value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public class Operator<T> {
    private final String columnName;
    private final T value;

    public Operator(String columnName, T value) {
        this.columnName = columnName;
        this.value = value;
    }

    String getQuery() {
        return "`" + columnName + "`=?";
    }

    void bind(DatabaseStatement statement, int index) {
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindStringOrNull(index, value == null ? null : String.valueOf(value));
        }
    }
}
