// Stand-in for DBFlow's ModelAdapter (com.raizlabs.android.dbflow; no registry serves it): the
// generated description of one table. The generated subclasses in the project override the
// table's SQL and binding members (getTableName, getCreationQuery, bindToContentValues, ...).
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ModelAdapter<T> {
    private static final Map<Class<?>, ModelAdapter<?>> ADAPTERS = new ConcurrentHashMap<>();

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
        // Each adapter enters itself in this process-wide map under its model class when
        // constructed, and forModel reads that map; DBFlow itself looks adapters up through
        // FlowManager.
        ADAPTERS.put(getModelClass(), this);
    }

    /** The adapter made for a model class, or null when none was made. */
    public static ModelAdapter<?> forModel(Class<?> modelClass) {
        return ADAPTERS.get(modelClass);
    }

    public abstract Class<T> getModelClass();

    public abstract T newInstance();

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract OperatorGroup getPrimaryConditionClause(T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    /**
     * Unless the generated subclass overrides it, each member from here on throws
     * IllegalStateException, where DBFlow declares them abstract.
     */
    public String getTableName() {
        throw notGenerated("getTableName");
    }

    public String getCreationQuery() {
        throw notGenerated("getCreationQuery");
    }

    public String getInsertStatementQuery() {
        throw notGenerated("getInsertStatementQuery");
    }

    public String getUpdateStatementQuery() {
        throw notGenerated("getUpdateStatementQuery");
    }

    public String getDeleteStatementQuery() {
        throw notGenerated("getDeleteStatementQuery");
    }

    public void bindToContentValues(ContentValues values, T model) {
        throw notGenerated("bindToContentValues");
    }

    public void bindToUpdateStatement(DatabaseStatement statement, T model) {
        throw notGenerated("bindToUpdateStatement");
    }

    public void bindToDeleteStatement(DatabaseStatement statement, T model) {
        throw notGenerated("bindToDeleteStatement");
    }

    private IllegalStateException notGenerated(String member) {
        return new IllegalStateException(getClass().getName() + " does not define " + member);
    }
}
