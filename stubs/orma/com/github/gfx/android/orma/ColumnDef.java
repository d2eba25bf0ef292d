// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.lang.reflect.Type;

/**
 * A column of a Schema; the generated schemas subclass it anonymously for each column.
 * The constructor only stores the schema and the name: some schemas build their columns before their alias field is set.
 */
public abstract class ColumnDef<Model, T> {

    public static final int PRIMARY_KEY = 0x01;
    public static final int AUTO_VALUE = 0x02;
    public static final int AUTOINCREMENT = 0x04;
    public static final int NULLABLE = 0x08;

    public final Schema<Model> schema;
    public final String name;

    public ColumnDef(Schema<Model> schema, String name, Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
    }

    public abstract T get(Model model);

    public abstract Object getSerialized(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int index);

    /** "`name`" */
    public String getEscapedName() {
        return "`" + name + "`";
    }

    /** "`Table`.`name`", or "`alias`.`name`" when the schema has an alias. */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        return (table != null ? table : schema.getEscapedTableName()) + "." + getEscapedName();
    }

    /** "FUNC(`Table`.`name`)", for the generated min/max/sum/avg helpers. */
    public String buildCallExpr(String funcName) {
        return funcName + "(" + getQualifiedName() + ")";
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, "ASC");
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, "DESC");
    }
}
