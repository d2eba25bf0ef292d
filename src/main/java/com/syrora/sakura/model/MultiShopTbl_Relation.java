/*
 * Entry point for MultiShopTbl queries in Orma's Rx API: it holds id conditions and ordering, and
 * hands them on to the selector, updater and deleter it creates. reload and
 * upsertWithoutTransaction use those builders to read back a row and to write a model, updating by
 * id when a matching row exists and inserting otherwise.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class MultiShopTbl_Relation extends RxRelation<MultiShopTbl, MultiShopTbl_Relation> {

    final MultiShopTbl_Schema schema;

    public MultiShopTbl_Relation(@NonNull RxOrmaConnection conn, @NonNull MultiShopTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MultiShopTbl_Relation(@NonNull MultiShopTbl_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public MultiShopTbl_Relation clone() {
        return new MultiShopTbl_Relation(this);
    }

    @NonNull
    @Override
    public MultiShopTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the stored row whose id equals model.id and returns it as a separate object; the
     * passed model is not changed.
     */
    @Nullable
    public MultiShopTbl reload(@NonNull final MultiShopTbl model) {
        return selector().idEq(model.id).value();
    }

    @Override
    @NonNull
    public MultiShopTbl upsertWithoutTransaction(@NonNull MultiShopTbl model) {
        // Only domain and shop_id are written; leaving id out lets SQLite assign it on insert.
        ContentValues values = new ContentValues();
        values.put("`domain`", model.domain);
        values.put("`shop_id`", model.shop_id);
        // An id of 0 is taken as never saved and goes straight to insert. With id 7, the update
        // targets id 7; if a row changed it is re-read, but if none matched the code falls through
        // and inserts a new row with a fresh id, not 7.
        if (model.id != 0) {
            long updatedRows = updater().idEq(model.id)
            .putAll(values)
            .execute();
            if (updatedRows != 0) {
                return selector().idEq(model.id).value();
            }
        }
        // Inserted with OnConflict.NONE; the returned row id equals id because id is an INTEGER
        // PRIMARY KEY, so findByRowId reads back the new row.
        long insertedId = conn.insert(schema, values, OnConflict.NONE);
        return conn.findByRowId(schema, insertedId);
    }

    /**
     * Builders are made from this relation so they work on the same schema.
     */
    @Override
    @NonNull
    public MultiShopTbl_Selector selector() {
        return new MultiShopTbl_Selector(this);
    }

    @Override
    @NonNull
    public MultiShopTbl_Updater updater() {
        return new MultiShopTbl_Updater(this);
    }

    @Override
    @NonNull
    public MultiShopTbl_Deleter deleter() {
        return new MultiShopTbl_Deleter(this);
    }

    @NonNull
    public MultiShopTbl_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    @NonNull
    public MultiShopTbl_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    @NonNull
    public MultiShopTbl_Relation idIn(@NonNull Collection<Long> values) {
        return in(false, schema.id, values);
    }

    @NonNull
    public MultiShopTbl_Relation idNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.id, values);
    }

    @NonNull
    public final MultiShopTbl_Relation idIn(@NonNull Long... values) {
        return idIn(Arrays.asList(values));
    }

    @NonNull
    public final MultiShopTbl_Relation idNotIn(@NonNull Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    @NonNull
    public MultiShopTbl_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    @NonNull
    public MultiShopTbl_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    @NonNull
    public MultiShopTbl_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    @NonNull
    public MultiShopTbl_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    @NonNull
    public MultiShopTbl_Relation idBetween(long min, long max) {
        return whereBetween(schema.id, min, max);
    }

    @NonNull
    public MultiShopTbl_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    @NonNull
    public MultiShopTbl_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }
}
