/*
 * Builds UPDATE statements for TemplateTabMenuTbl. Setter methods record new column values in the
 * inherited contents map, keyed by backquoted column names. The func_code condition methods pick
 * which rows change. Setters and conditions return the updater, so they can be mixed freely in one
 * chain. Nothing is written until execute runs, as TemplateTbl_Relation does with its own updater.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class TemplateTabMenuTbl_Updater
        extends RxUpdater<TemplateTabMenuTbl, TemplateTabMenuTbl_Updater> {

    /**
     * Column objects for the where and in conditions come from this schema; the setters below use
     * literal column names instead.
     */
    final TemplateTabMenuTbl_Schema schema;

    public TemplateTabMenuTbl_Updater(RxOrmaConnection conn, TemplateTabMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it keeps the same schema as the source.
     */
    public TemplateTabMenuTbl_Updater(TemplateTabMenuTbl_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public TemplateTabMenuTbl_Updater(TemplateTabMenuTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateTabMenuTbl_Updater clone() {
        return new TemplateTabMenuTbl_Updater(this);
    }

    @Override
    public TemplateTabMenuTbl_Schema getSchema() {
        return schema;
    }

    /**
     * The key must match the column name exactly, backquotes included. A second call for the same
     * column replaces the earlier value because the key is the same.
     */
    public TemplateTabMenuTbl_Updater disp_name(java.lang.String disp_name) {
        contents.put("`disp_name`", disp_name);
        return this;
    }

    public TemplateTabMenuTbl_Updater url(java.lang.String url) {
        contents.put("`url`", url);
        return this;
    }

    /**
     * This column is set as a String like the others, so any ordering it implies depends on how
     * the caller writes the text.
     */
    public TemplateTabMenuTbl_Updater disp_sort_num(java.lang.String disp_sort_num) {
        contents.put("`disp_sort_num`", disp_sort_num);
        return this;
    }

    public TemplateTabMenuTbl_Updater icon_name(java.lang.String icon_name) {
        contents.put("`icon_name`", icon_name);
        return this;
    }

    public TemplateTabMenuTbl_Updater executing_icon_name(java.lang.String executing_icon_name) {
        contents.put("`executing_icon_name`", executing_icon_name);
        return this;
    }

    public TemplateTabMenuTbl_Updater font_color_code(java.lang.String font_color_code) {
        contents.put("`font_color_code`", font_color_code);
        return this;
    }

    public TemplateTabMenuTbl_Updater font_color_code_on(java.lang.String font_color_code_on) {
        contents.put("`font_color_code_on`", font_color_code_on);
        return this;
    }

    /**
     * The same column drives the filters below, so func_codeEq("a").func_code("b") rewrites
     * matching rows from "a" to "b".
     */
    public TemplateTabMenuTbl_Updater func_code(java.lang.String func_code) {
        contents.put("`func_code`", func_code);
        return this;
    }

    /**
     * The condition methods mirror those in TemplateTabMenuTbl_Selector. They limit which rows
     * receive the values collected in contents.
     */
    public TemplateTabMenuTbl_Updater func_codeEq(java.lang.String value) {
        return where(schema.func_code, "=", value);
    }

    public TemplateTabMenuTbl_Updater func_codeNotEq(java.lang.String value) {
        return where(schema.func_code, "<>", value);
    }

    /**
     * false gives IN and true, used in func_codeNotIn, gives NOT IN.
     */
    public TemplateTabMenuTbl_Updater func_codeIn(Collection<java.lang.String> values) {
        return in(false, schema.func_code, values);
    }

    public TemplateTabMenuTbl_Updater func_codeNotIn(Collection<java.lang.String> values) {
        return in(true, schema.func_code, values);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and calls the Collection overload.
     */
    public final TemplateTabMenuTbl_Updater func_codeIn(java.lang.String... values) {
        return func_codeIn(Arrays.asList(values));
    }

    public final TemplateTabMenuTbl_Updater func_codeNotIn(java.lang.String... values) {
        return func_codeNotIn(Arrays.asList(values));
    }

    public TemplateTabMenuTbl_Updater func_codeLt(java.lang.String value) {
        return where(schema.func_code, "<", value);
    }

    public TemplateTabMenuTbl_Updater func_codeLe(java.lang.String value) {
        return where(schema.func_code, "<=", value);
    }

    public TemplateTabMenuTbl_Updater func_codeGt(java.lang.String value) {
        return where(schema.func_code, ">", value);
    }

    public TemplateTabMenuTbl_Updater func_codeGe(java.lang.String value) {
        return where(schema.func_code, ">=", value);
    }

}
