package com.raizlabs.android.dbflow.config;

import com.velviria.cangbaoge.model.area.City_Table;
import com.velviria.cangbaoge.model.area.Country_Table;
import com.velviria.cangbaoge.model.area.District_Table;
import com.velviria.cangbaoge.model.area.Province_Table;
import com.velviria.cangbaoge.model.area.Street_Table;
import com.velviria.cangbaoge.repository.AreaDataBase;

public final class AreaDataBaseAreaDataBase_Database extends DatabaseDefinition {
  public AreaDataBaseAreaDataBase_Database(DatabaseHolder holder) {
    I1丨Ii1(new City_Table(this), holder);
    I1丨Ii1(new Country_Table(this), holder);
    I1丨Ii1(new District_Table(this), holder);
    I1丨Ii1(new Province_Table(this), holder);
    I1丨Ii1(new Street_Table(this), holder);

  }

  @Override
  public final boolean LLIL1I() {
    return false;
  }

  @Override
  public final boolean LlLL丨il丨I() {
    return false;
  }

  @Override
  public final String L丨Il1l丨() {
    return "area";
  }

  @Override
  public final boolean i1IL丨1l() {
    return false;
  }

  @Override
  public final int l丨1丨iLiI() {
    return 1;
  }

  @Override
  public final Class<?> 丨11i丨i() {
    return AreaDataBase.class;
  }
}
