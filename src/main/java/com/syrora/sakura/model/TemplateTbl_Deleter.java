/*
 * Builds DELETE statements for TemplateTbl, with rows chosen by conditions on the id column. Each
 * method passes the schema's id column and an operator to an inherited helper and returns the
 * deleter for chaining. It can start from a connection plus schema, from another deleter, or from
 * a relation.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateTbl_Deleter
        extends RxDeleter<TemplateTbl, TemplateTbl_Deleter> {

    /**
     * The id column for every condition comes from this schema; each constructor sets it.
     */
    final TemplateTbl_Schema schema;

    public TemplateTbl_Deleter(RxOrmaConnection conn, TemplateTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateTbl_Deleter(TemplateTbl_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Built from a TemplateTbl_Relation, as TemplateTbl_Relation.deleter does, and takes the
     * relation's schema.
     */
    public TemplateTbl_Deleter(TemplateTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateTbl_Deleter clone() {
        return new TemplateTbl_Deleter(this);
    }

    @Override
    public TemplateTbl_Schema getSchema() {
        return schema;
    }

    public TemplateTbl_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    public TemplateTbl_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public TemplateTbl_Deleter idIn(Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    /**
     * Inverts the set, so idNotIn(1L) deletes every row whose id is not 1.
     */
    public TemplateTbl_Deleter idNotIn(Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and calls the Collection overload.
     */
    public final TemplateTbl_Deleter idIn(java.lang.Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final TemplateTbl_Deleter idNotIn(java.lang.Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public TemplateTbl_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    public TemplateTbl_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public TemplateTbl_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    public TemplateTbl_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Inclusive at both ends, so idBetween(3, 5) deletes rows 3, 4 and 5.
     */
    public TemplateTbl_Deleter idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

}
