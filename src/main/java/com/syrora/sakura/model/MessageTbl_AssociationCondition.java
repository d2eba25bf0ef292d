/*
 * Accumulates conditions on MessageTbl's message_id column. Unlike the relation, updater and
 * deleter, which use the Rx connection, it is built on a plain OrmaConnection. Each method adds
 * one comparison through the inherited where() or in() and returns the builder, so calls chain.
 * The schema field supplies the column those comparisons name.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MessageTbl_AssociationCondition extends AssociationCondition<MessageTbl, MessageTbl_AssociationCondition> {
    final MessageTbl_Schema schema;

    public MessageTbl_AssociationCondition(OrmaConnection conn, MessageTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageTbl_AssociationCondition(MessageTbl_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * When built from a relation, it takes that relation's schema, so its conditions name the same
     * message_id column.
     */
    public MessageTbl_AssociationCondition(MessageTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MessageTbl_AssociationCondition clone() {
        return new MessageTbl_AssociationCondition(this);
    }

    @Override
    public MessageTbl_Schema getSchema() {
        return schema;
    }

    public MessageTbl_AssociationCondition message_idEq(String message_id) {
        return where(schema.message_id, "=", message_id);
    }

    public MessageTbl_AssociationCondition message_idNotEq(String message_id) {
        return where(schema.message_id, "<>", message_id);
    }

    /**
     * in(false, ...) gives the IN test and in(true, ...) the NOT IN test used by message_idNotIn;
     * the varargs overloads below turn arrays into lists and delegate here.
     */
    public MessageTbl_AssociationCondition message_idIn(Collection<String> message_ids) {
        return in(false, schema.message_id, message_ids);
    }

    public MessageTbl_AssociationCondition message_idNotIn(Collection<String> message_ids) {
        return in(true, schema.message_id, message_ids);
    }

    public final MessageTbl_AssociationCondition message_idIn(String... message_ids) {
        return message_idIn(Arrays.asList(message_ids));
    }

    public final MessageTbl_AssociationCondition message_idNotIn(String... message_ids) {
        return message_idNotIn(Arrays.asList(message_ids));
    }

    /**
     * The range conditions use the same where() path as message_idEq and differ only in the
     * operator string passed.
     */
    public MessageTbl_AssociationCondition message_idLt(String message_id) {
        return where(schema.message_id, "<", message_id);
    }

    public MessageTbl_AssociationCondition message_idLe(String message_id) {
        return where(schema.message_id, "<=", message_id);
    }

    public MessageTbl_AssociationCondition message_idGt(String message_id) {
        return where(schema.message_id, ">", message_id);
    }

    public MessageTbl_AssociationCondition message_idGe(String message_id) {
        return where(schema.message_id, ">=", message_id);
    }

}
