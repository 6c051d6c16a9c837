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
 */
public final class Country_Table extends ModelAdapter<Country> {
  /**
   * Primary Key
   */
  public static final Property<Integer> ID = new Property<>(Country.class, "id");

  /**
   * These column names must match the CREATE, INSERT and UPDATE strings and the cursor reads
   * below.
   */
  public static final Property<String> NAME = new Property<>(Country.class, "name");

  /**
   * Listed in the same order as the INSERT column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,NAME};

  public Country_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Country> getModelClass() {
    return Country.class;
  }

  /**
   * Checks whether a row with the model's primary key exists
   *
   * @param model   The model to look up
   * @param wrapper The database to query
   * @return true if the row exists
   */
  @Override
  public final boolean exists(Country model, DatabaseWrapper wrapper) {
    // Only id is compared, so a row with the same id but a different name still counts as
    // existing.
    return SQLite.select().from(Country.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Bind the model's column values to {@link ContentValues}
   *
   * @param contentValues The map of values
   * @param model         The model to bind.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, Country model) {
    // Keys keep the backticks so they match how the SQL strings quote column names.
    contentValues.put("`id`", model.id);
    contentValues.put("`name`", model.name);
  }

  /**
   * Bind the model's column values to an insert {@link DatabaseStatement}
   *
   * @param databaseStatement The statement
   * @param model             The model to bind
   * @param start             The position to start at
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, Country model, int start) {
    // start shifts every index so these values can follow earlier bindings. With start 0, id goes
    // to 1 and name to 2.
    databaseStatement.bindLong(1 + start, model.id);
    databaseStatement.bindStringOrNull(2 + start,model.name);
  }

  /**
   * Bind the primary key to the delete {@link DatabaseStatement}
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, Country model) {
    // The only ? in the delete statement is the id.
    databaseStatement.bindLong(1, model.id);
  }

  /**
   * Bind the model's column values and its primary key to the update {@link DatabaseStatement}
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, Country model) {
    // Positions follow the UPDATE string: 1 and 2 fill the SET list and 3 fills WHERE. The same id
    // is bound to both, so an update never changes the key.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindStringOrNull(2,model.name);
    databaseStatement.bindLong(3, model.id);
  }

  /**
   * Creates a list of the primary key conditions to use in a query
   *
   * @return The conditions for a query
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(Country model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  /**
   * @return the name of the table in DB that this {@link ModelAdapter} corresponds to
   */
  @Override
  public final String getTableName() {
    return "`Country`";
  }

  /**
   * The statement that creates the table
   *
   * @return The SQL statement
   */
  @Override
  public final String getCreationQuery() {
    // id is the primary key, so inserting a second row with the same id fails.
    return "CREATE TABLE IF NOT EXISTS `Country`(`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * A CompiledStatement that deletes the model from the Table
   *
   * @return The SQL statement
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Country` WHERE `id`=?";
  }

  /**
   * A CompiledStatement that updates this Country in the Table
   *
   * @return The SQL statement
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Country` SET `id`=?,`name`=? WHERE `id`=?";
  }

  /**
   * The statement that inserts a model into the Table
   *
   * @return The SQL statement
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Country`(`id`,`name`) VALUES (?,?)";
  }

  /**
   * Loads the cursor's current row into the model
   *
   * @param cursor The cursor to read from
   * @param model  The retrieved model
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, Country model) {
    // Reads by column name, so the column order in the cursor does not matter.
    model.id = cursor.getIntOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
  }

  /**
   * @return A new, empty model instance
   */
  @Override
  public final Country newInstance() {
    return new Country();
  }
}
