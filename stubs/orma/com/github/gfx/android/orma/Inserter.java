// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.core.DatabaseStatement;

/**
 * A compiled INSERT (text from Schema.getInsertStatement) that can insert many models;
 * the generated Schema.bindArgs binds each model's values.
 */
public class Inserter<Model> {

    protected final OrmaConnection conn;
    protected final Schema<Model> schema;
    protected final boolean withoutAutoId;
    private final SQLiteStatement statement;
    private final DatabaseStatement binder;

    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflictAlgorithm, boolean withoutAutoId) {
        this.conn = conn;
        this.schema = schema;
        this.withoutAutoId = withoutAutoId;
        this.statement = conn.getWritableDatabase().compileStatement(schema.getInsertStatement(onConflictAlgorithm, withoutAutoId));
        this.binder = new DatabaseStatement() {
            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }
        };
    }

    /** Inserts the model and returns its row id. */
    public long execute(Model model) {
        statement.clearBindings();
        schema.bindArgs(conn, binder, model, withoutAutoId);
        return statement.executeInsert();
    }

    public long executeAndClose(Model model) {
        try {
            return execute(model);
        } finally {
            close();
        }
    }

    public void close() {
        statement.close();
    }
}
