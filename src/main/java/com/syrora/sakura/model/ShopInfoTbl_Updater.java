package com.syrora.sakura.model;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@javax.annotation.Generated("com.github.gfx.android.orma.annotation.OrmaProcessor")
public class ShopInfoTbl_Updater extends RxUpdater<com.syrora.sakura.model.ShopInfoTbl, com.syrora.sakura.model.ShopInfoTbl_Updater> {

    final com.syrora.sakura.model.ShopInfoTbl_Schema schema;

    public ShopInfoTbl_Updater(@android.support.annotation.NonNull
    com.github.gfx.android.orma.rx.RxOrmaConnection conn, @android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ShopInfoTbl_Updater(@android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    public ShopInfoTbl_Updater(@android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @android.support.annotation.NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public com.syrora.sakura.model.ShopInfoTbl_Updater clone() {
        return new ShopInfoTbl_Updater(this);
    }

    @Override
    @android.support.annotation.NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Schema getSchema() {
        return schema;
    }

    @NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Updater device_id(@NonNull
    String value) {
        contents.put("`device_id`", value);
        return this;
    }

    @NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Updater execute_tracking_flg(int value) {
        contents.put("`execute_tracking_flg`", value);
        return this;
    }

    @NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Updater ssid(@Nullable
    String value) {
        if (value == null) {
            contents.putNull("`ssid`");
        } else {
            contents.put("`ssid`", value);
        }
        return this;
    }

    @NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Updater boot_progress(@NonNull
    String value) {
        contents.put("`boot_progress`", value);
        return this;
    }

    @NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Updater member_id(int value) {
        contents.put("`member_id`", value);
        return this;
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idEq(int value) {
        return where(schema.member_id, "=", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idNotEq(int value) {
        return where(schema.member_id, "<>", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idIn(@NonNull
    Collection<Integer> value) {
        return in(false, schema.member_id, value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idNotIn(@NonNull
    Collection<Integer> value) {
        return in(true, schema.member_id, value);
    }

    @NonNull
    @CheckResult
    public final ShopInfoTbl_Updater member_idIn(@NonNull
    Integer... args) {
        return member_idIn(Arrays.asList(args));
    }

    @NonNull
    @CheckResult
    public final ShopInfoTbl_Updater member_idNotIn(@NonNull
    Integer... args) {
        return member_idNotIn(Arrays.asList(args));
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idLt(int value) {
        return where(schema.member_id, "<", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idLe(int value) {
        return where(schema.member_id, "<=", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idGt(int value) {
        return where(schema.member_id, ">", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idGe(int value) {
        return where(schema.member_id, ">=", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Updater member_idBetween(int min, int max) {
        return whereBetween(schema.member_id, min, max);
    }
}
