// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.core;

/** What the generated Schema.bindArgs() binds into; indexes are 1-based. Inserter wraps an SQLiteStatement in it. */
public interface DatabaseStatement {

    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindNull(int index);
}
