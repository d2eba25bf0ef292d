/*
 * Builds conditions on MultiShopTbl rows for Orma association lookups, limited to the id column.
 * It takes a plain OrmaConnection rather than the Rx connection the other MultiShopTbl builders
 * take. Each method passes schema.id to an inherited where, in or whereBetween helper and returns
 * the condition type for chaining.
 */
package com.syrora.sakura.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MultiShopTbl_AssociationCondition extends AssociationCondition<MultiShopTbl, MultiShopTbl_AssociationCondition> {

    /**
     * Column definitions; every method reads the id column from here.
     */
    final MultiShopTbl_Schema schema;

    public MultiShopTbl_AssociationCondition(@NonNull OrmaConnection conn, @NonNull MultiShopTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MultiShopTbl_AssociationCondition(@NonNull MultiShopTbl_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    public MultiShopTbl_AssociationCondition(@NonNull MultiShopTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public MultiShopTbl_AssociationCondition clone() {
        return new MultiShopTbl_AssociationCondition(this);
    }

    @NonNull
    @Override
    public MultiShopTbl_Schema getSchema() {
        return schema;
    }

    /**
     * The id is a primitive long here, so null cannot be passed; the collection and varargs forms
     * use boxed Long.
     */
    @NonNull
    public MultiShopTbl_AssociationCondition idEq(long value) {
        return where(schema.id, "=", value);
    }

    @NonNull
    public MultiShopTbl_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * false builds IN, true builds NOT IN, over the given ids.
     */
    @NonNull
    public MultiShopTbl_AssociationCondition idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    @NonNull
    public MultiShopTbl_AssociationCondition idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Varargs ids are wrapped by Arrays.asList and handled by the collection form.
     */
    @NonNull
    public final MultiShopTbl_AssociationCondition idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    @NonNull
    public final MultiShopTbl_AssociationCondition idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    @NonNull
    public MultiShopTbl_AssociationCondition idLt(long value) {
        return where(schema.id, "<", value);
    }

    @NonNull
    public MultiShopTbl_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", value);
    }

    @NonNull
    public MultiShopTbl_AssociationCondition idGt(long value) {
        return where(schema.id, ">", value);
    }

    @NonNull
    public MultiShopTbl_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Inclusive range on id through SQL BETWEEN: idBetween(3, 5) matches ids 3, 4 and 5, and a min
     * above max matches no row.
     */
    @NonNull
    public MultiShopTbl_AssociationCondition idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }
}
