/*
 * Builds read queries on the shop table, filtered and ordered by shop_id. Each method adds one
 * where, in or order-by term and returns the selector, so calls chain. Fetching the rows is left
 * to the RxSelector base; the relation's reload and upsert end a shop_idEq selector with value().
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class MessageShopInfoTbl_Selector extends RxSelector<MessageShopInfoTbl, MessageShopInfoTbl_Selector> {

    final MessageShopInfoTbl_Schema schema;

    public MessageShopInfoTbl_Selector(RxOrmaConnection conn, MessageShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageShopInfoTbl_Selector(MessageShopInfoTbl_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Used by the relation's selector(), so a query starts from that relation and shares its
     * schema.
     */
    public MessageShopInfoTbl_Selector(MessageShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new selector built by the copy constructor, which shares this selector's schema.
     */
    @Override
    public MessageShopInfoTbl_Selector clone() {
        return new MessageShopInfoTbl_Selector(this);
    }

    public MessageShopInfoTbl_Schema getSchema() {
        return schema;
    }

    public MessageShopInfoTbl_Selector shop_idEq(String value) {
        return where(schema.shop_id, "=", value);
    }

    public MessageShopInfoTbl_Selector shop_idNotEq(String value) {
        return where(schema.shop_id, "<>", value);
    }

    /**
     * The in flag is false here for IN; shop_idNotIn passes true to get NOT IN.
     */
    public MessageShopInfoTbl_Selector shop_idIn(Collection<String> value) {
        return in(false, schema.shop_id, value);
    }

    public MessageShopInfoTbl_Selector shop_idNotIn(Collection<String> value) {
        return in(true, schema.shop_id, value);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates, so shop_idIn("a", "b") filters on a
     * two-element list.
     */
    public final MessageShopInfoTbl_Selector shop_idIn(String... value) {
        return shop_idIn(Arrays.asList(value));
    }

    public final MessageShopInfoTbl_Selector shop_idNotIn(String... value) {
        return shop_idNotIn(Arrays.asList(value));
    }

    /**
     * shop_id is TEXT, so range filters compare strings; for example, shop_idLt("9") matches "10".
     */
    public MessageShopInfoTbl_Selector shop_idLt(String value) {
        return where(schema.shop_id, "<", value);
    }

    public MessageShopInfoTbl_Selector shop_idLe(String value) {
        return where(schema.shop_id, "<=", value);
    }

    public MessageShopInfoTbl_Selector shop_idGt(String value) {
        return where(schema.shop_id, ">", value);
    }

    public MessageShopInfoTbl_Selector shop_idGe(String value) {
        return where(schema.shop_id, ">=", value);
    }

    /**
     * Sorts by the key's string order, so "10" comes before "9" in ascending order, and the
     * descending form reverses this.
     */
    public MessageShopInfoTbl_Selector orderByShop_idAsc() {
        return orderBy(schema.shop_id.orderInAscending());
    }

    public MessageShopInfoTbl_Selector orderByShop_idDesc() {
        return orderBy(schema.shop_id.orderInDescending());
    }

}
