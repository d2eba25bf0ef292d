/*
 * Restricts which MultiShopTbl rows an Orma Rx delete removes, by conditions on the id column.
 * Each method hands schema.id and its arguments to an inherited where, in or whereBetween helper
 * and returns the deleter, so conditions chain before the inherited execution runs. A deleter
 * built from a relation takes that relation's schema.
 */
package com.syrora.sakura.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MultiShopTbl_Deleter extends RxDeleter<MultiShopTbl, MultiShopTbl_Deleter> {

    /**
     * Column definitions; only id is read by the condition methods.
     */
    final MultiShopTbl_Schema schema;

    public MultiShopTbl_Deleter(@NonNull RxOrmaConnection conn, @NonNull MultiShopTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MultiShopTbl_Deleter(@NonNull MultiShopTbl_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    public MultiShopTbl_Deleter(@NonNull MultiShopTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public MultiShopTbl_Deleter clone() {
        return new MultiShopTbl_Deleter(this);
    }

    @NonNull
    @Override
    public MultiShopTbl_Schema getSchema() {
        return schema;
    }

    /**
     * idEq(7) targets the row with id 7; id is the primary key, so at most one row matches.
     */
    @NonNull
    public MultiShopTbl_Deleter idEq(long value) {
        return where(schema.id, "=", value);
    }

    @NonNull
    public MultiShopTbl_Deleter idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * false builds IN, true NOT IN; the varargs forms below wrap their array with Arrays.asList
     * and call these.
     */
    @NonNull
    public MultiShopTbl_Deleter idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    @NonNull
    public MultiShopTbl_Deleter idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    @NonNull
    public final MultiShopTbl_Deleter idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    @NonNull
    public final MultiShopTbl_Deleter idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    @NonNull
    public MultiShopTbl_Deleter idLt(long value) {
        return where(schema.id, "<", value);
    }

    @NonNull
    public MultiShopTbl_Deleter idLe(long value) {
        return where(schema.id, "<=", value);
    }

    @NonNull
    public MultiShopTbl_Deleter idGt(long value) {
        return where(schema.id, ">", value);
    }

    @NonNull
    public MultiShopTbl_Deleter idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Both ends are included, as in SQL BETWEEN: idBetween(1, 2) deletes ids 1 and 2.
     */
    @NonNull
    public MultiShopTbl_Deleter idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }
}
