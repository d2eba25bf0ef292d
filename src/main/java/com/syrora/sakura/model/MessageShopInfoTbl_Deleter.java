/*
 * Builds a delete on the shop table narrowed by shop_id conditions. Each filter adds one where or
 * in term and returns the deleter for chaining, and running the statement is left to the RxDeleter
 * base.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MessageShopInfoTbl_Deleter extends RxDeleter<MessageShopInfoTbl, MessageShopInfoTbl_Deleter> {

    final MessageShopInfoTbl_Schema schema;

    public MessageShopInfoTbl_Deleter(RxOrmaConnection conn, MessageShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageShopInfoTbl_Deleter(MessageShopInfoTbl_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Used by the relation's deleter(), so the delete starts from that relation and reuses its
     * schema.
     */
    public MessageShopInfoTbl_Deleter(MessageShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor, which shares this deleter's schema.
     */
    @Override
    public MessageShopInfoTbl_Deleter clone() {
        return new MessageShopInfoTbl_Deleter(this);
    }

    public MessageShopInfoTbl_Schema getSchema() {
        return schema;
    }

    public MessageShopInfoTbl_Deleter shop_idEq(String value) {
        return where(schema.shop_id, "=", value);
    }

    public MessageShopInfoTbl_Deleter shop_idNotEq(String value) {
        return where(schema.shop_id, "<>", value);
    }

    /**
     * The in flag is false here for IN; shop_idNotIn passes true for NOT IN.
     */
    public MessageShopInfoTbl_Deleter shop_idIn(Collection<String> value) {
        return in(false, schema.shop_id, value);
    }

    public MessageShopInfoTbl_Deleter shop_idNotIn(Collection<String> value) {
        return in(true, schema.shop_id, value);
    }

    /**
     * The varargs form goes through Arrays.asList, so shop_idIn("a", "b") matches a two-element
     * list.
     */
    public final MessageShopInfoTbl_Deleter shop_idIn(String... value) {
        return shop_idIn(Arrays.asList(value));
    }

    public final MessageShopInfoTbl_Deleter shop_idNotIn(String... value) {
        return shop_idNotIn(Arrays.asList(value));
    }

    /**
     * Comparison is on TEXT values, so order is by string; for example "10" sorts before "9".
     */
    public MessageShopInfoTbl_Deleter shop_idLt(String value) {
        return where(schema.shop_id, "<", value);
    }

    public MessageShopInfoTbl_Deleter shop_idLe(String value) {
        return where(schema.shop_id, "<=", value);
    }

    public MessageShopInfoTbl_Deleter shop_idGt(String value) {
        return where(schema.shop_id, ">", value);
    }

    public MessageShopInfoTbl_Deleter shop_idGe(String value) {
        return where(schema.shop_id, ">=", value);
    }

}
