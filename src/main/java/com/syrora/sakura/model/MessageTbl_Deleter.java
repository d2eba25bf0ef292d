/*
 * Builds a DELETE on MessageTbl rows. The message_id methods narrow which rows are removed, each
 * adding one comparison and returning the builder for chaining before the inherited execution step
 * runs. It has no column setters. MessageTbl_Relation.deleter() creates it from the relation, and
 * clone() copies it along with the shared schema.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class MessageTbl_Deleter extends RxDeleter<MessageTbl, MessageTbl_Deleter> {
    final MessageTbl_Schema schema;

    public MessageTbl_Deleter(RxOrmaConnection conn, MessageTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * clone() relies on this constructor; the schema comes from the source deleter rather than
     * from a new lookup.
     */
    public MessageTbl_Deleter(MessageTbl_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    public MessageTbl_Deleter(MessageTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MessageTbl_Deleter clone() {
        return new MessageTbl_Deleter(this);
    }

    @Override
    public MessageTbl_Schema getSchema() {
        return schema;
    }

    /**
     * message_id is the column upserts match on, so message_idEq(id) targets the row that
     * MessageTbl_Relation.upsertWithoutTransaction updated or inserted for that id.
     */
    public MessageTbl_Deleter message_idEq(String message_id) {
        return where(schema.message_id, "=", message_id);
    }

    public MessageTbl_Deleter message_idNotEq(String message_id) {
        return where(schema.message_id, "<>", message_id);
    }

    public MessageTbl_Deleter message_idIn(Collection<String> message_ids) {
        return in(false, schema.message_id, message_ids);
    }

    /**
     * Passes true to in() for the NOT form; message_idIn passes false.
     */
    public MessageTbl_Deleter message_idNotIn(Collection<String> message_ids) {
        return in(true, schema.message_id, message_ids);
    }

    public final MessageTbl_Deleter message_idIn(String... message_ids) {
        return message_idIn(Arrays.asList(message_ids));
    }

    public final MessageTbl_Deleter message_idNotIn(String... message_ids) {
        return message_idNotIn(Arrays.asList(message_ids));
    }

    public MessageTbl_Deleter message_idLt(String message_id) {
        return where(schema.message_id, "<", message_id);
    }

    public MessageTbl_Deleter message_idLe(String message_id) {
        return where(schema.message_id, "<=", message_id);
    }

    public MessageTbl_Deleter message_idGt(String message_id) {
        return where(schema.message_id, ">", message_id);
    }

    public MessageTbl_Deleter message_idGe(String message_id) {
        return where(schema.message_id, ">=", message_id);
    }

}
