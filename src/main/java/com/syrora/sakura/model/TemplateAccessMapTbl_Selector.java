/*
 * Query builder for reading TemplateAccessMapTbl rows through Orma's reactive selector. It can
 * start empty from a connection, copy another selector, or take over the conditions of a relation.
 * In each case it keeps the relation's schema, so filters refer to the same column definitions.
 * Filters and ordering apply only to the app_func_code key column, and each helper returns the
 * selector for chaining.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class TemplateAccessMapTbl_Selector extends RxSelector<TemplateAccessMapTbl, TemplateAccessMapTbl_Selector> {

    final TemplateAccessMapTbl_Schema schema;

    public TemplateAccessMapTbl_Selector(RxOrmaConnection conn, TemplateAccessMapTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateAccessMapTbl_Selector(TemplateAccessMapTbl_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Taking the relation's schema lets a selector built from a relation, as the relation's own
     * selector method does, keep working against the same column definitions.
     */
    public TemplateAccessMapTbl_Selector(TemplateAccessMapTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateAccessMapTbl_Selector clone() {
        return new TemplateAccessMapTbl_Selector(this);
    }

    @Override
    public TemplateAccessMapTbl_Schema getSchema() {
        return schema;
    }

    /**
     * A condition on the primary key. With app_func_codeEq the result holds at most one row.
     */
    public TemplateAccessMapTbl_Selector app_func_codeEq(String value) {
        return where(schema.app_func_code , "=", value);
    }

    public TemplateAccessMapTbl_Selector app_func_codeNotEq(String value) {
        return where(schema.app_func_code , "<>", value);
    }

    public TemplateAccessMapTbl_Selector app_func_codeIn(Collection<String> values) {
        return in(false, schema.app_func_code, values);
    }

    public TemplateAccessMapTbl_Selector app_func_codeNotIn(Collection<String> values) {
        return in(true, schema.app_func_code, values);
    }

    /**
     * With no arguments, an empty list is passed on to the collection overload.
     */
    public final TemplateAccessMapTbl_Selector app_func_codeIn(String... values) {
        return app_func_codeIn(Arrays.asList(values));
    }

    public final TemplateAccessMapTbl_Selector app_func_codeNotIn(String... values) {
        return app_func_codeNotIn(Arrays.asList(values));
    }

    /**
     * The range helpers compare TEXT values, so the bounds follow string order. For example,
     * app_func_codeLt("B") matches "AZ" but not "Ba".
     */
    public TemplateAccessMapTbl_Selector app_func_codeLt(String value) {
        return where(schema.app_func_code , "<", value);
    }

    public TemplateAccessMapTbl_Selector app_func_codeLe(String value) {
        return where(schema.app_func_code , "<=", value);
    }

    public TemplateAccessMapTbl_Selector app_func_codeGt(String value) {
        return where(schema.app_func_code , ">", value);
    }

    public TemplateAccessMapTbl_Selector app_func_codeGe(String value) {
        return where(schema.app_func_code , ">=", value);
    }

    /**
     * Sorting by the text key in ascending order puts "A10" before "A9", because the values are
     * compared character by character.
     */
    public TemplateAccessMapTbl_Selector orderByApp_func_codeAsc() {
        return orderBy(schema.app_func_code.orderInAscending());
    }

    public TemplateAccessMapTbl_Selector orderByApp_func_codeDesc() {
        return orderBy(schema.app_func_code.orderInDescending());
    }
}
