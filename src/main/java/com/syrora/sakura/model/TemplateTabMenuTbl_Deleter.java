/*
 * Builds a delete on TemplateTabMenuTbl rows through the Rx connection and narrows it with
 * conditions on the func_code column. Predicate methods pass the schema's func_code column, an
 * operator and a value to the inherited where or in, and return this deleter type for chaining.
 * The schema comes from the constructor argument, from another deleter, or from the relation that
 * creates the deleter.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

public class TemplateTabMenuTbl_Deleter extends RxDeleter<TemplateTabMenuTbl, TemplateTabMenuTbl_Deleter> {

    final TemplateTabMenuTbl_Schema schema;

    public TemplateTabMenuTbl_Deleter(RxOrmaConnection conn, TemplateTabMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateTabMenuTbl_Deleter(TemplateTabMenuTbl_Deleter r) {
        super(r);
        this.schema = r.getSchema();
    }

    /**
     * The relation's deleter method uses this constructor, so a delete started from a relation
     * works against that relation's schema.
     */
    public TemplateTabMenuTbl_Deleter(TemplateTabMenuTbl_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public TemplateTabMenuTbl_Deleter clone() {
        return new TemplateTabMenuTbl_Deleter(this);
    }

    @Override
    public TemplateTabMenuTbl_Schema getSchema() {
        return schema;
    }
    
    
    public TemplateTabMenuTbl_Deleter func_codeEq(String value) {
        // func_code is the table's primary key, so an equality match deletes at most one row.
        return where(schema.func_code, "=", value);
    }

    public TemplateTabMenuTbl_Deleter func_codeNotEq(String value) {
        return where(schema.func_code, "<>", value);
    }

    public TemplateTabMenuTbl_Deleter func_codeIn(java.util.Collection<String> values) {
         return in(false, schema.func_code, values);
    }
    
    public TemplateTabMenuTbl_Deleter func_codeNotIn(java.util.Collection<String> values) {
         return in(true, schema.func_code, values);
    }

    public final TemplateTabMenuTbl_Deleter func_codeIn(String... values) {
         return func_codeIn(java.util.Arrays.asList(values));
    }
    
    public final TemplateTabMenuTbl_Deleter func_codeNotIn(String... values) {
    	return func_codeNotIn(java.util.Arrays.asList(values));
    }
    
    public TemplateTabMenuTbl_Deleter func_codeLt(String value) {
        // Ordering is by text, so func_codeLt("B") also matches codes such as "A9" and "Abc".
        return where(schema.func_code, "<", value);
    }

    public TemplateTabMenuTbl_Deleter func_codeLe(String value) {
        return where(schema.func_code, "<=", value);
    }
    
    public TemplateTabMenuTbl_Deleter func_codeGt(String value) {
        return where(schema.func_code, ">", value);
    }

    public TemplateTabMenuTbl_Deleter func_codeGe(String value) {
        return where(schema.func_code, ">=", value);
    }
}
