/*
 * Builds an UPDATE on TemplateHgMenuTbl: the column setters record new values in the inherited
 * contents, and the func_code filters choose which rows receive them. Every method returns an
 * updater, so setters and filters chain in any order before execute runs the statement. The
 * relation's upsert also feeds this class a whole set of values through putAll before filtering on
 * func_code.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_Updater extends RxUpdater<TemplateHgMenuTbl, TemplateHgMenuTbl_Updater> {
    final TemplateHgMenuTbl_Schema schema;


    public TemplateHgMenuTbl_Updater(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateHgMenuTbl_Updater(TemplateHgMenuTbl_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public TemplateHgMenuTbl_Updater(TemplateHgMenuTbl_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Updater clone() {
        return new TemplateHgMenuTbl_Updater(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Stores the value under the backtick-quoted column name, the same key form the relation's
     * upsert uses; setting one column twice keeps the last value.
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater disp_name(String value) {
        contents.put("`disp_name`", value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater url(String value) {
        contents.put("`url`", value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater disp_sort_num(String value) {
        contents.put("`disp_sort_num`", value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater icon_name(String value) {
        contents.put("`icon_name`", value);
        return this;
    }

    /**
     * Changes the primary key itself; if the filters match more than one row, or the new code
     * already exists, SQLite rejects the update with a uniqueness error.
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_code(String value) {
        contents.put("`func_code`", value);
        return this;
    }


    /**
     * Limits the update to at most one row, since func_code is the primary key; the relation's
     * upsert relies on this count being 0 or 1.
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeEq(String value) {
    return where(getSchema().func_code, "=", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeNotEq(String value) {
    return where(getSchema().func_code, "<>", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeIn(Collection<String> value) {
        return in(false, getSchema().func_code, value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeNotIn(Collection<String> value) {
        return in(true, getSchema().func_code, value);
    }

    public final TemplateHgMenuTbl_Updater func_codeIn(String... value) {
        return func_codeIn(Arrays.asList(value));
    }

    public final TemplateHgMenuTbl_Updater func_codeNotIn(String... value) {
        return func_codeNotIn(Arrays.asList(value));
    }


    /**
     * Range filters compare func_code as text, so func_codeGe("B") also matches "Ba" and "C1".
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeLt(String value) {
        return where(getSchema().func_code, "<", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeLe(String value) {
        return where(getSchema().func_code, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeGt(String value) {
        return where(getSchema().func_code, ">", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Updater func_codeGe(String value) {
        return where(getSchema().func_code, ">=", value);
    }


}
