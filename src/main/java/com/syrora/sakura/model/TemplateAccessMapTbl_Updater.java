/*
 * Builds UPDATE statements for TemplateAccessMapTbl through Orma's reactive updater. Column
 * setters record new values in the inherited contents map, and the app_func_code conditions choose
 * which rows the update touches. The relation's upsert merges its own values into that same map,
 * which is why both use backtick-quoted column names as keys.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class TemplateAccessMapTbl_Updater extends RxUpdater<TemplateAccessMapTbl, TemplateAccessMapTbl_Updater> {

    final TemplateAccessMapTbl_Schema schema;

    public TemplateAccessMapTbl_Updater(RxOrmaConnection conn, TemplateAccessMapTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateAccessMapTbl_Updater(TemplateAccessMapTbl_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Takes the schema from the relation, so conditions added here use the same key column
     * definition as the relation that created the updater.
     */
    public TemplateAccessMapTbl_Updater(TemplateAccessMapTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateAccessMapTbl_Updater clone() {
        return new TemplateAccessMapTbl_Updater(this);
    }

    @Override
    public TemplateAccessMapTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Each setter records one column value under its quoted name and returns this updater. Calling
     * the same setter twice keeps only the last value. The model's NOT NULL checks are not applied
     * on this path.
     */
    public TemplateAccessMapTbl_Updater disp_name(String value) {
        contents.put("`disp_name`", value);
        return this;
    }

    public TemplateAccessMapTbl_Updater disp_name_on(String value) {
        contents.put("`disp_name_on`", value);
        return this;
    }

    public TemplateAccessMapTbl_Updater font_color_code(String value) {
        contents.put("`font_color_code`", value);
        return this;
    }

    public TemplateAccessMapTbl_Updater font_color_code_hover(String value) {
        contents.put("`font_color_code_hover`", value);
        return this;
    }

    /**
     * Changing the key rewrites the primary key of every matched row. If the new value is already
     * used by another row, the update would break the key's uniqueness.
     */
    public TemplateAccessMapTbl_Updater app_func_code(String value) {
        contents.put("`app_func_code`", value);
        return this;
    }

    /**
     * Without a condition the update would apply to every row. app_func_codeEq limits it to at
     * most one row, because the column is the primary key.
     */
    public TemplateAccessMapTbl_Updater app_func_codeEq(String value) {
        return where(schema.app_func_code , "=", value);
    }

    public TemplateAccessMapTbl_Updater app_func_codeNotEq(String value) {
        return where(schema.app_func_code , "<>", value);
    }

    public TemplateAccessMapTbl_Updater app_func_codeIn(Collection<String> values) {
        return in(false, schema.app_func_code, values);
    }

    public TemplateAccessMapTbl_Updater app_func_codeNotIn(Collection<String> values) {
        return in(true, schema.app_func_code, values);
    }

    public final TemplateAccessMapTbl_Updater app_func_codeIn(String... values) {
        return app_func_codeIn(Arrays.asList(values));
    }

    public final TemplateAccessMapTbl_Updater app_func_codeNotIn(String... values) {
        return app_func_codeNotIn(Arrays.asList(values));
    }

    public TemplateAccessMapTbl_Updater app_func_codeLt(String value) {
        return where(schema.app_func_code , "<", value);
    }

    public TemplateAccessMapTbl_Updater app_func_codeLe(String value) {
        return where(schema.app_func_code , "<=", value);
    }

    public TemplateAccessMapTbl_Updater app_func_codeGt(String value) {
        return where(schema.app_func_code , ">", value);
    }

    public TemplateAccessMapTbl_Updater app_func_codeGe(String value) {
        return where(schema.app_func_code , ">=", value);
    }
}
