/*
 * Builds read queries on TemplateHgMenuTbl rows, filtered and sorted by the func_code primary key.
 * Each filter or order method ends in a call to the inherited where, in or orderBy builder with
 * the schema's func_code column, and returns the selector type, so calls chain before results are
 * fetched. The schema comes from the caller, another selector, or the relation that created it,
 * and is kept for the selector's life.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_Selector extends RxSelector<TemplateHgMenuTbl, TemplateHgMenuTbl_Selector> {
    final TemplateHgMenuTbl_Schema schema;

    public TemplateHgMenuTbl_Selector(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateHgMenuTbl_Selector(TemplateHgMenuTbl_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Used by TemplateHgMenuTbl_Relation.selector, which reload and upsertWithoutTransaction call
     * to read a row by func_code.
     */
    public TemplateHgMenuTbl_Selector(TemplateHgMenuTbl_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Selector clone() {
        return new TemplateHgMenuTbl_Selector(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Because func_code is the primary key, an equality filter yields at most one row, which the
     * relation reads with value().
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeEq(String value) {
    return where(getSchema().func_code, "=", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeNotEq(String value) {
    return where(getSchema().func_code, "<>", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeIn(Collection<String> value) {
        return in(false, getSchema().func_code, value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeNotIn(Collection<String> value) {
        // true asks in for NOT IN; func_codeIn passes false.
        return in(true, getSchema().func_code, value);
    }

    public final TemplateHgMenuTbl_Selector func_codeIn(String... value) {
        return func_codeIn(Arrays.asList(value));
    }

    public final TemplateHgMenuTbl_Selector func_codeNotIn(String... value) {
        return func_codeNotIn(Arrays.asList(value));
    }


    /**
     * Text comparison applies: func_codeLt("9") includes "10" since '1' sorts before '9'.
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeLt(String value) {
        return where(getSchema().func_code, "<", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeLe(String value) {
        return where(getSchema().func_code, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeGt(String value) {
        return where(getSchema().func_code, ">", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Selector func_codeGe(String value) {
        return where(getSchema().func_code, ">=", value);
    }


    /**
     * Ascending text order places "A10" before "A9".
     */
    public TemplateHgMenuTbl_Selector orderByFunc_codeAsc() {
        return orderBy(getSchema().func_code.orderInAscending());
    }

    public TemplateHgMenuTbl_Selector orderByFunc_codeDesc() {
        return orderBy(getSchema().func_code.orderInDescending());
    }



}
