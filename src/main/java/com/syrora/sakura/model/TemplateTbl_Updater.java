/*
 * Builds an UPDATE on the TemplateTbl table through Orma's Rx updater: each column method records
 * a new value in the inherited contents, and each id method adds a condition on the id column, so
 * the calls chain into one statement. Setters and conditions can be called in any order, because
 * they only gather state on this instance until the inherited update runs. The schema supplies the
 * column objects that the conditions refer to. It travels with the updater through the copy
 * constructor and the relation constructor.
 */
package com.syrora.sakura.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

public class TemplateTbl_Updater extends RxUpdater<TemplateTbl, TemplateTbl_Updater> {
    /**
     * Column metadata for the table; the id conditions read schema.id from it, so every
     * constructor must set it.
     */
    final TemplateTbl_Schema schema;

    /**
     * Creates an updater on the given connection, with the schema passed in directly.
     */
    public TemplateTbl_Updater(@NonNull RxOrmaConnection conn, @NonNull TemplateTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Builds on another updater's inherited state through super(other) and reuses its schema;
     * clone relies on this constructor.
     */
    public TemplateTbl_Updater(@NonNull TemplateTbl_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds an updater from a relation and takes the schema from it, so the conditions target the
     * same table as the relation.
     */
    public TemplateTbl_Updater(@NonNull TemplateTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public TemplateTbl_Updater clone() {
        // Returns a new updater made by the copy constructor, carrying the same schema.
        return new TemplateTbl_Updater(this);
    }

    @NonNull
    @Override
    public TemplateTbl_Schema getSchema() {
        return schema;
    }

    @NonNull
    public TemplateTbl_Updater is_txt_update(boolean value) {
        // Column names are wrapped in backticks, SQLite's identifier quoting. A setter called
        // twice for the same column keeps only the last value, because the key is the same and put
        // replaces it.
        contents.put("`is_txt_update`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater is_img_update(boolean value) {
        contents.put("`is_img_update`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater txt_version(@NonNull String value) {
        contents.put("`txt_version`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater img_version(@NonNull String value) {
        contents.put("`img_version`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater h_logo_type(@NonNull String value) {
        contents.put("`h_logo_type`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater h_logo_text(@NonNull String value) {
        contents.put("`h_logo_text`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater h_logo_text_color_code(@NonNull String value) {
        contents.put("`h_logo_text_color_code`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater h_bg_type(@NonNull String value) {
        contents.put("`h_bg_type`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater h_bg_code(@NonNull String value) {
        contents.put("`h_bg_code`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater hbg_bg_code(@NonNull String value) {
        contents.put("`hbg_bg_code`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater hbg_txt_code(@NonNull String value) {
        contents.put("`hbg_txt_code`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater t_bg_type(@NonNull String value) {
        contents.put("`t_bg_type`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater t_bg_code(@NonNull String value) {
        contents.put("`t_bg_code`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater message_banner_bg_code(@Nullable String value) {
        // The only setter that accepts null: a null value stores SQL NULL through putNull rather
        // than calling put, while every other setter declares its value non-null.
        if (value == null) {
            contents.putNull("`message_banner_bg_code`");
        } else {
            contents.put("`message_banner_bg_code`", value);
        }
        return this;
    }

    @NonNull
    public TemplateTbl_Updater download_url(@NonNull String value) {
        contents.put("`download_url`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater init_regist_url(@NonNull String value) {
        contents.put("`init_regist_url`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater setting_url(@NonNull String value) {
        contents.put("`setting_url`", value);
        return this;
    }

    /**
     * use_wifi_flg and is_introduction take an int rather than a boolean, and the value is stored
     * as given with no range check.
     */
    @NonNull
    public TemplateTbl_Updater use_wifi_flg(int value) {
        contents.put("`use_wifi_flg`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater send_interval(@NonNull String value) {
        contents.put("`send_interval`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater is_show_message_list_img(boolean value) {
        contents.put("`is_show_message_list_img`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater message_detail_color(@NonNull String value) {
        contents.put("`message_detail_color`", value);
        return this;
    }

    @NonNull
    public TemplateTbl_Updater is_introduction(int value) {
        contents.put("`is_introduction`", value);
        return this;
    }

    /**
     * Each id method adds one condition with its operator on schema.id and returns the updater for
     * chaining; for example, idGt(5) limits the update to rows whose id is greater than 5.
     */
    @NonNull
    public TemplateTbl_Updater idEq(long value) {
        return where(schema.id, "=", value);
    }

    @NonNull
    public TemplateTbl_Updater idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    @NonNull
    public TemplateTbl_Updater idIn(@NonNull java.util.Collection<Long> values) {
        // The first argument of in picks the form: false gives IN and true gives NOT IN, as
        // idNotIn below shows.
        return in(false, schema.id, values);
    }

    @NonNull
    public TemplateTbl_Updater idNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.id, values);
    }

    @NonNull
    public final TemplateTbl_Updater idIn(@NonNull Long... values) {
        // Varargs convenience that wraps the array with Arrays.asList and delegates to the
        // Collection overload, so both overloads build the same condition.
        return idIn(java.util.Arrays.asList(values));
    }

    @NonNull
    public final TemplateTbl_Updater idNotIn(@NonNull Long... values) {
        return idNotIn(java.util.Arrays.asList(values));
    }

    @NonNull
    public TemplateTbl_Updater idLt(long value) {
        return where(schema.id, "<", value);
    }

    @NonNull
    public TemplateTbl_Updater idLe(long value) {
        return where(schema.id, "<=", value);
    }

    @NonNull
    public TemplateTbl_Updater idGt(long value) {
        return where(schema.id, ">", value);
    }

    @NonNull
    public TemplateTbl_Updater idGe(long value) {
        return where(schema.id, ">=", value);
    }

    @NonNull
    public TemplateTbl_Updater idBetween(long min, long max) {
        // BETWEEN includes both ends: idBetween(3, 7) matches ids 3, 4, 5, 6 and 7.
        return whereBetween(schema.id, min, max);
    }
}
