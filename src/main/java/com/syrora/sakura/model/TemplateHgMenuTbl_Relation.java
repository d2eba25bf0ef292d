/*
 * Entry point for working with TemplateHgMenuTbl rows: it carries func_code filters and orderings,
 * and hands out the selector, updater and deleter built from itself, each taking the schema from
 * it. The schema field is set once in each constructor and carried over on clone, so every object
 * derived from one relation uses the same column definitions. upsertWithoutTransaction combines
 * the updater and selector with direct connection calls to write a model by its primary key.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_Relation extends RxRelation<TemplateHgMenuTbl, TemplateHgMenuTbl_Relation> {
    final TemplateHgMenuTbl_Schema schema;


    public TemplateHgMenuTbl_Relation(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public TemplateHgMenuTbl_Relation(TemplateHgMenuTbl_Relation other) {
        super(other);

        this.schema = other.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Relation clone() {
        return new TemplateHgMenuTbl_Relation(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema() {
        return schema;
    }



    /**
     * Looks the row up by the model's func_code and returns it as stored, so unsaved changes to
     * the passed model's other fields are not reflected in the result.
     */
    public TemplateHgMenuTbl reload(TemplateHgMenuTbl model) {
        return selector().func_codeEq(model.func_code).value();
    }

    /**
     * The update and the possible insert run as two separate statements and no transaction is
     * opened here, so a caller that needs them to act as one unit must run this inside one.
     */
    @Override
    public TemplateHgMenuTbl upsertWithoutTransaction(TemplateHgMenuTbl model) {
        // Keys are the backtick-quoted column names, the same form the updater's own setters use.
        ContentValues values = new ContentValues();
        values.put("`disp_name`", model.disp_name);
        values.put("`url`", model.url);
        values.put("`disp_sort_num`", model.disp_sort_num);
        values.put("`icon_name`", model.icon_name);
        values.put("`func_code`", model.func_code);

        // func_code is the primary key, so this update touches at most one row: for a model with
        // func_code "X", updated is 1 if a row "X" exists and 0 otherwise.
        int updated = updater()
                        .func_codeEq(model.func_code)
                .putAll(values)
                .execute();

        // The updated row is read back through the selector, so the returned object reflects the
        // table rather than the passed model.
        if (updated != 0) {
            return selector().func_codeEq(model.func_code).value();
        }

        // no row matched the primary key, so insert a new one
        long rowId = conn.insert(schema, values, OnConflict.NONE);
        // insert returns the new row id, which findByRowId uses to read the stored row back.
        return conn.findByRowId(schema, rowId);
    }

    @Override
    public TemplateHgMenuTbl_Selector selector() {
        return new TemplateHgMenuTbl_Selector(this);
    }

    @Override
    public TemplateHgMenuTbl_Updater updater() {
        return new TemplateHgMenuTbl_Updater(this);
    }

    @Override
    public TemplateHgMenuTbl_Deleter deleter() {
        return new TemplateHgMenuTbl_Deleter(this);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeEq(String value) {
    return where(getSchema().func_code, "=", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeNotEq(String value) {
    return where(getSchema().func_code, "<>", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeIn(Collection<String> value) {
        return in(false, getSchema().func_code, value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeNotIn(Collection<String> value) {
        return in(true, getSchema().func_code, value);
    }

    public final TemplateHgMenuTbl_Relation func_codeIn(String... value) {
        return func_codeIn(Arrays.asList(value));
    }

    public final TemplateHgMenuTbl_Relation func_codeNotIn(String... value) {
        return func_codeNotIn(Arrays.asList(value));
    }


    /**
     * Comparisons on the TEXT column are by text, not number: func_codeLt("9") also matches "10".
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeLt(String value) {
        return where(getSchema().func_code, "<", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeLe(String value) {
        return where(getSchema().func_code, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeGt(String value) {
        return where(getSchema().func_code, ">", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Relation func_codeGe(String value) {
        return where(getSchema().func_code, ">=", value);
    }


    /**
     * Sorts func_code as text, so "A10" comes before "A9" in ascending order.
     */
    public TemplateHgMenuTbl_Relation orderByFunc_codeAsc() {
        return orderBy(getSchema().func_code.orderInAscending());
    }

    public TemplateHgMenuTbl_Relation orderByFunc_codeDesc() {
        return orderBy(getSchema().func_code.orderInDescending());
    }


}
