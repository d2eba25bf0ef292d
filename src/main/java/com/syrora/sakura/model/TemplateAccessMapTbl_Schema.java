/*
 * Describes the TemplateAccessMapTbl table for Orma: its five TEXT columns, the SQL that creates
 * it, inserts into it and drops it, and how a model is converted to and from database values. The
 * columns always appear in the same order: disp_name, disp_name_on, font_color_code,
 * font_color_code_hover, app_func_code. getColumns, the default result columns, the INSERT column
 * list, bindArgs positions 1 to 5 and the cursor offsets 0 to 4 all rely on that order. A change
 * to one of them must be matched in all the others. The only key is app_func_code, and the table
 * has no secondary indexes.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TemplateAccessMapTbl_Schema implements Schema<TemplateAccessMapTbl> {

    /**
     * The shared unaliased schema. Schemas.register records it and returns it, so the constant
     * holds the registered object.
     */
    public static final TemplateAccessMapTbl_Schema INSTANCE = Schemas.register(new TemplateAccessMapTbl_Schema());

    /**
     * Each column definition reads the matching public field of the model, both for plain access
     * and for serialization, and reads its value back from a cursor as a string. The final
     * argument 0 means the column has no extra flags, unlike the key column.
     */
    public final ColumnDef<TemplateAccessMapTbl, String> disp_name = new ColumnDef<TemplateAccessMapTbl, String>(this, "disp_name", String.class, "TEXT", 0) {
        @Override
        public  String get(TemplateAccessMapTbl model) {
            return model.disp_name;
        }

        @Override
        public String getSerialized(TemplateAccessMapTbl model) {
            return model.disp_name;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateAccessMapTbl, String> disp_name_on = new ColumnDef<TemplateAccessMapTbl, String>(this, "disp_name_on", String.class, "TEXT", 0) {
        @Override
        public  String get(TemplateAccessMapTbl model) {
            return model.disp_name_on;
        }

        @Override
        public String getSerialized(TemplateAccessMapTbl model) {
            return model.disp_name_on;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateAccessMapTbl, String> font_color_code = new ColumnDef<TemplateAccessMapTbl, String>(this, "font_color_code", String.class, "TEXT", 0) {
        @Override
        public  String get(TemplateAccessMapTbl model) {
            return model.font_color_code;
        }

        @Override
        public String getSerialized(TemplateAccessMapTbl model) {
            return model.font_color_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateAccessMapTbl, String> font_color_code_hover = new ColumnDef<TemplateAccessMapTbl, String>(this, "font_color_code_hover", String.class, "TEXT", 0) {
        @Override
        public  String get(TemplateAccessMapTbl model) {
            return model.font_color_code_hover;
        }

        @Override
        public String getSerialized(TemplateAccessMapTbl model) {
            return model.font_color_code_hover;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * The only column flagged PRIMARY_KEY, and the column that getPrimaryKey returns.
     */
    public final ColumnDef<TemplateAccessMapTbl, String> app_func_code = new ColumnDef<TemplateAccessMapTbl, String>(this, "app_func_code", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
        @Override
        public  String get(TemplateAccessMapTbl model) {
            return model.app_func_code;
        }

        @Override
        public String getSerialized(TemplateAccessMapTbl model) {
            return model.app_func_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * Null for the default instance. When set, the table is referred to by this alias in SELECT
     * clauses.
     */
    private final String $alias;

    private final String[] $defaultResultColumns;

    public TemplateAccessMapTbl_Schema() {
        this(null);
    }

    /**
     * Instance field initializers run before this constructor body, so the column definitions
     * already exist when their qualified names are collected. The array is built once and then
     * returned by getDefaultResultColumns without being rebuilt.
     */
    public TemplateAccessMapTbl_Schema(Aliases.ColumnPath columnPath) {
        this.$alias = columnPath != null ? columnPath.getAlias() : null;
        $defaultResultColumns = new String[] {
                disp_name.getQualifiedName(),
                disp_name_on.getQualifiedName(),
                font_color_code.getQualifiedName(),
                font_color_code_hover.getQualifiedName(),
                app_func_code.getQualifiedName()
        };
    }

    @Override
    public Class<TemplateAccessMapTbl> getModelClass() {
        return TemplateAccessMapTbl.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Wraps the alias in backticks. With an alias "t" this returns "`t`", and with no alias it
     * returns null.
     */
    @Override
    public String getEscapedTableAlias() {
        if ($alias != null) {
            return "`" + $alias + "`";
        } else {
            return null;
        }
    }

    /**
     * With an alias "t" this yields "`TemplateAccessMapTbl` AS `t`". Without one, it yields only
     * the quoted table name.
     */
    @Override
    public String getSelectFromTableClause() {
        StringBuilder sb = new StringBuilder();
        sb.append("`TemplateAccessMapTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "");
        return sb.toString();
    }

    @Override
    public ColumnDef<TemplateAccessMapTbl, String> getPrimaryKey() {
        return app_func_code;
    }

    @Override
    public List<ColumnDef<TemplateAccessMapTbl, ?>> getColumns() {
        return Arrays.asList(
                disp_name,
                disp_name_on,
                font_color_code,
                font_color_code_hover,
                app_func_code);
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * No secondary indexes are declared, so lookups by app_func_code use the index that SQLite
     * keeps for the primary key.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    /**
     * The conflict mode becomes an optional OR clause, and withoutAutoId is not used because the
     * table has no auto id column. For example, CONFLICT_IGNORE produces "INSERT OR IGNORE INTO
     * `TemplateAccessMapTbl` (...) VALUES (?,?,?,?,?)".
     */
    @Override
    public String getInsertStatement(int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflict) {
            case SQLiteDatabase.CONFLICT_ABORT:
                sb.append(" OR ABORT");
                break;
            case SQLiteDatabase.CONFLICT_FAIL:
                sb.append(" OR FAIL");
                break;
            case SQLiteDatabase.CONFLICT_IGNORE:
                sb.append(" OR IGNORE");
                break;
            case SQLiteDatabase.CONFLICT_NONE:
                // nothing to do
                break;
            case SQLiteDatabase.CONFLICT_REPLACE:
                sb.append(" OR REPLACE");
                break;
            case SQLiteDatabase.CONFLICT_ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            // Any value other than the six SQLiteDatabase conflict constants is rejected here
            // rather than producing malformed SQL.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        sb.append(" INTO `TemplateAccessMapTbl`");
        sb.append(" (`disp_name`,`disp_name_on`,`font_color_code`,`font_color_code_hover`,`app_func_code`)");
        sb.append(" VALUES (?,?,?,?,?)");
        return sb.toString();
    }

    /**
     * Unlike the upsert in the relation, these keys are unquoted column names, and no null checks
     * are made on this path.
     */
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateAccessMapTbl model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("disp_name", model.disp_name);
        values.put("disp_name_on", model.disp_name_on);
        values.put("font_color_code", model.font_color_code);
        values.put("font_color_code_hover", model.font_color_code_hover);
        values.put("app_func_code", model.app_func_code);
        return values;
    }

    /**
     * Rejects the model if any of the five fields is null, checking them in column order, so the
     * first null field named in the exception is the earliest one. The returned array lines up
     * with the five placeholders of the INSERT statement.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateAccessMapTbl model, boolean withoutAutoId) {
        if (model.disp_name == null) {
            throw new IllegalArgumentException("TemplateAccessMapTbl.disp_name must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.disp_name_on == null) {
            throw new IllegalArgumentException("TemplateAccessMapTbl.disp_name_on must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.font_color_code == null) {
            throw new IllegalArgumentException("TemplateAccessMapTbl.font_color_code must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.font_color_code_hover == null) {
            throw new IllegalArgumentException("TemplateAccessMapTbl.font_color_code_hover must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.app_func_code == null) {
            throw new IllegalArgumentException("TemplateAccessMapTbl.app_func_code must not be null, or use @Nullable to declare it as NULL");
        }
        return new Object[] {
                model.disp_name,
                model.disp_name_on,
                model.font_color_code,
                model.font_color_code_hover,
                model.app_func_code };
    }

    /**
     * Binds in the INSERT column order, at one-based positions 1 to 5. This path makes no null
     * checks of its own.
     */
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateAccessMapTbl model, boolean withoutAutoId) {
        stmt.bindString(1, model.disp_name);
        stmt.bindString(2, model.disp_name_on);
        stmt.bindString(3, model.font_color_code);
        stmt.bindString(4, model.font_color_code_hover);
        stmt.bindString(5, model.app_func_code);
    }

    /**
     * colOffset is where this table's columns begin in the cursor row. For example, with an offset
     * of 3, disp_name is read from column 3 and app_func_code from column 7.
     */
    @Override
    public TemplateAccessMapTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int colOffset) {
        TemplateAccessMapTbl model = new TemplateAccessMapTbl();
        model.disp_name = cursor.getString(colOffset + 0);
        model.disp_name_on = cursor.getString(colOffset + 1);
        model.font_color_code = cursor.getString(colOffset + 2);
        model.font_color_code_hover = cursor.getString(colOffset + 3);
        model.app_func_code = cursor.getString(colOffset + 4);
        return model;
    }

    /**
     * Every non-key column is NOT NULL, which matches the checks in convertToArgs. The key is a
     * TEXT primary key, so no integer rowid alias is created and findByRowId relies on SQLite's
     * hidden rowid.
     */
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `TemplateAccessMapTbl` (`disp_name` TEXT NOT NULL, `disp_name_on` TEXT NOT NULL, `font_color_code` TEXT NOT NULL, `font_color_code_hover` TEXT NOT NULL, `app_func_code` TEXT PRIMARY KEY)";
    }

    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `TemplateAccessMapTbl`";
    }

    @Override
    public String getTableName() {
        return "TemplateAccessMapTbl";
    }

    @Override
    public String getEscapedTableName() {
        return "`TemplateAccessMapTbl`";
    }
}
