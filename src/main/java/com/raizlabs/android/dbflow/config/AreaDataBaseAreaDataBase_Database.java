/*
 * Defines a DBFlow database named "area" at version 1, tied to the AreaDataBase class. The
 * constructor registers one model adapter with the given holder for each of five tables: city,
 * country, district, province and street. Foreign key support, backup and consistency checks are
 * all switched off by returning false.
 */
package com.raizlabs.android.dbflow.config;

import com.velviria.cangbaoge.model.area.City_Table;
import com.velviria.cangbaoge.model.area.Country_Table;
import com.velviria.cangbaoge.model.area.District_Table;
import com.velviria.cangbaoge.model.area.Province_Table;
import com.velviria.cangbaoge.model.area.Street_Table;
import com.velviria.cangbaoge.repository.AreaDataBase;

public final class AreaDataBaseAreaDataBase_Database extends DatabaseDefinition {
  public AreaDataBaseAreaDataBase_Database(DatabaseHolder holder) {
    addModelAdapter(new City_Table(this), holder);
    addModelAdapter(new Country_Table(this), holder);
    addModelAdapter(new District_Table(this), holder);
    addModelAdapter(new Province_Table(this), holder);
    addModelAdapter(new Street_Table(this), holder);

  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "area";
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // DBFlow compares this number with the installed database's version to decide whether
    // migrations run.
    return 1;
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AreaDataBase.class;
  }
}
