/*
 * Maps Street objects to and from rows of the `Street` SQLite table for DBFlow's ModelAdapter. The
 * Property constants name the three columns for query building, the bind methods fill the
 * positional placeholders of the insert, update and delete SQL returned by the query methods, and
 * loadFromCursor reads a row back by column name. Rows are identified only by `id`, the table's
 * primary key, which feeds the exists check and the update and delete WHERE clauses.
 */
package com.velviria.cangbaoge.model.area;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code. Please do not modify
 * street 表
 */
public final class Street_Table extends ModelAdapter<Street> {

    /**
     * Column handle for the primary key; getPrimaryConditionClause builds its equality condition
     * from it.
     */
    public static final Property<Integer> idProperty = new Property<Integer>(Street.class, "id");

    public static final Property<Integer> districtIdProperty = new Property<Integer>(Street.class, "district_id");

    public static final Property<String> nameProperty = new Property<String>(Street.class, "name");

    /**
     * Lists the columns in the same order as the insert statement's column list.
     */
    public final static IProperty[] allColumnProperties = {idProperty, districtIdProperty, nameProperty};

    public Street_Table(DatabaseDefinition holder) {
        super(holder);
    }

    @Override
    public final Class<Street> getModelClass() {
        return Street.class;
    }

    @Override
    public final Street newInstance() {
        return new Street();
    }

    @Override
    public final boolean exists(Street model, DatabaseWrapper wrapper) {
        // Runs a SELECT filtered by the id clause and reports whether any row matches.
        return SQLite.select().from(Street.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, Street model) {
        // The delete query has a single placeholder, `id`=?, so the id always goes to index 1.
        statement.bindLong(1, model.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Street model, int start) {
        // The start offset lets these three values follow earlier bound parameters; with start 0,
        // id, district_id and name go to placeholders 1, 2 and 3. A null name is bound as SQL
        // NULL.
        statement.bindLong(start + 1, model.id);
        statement.bindLong(start + 2, model.districtId);
        statement.bindStringOrNull(start + 3, model.name);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, Street model) {
        // Indices 1 to 3 fill the SET list and index 4 fills WHERE `id`=?, so the id is bound
        // twice and the row is rewritten under the same key it is matched by.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.districtId);
        statement.bindStringOrNull(3, model.name);
        statement.bindLong(4, model.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Street model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(idProperty.eq(model.id));
        return clause;
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `Street` SET `id`=?,`district_id`=?,`name`=? WHERE `id`=?";
    }

    @Override
    public final void bindToContentValues(ContentValues values, Street model) {
        values.put("`id`", model.id);
        values.put("`district_id`", model.districtId);
        values.put("`name`", model.name);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Street`(`id`,`district_id`,`name`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Street`";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table is already present.
        return "CREATE TABLE IF NOT EXISTS `Street`(`id` INTEGER, `district_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `Street` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, Street model) {
        // The OrDefault getters fall back to 0 for ints and null for the string when the column is
        // absent or NULL.
        model.id = cursor.getIntOrDefault("id");
        model.districtId = cursor.getIntOrDefault("district_id");
        model.name = cursor.getStringOrDefault("name");
    }
}
