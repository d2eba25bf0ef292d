/*
 * Describes the TemplateHgMenuTbl table to the ORM: its name, optional alias, five TEXT columns,
 * and the SQL that creates, drops and inserts into it. Each ColumnDef reads its field from a model
 * and its value from a cursor, and func_code is flagged as the primary key. convertToArgs and
 * bindArgs fill the five insert placeholders in the same column order that getInsertStatement
 * lists, and newModelFromCursor reads that same order back. The shared INSTANCE is registered once
 * when the class loads, while the constructor taking a column path builds a copy whose table is
 * aliased.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TemplateHgMenuTbl_Schema implements Schema<TemplateHgMenuTbl> {

    /**
     * Null for the registered instance; otherwise the alias from the parent path, used by
     * getTableAlias, getEscapedTableAlias and getSelectFromTableClause.
     */
    private final String $alias;

    /**
     * Created through the no-argument constructor, so this shared instance has no alias.
     */
    public static final TemplateHgMenuTbl_Schema INSTANCE = Schemas
            .register(new TemplateHgMenuTbl_Schema());

    public final ColumnDef<TemplateHgMenuTbl, String> disp_name;
    public final ColumnDef<TemplateHgMenuTbl, String> url;
    public final ColumnDef<TemplateHgMenuTbl, String> disp_sort_num;
    public final ColumnDef<TemplateHgMenuTbl, String> icon_name;
    public final ColumnDef<TemplateHgMenuTbl, String> func_code;

    /**
     * Holds the five qualified column names in the order newModelFromCursor reads them, so a row
     * selected with these columns maps offset 0 to disp_name through offset 4 to func_code.
     */
    private final String[] $defaultResultColumns;

    public TemplateHgMenuTbl_Schema() {
        this(null);
    }

    public TemplateHgMenuTbl_Schema(Aliases.ColumnPath parentPath) {
        $alias = parentPath != null ? parentPath.getAlias() : null;

        // Every column stores a String as it is, so get and getSerialized return the same field
        // and getFromCursor reads it with getString; the last argument carries flags, zero here.
        disp_name = new ColumnDef<TemplateHgMenuTbl, String>(this,  "disp_name", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateHgMenuTbl model) {
                return model.disp_name;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model) {
                return model.disp_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        url = new ColumnDef<TemplateHgMenuTbl, String>(this,  "url", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateHgMenuTbl model) {
                return model.url;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model) {
                return model.url;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        disp_sort_num = new ColumnDef<TemplateHgMenuTbl, String>(this,  "disp_sort_num", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateHgMenuTbl model) {
                return model.disp_sort_num;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model) {
                return model.disp_sort_num;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        icon_name = new ColumnDef<TemplateHgMenuTbl, String>(this,  "icon_name", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateHgMenuTbl model) {
                return model.icon_name;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model) {
                return model.icon_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // The PRIMARY_KEY flag marks func_code as the column getPrimaryKey returns and the one the
        // relation's reload and upsert filter on.
        func_code = new ColumnDef<TemplateHgMenuTbl, String>(this,  "func_code", String.class, "TEXT", ColumnDef.PRIMARY_KEY | (0)) {
            @Override
            public String get(TemplateHgMenuTbl model) {
                return model.func_code;
            }

            @Override
            public String getSerialized(TemplateHgMenuTbl model) {
                return model.func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Built last because it needs every ColumnDef to exist; its order must match the offsets
        // used in newModelFromCursor.
        $defaultResultColumns = new String[] {
                disp_name.getQualifiedName(),
                url.getQualifiedName(),
                disp_sort_num.getQualifiedName(),
                icon_name.getQualifiedName(),
                func_code.getQualifiedName(),
        };
    }

    @Override
    public Class<TemplateHgMenuTbl> getModelClass() {
        return TemplateHgMenuTbl.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // With alias m this returns m wrapped in backticks; with no alias it returns null rather
        // than empty backticks.
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @Override
    public String getEscapedTableName() {
        return "`TemplateHgMenuTbl`";
    }

    @Override
    public String getTableName() {
        return "TemplateHgMenuTbl";
    }

    @Override
    public String getSelectFromTableClause() {
        // With alias m the clause reads `TemplateHgMenuTbl` AS `m`; without an alias it is the
        // quoted table name alone.
        StringBuilder buf = new StringBuilder();

        buf.append("`TemplateHgMenuTbl`");

        if ($alias != null) {
            buf.append(" AS ");
            buf.append("`" + $alias + "`");
        }

        return buf.toString();
    }

    @Override
    public ColumnDef<TemplateHgMenuTbl, String> getPrimaryKey() {
        return func_code;
    }

    @Override
    public List<ColumnDef<TemplateHgMenuTbl, ?>> getColumns() {
        return Arrays.asList(
                disp_name,
                url,
                disp_sort_num,
                icon_name,
                func_code
        );
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * No indexes are declared beyond the one SQLite keeps for the func_code primary key.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }


    /**
     * func_code is the only column declared without NOT NULL, but convertToArgs still rejects a
     * null func_code on that write path.
     */
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `TemplateHgMenuTbl` (`disp_name` TEXT NOT NULL, `url` TEXT NOT NULL, `disp_sort_num` TEXT NOT NULL, `icon_name` TEXT NOT NULL, `func_code` TEXT PRIMARY KEY)" ;
    }

    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `TemplateHgMenuTbl`" ;
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder buf = new StringBuilder();

        buf.append("INSERT");

        // Maps the conflict constant to SQLite's OR clause: IGNORE gives INSERT OR IGNORE INTO
        // ..., NONE adds nothing, and any other number throws.
        switch (onConflictAlgorithm) {
        case OnConflict.NONE:
            // no-op
            break;

        case OnConflict.ROLLBACK:
            buf.append(" OR ROLLBACK");
            break;

        case OnConflict.ABORT:
            buf.append(" OR ABORT");
            break;

        case OnConflict.FAIL:
            buf.append(" OR FAIL");
            break;

        case OnConflict.IGNORE:
            buf.append(" OR IGNORE");
            break;

        case OnConflict.REPLACE:
            buf.append(" OR REPLACE");
            break;

        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Placeholder order is the column order used by convertToArgs indices 0 to 4 and bindArgs
        // positions 1 to 5.
        buf.append(" INTO `TemplateHgMenuTbl` (`disp_name`,`url`,`disp_sort_num`,`icon_name`,`func_code`) VALUES (?,?,?,?,?)");

        return buf.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateHgMenuTbl model, boolean withoutAutoId) {
        // Unlike convertToArgs, this does no null checks, so a null field is put into the values
        // as null.
        ContentValues values = new ContentValues();

        values.put("disp_name", model.disp_name);
        values.put("url", model.url);
        values.put("disp_sort_num", model.disp_sort_num);
        values.put("icon_name", model.icon_name);
        values.put("func_code", model.func_code);

        return values;
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateHgMenuTbl model, boolean withoutAutoId) {
        // Checks fields in column order and throws on the first null, so a model with disp_name
        // set but url null fails with the url message before func_code is looked at.
        final Object[] args = new Object[5];

        if (model.disp_name == null) {
            throw new IllegalArgumentException("TemplateHgMenuTbl.disp_name must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.disp_name;
        if (model.url == null) {
            throw new IllegalArgumentException("TemplateHgMenuTbl.url must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.url;
        if (model.disp_sort_num == null) {
            throw new IllegalArgumentException("TemplateHgMenuTbl.disp_sort_num must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.disp_sort_num;
        if (model.icon_name == null) {
            throw new IllegalArgumentException("TemplateHgMenuTbl.icon_name must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.icon_name;
        if (model.func_code == null) {
            throw new IllegalArgumentException("TemplateHgMenuTbl.func_code must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.func_code;
        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement statement, TemplateHgMenuTbl model, boolean withoutAutoId) {
        // Statement parameters are 1-based, so position 1 is disp_name and 5 is func_code; no null
        // check is made here.
        statement.bindString(1, model.disp_name);

        statement.bindString(2, model.url);

        statement.bindString(3, model.disp_sort_num);

        statement.bindString(4, model.icon_name);

        statement.bindString(5, model.func_code);
    }

    @Override
    public TemplateHgMenuTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // offset lets these five columns start partway into a wider row: with offset 3, disp_name
        // is read from column 3 and func_code from column 7.
        TemplateHgMenuTbl model = new TemplateHgMenuTbl();

        model.disp_name = cursor.getString(offset + 0);
        model.url = cursor.getString(offset + 1);
        model.disp_sort_num = cursor.getString(offset + 2);
        model.icon_name = cursor.getString(offset + 3);
        model.func_code = cursor.getString(offset + 4);

        return model;
    }


}
