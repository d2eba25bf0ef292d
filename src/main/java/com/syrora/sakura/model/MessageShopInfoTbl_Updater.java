/*
 * Builds an UPDATE on the MessageShopInfoTbl table. The five column setters record new values in
 * the inherited contents map, and the shop_id methods add the conditions that pick which rows
 * change. Every method returns the same builder, so setters and conditions chain in any order
 * before the inherited execution step runs. The schema supplies the column definitions those
 * conditions name, and clone() and the copy constructors carry it over.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class MessageShopInfoTbl_Updater extends RxUpdater<MessageShopInfoTbl, MessageShopInfoTbl_Updater> {
    /**
     * Column definitions that every shop_id condition refers to; set once at construction and
     * handed on to copies.
     */
    final MessageShopInfoTbl_Schema schema;

    public MessageShopInfoTbl_Updater(RxOrmaConnection conn, MessageShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); it takes the schema from the source, so both builders refer
     * to the same column definitions.
     */
    public MessageShopInfoTbl_Updater(MessageShopInfoTbl_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public MessageShopInfoTbl_Updater(MessageShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MessageShopInfoTbl_Updater clone() {
        return new MessageShopInfoTbl_Updater(this);
    }

    @Override
    public MessageShopInfoTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Keys are the backquoted column names, the same form MessageTbl_Relation's upsert passes to
     * its own updater through putAll.
     */
    public MessageShopInfoTbl_Updater shop_name(String shop_name) {
        contents.put("`shop_name`", shop_name);
        return this;
    }

    public MessageShopInfoTbl_Updater shps_domain_name(String shps_domain_name) {
        contents.put("`shps_domain_name`", shps_domain_name);
        return this;
    }

    public MessageShopInfoTbl_Updater shop_email(String shop_email) {
        contents.put("`shop_email`", shop_email);
        return this;
    }

    public MessageShopInfoTbl_Updater shop_phoneno(String shop_phoneno) {
        contents.put("`shop_phoneno`", shop_phoneno);
        return this;
    }

    public MessageShopInfoTbl_Updater shop_id(String shop_id) {
        contents.put("`shop_id`", shop_id);
        return this;
    }

    /**
     * Conditions only narrow which rows are changed and never touch contents, so
     * shop_id(newId).shop_idEq(oldId) rewrites the id of the shop whose id is oldId.
     */
    public MessageShopInfoTbl_Updater shop_idEq(String shop_id) {
        return where(schema.shop_id, "=", shop_id);
    }

    public MessageShopInfoTbl_Updater shop_idNotEq(String shop_id) {
        return where(schema.shop_id, "<>", shop_id);
    }

    /**
     * The flag passed to in() is the only difference from shop_idNotIn: false here, true there.
     */
    public MessageShopInfoTbl_Updater shop_idIn(Collection<String> shop_ids) {
        return in(false, schema.shop_id, shop_ids);
    }

    public MessageShopInfoTbl_Updater shop_idNotIn(Collection<String> shop_ids) {
        return in(true, schema.shop_id, shop_ids);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so shop_idIn("a", "b")
     * behaves like the collection overload given a list of "a" and "b".
     */
    public final MessageShopInfoTbl_Updater shop_idIn(String... shop_ids) {
        return shop_idIn(Arrays.asList(shop_ids));
    }

    public final MessageShopInfoTbl_Updater shop_idNotIn(String... shop_ids) {
        return shop_idNotIn(Arrays.asList(shop_ids));
    }

    public MessageShopInfoTbl_Updater shop_idLt(String shop_id) {
        return where(schema.shop_id, "<", shop_id);
    }

    public MessageShopInfoTbl_Updater shop_idLe(String shop_id) {
        return where(schema.shop_id, "<=", shop_id);
    }

    public MessageShopInfoTbl_Updater shop_idGt(String shop_id) {
        return where(schema.shop_id, ">", shop_id);
    }

    public MessageShopInfoTbl_Updater shop_idGe(String shop_id) {
        return where(schema.shop_id, ">=", shop_id);
    }

}
