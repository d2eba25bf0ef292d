/*
 * Defines a query scope over TemplateAuthorityTbl rows and hands out the selector, updater and
 * deleter that act on it, each started from this relation. Its filters and orderings all work on
 * the app_func_code primary key. reload and upsertWithoutTransaction both find a row by that key
 * through selector(). The upsert also uses updater(), then the connection's insert and rowid
 * lookup.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class TemplateAuthorityTbl_Relation extends RxRelation<TemplateAuthorityTbl, TemplateAuthorityTbl_Relation> {

    /**
     * Schema shared with every builder this relation creates.
     */
    final TemplateAuthorityTbl_Schema schema;

    public TemplateAuthorityTbl_Relation(RxOrmaConnection conn,
            TemplateAuthorityTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateAuthorityTbl_Relation(TemplateAuthorityTbl_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public TemplateAuthorityTbl_Relation clone() {
        return new TemplateAuthorityTbl_Relation(this);
    }

    @Override
    public TemplateAuthorityTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the model's row again by its primary key, so values changed in the database since
     * loading are picked up. The argument's other fields play no part in the lookup.
     */
    public TemplateAuthorityTbl reload(TemplateAuthorityTbl model) {
        return
                selector()
                .app_func_codeEq(model.app_func_code)
                .value();
    }

    /**
     * Tries an update first and inserts only if no row changed. updater().execute() reports how
     * many rows were updated, so a nonzero result means a row with this key exists, and that row
     * is read back by key. The update and the insert run as separate statements with no
     * transaction here, so a caller that needs them atomic must supply one.
     */
    @Override
    public TemplateAuthorityTbl upsertWithoutTransaction(TemplateAuthorityTbl model) {
        // Keys are backquoted column names. No null checks run here, so a null field reaches the
        // database as is, where the table's NOT NULL columns reject it.
        ContentValues values = new ContentValues();
        values.put("`disp_name`", model.disp_name);
        values.put("`disp_name_on`", model.disp_name_on);
        values.put("`font_color_code`", model.font_color_code);
        values.put("`font_color_code_hover`", model.font_color_code_hover);
        values.put("`font_color_code_on`", model.font_color_code_on);
        values.put("`img_name`", model.img_name);
        values.put("`img_name_hover`", model.img_name_hover);
        values.put("`img_name_on`", model.img_name_on);
        values.put("`app_func_code`", model.app_func_code);
        long id = updater()
                .app_func_codeEq(model.app_func_code)
                .putAll(values)
                .execute();
        if (id != 0) {
            return
                    selector()
                    .app_func_codeEq(model.app_func_code)
                    .value();
        }
        else {
            // OnConflict.NONE adds no conflict clause, so this is a plain INSERT. A TEXT key does
            // not alias SQLite's rowid, so the rowid returned here is used only to fetch the new
            // row.
            id = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * selector(), updater() and deleter() each pass this relation to the new builder, so it starts
     * from the relation's state.
     */
    @Override
    public TemplateAuthorityTbl_Selector selector() {
        return new TemplateAuthorityTbl_Selector(this);
    }

    @Override
    public TemplateAuthorityTbl_Updater updater() {
        return new TemplateAuthorityTbl_Updater(this);
    }

    @Override
    public TemplateAuthorityTbl_Deleter deleter() {
        return new TemplateAuthorityTbl_Deleter(this);
    }

    public TemplateAuthorityTbl_Relation app_func_codeEq(String app_func_code) {
        return where(schema.app_func_code, "=", app_func_code);
    }

    public TemplateAuthorityTbl_Relation app_func_codeNotEq(String app_func_code) {
        return where(schema.app_func_code, "<>", app_func_code);
    }

    /**
     * false asks the base class for IN and true asks for NOT IN.
     */
    public TemplateAuthorityTbl_Relation app_func_codeIn(Collection<String> app_func_codes) {
        return in(false, schema.app_func_code, app_func_codes);
    }

    public TemplateAuthorityTbl_Relation app_func_codeNotIn(Collection<String> app_func_codes) {
        return in(true, schema.app_func_code, app_func_codes);
    }

    /**
     * Wraps the varargs array as a list and delegates to the collection overload.
     */
    public final TemplateAuthorityTbl_Relation app_func_codeIn(String... app_func_codes) {
        return app_func_codeIn(Arrays.asList(app_func_codes));
    }

    public final TemplateAuthorityTbl_Relation app_func_codeNotIn(String... app_func_codes) {
        return app_func_codeNotIn(Arrays.asList(app_func_codes));
    }


    /**
     * These compare TEXT in SQLite's default binary order. For example, "B" < "a" holds.
     */
    public TemplateAuthorityTbl_Relation app_func_codeLt(String app_func_code) {
        return where(schema.app_func_code, "<", app_func_code);
    }
    public TemplateAuthorityTbl_Relation app_func_codeLe(String app_func_code) {
        return where(schema.app_func_code, "<=", app_func_code);
    }
    public TemplateAuthorityTbl_Relation app_func_codeGt(String app_func_code) {
        return where(schema.app_func_code, ">", app_func_code);
    }
    public TemplateAuthorityTbl_Relation app_func_codeGe(String app_func_code) {
        return where(schema.app_func_code, ">=", app_func_code);
    }

    /**
     * Orders rows by the key. Asc and Desc differ only in the direction passed to orderBy.
     */
    public TemplateAuthorityTbl_Relation orderByApp_func_codeAsc() {
        return orderBy(schema.app_func_code.orderInAscending());
    }
    public TemplateAuthorityTbl_Relation orderByApp_func_codeDesc() {
        return orderBy(schema.app_func_code.orderInDescending());
    }
}
