/*
 * Builds read queries over TemplateTabMenuTbl rows that can filter and sort on the func_code
 * column only. Each filter method takes the column object from the schema it holds, adds an SQL
 * operator, and passes both to the inherited where or in helper. Every method returns the selector
 * type, so calls chain. A selector can start from a connection plus schema, from another selector,
 * or from a relation.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class TemplateTabMenuTbl_Selector
        extends RxSelector<TemplateTabMenuTbl, TemplateTabMenuTbl_Selector> {

    /**
     * Supplies the column objects that every condition and ordering refers to; each constructor
     * sets it, so copies and relation-built selectors address the same table.
     */
    final TemplateTabMenuTbl_Schema schema;

    public TemplateTabMenuTbl_Selector(RxOrmaConnection conn, TemplateTabMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone relies on; the schema is taken from the source through
     * getSchema.
     */
    public TemplateTabMenuTbl_Selector(TemplateTabMenuTbl_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    public TemplateTabMenuTbl_Selector(TemplateTabMenuTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateTabMenuTbl_Selector clone() {
        return new TemplateTabMenuTbl_Selector(this);
    }

    @Override
    public TemplateTabMenuTbl_Schema getSchema() {
        return schema;
    }

    public TemplateTabMenuTbl_Selector func_codeEq(java.lang.String value) {
        return where(schema.func_code, "=", value);
    }

    public TemplateTabMenuTbl_Selector func_codeNotEq(java.lang.String value) {
        return where(schema.func_code, "<>", value);
    }

    /**
     * The boolean picks the form: false here gives an IN test, and true in func_codeNotIn gives
     * NOT IN.
     */
    public TemplateTabMenuTbl_Selector func_codeIn(Collection<java.lang.String> values) {
        return in(false, schema.func_code, values);
    }

    public TemplateTabMenuTbl_Selector func_codeNotIn(Collection<java.lang.String> values) {
        return in(true, schema.func_code, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and reuses the Collection
     * overload, so func_codeIn("a", "b") tests func_code against two values.
     */
    public final TemplateTabMenuTbl_Selector func_codeIn(java.lang.String... values) {
        return func_codeIn(Arrays.asList(values));
    }

    public final TemplateTabMenuTbl_Selector func_codeNotIn(java.lang.String... values) {
        return func_codeNotIn(Arrays.asList(values));
    }

    public TemplateTabMenuTbl_Selector func_codeLt(java.lang.String value) {
        return where(schema.func_code, "<", value);
    }

    public TemplateTabMenuTbl_Selector func_codeLe(java.lang.String value) {
        return where(schema.func_code, "<=", value);
    }

    public TemplateTabMenuTbl_Selector func_codeGt(java.lang.String value) {
        return where(schema.func_code, ">", value);
    }

    public TemplateTabMenuTbl_Selector func_codeGe(java.lang.String value) {
        return where(schema.func_code, ">=", value);
    }

    /**
     * Sorting uses the column's own ascending expression; orderByFunc_codeDesc below is the
     * reverse.
     */
    public TemplateTabMenuTbl_Selector orderByFunc_codeAsc() {
        return orderBy(schema.func_code.orderInAscending());
    }

    public TemplateTabMenuTbl_Selector orderByFunc_codeDesc() {
        return orderBy(schema.func_code.orderInDescending());
    }

}
