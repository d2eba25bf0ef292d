package com.syrora.sakura.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@javax.annotation.Generated("com.github.gfx.android.orma.annotation.OrmaProcessor")
public class ShopInfoTbl_Schema implements com.github.gfx.android.orma.Schema<com.syrora.sakura.model.ShopInfoTbl> {

    public static final com.syrora.sakura.model.ShopInfoTbl_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new com.syrora.sakura.model.ShopInfoTbl_Schema());

    public final com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.Integer> member_id;

    public final com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.String> device_id;

    public final com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.Integer> execute_tracking_flg;

    public final com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.String> ssid;

    public final com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.String> boot_progress;

    @android.support.annotation.NonNull
    private final java.lang.String[] defaultResultColumns;

    @android.support.annotation.Nullable
    private final java.lang.String alias;

    public ShopInfoTbl_Schema() {
        this(null);
    }

    public ShopInfoTbl_Schema(@android.support.annotation.Nullable com.github.gfx.android.orma.internal.Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        member_id = new com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.Integer>(this, "member_id", int.class, "INTEGER", PRIMARY_KEY) {

            @Override
            @android.support.annotation.Nullable
            public java.lang.Integer get(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.member_id;
            }

            @Override
            @android.support.annotation.Nullable
            public java.lang.Integer getSerialized(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.member_id;
            }

            @Override
            @android.support.annotation.NonNull
            public java.lang.Integer getFromCursor(@android.support.annotation.NonNull
            com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
            android.database.Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };
        device_id = new com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.String>(this, "device_id", java.lang.String.class, "TEXT", 0) {

            @Override
            @android.support.annotation.NonNull
            public java.lang.String get(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.device_id;
            }

            @Override
            @android.support.annotation.NonNull
            public java.lang.String getSerialized(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.device_id;
            }

            @Override
            @android.support.annotation.NonNull
            public java.lang.String getFromCursor(@android.support.annotation.NonNull
            com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
            android.database.Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        execute_tracking_flg = new com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.Integer>(this, "execute_tracking_flg", int.class, "INTEGER", 0) {

            @Override
            @android.support.annotation.Nullable
            public java.lang.Integer get(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.execute_tracking_flg;
            }

            @Override
            @android.support.annotation.Nullable
            public java.lang.Integer getSerialized(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.execute_tracking_flg;
            }

            @Override
            @android.support.annotation.NonNull
            public java.lang.Integer getFromCursor(@android.support.annotation.NonNull
            com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
            android.database.Cursor cursor, int index) {
                return cursor.getInt(index);
            }
        };
        ssid = new com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.String>(this, "ssid", java.lang.String.class, "TEXT", NULLABLE) {

            @Override
            @android.support.annotation.Nullable
            public java.lang.String get(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.ssid;
            }

            @Override
            @android.support.annotation.Nullable
            public java.lang.String getSerialized(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.ssid;
            }

            @Override
            @android.support.annotation.Nullable
            public java.lang.String getFromCursor(@android.support.annotation.NonNull
            com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
            android.database.Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }
        };
        boot_progress = new com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.String>(this, "boot_progress", java.lang.String.class, "TEXT", 0) {

            @Override
            @android.support.annotation.NonNull
            public java.lang.String get(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.boot_progress;
            }

            @Override
            @android.support.annotation.NonNull
            public java.lang.String getSerialized(@android.support.annotation.NonNull
            com.syrora.sakura.model.ShopInfoTbl model) {
                return model.boot_progress;
            }

            @Override
            @android.support.annotation.NonNull
            public java.lang.String getFromCursor(@android.support.annotation.NonNull
            com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
            android.database.Cursor cursor, int index) {
                return cursor.getString(index);
            }
        };
        defaultResultColumns = new String[] { device_id.getQualifiedName(), execute_tracking_flg.getQualifiedName(), ssid.getQualifiedName(), boot_progress.getQualifiedName(), member_id.getQualifiedName() };
    }

    @Override
    @android.support.annotation.NonNull
    public java.lang.Class<com.syrora.sakura.model.ShopInfoTbl> getModelClass() {
        return com.syrora.sakura.model.ShopInfoTbl.class;
    }

    @Override
    @android.support.annotation.Nullable
    public java.lang.String getTableAlias() {
        return alias;
    }

    @Override
    @android.support.annotation.Nullable
    public java.lang.String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @android.support.annotation.Nullable
    public String getSelectFromTableClause() {
        return "`" + "ShopInfoTbl" + "`" + (alias != null ? " AS `" + alias + "`" : "");
    }

    @android.support.annotation.NonNull
    @Override
    public com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, java.lang.Integer> getPrimaryKey() {
        return member_id;
    }

    @Override
    @android.support.annotation.NonNull
    public List<com.github.gfx.android.orma.ColumnDef<com.syrora.sakura.model.ShopInfoTbl, ?>> getColumns() {
        return Arrays.asList(device_id, execute_tracking_flg, ssid, boot_progress, member_id);
    }

    @Override
    @android.support.annotation.NonNull
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    @android.support.annotation.NonNull
    public List<java.lang.String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    @android.support.annotation.NonNull
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder("INSERT");
        switch(onConflict) {
            case com.github.gfx.android.orma.OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            case com.github.gfx.android.orma.OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case com.github.gfx.android.orma.OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case com.github.gfx.android.orma.OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case com.github.gfx.android.orma.OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case com.github.gfx.android.orma.OnConflict.NONE:
                break;
            default:
                throw new java.lang.IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        sb.append(" INTO `ShopInfoTbl` (`device_id`,`execute_tracking_flg`,`ssid`,`boot_progress`,`member_id`)");
        sb.append(" VALUES (?,?,?,?,?)");
        return sb.toString();
    }

    @Override
    @android.support.annotation.NonNull
    public android.content.ContentValues convertToContentValues(@android.support.annotation.NonNull
    com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl model, boolean withoutAutoId) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("device_id", model.device_id);
        values.put("execute_tracking_flg", model.execute_tracking_flg);
        if (model.ssid != null) {
            values.put("ssid", model.ssid);
        } else {
            values.putNull("ssid");
        }
        values.put("boot_progress", model.boot_progress);
        values.put("member_id", model.member_id);
        return values;
    }

    @Override
    @android.support.annotation.NonNull
    public java.lang.Object[] convertToArgs(@android.support.annotation.NonNull
    com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl model, boolean withoutAutoId) {
        Object[] args = new Object[5];
        if (model.device_id != null) {
            args[0] = model.device_id;
        } else {
            throw new IllegalArgumentException("ShopInfoTbl.device_id must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.execute_tracking_flg;
        if (model.ssid != null) {
            args[2] = model.ssid;
        }
        if (model.boot_progress != null) {
            args[3] = model.boot_progress;
        } else {
            throw new IllegalArgumentException("ShopInfoTbl.boot_progress must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.member_id;
        return args;
    }

    @Override
    public void bindArgs(@android.support.annotation.NonNull
    com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
    com.github.gfx.android.orma.core.DatabaseStatement stmt, @android.support.annotation.NonNull
    com.syrora.sakura.model.ShopInfoTbl model, boolean withoutAutoId) {
        stmt.bindString(1, model.device_id);
        stmt.bindLong(2, model.execute_tracking_flg);
        if (model.ssid != null) {
            stmt.bindString(3, model.ssid);
        } else {
            stmt.bindNull(3);
        }
        stmt.bindString(4, model.boot_progress);
        stmt.bindLong(5, model.member_id);
    }

    @Override
    @android.support.annotation.NonNull
    public com.syrora.sakura.model.ShopInfoTbl newModelFromCursor(@android.support.annotation.NonNull
    com.github.gfx.android.orma.OrmaConnection conn, @android.support.annotation.NonNull
    android.database.Cursor c, int offset) {
        com.syrora.sakura.model.ShopInfoTbl modelInCursor = new com.syrora.sakura.model.ShopInfoTbl();
        modelInCursor.device_id = c.getString(0 + offset);
        modelInCursor.execute_tracking_flg = c.getInt(1 + offset);
        modelInCursor.ssid = c.isNull(2 + offset) ? null : c.getString(2 + offset);
        modelInCursor.boot_progress = c.getString(3 + offset);
        modelInCursor.member_id = c.getInt(4 + offset);
        return modelInCursor;
    }

    @Override
    @android.support.annotation.NonNull
    public java.lang.String getCreateTableStatement() {
        StringBuilder builder = new StringBuilder("CREATE TABLE `ShopInfoTbl` (");
        builder.append("`device_id` TEXT NOT NULL");
        builder.append(", `execute_tracking_flg` INTEGER NOT NULL");
        builder.append(", `ssid` TEXT ");
        builder.append(", `boot_progress` TEXT NOT NULL");
        builder.append(", `member_id` INTEGER PRIMARY KEY");
        builder.append(")");
        return builder.toString();
    }

    @Override
    @android.support.annotation.NonNull
    public java.lang.String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ShopInfoTbl`";
    }

    @Override
    @android.support.annotation.NonNull
    public java.lang.String getEscapedTableName() {
        return "`" + "ShopInfoTbl" + "`";
    }

    @Override
    @android.support.annotation.NonNull
    public String getTableName() {
        return "ShopInfoTbl";
    }
}
