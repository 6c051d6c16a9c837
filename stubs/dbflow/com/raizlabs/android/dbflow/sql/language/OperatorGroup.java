// Stand-in for DBFlow's OperatorGroup (com.raizlabs.android.dbflow; no registry serves it):
// conditions joined with AND.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup {
    private final List<Operator<?>> conditions = new ArrayList<>();

    /** A new, empty group. */
    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    /** Adds a condition, joined with AND. */
    public OperatorGroup and(Operator<?> condition) {
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Operator<?> condition : conditions) {
            if (query.length() > 0) {
                query.append(" AND ");
            }
            query.append(condition.getQuery());
        }
        return query.toString();
    }

    void bind(DatabaseStatement statement) {
        for (int i = 0; i < conditions.size(); i++) {
            conditions.get(i).bind(statement, i + 1);
        }
    }
}
