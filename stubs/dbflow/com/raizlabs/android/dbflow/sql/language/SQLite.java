// Stand-in for DBFlow's SQLite query entry (com.raizlabs.android.dbflow; no registry serves it).
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    /** Starts a SELECT. */
    public static Select select() {
        return new Select();
    }
}
