/*
 * Represents a query over the TemplateTabMenuTbl table on an Rx connection, and makes the
 * selectors, updaters and deleters for the same schema. Filtering and ordering methods work on the
 * func_code column, the table's primary key, by passing it to the inherited where, in and orderBy.
 * Reload and upsert both find a row by func_code. Upsert first runs an update keyed on func_code
 * and inserts only when no row changed; it then reads the stored row back through a selector or by
 * row id.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

public class TemplateTabMenuTbl_Relation extends RxRelation<TemplateTabMenuTbl, TemplateTabMenuTbl_Relation> {

    final TemplateTabMenuTbl_Schema schema;

    public TemplateTabMenuTbl_Relation(RxOrmaConnection conn, TemplateTabMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateTabMenuTbl_Relation(TemplateTabMenuTbl_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public TemplateTabMenuTbl_Relation clone() {
        return new TemplateTabMenuTbl_Relation(this);
    }

    @Override
    public TemplateTabMenuTbl_Schema getSchema() {
        return schema;
    }
    
    /**
     * Looks up the stored row with the same func_code as the given model and returns it as a new
     * object; the model passed in is left as it was.
     */
    public TemplateTabMenuTbl reload(TemplateTabMenuTbl model) {
        return selector().func_codeEq(model.func_code).value();
    }
    
    @Override
    public TemplateTabMenuTbl upsertWithoutTransaction(TemplateTabMenuTbl model) {
        // These keys are wrapped in backquotes, unlike the bare names in the schema's
        // convertToContentValues. func_code is included so that an insert also writes the key.
        android.content.ContentValues cv = new android.content.ContentValues();
        cv.put("`disp_name`", model.disp_name);
        cv.put("`url`", model.url);
        cv.put("`disp_sort_num`", model.disp_sort_num);
        cv.put("`icon_name`", model.icon_name);
        cv.put("`executing_icon_name`", model.executing_icon_name);
        cv.put("`font_color_code`", model.font_color_code);
        cv.put("`font_color_code_on`", model.font_color_code_on);
        cv.put("`func_code`", model.func_code);
        // Because func_code is the primary key, the update touches one row or none. Writing
        // func_code back with its own value leaves the key unchanged.
        long affectedRows = updater().func_codeEq(model.func_code)
            .putAll(cv).execute();
        // Example: if a row with func_code "A" exists, one row is updated and read back by key. If
        // not, zero rows change and the insert below runs.
        if (affectedRows != 0) {
            return selector().func_codeEq(model.func_code).value();
        }

        // OnConflict.NONE asks for no conflict handling. The new row is then read back by the row
        // id that the insert returned.
        long id = conn.insert(schema, cv, OnConflict.NONE);
        return conn.findByRowId(schema, id);
    }
    
    @Override
    public TemplateTabMenuTbl_Selector selector() {
        return new TemplateTabMenuTbl_Selector(this);
    }

    @Override
    public TemplateTabMenuTbl_Updater updater() {
        return new TemplateTabMenuTbl_Updater(this);
    }

    @Override
    public TemplateTabMenuTbl_Deleter deleter() {
        return new TemplateTabMenuTbl_Deleter(this);
    }
    
    
    public TemplateTabMenuTbl_Relation func_codeEq(String value) {
        return where(schema.func_code, "=", value);
    }

    public TemplateTabMenuTbl_Relation func_codeNotEq(String value) {
        return where(schema.func_code, "<>", value);
    }

    public TemplateTabMenuTbl_Relation func_codeIn(java.util.Collection<String> values) {
         return in(false, schema.func_code, values);
    }
    
    public TemplateTabMenuTbl_Relation func_codeNotIn(java.util.Collection<String> values) {
         return in(true, schema.func_code, values);
    }

    public final TemplateTabMenuTbl_Relation func_codeIn(String... values) {
         return func_codeIn(java.util.Arrays.asList(values));
    }
    
    public final TemplateTabMenuTbl_Relation func_codeNotIn(String... values) {
    	return func_codeNotIn(java.util.Arrays.asList(values));
    }
    
    public TemplateTabMenuTbl_Relation func_codeLt(String value) {
        return where(schema.func_code, "<", value);
    }

    public TemplateTabMenuTbl_Relation func_codeLe(String value) {
        return where(schema.func_code, "<=", value);
    }
    
    public TemplateTabMenuTbl_Relation func_codeGt(String value) {
        return where(schema.func_code, ">", value);
    }

    public TemplateTabMenuTbl_Relation func_codeGe(String value) {
        return where(schema.func_code, ">=", value);
    }

    /**
     * Sorting is by text, so the codes "10", "2" and "9" come out in that order when ascending.
     */
    public TemplateTabMenuTbl_Relation orderByFunc_codeAsc() {
        return orderBy(schema.func_code.orderInAscending());
    }
    
    public TemplateTabMenuTbl_Relation orderByFunc_codeDesc() {
        return orderBy(schema.func_code.orderInDescending());
    }
}
