// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

/** ON CONFLICT algorithms, as used by the generated getInsertStatement() (case labels, so compile-time constants).
 *  Same values as SQLiteDatabase.CONFLICT_*. */
public final class OnConflict {

    public static final int NONE = 0;
    public static final int ROLLBACK = 1;
    public static final int ABORT = 2;
    public static final int FAIL = 3;
    public static final int IGNORE = 4;
    public static final int REPLACE = 5;

    private OnConflict() {
    }
}
