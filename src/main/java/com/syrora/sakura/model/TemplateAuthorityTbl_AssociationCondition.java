/*
 * Condition builder for TemplateAuthorityTbl rows based on Orma's AssociationCondition, filtering
 * only on the app_func_code column. It can be created from a connection and a schema, copied from
 * another condition, or derived from a relation. Each path keeps the same
 * TemplateAuthorityTbl_Schema, so the conditions refer to a single column definition. Each helper
 * adds one condition and returns the builder for chaining, mirroring the filter set of the
 * TemplateAccessMapTbl builders.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateAuthorityTbl_AssociationCondition extends AssociationCondition<TemplateAuthorityTbl, TemplateAuthorityTbl_AssociationCondition> {

    final TemplateAuthorityTbl_Schema schema;

    public TemplateAuthorityTbl_AssociationCondition(OrmaConnection conn, TemplateAuthorityTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateAuthorityTbl_AssociationCondition(TemplateAuthorityTbl_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Inherits the relation's conditions and its schema, so filtering continues from whatever the
     * relation had already narrowed.
     */
    public TemplateAuthorityTbl_AssociationCondition(TemplateAuthorityTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateAuthorityTbl_AssociationCondition clone() {
        return new TemplateAuthorityTbl_AssociationCondition(this);
    }

    @Override
    public TemplateAuthorityTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Equality on app_func_code. Unlike the range helpers below, it does not depend on text
     * ordering.
     */
    public TemplateAuthorityTbl_AssociationCondition app_func_codeEq(String value) {
        return where(schema.app_func_code , "=", value);
    }

    public TemplateAuthorityTbl_AssociationCondition app_func_codeNotEq(String value) {
        return where(schema.app_func_code , "<>", value);
    }

    public TemplateAuthorityTbl_AssociationCondition app_func_codeIn(Collection<String> values) {
        return in(false, schema.app_func_code, values);
    }

    public TemplateAuthorityTbl_AssociationCondition app_func_codeNotIn(Collection<String> values) {
        return in(true, schema.app_func_code, values);
    }

    /**
     * Wraps the varargs as a list for the collection overload. For example, app_func_codeIn("X",
     * "Y") adds app_func_code IN ("X", "Y").
     */
    public final TemplateAuthorityTbl_AssociationCondition app_func_codeIn(String... values) {
        return app_func_codeIn(Arrays.asList(values));
    }

    public final TemplateAuthorityTbl_AssociationCondition app_func_codeNotIn(String... values) {
        return app_func_codeNotIn(Arrays.asList(values));
    }

    /**
     * The range conditions compare string values, so app_func_codeLt("C") matches "B9" and "Azz"
     * but not "C".
     */
    public TemplateAuthorityTbl_AssociationCondition app_func_codeLt(String value) {
        return where(schema.app_func_code , "<", value);
    }

    public TemplateAuthorityTbl_AssociationCondition app_func_codeLe(String value) {
        return where(schema.app_func_code , "<=", value);
    }

    public TemplateAuthorityTbl_AssociationCondition app_func_codeGt(String value) {
        return where(schema.app_func_code , ">", value);
    }

    public TemplateAuthorityTbl_AssociationCondition app_func_codeGe(String value) {
        return where(schema.app_func_code , ">=", value);
    }
}
