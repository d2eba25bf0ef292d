/*
 * Entry point for reading and changing MessageTbl rows over an Rx connection. It carries
 * message_id conditions and ordering, and hands out selector, updater and deleter builders built
 * from itself. upsertWithoutTransaction writes a model by first trying an update keyed on
 * message_id, falling back to an insert, and then reading the stored row back. reload fetches a
 * model again by the same key. The schema field is shared with every builder made here.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class MessageTbl_Relation extends RxRelation<MessageTbl, MessageTbl_Relation> {
    final MessageTbl_Schema schema;

    public MessageTbl_Relation(RxOrmaConnection conn, MessageTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageTbl_Relation(MessageTbl_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public MessageTbl_Relation clone() {
        return new MessageTbl_Relation(this);
    }

    @Override
    public MessageTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Looks the row up again by model.message_id through a fresh selector and returns what the
     * database holds; the model passed in is not modified.
     */
    public MessageTbl reload(MessageTbl model) {
        return selector().message_idEq(model.message_id)
            .value();
    }

    @Override
    public MessageTbl upsertWithoutTransaction(MessageTbl model) {
        // All eighteen columns, message_id included, go into one ContentValues, so the same set
        // serves both the update and the insert below.
        ContentValues values = new ContentValues();
        values.put("`message_subject`", model.message_subject);
        values.put("`message_body`", model.message_body);
        values.put("`img_url`", model.img_url != null ? model.img_url : null);
        values.put("`coupon_flg`", model.coupon_flg);
        values.put("`coupon_url`", model.coupon_url);
        values.put("`youtube_flg`", model.youtube_flg != null ? model.youtube_flg : null);
        values.put("`youtube_url`", model.youtube_url != null ? model.youtube_url : null);
        values.put("`read_flg`", model.read_flg);
        values.put("`send_time`", model.send_time);
        values.put("`facebook_body`", model.facebook_body);
        values.put("`facebook_url`", model.facebook_url);
        values.put("`facebook_img`", model.facebook_img);
        values.put("`intro_facebook`", model.intro_facebook);
        values.put("`twiter_body`", model.twiter_body);
        values.put("`line_body`", model.line_body);
        values.put("`mail_subject`", model.mail_subject);
        values.put("`mail_body`", model.mail_body);
        values.put("`message_id`", model.message_id);
        // The update matches rows whose message_id equals the model's; its row count picks the
        // path, where nonzero means the row existed and zero means insert.
        int updatedRows = updater()
            .message_idEq(model.message_id)
            .putAll(values)
            .execute();
        // Example: when no row for id "m1" exists, the first save updates 0 rows and inserts. A
        // second save with the same id updates a row and takes this branch, which re-selects the
        // row by "m1" and returns it.
        if (updatedRows != 0) {
            return selector().message_idEq(model.message_id)
                    .value();
        }
        else {
            // This method opens no transaction, so the update and the insert run as separate
            // statements; the new row is read back by its row id rather than by message_id.
            long rowId = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, rowId);
        }
    }

    @Override
    public MessageTbl_Selector selector() {
        return new MessageTbl_Selector(this);
    }

    @Override
    public MessageTbl_Updater updater() {
        return new MessageTbl_Updater(this);
    }

    @Override
    public MessageTbl_Deleter deleter() {
        return new MessageTbl_Deleter(this);
    }

    public MessageTbl_Relation message_idEq(String message_id) {
        return where(schema.message_id, "=", message_id);
    }

    public MessageTbl_Relation message_idNotEq(String message_id) {
        return where(schema.message_id, "<>", message_id);
    }

    public MessageTbl_Relation message_idIn(Collection<String> message_ids) {
        return in(false, schema.message_id, message_ids);
    }

    public MessageTbl_Relation message_idNotIn(Collection<String> message_ids) {
        return in(true, schema.message_id, message_ids);
    }

    public final MessageTbl_Relation message_idIn(String... message_ids) {
        return message_idIn(Arrays.asList(message_ids));
    }

    public final MessageTbl_Relation message_idNotIn(String... message_ids) {
        return message_idNotIn(Arrays.asList(message_ids));
    }

    public MessageTbl_Relation message_idLt(String message_id) {
        return where(schema.message_id, "<", message_id);
    }

    public MessageTbl_Relation message_idLe(String message_id) {
        return where(schema.message_id, "<=", message_id);
    }

    public MessageTbl_Relation message_idGt(String message_id) {
        return where(schema.message_id, ">", message_id);
    }

    public MessageTbl_Relation message_idGe(String message_id) {
        return where(schema.message_id, ">=", message_id);
    }

    /**
     * Sorts by message_id in ascending order; orderByMessage_idDesc below gives the reverse.
     */
    public MessageTbl_Relation orderByMessage_idAsc() {
        return orderBy(schema.message_id.orderInAscending());
    }

    public MessageTbl_Relation orderByMessage_idDesc() {
        return orderBy(schema.message_id.orderInDescending());
    }

}
