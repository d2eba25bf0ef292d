/*
 * Entry point for TemplateTbl rows. It holds the connection and schema, hands out selector,
 * updater and deleter objects built from itself, and offers id conditions and ordering. Saving
 * goes through upsertWithoutTransaction. That method copies every non-id field into ContentValues
 * and first tries an update by id. When the update is skipped or changes no row, it inserts and
 * reads the new row back by its row id.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class TemplateTbl_Relation
        extends RxRelation<TemplateTbl, TemplateTbl_Relation> {

    /**
     * Passed on to every selector, updater and deleter this relation creates.
     */
    final TemplateTbl_Schema schema;

    public TemplateTbl_Relation(RxOrmaConnection conn, TemplateTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public TemplateTbl_Relation(TemplateTbl_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public TemplateTbl_Relation clone() {
        return new TemplateTbl_Relation(this);
    }

    @Override
    public TemplateTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Re-reads the row with the model's id through a fresh selector. A new instance is returned
     * and the passed model is left as it was.
     */
    public TemplateTbl reload(TemplateTbl model) {
        return selector().idEq(model.id).value();
    }

    @Override
    public TemplateTbl upsertWithoutTransaction(TemplateTbl model) {
        // One map serves both the update and the insert path. id is left out, so an insert takes
        // whatever row id the database gives the new row.
        ContentValues values = new ContentValues();
        values.put("`is_txt_update`", model.is_txt_update);
        values.put("`is_img_update`", model.is_img_update);
        values.put("`txt_version`", model.txt_version);
        values.put("`img_version`", model.img_version);
        values.put("`h_logo_type`", model.h_logo_type);
        values.put("`h_logo_text`", model.h_logo_text);
        values.put("`h_logo_text_color_code`", model.h_logo_text_color_code);
        values.put("`h_bg_type`", model.h_bg_type);
        values.put("`h_bg_code`", model.h_bg_code);
        values.put("`hbg_bg_code`", model.hbg_bg_code);
        values.put("`hbg_txt_code`", model.hbg_txt_code);
        values.put("`t_bg_type`", model.t_bg_type);
        values.put("`t_bg_code`", model.t_bg_code);
        values.put("`message_banner_bg_code`", model.message_banner_bg_code != null ? model.message_banner_bg_code : null);
        values.put("`download_url`", model.download_url);
        values.put("`init_regist_url`", model.init_regist_url);
        values.put("`setting_url`", model.setting_url);
        values.put("`use_wifi_flg`", model.use_wifi_flg);
        values.put("`send_interval`", model.send_interval);
        values.put("`is_show_message_list_img`", model.is_show_message_list_img);
        values.put("`message_detail_color`", model.message_detail_color);
        values.put("`is_introduction`", model.is_introduction);
        // The update is tried only for a nonzero id and counts only if execute reports changed
        // rows. For example, a model with id 7 and no row 7 gets 0 back and falls through to
        // insert. The inserted row then carries the database's id, not 7.
        if (model.id != 0 && updater().idEq(model.id).putAll(values).execute() != 0) {
            // Returns the row as stored after the update, read back by id, rather than the model
            // passed in.
            return selector().idEq(model.id).value();
        } else {
            // OnConflict.NONE gives a plain insert with no conflict clause; the returned row id
            // then finds the new row.
            long id = conn.insert(schema, values, OnConflict.NONE);
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * Built from this relation rather than the bare connection, so it shares this relation's
     * schema.
     */
    @Override
    public TemplateTbl_Selector selector() {
        return new TemplateTbl_Selector(this);
    }

    @Override
    public TemplateTbl_Updater updater() {
        return new TemplateTbl_Updater(this);
    }

    @Override
    public TemplateTbl_Deleter deleter() {
        return new TemplateTbl_Deleter(this);
    }

    /**
     * id conditions applied to the relation itself, using the same operators as the selector and
     * deleter.
     */
    public TemplateTbl_Relation idEq(long value) {
        return where(schema.id, "=", value);
    }

    public TemplateTbl_Relation idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    public TemplateTbl_Relation idIn(Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    public TemplateTbl_Relation idNotIn(Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    public final TemplateTbl_Relation idIn(java.lang.Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final TemplateTbl_Relation idNotIn(java.lang.Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public TemplateTbl_Relation idLt(long value) {
        return where(schema.id, "<", value);
    }

    public TemplateTbl_Relation idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public TemplateTbl_Relation idGt(long value) {
        return where(schema.id, ">", value);
    }

    public TemplateTbl_Relation idGe(long value) {
        return where(schema.id, ">=", value);
    }

    public TemplateTbl_Relation idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

    /**
     * Sorting uses the id column's ascending expression; orderByIdDesc is the reverse.
     */
    public TemplateTbl_Relation orderByIdAsc() {
        return orderBy(schema.id.orderInAscending());
    }

    public TemplateTbl_Relation orderByIdDesc() {
        return orderBy(schema.id.orderInDescending());
    }

}
