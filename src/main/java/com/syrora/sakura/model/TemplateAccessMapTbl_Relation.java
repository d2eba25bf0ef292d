/*
 * Row-level query and write entry point for the TemplateAccessMapTbl table, built on Orma's
 * reactive relation API. Every query and write is keyed on app_func_code, which the paired schema
 * marks as the primary key. The shared TemplateAccessMapTbl_Schema is handed to each selector,
 * updater and deleter this class creates, so they all filter on the same column definitions. The
 * filter helpers narrow this relation and return it for chaining. upsertWithoutTransaction first
 * tries an update and falls back to an insert.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class TemplateAccessMapTbl_Relation extends RxRelation<TemplateAccessMapTbl, TemplateAccessMapTbl_Relation> {

    /**
     * The column definitions used by every filter helper below, and the table target for the
     * insert and rowid lookup in the upsert.
     */
    final TemplateAccessMapTbl_Schema schema;

    public TemplateAccessMapTbl_Relation(RxOrmaConnection conn, TemplateAccessMapTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Keeps the same schema instance as the source relation, so a clone filters and writes against
     * identical column definitions.
     */
    public TemplateAccessMapTbl_Relation(TemplateAccessMapTbl_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public TemplateAccessMapTbl_Relation clone() {
        return new TemplateAccessMapTbl_Relation(this);
    }

    @Override
    public TemplateAccessMapTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Fetches the current stored row whose key equals the model's app_func_code. Only the key is
     * read from the argument, so the other fields of the passed model are ignored.
     */
    public TemplateAccessMapTbl reload(TemplateAccessMapTbl model) {
        return this.selector()
                .app_func_codeEq(model.app_func_code)
                .value();
    }

    @Override
    public TemplateAccessMapTbl upsertWithoutTransaction(TemplateAccessMapTbl model) {
        // The keys carry backtick quoting, the same form the updater setters use, so putAll can
        // merge them straight into the UPDATE contents.
        ContentValues values = new ContentValues();
        values.put("`disp_name`", model.disp_name);
        values.put("`disp_name_on`", model.disp_name_on);
        values.put("`font_color_code`", model.font_color_code);
        values.put("`font_color_code_hover`", model.font_color_code_hover);
        values.put("`app_func_code`", model.app_func_code);

        // The key column is also in the SET list, but it is set to the same value the WHERE clause
        // matches, so the row keeps its key.
        int updated = updater().app_func_codeEq(model.app_func_code).putAll(values).execute();

        // A non-zero count means a row with this key already existed and now holds the new values,
        // so the row is read back instead of inserted.
        if (updated != 0) {
            return selector()
                    .app_func_codeEq(model.app_func_code)
                    .value();
        } else {
            // No row matched, so the same values are inserted with no conflict clause. The method
            // opens no transaction itself, so the update attempt and this insert run as two
            // separate statements.
            long rowId = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, rowId);
        }
    }

    @Override
    public TemplateAccessMapTbl_Selector selector() {
        return new TemplateAccessMapTbl_Selector(this);
    }

    @Override
    public TemplateAccessMapTbl_Updater updater() {
        return new TemplateAccessMapTbl_Updater(this);
    }

    @Override
    public TemplateAccessMapTbl_Deleter deleter() {
        return new TemplateAccessMapTbl_Deleter(this);
    }

    /**
     * Each comparison helper adds one condition on the key column. The comparisons are on TEXT
     * values, so "10" sorts before "9".
     */
    public TemplateAccessMapTbl_Relation app_func_codeEq(String value) {
        return where(schema.app_func_code , "=", value);
    }

    public TemplateAccessMapTbl_Relation app_func_codeNotEq(String value) {
        return where(schema.app_func_code , "<>", value);
    }

    public TemplateAccessMapTbl_Relation app_func_codeIn(Collection<String> values) {
        return in(false, schema.app_func_code, values);
    }

    public TemplateAccessMapTbl_Relation app_func_codeNotIn(Collection<String> values) {
        return in(true, schema.app_func_code, values);
    }

    /**
     * Wraps the varargs array as a list and delegates to the collection overload. For example,
     * app_func_codeIn("A", "B") filters on app_func_code IN ("A", "B").
     */
    public final TemplateAccessMapTbl_Relation app_func_codeIn(String... values) {
        return app_func_codeIn(Arrays.asList(values));
    }

    public final TemplateAccessMapTbl_Relation app_func_codeNotIn(String... values) {
        return app_func_codeNotIn(Arrays.asList(values));
    }

    public TemplateAccessMapTbl_Relation app_func_codeLt(String value) {
        return where(schema.app_func_code , "<", value);
    }

    public TemplateAccessMapTbl_Relation app_func_codeLe(String value) {
        return where(schema.app_func_code , "<=", value);
    }

    public TemplateAccessMapTbl_Relation app_func_codeGt(String value) {
        return where(schema.app_func_code , ">", value);
    }

    public TemplateAccessMapTbl_Relation app_func_codeGe(String value) {
        return where(schema.app_func_code , ">=", value);
    }

    /**
     * Orders by the text value of the key, not by rowid or by insertion order.
     */
    public TemplateAccessMapTbl_Relation orderByApp_func_codeAsc() {
        return orderBy(schema.app_func_code.orderInAscending());
    }

    public TemplateAccessMapTbl_Relation orderByApp_func_codeDesc() {
        return orderBy(schema.app_func_code.orderInDescending());
    }
}
