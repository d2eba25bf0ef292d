/*
 * Builds filter conditions on the func_code column of TemplateTabMenuTbl rows, for use as an
 * association condition over an OrmaConnection. Each predicate method passes the schema's
 * func_code column, an SQL operator and a value to the inherited where or in, and returns this
 * builder type so calls can be chained. The schema is fixed at construction: it is either given
 * directly or taken from another condition or a relation, and every predicate reads its column
 * from it.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

public class TemplateTabMenuTbl_AssociationCondition extends AssociationCondition<TemplateTabMenuTbl, TemplateTabMenuTbl_AssociationCondition> {

    final TemplateTabMenuTbl_Schema schema;

    public TemplateTabMenuTbl_AssociationCondition(OrmaConnection conn, TemplateTabMenuTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Copy constructor used by clone; the copy holds the same schema reference as its source.
     */
    public TemplateTabMenuTbl_AssociationCondition(TemplateTabMenuTbl_AssociationCondition r) {
        super(r);
        this.schema = r.getSchema();
    }
    
    public TemplateTabMenuTbl_AssociationCondition(TemplateTabMenuTbl_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @Override
    @SuppressWarnings("CheckResult")
    public TemplateTabMenuTbl_AssociationCondition clone() {
        return new TemplateTabMenuTbl_AssociationCondition(this);
    }

    @Override
    public TemplateTabMenuTbl_Schema getSchema() {
        return schema;
    }
    
    
    public TemplateTabMenuTbl_AssociationCondition func_codeEq(String value) {
        return where(schema.func_code, "=", value);
    }

    public TemplateTabMenuTbl_AssociationCondition func_codeNotEq(String value) {
        return where(schema.func_code, "<>", value);
    }

    public TemplateTabMenuTbl_AssociationCondition func_codeIn(java.util.Collection<String> values) {
         // The in helper gets false here and true in func_codeNotIn; that flag is the only
         // difference between the two.
         return in(false, schema.func_code, values);
    }
    
    public TemplateTabMenuTbl_AssociationCondition func_codeNotIn(java.util.Collection<String> values) {
         return in(true, schema.func_code, values);
    }

    public final TemplateTabMenuTbl_AssociationCondition func_codeIn(String... values) {
         // With no arguments, the varargs array is empty, so an empty list goes to func_codeIn.
         return func_codeIn(java.util.Arrays.asList(values));
    }
    
    public final TemplateTabMenuTbl_AssociationCondition func_codeNotIn(String... values) {
    	return func_codeNotIn(java.util.Arrays.asList(values));
    }
    
    public TemplateTabMenuTbl_AssociationCondition func_codeLt(String value) {
        // func_code is a TEXT column, so SQLite compares values as text with its default binary
        // collation: "10" is less than "9" because '1' sorts before '9'.
        return where(schema.func_code, "<", value);
    }

    public TemplateTabMenuTbl_AssociationCondition func_codeLe(String value) {
        return where(schema.func_code, "<=", value);
    }
    
    public TemplateTabMenuTbl_AssociationCondition func_codeGt(String value) {
        return where(schema.func_code, ">", value);
    }

    public TemplateTabMenuTbl_AssociationCondition func_codeGe(String value) {
        return where(schema.func_code, ">=", value);
    }
}
