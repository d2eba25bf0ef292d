/*
 * Builds read queries over TemplateTbl with id filters and ordering. It also has aggregate helpers
 * over use_wifi_flg and is_introduction. Each helper runs a query that selects only one aggregate
 * expression, reads column 0 of the first row, and closes the cursor in a finally block. When the
 * aggregate is SQL NULL, the helper returns Java null.
 */
package com.syrora.sakura.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class TemplateTbl_Selector
        extends RxSelector<TemplateTbl, TemplateTbl_Selector> {

    /**
     * Source of the id, use_wifi_flg and is_introduction column objects used below; each
     * constructor sets it.
     */
    final TemplateTbl_Schema schema;

    public TemplateTbl_Selector(RxOrmaConnection conn, TemplateTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateTbl_Selector(TemplateTbl_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Used by TemplateTbl_Relation.selector, which passes the relation itself.
     */
    public TemplateTbl_Selector(TemplateTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateTbl_Selector clone() {
        return new TemplateTbl_Selector(this);
    }

    @Override
    public TemplateTbl_Schema getSchema() {
        return schema;
    }

    /**
     * TemplateTbl_Relation.reload and upsertWithoutTransaction use this to fetch one row by id.
     */
    public TemplateTbl_Selector idEq(long value) {
        return where(schema.id, "=", value);
    }

    public TemplateTbl_Selector idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * false gives IN and true, in idNotIn, gives NOT IN.
     */
    public TemplateTbl_Selector idIn(Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    public TemplateTbl_Selector idNotIn(Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    public final TemplateTbl_Selector idIn(java.lang.Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final TemplateTbl_Selector idNotIn(java.lang.Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public TemplateTbl_Selector idLt(long value) {
        return where(schema.id, "<", value);
    }

    public TemplateTbl_Selector idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public TemplateTbl_Selector idGt(long value) {
        return where(schema.id, ">", value);
    }

    public TemplateTbl_Selector idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Inclusive at both ends, so idBetween(3, 5) matches ids 3, 4 and 5.
     */
    public TemplateTbl_Selector idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

    public TemplateTbl_Selector orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public TemplateTbl_Selector orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

    /**
     * MIN over the rows the selector matches. With flags 0, 1, 1 the result is 0. With no matching
     * rows, SQL MIN yields NULL, which becomes null here rather than 0.
     */
    public java.lang.Integer minByUse_wifi_flg() {
        Cursor cursor = executeWithColumns(schema.use_wifi_flg.buildCallExpr("MIN"));
        try {
            // An aggregate without grouping returns exactly one row, so the first row holds the
            // result.
            cursor.moveToFirst();
            // Column 0 is the only column, because executeWithColumns selected just the aggregate
            // expression. The value goes through the column's own cursor converter.
            return cursor.isNull(0) ? null :
                    schema.use_wifi_flg.getFromCursor(conn, cursor, 0);
        } finally {
            // The finally block closes the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * MAX follows the same steps as the minimum. Flags 0, 1, 1 give 1, and no matching rows give
     * null.
     */
    public java.lang.Integer maxByUse_wifi_flg() {
        Cursor cursor = executeWithColumns(schema.use_wifi_flg.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    schema.use_wifi_flg.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong, not the int column converter, so a large total is not cut to int.
     * For example, flags 1, 1, 0 give 2, and no rows give null.
     */
    public java.lang.Long sumByUse_wifi_flg() {
        Cursor cursor = executeWithColumns(schema.use_wifi_flg.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read as a double. Flags 0, 1, 1 give about 0.667, and no matching rows give null.
     */
    public java.lang.Double avgByUse_wifi_flg() {
        Cursor cursor = executeWithColumns(schema.use_wifi_flg.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same steps as the use_wifi_flg helpers, applied to is_introduction, reading column 0 through
     * its converter.
     */
    public java.lang.Integer minByIs_introduction() {
        Cursor cursor = executeWithColumns(schema.is_introduction.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    schema.is_introduction.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public java.lang.Integer maxByIs_introduction() {
        Cursor cursor = executeWithColumns(schema.is_introduction.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    schema.is_introduction.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The sum of is_introduction is read as a long, so values 1, 0, 1 give 2.
     */
    public java.lang.Long sumByIs_introduction() {
        Cursor cursor = executeWithColumns(schema.is_introduction.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The average of is_introduction is read as a double, and no matching rows give null.
     */
    public java.lang.Double avgByIs_introduction() {
        Cursor cursor = executeWithColumns(schema.is_introduction.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :
                    cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
