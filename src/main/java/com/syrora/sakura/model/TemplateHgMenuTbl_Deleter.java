/*
 * Narrows a delete on the TemplateHgMenuTbl table to rows picked by their func_code primary key.
 * Each filter ends in a call to the inherited where or in builder with the schema's func_code
 * column, and returns the deleter type, so filters chain before the delete runs. The schema is
 * held in a field and handed on by every constructor, so clones and deleters made from a relation
 * read columns from the same schema object.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_Deleter extends RxDeleter<TemplateHgMenuTbl, TemplateHgMenuTbl_Deleter> {
    final TemplateHgMenuTbl_Schema schema;


    public TemplateHgMenuTbl_Deleter(RxOrmaConnection conn, TemplateHgMenuTbl_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    public TemplateHgMenuTbl_Deleter(TemplateHgMenuTbl_Deleter other) {
        super(other);

        this.schema = other.getSchema();
    }

    /**
     * Used by TemplateHgMenuTbl_Relation.deleter; the schema is taken from that relation.
     */
    public TemplateHgMenuTbl_Deleter(TemplateHgMenuTbl_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    public TemplateHgMenuTbl_Deleter clone() {
        return new TemplateHgMenuTbl_Deleter(this);
    }

    @Override
    public TemplateHgMenuTbl_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeEq(String value) {
    return where(getSchema().func_code, "=", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeNotEq(String value) {
    return where(getSchema().func_code, "<>", value);
}


    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeIn(Collection<String> value) {
        // The flag passed to in picks the form: false here builds an IN test, while func_codeNotIn
        // passes true for NOT IN.
        return in(false, getSchema().func_code, value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeNotIn(Collection<String> value) {
        return in(true, getSchema().func_code, value);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view, so func_codeIn("a", "b")
     * builds the same IN filter as a two-element collection.
     */
    public final TemplateHgMenuTbl_Deleter func_codeIn(String... value) {
        return func_codeIn(Arrays.asList(value));
    }

    public final TemplateHgMenuTbl_Deleter func_codeNotIn(String... value) {
        return func_codeNotIn(Arrays.asList(value));
    }


    /**
     * func_code is a TEXT column with no COLLATE clause, so SQLite compares it as text: "A10" is
     * less than "A9" because '1' sorts before '9'.
     */
    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeLt(String value) {
        return where(getSchema().func_code, "<", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeLe(String value) {
        return where(getSchema().func_code, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeGt(String value) {
        return where(getSchema().func_code, ">", value);
    }

    @SuppressWarnings("unchecked")
    public TemplateHgMenuTbl_Deleter func_codeGe(String value) {
        return where(getSchema().func_code, ">=", value);
    }


}
