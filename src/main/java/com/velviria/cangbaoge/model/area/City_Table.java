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
public final class City_Table extends ModelAdapter<City> {
  /**
   * Primary Key
   */
  public static final Property<Integer> ID = new Property<>(City.class, "id");

  /**
   * The Java field is provinceId, but the column is province_id. Every SQL string and cursor read
   * below must use province_id.
   */
  public static final Property<Integer> PROVINCE_ID = new Property<>(City.class, "province_id");

  public static final Property<String> NAME = new Property<>(City.class, "name");

  /**
   * Listed in the same order as the INSERT column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,PROVINCE_ID,NAME};

  public City_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<City> getModelClass() {
    return City.class;
  }

  /**
   * Checks whether a row with the model's primary key exists
   *
   * @param model   The model to look up
   * @param wrapper The database to query
   * @return true if the row exists
   */
  @Override
  public final boolean exists(City model, DatabaseWrapper wrapper) {
    // Only id is compared, so a row with the same id but a different provinceId or name still
    // counts as existing.
    return SQLite.select().from(City.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Bind the model's column values to {@link ContentValues}
   *
   * @param contentValues The map of values
   * @param model         The model to bind.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, City model) {
    contentValues.put("`id`", model.id);
    contentValues.put("`province_id`", model.provinceId);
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
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, City model, int start) {
    // start shifts every index so these values can follow earlier bindings. With start 0, id goes
    // to 1, provinceId to 2 and name to 3.
    databaseStatement.bindLong(1 + start, model.id);
    databaseStatement.bindLong(2 + start, model.provinceId);
    databaseStatement.bindStringOrNull(3 + start,model.name);
  }

  /**
   * Bind the primary key to the delete {@link DatabaseStatement}
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, City model) {
    // The only ? in the delete statement is the id.
    databaseStatement.bindLong(1, model.id);
  }

  /**
   * Bind the model's column values and its primary key to the update {@link DatabaseStatement}
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, City model) {
    // Positions follow the UPDATE string: 1 to 3 fill the SET list and 4 fills WHERE. The same id
    // is bound to both, so an update never changes the key.
    databaseStatement.bindLong(1, model.id);
    databaseStatement.bindLong(2, model.provinceId);
    databaseStatement.bindStringOrNull(3,model.name);
    databaseStatement.bindLong(4, model.id);
  }

  /**
   * Creates a list of the primary key conditions to use in a query
   *
   * @return The conditions for a query
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(City model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.id));
    return clause;
  }

  /**
   * @return the name of the table in DB that this {@link ModelAdapter} corresponds to
   */
  @Override
  public final String getTableName() {
    return "`City`";
  }

  /**
   * The statement that creates the table
   *
   * @return The SQL statement
   */
  @Override
  public final String getCreationQuery() {
    // province_id has no foreign-key constraint, so a provinceId with no matching Province is stored
    // as given. A duplicate id fails on insert.
    return "CREATE TABLE IF NOT EXISTS `City`(`id` INTEGER, `province_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * A CompiledStatement that deletes the model from the Table
   *
   * @return The SQL statement
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `City` WHERE `id`=?";
  }

  /**
   * A CompiledStatement that updates this City in the Table
   *
   * @return The SQL statement
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `City` SET `id`=?,`province_id`=?,`name`=? WHERE `id`=?";
  }

  /**
   * The statement that inserts a model into the Table
   *
   * @return The SQL statement
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `City`(`id`,`province_id`,`name`) VALUES (?,?,?)";
  }

  /**
   * Loads the cursor's current row into the model
   *
   * @param cursor The cursor to read from
   * @param model  The retrieved model
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, City model) {
    // Reads by column name, so the column order in the cursor does not matter.
    model.id=cursor.getIntOrDefault("id");
    model.provinceId=cursor.getIntOrDefault("province_id");
    model.name=cursor.getStringOrDefault("name");
  }

  /**
   * @return A new, empty model instance
   */
  @Override
  public final City newInstance() {
    return new City();
  }
}
