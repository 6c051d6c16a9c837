// Stand-in for DBFlow's DatabaseDefinition (com.raizlabs.android.dbflow; no registry serves it):
// a database described by a generated subclass, opened over SQLiteOpenHelper with one table per
// registered model adapter.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseDefinition {
    private final List<ModelAdapter<?>> modelAdapters = new ArrayList<>();
    private SQLiteOpenHelper openHelper;

    /** Registers a generated table adapter with this database and the holder. */
    protected void addModelAdapter(ModelAdapter<?> modelAdapter, DatabaseHolder holder) {
        modelAdapters.add(modelAdapter);
        holder.databaseForModel.put(modelAdapter.getModelClass(), this);
    }

    /** Database option flags answered by the generated subclass. */
    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    /** The database name. */
    public abstract String getDatabaseName();

    /** The database version. */
    public abstract int getDatabaseVersion();

    /** The class the database is declared on. */
    public abstract Class<?> getAssociatedDatabaseClassFile();

    /** Opens (creating on first use) the database file and its tables. */
    public synchronized DatabaseWrapper getWritableDatabase(Context context) {
        if (openHelper == null) {
            openHelper = new SQLiteOpenHelper(context.getApplicationContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db);
                }
            };
        }
        return new DatabaseWrapper(openHelper.getWritableDatabase());
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter<?> adapter : modelAdapters) {
            db.execSQL(adapter.getCreationQuery());
        }
    }
}
