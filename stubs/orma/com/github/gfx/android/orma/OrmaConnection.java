// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Runs the SQL of one database file. All handles (OrmaDatabase instances) on the same file share one SQLiteDatabase.
 * On first use the tables that do not exist yet are made from the schemas' CREATE statements
 * (existing tables are left as they are: there is no migration).
 */
public class OrmaConnection {

    private static final Map<String, SQLiteDatabase> OPEN = new HashMap<>();

    private final Context context;
    private final String name;
    private final List<Schema<?>> schemas;
    private SQLiteDatabase db;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        this.context = builder.getContext();
        this.name = builder.getName();
        this.schemas = schemas;
    }

    public List<Schema<?>> getSchemas() {
        return schemas;
    }

    public synchronized SQLiteDatabase getWritableDatabase() {
        if (db == null || !db.isOpen()) {
            db = open(context, name, schemas);
        }
        return db;
    }

    private static SQLiteDatabase open(Context context, String name, List<Schema<?>> schemas) {
        synchronized (OPEN) {
            String path = context.getDatabasePath(name).getAbsolutePath();
            SQLiteDatabase db = OPEN.get(path);
            if (db == null || !db.isOpen()) {
                db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
                OPEN.put(path, db);
            }
            createMissingTables(db, schemas);
            return db;
        }
    }

    private static void createMissingTables(SQLiteDatabase db, List<Schema<?>> schemas) {
        Set<String> tables = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        db.beginTransaction();
        try {
            for (Schema<?> schema : schemas) {
                if (!tables.contains(schema.getTableName())) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String index : schema.getCreateIndexStatements()) {
                        db.execSQL(index);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** SELECT columns FROM table [WHERE ..] [ORDER BY ..] [LIMIT ..]; where, orderBy and limit may be null. */
    public Cursor query(Schema<?> schema, String[] columns, String where, String[] args, String orderBy, String limit) {
        StringBuilder sql = new StringBuilder("SELECT ").append(TextUtils.join(", ", columns))
                .append(" FROM ").append(schema.getSelectFromTableClause());
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit);
        }
        return getWritableDatabase().rawQuery(sql.toString(), args);
    }

    /** The row at position offset (0 = first); throws NoSuchElementException if there is none. */
    public <T> T querySingle(Schema<T> schema, String where, String[] args, String orderBy, long offset) {
        try (Cursor c = query(schema, schema.getDefaultResultColumns(), where, args, orderBy, offset + ",1")) {
            if (!c.moveToFirst()) {
                throw new NoSuchElementException("No row in " + schema.getTableName() + " at " + offset
                        + (where != null ? " where " + where : ""));
            }
            return schema.newModelFromCursor(this, c, 0);
        }
    }

    public int count(Schema<?> schema, String where, String[] args) {
        String sql = "SELECT COUNT(*) FROM " + schema.getSelectFromTableClause() + (where != null ? " WHERE " + where : "");
        return (int) DatabaseUtils.longForQuery(getWritableDatabase(), sql, args);
    }

    /** Inserts values whose keys are escaped column names; returns the row id. */
    public <T> long insert(Schema<T> schema, ContentValues values, int onConflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflictAlgorithm);
    }

    public <T> T findByRowId(Schema<T> schema, long rowId) {
        return querySingle(schema, "`_rowid_` = ?", new String[]{String.valueOf(rowId)}, null, 0);
    }

    /** Inserts the model the factory makes and returns it as stored. */
    public <T> T createModel(Schema<T> schema, ModelFactory<T> factory) {
        long rowId = new Inserter<>(this, schema, OnConflict.NONE, true).executeAndClose(factory.call());
        return findByRowId(schema, rowId);
    }

    public int update(Schema<?> schema, ContentValues values, String where, String[] args) {
        return getWritableDatabase().update(schema.getEscapedTableName(), values, where, args);
    }

    public int delete(Schema<?> schema, String where, String[] args) {
        return getWritableDatabase().delete(schema.getEscapedTableName(), where, args);
    }

    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void transactionNonExclusiveSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes every row of every table, in one transaction. */
    public void deleteAll() {
        transactionSync(new Runnable() {
            @Override
            public void run() {
                for (Schema<?> schema : schemas) {
                    delete(schema, null, null);
                }
            }
        });
    }
}
