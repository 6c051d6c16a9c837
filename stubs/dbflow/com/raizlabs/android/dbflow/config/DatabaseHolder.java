// Stand-in for DBFlow's DatabaseHolder (com.raizlabs.android.dbflow; no registry serves it): which
// database definition holds each model class.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    final Map<Class<?>, DatabaseDefinition> databaseForModel = new HashMap<>();
}
