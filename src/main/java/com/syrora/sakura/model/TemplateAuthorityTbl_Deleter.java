/*
 * Builds the conditions of a DELETE on TemplateAuthorityTbl rows, all of them on the app_func_code
 * key column. A deleter is made from a connection and schema, copied from another deleter, or
 * started from a relation. Each filter method adds one condition through the Orma base class and
 * returns the deleter, so filters chain before the delete runs.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateAuthorityTbl_Deleter extends RxDeleter<TemplateAuthorityTbl, TemplateAuthorityTbl_Deleter> {

    /**
     * Column definitions that every filter reads; set once and passed on to copies.
     */
    final TemplateAuthorityTbl_Schema schema;

    public TemplateAuthorityTbl_Deleter(RxOrmaConnection conn,
            TemplateAuthorityTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); it takes the source's schema so the copy filters the same
     * columns.
     */
    public TemplateAuthorityTbl_Deleter(TemplateAuthorityTbl_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Starts from a relation's state, which is how TemplateAuthorityTbl_Relation.deleter() builds
     * one.
     */
    public TemplateAuthorityTbl_Deleter(TemplateAuthorityTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateAuthorityTbl_Deleter clone() {
        return new TemplateAuthorityTbl_Deleter(this);
    }

    @Override
    public TemplateAuthorityTbl_Schema getSchema() {
        return schema;
    }

    public TemplateAuthorityTbl_Deleter app_func_codeEq(String app_func_code) {
        return where(schema.app_func_code, "=", app_func_code);
    }

    public TemplateAuthorityTbl_Deleter app_func_codeNotEq(String app_func_code) {
        return where(schema.app_func_code, "<>", app_func_code);
    }

    /**
     * The base class's in() gives IN when passed false; the NotIn variant passes true for NOT IN.
     */
    public TemplateAuthorityTbl_Deleter app_func_codeIn(Collection<String> app_func_codes) {
        return in(false, schema.app_func_code, app_func_codes);
    }

    public TemplateAuthorityTbl_Deleter app_func_codeNotIn(Collection<String> app_func_codes) {
        return in(true, schema.app_func_code, app_func_codes);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and hands it to the collection overload.
     */
    public final TemplateAuthorityTbl_Deleter app_func_codeIn(String... app_func_codes) {
        return app_func_codeIn(Arrays.asList(app_func_codes));
    }

    public final TemplateAuthorityTbl_Deleter app_func_codeNotIn(String... app_func_codes) {
        return app_func_codeNotIn(Arrays.asList(app_func_codes));
    }


    /**
     * The ordering tests compare TEXT values. The table declares no COLLATE, so SQLite uses binary
     * order, and "B" sorts before "a".
     */
    public TemplateAuthorityTbl_Deleter app_func_codeLt(String app_func_code) {
        return where(schema.app_func_code, "<", app_func_code);
    }
    public TemplateAuthorityTbl_Deleter app_func_codeLe(String app_func_code) {
        return where(schema.app_func_code, "<=", app_func_code);
    }
    public TemplateAuthorityTbl_Deleter app_func_codeGt(String app_func_code) {
        return where(schema.app_func_code, ">", app_func_code);
    }
    public TemplateAuthorityTbl_Deleter app_func_codeGe(String app_func_code) {
        return where(schema.app_func_code, ">=", app_func_code);
    }
}
