/*
 * Builds read queries over MessageTbl rows through Orma's Rx selector, adding WHERE and ORDER BY
 * terms on the message_id column. Each filter method hands the column definition kept in the
 * schema field to an inherited where, in or orderBy helper and returns the selector type, so calls
 * chain. Copies made by clone or by the copy constructors take the schema from their source.
 */
package com.syrora.sakura.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class MessageTbl_Selector extends RxSelector<MessageTbl, MessageTbl_Selector> {

    /**
     * Column definitions for MessageTbl; every filter and sort method reads message_id from here.
     */
    final MessageTbl_Schema schema;

    public MessageTbl_Selector(@NonNull RxOrmaConnection conn, @NonNull MessageTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageTbl_Selector(@NonNull MessageTbl_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Takes the schema from the relation, so the selector names the same columns as the relation
     * it came from.
     */
    public MessageTbl_Selector(@NonNull MessageTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public MessageTbl_Selector clone() {
        return new MessageTbl_Selector(this);
    }

    @NonNull
    @Override
    public MessageTbl_Schema getSchema() {
        return schema;
    }

    @NonNull
    public MessageTbl_Selector message_idEq(String value) {
        return where(schema.message_id, "=", value);
    }

    @NonNull
    public MessageTbl_Selector message_idNotEq(String value) {
        return where(schema.message_id, "<>", value);
    }

    /**
     * The boolean passed to in chooses the form: false gives IN, true gives NOT IN over the same
     * values.
     */
    @NonNull
    public MessageTbl_Selector message_idIn(@NonNull Collection<String> values) {
        return in(false, schema.message_id, values);
    }

    @NonNull
    public MessageTbl_Selector message_idNotIn(@NonNull Collection<String> values) {
        return in(true, schema.message_id, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, so message_idIn("a", "b") builds the
     * same condition as the collection form with those two values.
     */
    @NonNull
    public final MessageTbl_Selector message_idIn(@NonNull String... values) {
        return message_idIn(Arrays.asList(values));
    }

    @NonNull
    public final MessageTbl_Selector message_idNotIn(@NonNull String... values) {
        return message_idNotIn(Arrays.asList(values));
    }

    @NonNull
    public MessageTbl_Selector message_idLt(String value) {
        return where(schema.message_id, "<", value);
    }

    @NonNull
    public MessageTbl_Selector message_idLe(String value) {
        return where(schema.message_id, "<=", value);
    }

    @NonNull
    public MessageTbl_Selector message_idGt(String value) {
        return where(schema.message_id, ">", value);
    }

    @NonNull
    public MessageTbl_Selector message_idGe(String value) {
        return where(schema.message_id, ">=", value);
    }

    @NonNull
    public MessageTbl_Selector orderByMessage_idAsc() {
        return orderBy(schema.message_id.orderInAscending());
    }

    @NonNull
    public MessageTbl_Selector orderByMessage_idDesc() {
        return orderBy(schema.message_id.orderInDescending());
    }
}
