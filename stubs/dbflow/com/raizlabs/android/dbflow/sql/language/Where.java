// Stand-in for DBFlow's Where (com.raizlabs.android.dbflow; no registry serves it): runs the
// SELECT with its condition values bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Where<T> {
    private final String tableName;
    private final OperatorGroup conditions;

    Where(String tableName, OperatorGroup conditions) {
        this.tableName = tableName;
        this.conditions = conditions;
    }

    /** Whether at least one row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        String query = "SELECT EXISTS(SELECT 1 FROM " + tableName
                + (conditions.isEmpty() ? "" : " WHERE " + conditions.getQuery()) + ")";
        DatabaseStatement statement = wrapper.compileStatement(query);
        try {
            conditions.bind(statement);
            return statement.simpleQueryForLong() != 0;
        } finally {
            statement.close();
        }
    }
}
