/*
 * Serves as the entry point for queries on the shop table: it holds an Rx connection and the
 * schema, narrows itself with shop_id conditions and ordering, and creates a selector, updater or
 * deleter from itself. reload re-reads a row by its primary key. The upsert first tries an update
 * matched on shop_id and falls back to an insert when no row matched. Either way it returns the
 * row as stored.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class MessageShopInfoTbl_Relation extends RxRelation<MessageShopInfoTbl, MessageShopInfoTbl_Relation> {

    final MessageShopInfoTbl_Schema schema;

    public MessageShopInfoTbl_Relation(RxOrmaConnection conn, MessageShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageShopInfoTbl_Relation(MessageShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MessageShopInfoTbl_Relation clone() {
        return new MessageShopInfoTbl_Relation(this);
    }

    public MessageShopInfoTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Matches on shop_id alone, so the other fields of the passed model do not affect which row is
     * read; the model's shop_id must be set.
     */
    public MessageShopInfoTbl reload(MessageShopInfoTbl model) {
        return selector().shop_idEq(model.shop_id).value();
    }

    @Override
    public MessageShopInfoTbl upsertWithoutTransaction(MessageShopInfoTbl model) {
        // Keys are backtick-quoted column names, and all five columns, the key included, are
        // written, so an update rewrites shop_id with the value it already has.
        ContentValues values = new ContentValues();
        values.put("`shop_name`", model.shop_name);
        values.put("`shps_domain_name`", model.shps_domain_name);
        values.put("`shop_email`", model.shop_email);
        values.put("`shop_phoneno`", model.shop_phoneno);
        values.put("`shop_id`", model.shop_id);
        // execute returns the number of rows updated; 0 means no row has this shop_id, so a new id
        // takes the insert branch and an existing one the select below.
        if (updater().shop_idEq(model.shop_id).putAll(values).execute() == 0) {
            // OnConflict.NONE gives a plain INSERT; the returned row id is then used to read back
            // the stored row.
            long rowId = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, rowId);
        }
        else {
            // The row was updated in place, so it is read back by shop_id to return the stored
            // values.
            return selector().shop_idEq(model.shop_id).value();
        }
    }

    /**
     * The selector, updater and deleter are each built from this relation and take its schema.
     */
    @Override
    public MessageShopInfoTbl_Selector selector() {
        return new MessageShopInfoTbl_Selector(this);
    }

    @Override
    public MessageShopInfoTbl_Updater updater() {
        return new MessageShopInfoTbl_Updater(this);
    }

    @Override
    public MessageShopInfoTbl_Deleter deleter() {
        return new MessageShopInfoTbl_Deleter(this);
    }

    public MessageShopInfoTbl_Relation shop_idEq(String value) {
        return where(schema.shop_id, "=", value);
    }

    public MessageShopInfoTbl_Relation shop_idNotEq(String value) {
        return where(schema.shop_id, "<>", value);
    }

    public MessageShopInfoTbl_Relation shop_idIn(Collection<String> value) {
        return in(false, schema.shop_id, value);
    }

    public MessageShopInfoTbl_Relation shop_idNotIn(Collection<String> value) {
        return in(true, schema.shop_id, value);
    }

    public final MessageShopInfoTbl_Relation shop_idIn(String... value) {
        return shop_idIn(Arrays.asList(value));
    }

    public final MessageShopInfoTbl_Relation shop_idNotIn(String... value) {
        return shop_idNotIn(Arrays.asList(value));
    }

    public MessageShopInfoTbl_Relation shop_idLt(String value) {
        return where(schema.shop_id, "<", value);
    }

    public MessageShopInfoTbl_Relation shop_idLe(String value) {
        return where(schema.shop_id, "<=", value);
    }

    public MessageShopInfoTbl_Relation shop_idGt(String value) {
        return where(schema.shop_id, ">", value);
    }

    public MessageShopInfoTbl_Relation shop_idGe(String value) {
        return where(schema.shop_id, ">=", value);
    }

    /**
     * Ordering follows TEXT comparison of shop_id, so "10" comes before "9" in ascending order.
     */
    public MessageShopInfoTbl_Relation orderByShop_idAsc() {
        return orderBy(schema.shop_id.orderInAscending());
    }

    public MessageShopInfoTbl_Relation orderByShop_idDesc() {
        return orderBy(schema.shop_id.orderInDescending());
    }

}
