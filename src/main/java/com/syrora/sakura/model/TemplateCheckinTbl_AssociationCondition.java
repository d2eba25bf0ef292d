/*
 * Builds conditions on TemplateCheckinTbl rows for use in associations, filtering only on the
 * app_func_code column. Each condition method hands the schema's app_func_code column, plus an
 * operator or a value list, to the inherited where and in helpers. The result is typed as this
 * class so conditions can chain. The schema is fixed when the object is built: passed in alongside
 * a plain OrmaConnection, read from a copy, or read from a TemplateCheckinTbl_Relation. clone
 * reuses the copy constructor.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class TemplateCheckinTbl_AssociationCondition
extends AssociationCondition<TemplateCheckinTbl, TemplateCheckinTbl_AssociationCondition> {
    /**
     * Final and copied by reference into clones; every condition reads its app_func_code column.
     */
    final TemplateCheckinTbl_Schema schema;

    
    /**
     * Takes a plain OrmaConnection, unlike the Rx-based updater and relation classes that work on
     * these tables.
     */
    public TemplateCheckinTbl_AssociationCondition(OrmaConnection conn, TemplateCheckinTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateCheckinTbl_AssociationCondition(TemplateCheckinTbl_AssociationCondition copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    public TemplateCheckinTbl_AssociationCondition(TemplateCheckinTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateCheckinTbl_AssociationCondition clone() {
        return new TemplateCheckinTbl_AssociationCondition(this);
    }

    @Override
    public TemplateCheckinTbl_Schema getSchema() {
        return schema;
    }

    /**
      * Condition: `app_func_code` = ?
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeEq(String app_func_code) {
        return where(schema.app_func_code, "=", app_func_code);
    }

    /**
      * Condition: `app_func_code` <> ?
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeNotEq(String app_func_code) {
        return where(schema.app_func_code, "<>", app_func_code);
    }

    /**
      * Condition: `app_func_code` in (?)
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeIn(Collection<String> app_func_code) {
        // in(false, ...) yields IN and in(true, ...) yields NOT IN, so the two Collection
        // overloads differ only in that flag.
        return in(false, schema.app_func_code, app_func_code);
    }

    /**
      * Condition: `app_func_code` NOT in (?)
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeNotIn(Collection<String> app_func_code) {
        return in(true, schema.app_func_code, app_func_code);
    }

    /**
      * Condition: `app_func_code` in (?)
      */
    public final TemplateCheckinTbl_AssociationCondition app_func_codeIn(String... app_func_code) {
        // Arrays.asList wraps the varargs array without copying it. A call with no arguments gives
        // an empty list, and a null array throws NullPointerException.
        return app_func_codeIn(Arrays.asList(app_func_code));
    }

    /**
      * Condition: `app_func_code` NOT in (?)
      */
    public final TemplateCheckinTbl_AssociationCondition app_func_codeNotIn(String... app_func_code) {
        return app_func_codeNotIn(Arrays.asList(app_func_code));
    }

    /**
      * Condition: `app_func_code` < ?
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeLt(String app_func_code) {
        // Lt, Le, Gt and Ge compare app_func_code as text. For example, "A2" is greater than "A10"
        // because the second characters '2' and '1' decide the comparison.
        return where(schema.app_func_code, "<", app_func_code);
    }

    /**
      * Condition: `app_func_code` <= ?
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeLe(String app_func_code) {
        return where(schema.app_func_code, "<=", app_func_code);
    }

    /**
      * Condition: `app_func_code` > ?
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeGt(String app_func_code) {
        return where(schema.app_func_code, ">", app_func_code);
    }

    /**
      * Condition: `app_func_code` >= ?
      */
    public TemplateCheckinTbl_AssociationCondition app_func_codeGe(String app_func_code) {
        return where(schema.app_func_code, ">=", app_func_code);
    }
}
