/*
 * Entry point for querying and changing TemplateCheckinTbl rows by app_func_code, with Rx support
 * from its superclass. Condition and ordering methods narrow this relation through the inherited
 * where, in and orderBy helpers. selector, updater and deleter each build a new object from this
 * relation and its schema. reload and upsertWithoutTransaction treat app_func_code as the row's
 * key: reload selects by it, while upsert first updates rows whose code equals the model's and
 * inserts only when that update changed nothing.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/** Relation for TemplateCheckinTbl
  * @see com.syrora.sakura.model.TemplateCheckinTbl_Selector
  * @see com.syrora.sakura.model.TemplateCheckinTbl_Updater
  * @see com.syrora.sakura.model.TemplateCheckinTbl_Deleter
  */
@SuppressWarnings("unused")
public class TemplateCheckinTbl_Relation
extends RxRelation<TemplateCheckinTbl, TemplateCheckinTbl_Relation> {
    /**
     * Read by every condition and by the insert and row-id lookup in upsert. It also reaches the
     * selector, updater and deleter through their relation constructors.
     */
    final TemplateCheckinTbl_Schema schema;

    
    public TemplateCheckinTbl_Relation(RxOrmaConnection conn, TemplateCheckinTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateCheckinTbl_Relation(TemplateCheckinTbl_Relation copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    @Override
    public TemplateCheckinTbl_Relation clone() {
        return new TemplateCheckinTbl_Relation(this);
    }

    @Override
    public TemplateCheckinTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Fetches the row by the model's app_func_code alone, ignoring the model's other fields. The
     * result is a newly read object, not the passed model updated in place.
     */
    public TemplateCheckinTbl reload(TemplateCheckinTbl model) {
        return selector().app_func_codeEq(model.app_func_code).value();
    }

    @Override
    public TemplateCheckinTbl upsertWithoutTransaction(TemplateCheckinTbl model){
        // All nine columns are copied, including app_func_code, so the same values serve both the
        // UPDATE and the fallback INSERT.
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

        // execute returns how many rows the update changed. Example: if a row with code "X"
        // exists, the count is 1 and the else branch reselects it. If no such row exists, the
        // count is 0 and a new row is inserted. If several rows share the code, all of them
        // receive these values before the reselect.
        if (updater().app_func_codeEq(model.app_func_code).putAll(values).execute() == 0) {
            // No row was updated: insert without a conflict algorithm
            long insertId = conn.insert(schema, values, OnConflict.NONE);
            // Reads the new row back through the row id that insert returned, so the result
            // reflects what the table actually stores.
            return conn.findByRowId(schema, insertId);
        }
        else {
            // Re-select the updated row.
            return selector().app_func_codeEq(model.app_func_code).value();
        }
    }

    @Override
    public TemplateCheckinTbl_Selector selector() {
        // Each call returns a new selector built from this relation. reload and upsert rely on
        // this to add their own app_func_code filter.
        return new TemplateCheckinTbl_Selector(this);
    }

    @Override
    public TemplateCheckinTbl_Updater updater() {
        return new TemplateCheckinTbl_Updater(this);
    }

    @Override
    public TemplateCheckinTbl_Deleter deleter() {
        return new TemplateCheckinTbl_Deleter(this);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` = ?
      */
    public TemplateCheckinTbl_Relation app_func_codeEq(String app_func_code) {
        return where(schema.app_func_code, "=", app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` <> ?
      */
    public TemplateCheckinTbl_Relation app_func_codeNotEq(String app_func_code) {
        return where(schema.app_func_code, "<>", app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` in (?)
      */
    public TemplateCheckinTbl_Relation app_func_codeIn(Collection<String> app_func_code) {
        // false selects IN; the NotIn overload below passes true for NOT IN.
        return in(false, schema.app_func_code, app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` NOT in (?)
      */
    public TemplateCheckinTbl_Relation app_func_codeNotIn(Collection<String> app_func_code) {
        return in(true, schema.app_func_code, app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` in (?)
      */
    public final TemplateCheckinTbl_Relation app_func_codeIn(String... app_func_code) {
        // Delegates through Arrays.asList; a call with no arguments yields an empty list.
        return app_func_codeIn(Arrays.asList(app_func_code));
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` NOT in (?)
      */
    public final TemplateCheckinTbl_Relation app_func_codeNotIn(String... app_func_code) {
        return app_func_codeNotIn(Arrays.asList(app_func_code));
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` < ?
      */
    public TemplateCheckinTbl_Relation app_func_codeLt(String app_func_code) {
        // Comparisons on app_func_code are text comparisons, so "C100" is less than "C2".
        return where(schema.app_func_code, "<", app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` <= ?
      */
    public TemplateCheckinTbl_Relation app_func_codeLe(String app_func_code) {
        return where(schema.app_func_code, "<=", app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` > ?
      */
    public TemplateCheckinTbl_Relation app_func_codeGt(String app_func_code) {
        return where(schema.app_func_code, ">", app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` WHERE `app_func_code` >= ?
      */
    public TemplateCheckinTbl_Relation app_func_codeGe(String app_func_code) {
        return where(schema.app_func_code, ">=", app_func_code);
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` ORDER BY `app_func_code` ASC
      */
    public TemplateCheckinTbl_Relation orderByApp_func_codeAsc() {
        // Sorts by the app_func_code text, so codes "A1", "A10" and "A2" come back in that order.
        return orderBy(schema.app_func_code.orderInAscending());
    }

    /**
      * Execute SELECT * FROM `TemplateCheckinTbl` ORDER BY `app_func_code` DESC
      */
    public TemplateCheckinTbl_Relation orderByApp_func_codeDesc() {
        return orderBy(schema.app_func_code.orderInDescending());
    }
}
