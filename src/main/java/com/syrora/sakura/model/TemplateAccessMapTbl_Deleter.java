package com.syrora.sakura.model;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;

import java.util.Arrays;
import java.util.Collection;

@javax.annotation.Generated("com.github.gfx.android.orma.annotation.OrmaProcessor")
public class TemplateAccessMapTbl_Deleter extends RxDeleter<com.syrora.sakura.model.TemplateAccessMapTbl, com.syrora.sakura.model.TemplateAccessMapTbl_Deleter> {

    final com.syrora.sakura.model.TemplateAccessMapTbl_Schema schema;

    public TemplateAccessMapTbl_Deleter(@android.support.annotation.NonNull
    com.github.gfx.android.orma.rx.RxOrmaConnection conn, @android.support.annotation.NonNull
    com.syrora.sakura.model.TemplateAccessMapTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateAccessMapTbl_Deleter(@android.support.annotation.NonNull
    com.syrora.sakura.model.TemplateAccessMapTbl_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    public TemplateAccessMapTbl_Deleter(@android.support.annotation.NonNull
    com.syrora.sakura.model.TemplateAccessMapTbl_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @android.support.annotation.NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public com.syrora.sakura.model.TemplateAccessMapTbl_Deleter clone() {
        return new TemplateAccessMapTbl_Deleter(this);
    }

    @Override
    @android.support.annotation.NonNull
    public com.syrora.sakura.model.TemplateAccessMapTbl_Schema getSchema() {
        return schema;
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeEq(@NonNull
    String value) {
        return where(schema.app_func_code, "=", value);
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeNotEq(@NonNull
    String value) {
        return where(schema.app_func_code, "<>", value);
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeIn(@NonNull
    Collection<String> value) {
        return in(false, schema.app_func_code, value);
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeNotIn(@NonNull
    Collection<String> value) {
        return in(true, schema.app_func_code, value);
    }

    @NonNull
    @CheckResult
    public final TemplateAccessMapTbl_Deleter app_func_codeIn(@NonNull
    String... args) {
        return app_func_codeIn(Arrays.asList(args));
    }

    @NonNull
    @CheckResult
    public final TemplateAccessMapTbl_Deleter app_func_codeNotIn(@NonNull
    String... args) {
        return app_func_codeNotIn(Arrays.asList(args));
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeLt(@NonNull
    String value) {
        return where(schema.app_func_code, "<", value);
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeLe(@NonNull
    String value) {
        return where(schema.app_func_code, "<=", value);
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeGt(@NonNull
    String value) {
        return where(schema.app_func_code, ">", value);
    }

    @NonNull
    @CheckResult
    public TemplateAccessMapTbl_Deleter app_func_codeGe(@NonNull
    String value) {
        return where(schema.app_func_code, ">=", value);
    }
}
