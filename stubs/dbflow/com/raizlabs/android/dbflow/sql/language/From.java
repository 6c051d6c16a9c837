// Stand-in for DBFlow's From (com.raizlabs.android.dbflow; no registry serves it): the table of a
// SELECT, found through the model's adapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class From<T> {
    private final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    public Where<T> where(OperatorGroup conditions) {
        ModelAdapter<?> adapter = ModelAdapter.forModel(table);
        if (adapter == null) {
            throw new IllegalStateException("No table adapter for " + table.getName());
        }
        return new Where<>(adapter.getTableName(), conditions);
    }
}
