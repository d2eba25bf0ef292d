/*
 * Builds a chainable filter on the shop_id key column over an Orma connection. Each comparison
 * method adds one condition through the base class's where or in helpers and returns this type, so
 * calls can be chained. It can be created from a connection and schema, copied from another
 * condition, or derived from a relation. In each case it keeps that source's schema, whose column
 * definitions the filters refer to.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MessageShopInfoTbl_AssociationCondition extends AssociationCondition<MessageShopInfoTbl, MessageShopInfoTbl_AssociationCondition> {

    final MessageShopInfoTbl_Schema schema;

    public MessageShopInfoTbl_AssociationCondition(OrmaConnection conn, MessageShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it takes the schema from the copied condition, so both refer
     * to the same column definitions.
     */
    public MessageShopInfoTbl_AssociationCondition(MessageShopInfoTbl_AssociationCondition cond) {
        super(cond);
        this.schema = cond.getSchema();
    }

    public MessageShopInfoTbl_AssociationCondition(MessageShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MessageShopInfoTbl_AssociationCondition clone() {
        return new MessageShopInfoTbl_AssociationCondition(this);
    }

    public MessageShopInfoTbl_Schema getSchema() {
        return schema;
    }

    /**
     * The operator string is passed through to where unchanged; the other comparison methods
     * differ only in that string.
     */
    public MessageShopInfoTbl_AssociationCondition shop_idEq(String value) {
        return where(schema.shop_id, "=", value);
    }

    public MessageShopInfoTbl_AssociationCondition shop_idNotEq(String value) {
        return where(schema.shop_id, "<>", value);
    }

    /**
     * The boolean passed to in chooses the form: false gives IN here, and shop_idNotIn passes true
     * for NOT IN.
     */
    public MessageShopInfoTbl_AssociationCondition shop_idIn(Collection<String> value) {
        return in(false, schema.shop_id, value);
    }

    public MessageShopInfoTbl_AssociationCondition shop_idNotIn(Collection<String> value) {
        return in(true, schema.shop_id, value);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates, so shop_idIn("a", "b") acts like
     * shop_idIn with a two-element list.
     */
    public final MessageShopInfoTbl_AssociationCondition shop_idIn(String... value) {
        return shop_idIn(Arrays.asList(value));
    }

    public final MessageShopInfoTbl_AssociationCondition shop_idNotIn(String... value) {
        return shop_idNotIn(Arrays.asList(value));
    }

    /**
     * shop_id is a TEXT column, so range tests compare strings, not numbers; for example "10" <
     * "9" holds.
     */
    public MessageShopInfoTbl_AssociationCondition shop_idLt(String value) {
        return where(schema.shop_id, "<", value);
    }

    public MessageShopInfoTbl_AssociationCondition shop_idLe(String value) {
        return where(schema.shop_id, "<=", value);
    }

    public MessageShopInfoTbl_AssociationCondition shop_idGt(String value) {
        return where(schema.shop_id, ">", value);
    }

    public MessageShopInfoTbl_AssociationCondition shop_idGe(String value) {
        return where(schema.shop_id, ">=", value);
    }

}
