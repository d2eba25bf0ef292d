/*
 * Builds an UPDATE on MessageTbl through Orma's Rx updater: the setter methods record new column
 * values in the inherited contents map, and the message_id filters pick which rows change. Each
 * method returns the updater, so setters and filters can be chained in any order before the
 * inherited execution runs. Keys in contents are backquoted column names such as
 * `message_subject`, written as SQL identifiers. Setting a column twice keeps the last value,
 * since ContentValues.put replaces an existing key.
 */
package com.syrora.sakura.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class MessageTbl_Updater extends RxUpdater<MessageTbl, MessageTbl_Updater> {

    /**
     * Supplies the message_id column definition used by the filter methods; the setters write
     * their keys directly and do not read it.
     */
    final MessageTbl_Schema schema;

    public MessageTbl_Updater(@NonNull RxOrmaConnection conn, @NonNull MessageTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MessageTbl_Updater(@NonNull MessageTbl_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    public MessageTbl_Updater(@NonNull MessageTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public MessageTbl_Updater clone() {
        return new MessageTbl_Updater(this);
    }

    @NonNull
    @Override
    public MessageTbl_Schema getSchema() {
        return schema;
    }

    @NonNull
    public MessageTbl_Updater message_subject(@Nullable final String value) {
        // Passed straight to put, so a null argument is stored as a null entry under this key.
        contents.put("`message_subject`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater message_body(@Nullable final String value) {
        contents.put("`message_body`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater img_url(@Nullable final String value) {
        // Null is recorded with putNull, marking the column to be set to NULL; any other string is
        // stored as given.
        if(value == null) {
            contents.putNull("`img_url`");
        } else {
            contents.put("`img_url`", value);
        }
        return this;
    }

    @NonNull
    public MessageTbl_Updater coupon_flg(@Nullable final String value) {
        contents.put("`coupon_flg`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater coupon_url(@Nullable final String value) {
        contents.put("`coupon_url`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater youtube_flg(@Nullable final String value) {
        // Same null handling as img_url: putNull for null, put otherwise.
        if(value == null) {
            contents.putNull("`youtube_flg`");
        } else {
            contents.put("`youtube_flg`", value);
        }
        return this;
    }

    @NonNull
    public MessageTbl_Updater youtube_url(@Nullable final String value) {
        if(value == null) {
            contents.putNull("`youtube_url`");
        } else {
            contents.put("`youtube_url`", value);
        }
        return this;
    }

    @NonNull
    public MessageTbl_Updater read_flg(@Nullable final String value) {
        contents.put("`read_flg`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater send_time(@Nullable final String value) {
        contents.put("`send_time`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater facebook_body(@Nullable final String value) {
        contents.put("`facebook_body`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater facebook_url(@Nullable final String value) {
        contents.put("`facebook_url`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater facebook_img(@Nullable final String value) {
        contents.put("`facebook_img`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater intro_facebook(@Nullable final String value) {
        contents.put("`intro_facebook`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater twiter_body(@Nullable final String value) {
        contents.put("`twiter_body`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater line_body(@Nullable final String value) {
        contents.put("`line_body`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater mail_subject(@Nullable final String value) {
        contents.put("`mail_subject`", value);
        return this;
    }

    @NonNull
    public MessageTbl_Updater mail_body(@Nullable final String value) {
        contents.put("`mail_body`", value);
        return this;
    }

    /**
     * Sets the new value of the message_id column in the row, unlike message_idEq, which only
     * selects rows whose current message_id matches.
     */
    @NonNull
    public MessageTbl_Updater message_id(@Nullable final String value) {
        contents.put("`message_id`", value);
        return this;
    }

    /**
     * Filters add conditions on the current message_id value; they narrow the rows the update
     * touches and do not change contents.
     */
    @NonNull
    public MessageTbl_Updater message_idEq(String value) {
        return where(schema.message_id, "=", value);
    }

    @NonNull
    public MessageTbl_Updater message_idNotEq(String value) {
        return where(schema.message_id, "<>", value);
    }

    /**
     * false builds an IN condition and true a NOT IN condition on message_id.
     */
    @NonNull
    public MessageTbl_Updater message_idIn(@NonNull Collection<String> values) {
        return in(false, schema.message_id, values);
    }

    @NonNull
    public MessageTbl_Updater message_idNotIn(@NonNull Collection<String> values) {
        return in(true, schema.message_id, values);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates to the collection form; message_idIn("x")
     * equals message_idIn of a one-element list.
     */
    @NonNull
    public final MessageTbl_Updater message_idIn(@NonNull String... values) {
        return message_idIn(Arrays.asList(values));
    }

    @NonNull
    public final MessageTbl_Updater message_idNotIn(@NonNull String... values) {
        return message_idNotIn(Arrays.asList(values));
    }

    /**
     * Compares message_id against the given string with the SQL < operator; Le, Gt and Ge use <=,
     * > and >= the same way.
     */
    @NonNull
    public MessageTbl_Updater message_idLt(String value) {
        return where(schema.message_id, "<", value);
    }

    @NonNull
    public MessageTbl_Updater message_idLe(String value) {
        return where(schema.message_id, "<=", value);
    }

    @NonNull
    public MessageTbl_Updater message_idGt(String value) {
        return where(schema.message_id, ">", value);
    }

    @NonNull
    public MessageTbl_Updater message_idGe(String value) {
        return where(schema.message_id, ">=", value);
    }
}
