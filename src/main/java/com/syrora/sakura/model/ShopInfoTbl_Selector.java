package com.syrora.sakura.model;

import android.database.Cursor;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@javax.annotation.Generated("com.github.gfx.android.orma.annotation.OrmaProcessor")
public class ShopInfoTbl_Selector extends RxSelector<com.syrora.sakura.model.ShopInfoTbl, com.syrora.sakura.model.ShopInfoTbl_Selector> {

    final com.syrora.sakura.model.ShopInfoTbl_Schema schema;

    public ShopInfoTbl_Selector(@android.support.annotation.NonNull
    com.github.gfx.android.orma.rx.RxOrmaConnection conn, @android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ShopInfoTbl_Selector(@android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    public ShopInfoTbl_Selector(@android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @android.support.annotation.NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public com.syrora.sakura.model.ShopInfoTbl_Selector clone() {
        return new ShopInfoTbl_Selector(this);
    }

    @Override
    @android.support.annotation.NonNull
    public com.syrora.sakura.model.ShopInfoTbl_Schema getSchema() {
        return schema;
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idEq(int value) {
        return where(schema.member_id, "=", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idNotEq(int value) {
        return where(schema.member_id, "<>", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idIn(@NonNull
    Collection<Integer> value) {
        return in(false, schema.member_id, value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idNotIn(@NonNull
    Collection<Integer> value) {
        return in(true, schema.member_id, value);
    }

    @NonNull
    @CheckResult
    public final ShopInfoTbl_Selector member_idIn(@NonNull
    Integer... args) {
        return member_idIn(Arrays.asList(args));
    }

    @NonNull
    @CheckResult
    public final ShopInfoTbl_Selector member_idNotIn(@NonNull
    Integer... args) {
        return member_idNotIn(Arrays.asList(args));
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idLt(int value) {
        return where(schema.member_id, "<", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idLe(int value) {
        return where(schema.member_id, "<=", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idGt(int value) {
        return where(schema.member_id, ">", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idGe(int value) {
        return where(schema.member_id, ">=", value);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector member_idBetween(int min, int max) {
        return whereBetween(schema.member_id, min, max);
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector orderByMember_idAsc() {
        return orderBy(schema.member_id.orderInAscending());
    }

    @NonNull
    @CheckResult
    public ShopInfoTbl_Selector orderByMember_idDesc() {
        return orderBy(schema.member_id.orderInDescending());
    }

    @Nullable
    public java.lang.Integer minByExecute_tracking_flg() {
        Cursor cursor = executeWithColumns(schema.execute_tracking_flg.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.execute_tracking_flg.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Integer maxByExecute_tracking_flg() {
        Cursor cursor = executeWithColumns(schema.execute_tracking_flg.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.execute_tracking_flg.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Long sumByExecute_tracking_flg() {
        Cursor cursor = executeWithColumns(schema.execute_tracking_flg.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public java.lang.Double avgByExecute_tracking_flg() {
        Cursor cursor = executeWithColumns(schema.execute_tracking_flg.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
