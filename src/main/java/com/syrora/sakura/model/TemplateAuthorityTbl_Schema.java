/*
 * Describes the TemplateAuthorityTbl table to Orma: its nine TEXT columns, the SQL to create, drop
 * and insert rows, and how values move between a model and ContentValues, statement arguments or a
 * cursor row. One shared INSTANCE is registered when the class loads, and other instances carry a
 * table alias taken from a column path. The constructor builds the column definitions first and
 * the default result columns from them after. Column position is the shared rule: getColumns,
 * $defaultResultColumns, the insert statement, convertToArgs, bindArgs and newModelFromCursor all
 * put disp_name first and app_func_code ninth.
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

public class TemplateAuthorityTbl_Schema implements Schema<TemplateAuthorityTbl> {

    @Override
    public Class<TemplateAuthorityTbl> getModelClass() {
        return TemplateAuthorityTbl.class;
    }

    /**
     * Alias taken from the column path, or null when none was given. Each alias-aware method below
     * checks for null.
     */
    private final String $alias;

    /**
     * Schema with no alias, the form INSTANCE uses.
     */
    public TemplateAuthorityTbl_Schema() {
        this(null);
    }

    /**
     * path may be null, which leaves the schema unaliased.
     */
    public TemplateAuthorityTbl_Schema(Aliases.ColumnPath path) {
        $alias = path != null ? path.getAlias() : null;

        // Only this column carries ColumnDef.PRIMARY_KEY; the others pass 0 for no flags. For both
        // get and getSerialized, each ColumnDef returns the model field unchanged, since a String
        // needs no conversion. Each reads cursor values with getString.
        app_func_code = new ColumnDef<TemplateAuthorityTbl, String>(this, "app_func_code", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.app_func_code;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.app_func_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Same pattern as the key column, for a plain TEXT column.
        disp_name = new ColumnDef<TemplateAuthorityTbl, String>(this, "disp_name", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.disp_name;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.disp_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        disp_name_on = new ColumnDef<TemplateAuthorityTbl, String>(this, "disp_name_on", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.disp_name_on;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.disp_name_on;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        font_color_code = new ColumnDef<TemplateAuthorityTbl, String>(this, "font_color_code", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.font_color_code;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.font_color_code;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        font_color_code_hover = new ColumnDef<TemplateAuthorityTbl, String>(this, "font_color_code_hover", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.font_color_code_hover;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.font_color_code_hover;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        font_color_code_on = new ColumnDef<TemplateAuthorityTbl, String>(this, "font_color_code_on", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.font_color_code_on;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.font_color_code_on;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        img_name = new ColumnDef<TemplateAuthorityTbl, String>(this, "img_name", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.img_name;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.img_name;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        img_name_hover = new ColumnDef<TemplateAuthorityTbl, String>(this, "img_name_hover", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.img_name_hover;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.img_name_hover;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        img_name_on = new ColumnDef<TemplateAuthorityTbl, String>(this, "img_name_on", String.class, "TEXT", 0) {
            @Override
            public String get(TemplateAuthorityTbl model) {
                return model.img_name_on;
            }

            @Override
            public String getSerialized(TemplateAuthorityTbl model) {
                return model.img_name_on;
            }

            @Override
            public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // This order fixes the cursor layout that newModelFromCursor reads: index 0 is disp_name
        // and index 8 is app_func_code. Changing one means changing the other. The array is built
        // last because it reads every ColumnDef assigned above.
        $defaultResultColumns = new String[] {
                disp_name.getQualifiedName(),
                disp_name_on.getQualifiedName(),
                font_color_code.getQualifiedName(),
                font_color_code_hover.getQualifiedName(),
                font_color_code_on.getQualifiedName(),
                img_name.getQualifiedName(),
                img_name_hover.getQualifiedName(),
                img_name_on.getQualifiedName(),
                app_func_code.getQualifiedName()
        };
    }

    @Override
    public String getTableName() {
        return "TemplateAuthorityTbl";
    }

    @Override
    public String getEscapedTableName() {
        return "`TemplateAuthorityTbl`";
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Backquotes the alias for use in SQL, or returns null when there is none, matching
     * getTableAlias.
     */
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * With alias "t" this gives `TemplateAuthorityTbl` AS `t`. Without an alias it gives just the
     * escaped table name.
     */
    @Override
    public String getSelectFromTableClause() {
        StringBuilder s = new StringBuilder("`TemplateAuthorityTbl`");
        if ($alias != null) {
            s.append(" AS `").append($alias).append("`");
        }
        return s.toString();
    }

    /**
     * Every column except the key is NOT NULL, which matches the null checks in convertToArgs. A
     * TEXT primary key does not alias SQLite's rowid, so each row also keeps a separate rowid.
     */
    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `TemplateAuthorityTbl` (`disp_name` TEXT NOT NULL, `disp_name_on` TEXT NOT NULL, `font_color_code` TEXT NOT NULL, `font_color_code_hover` TEXT NOT NULL, `font_color_code_on` TEXT NOT NULL, `img_name` TEXT NOT NULL, `img_name_hover` TEXT NOT NULL, `img_name_on` TEXT NOT NULL, `app_func_code` TEXT PRIMARY KEY)";
    }
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets the drop succeed when the table is absent.
        return "DROP TABLE IF EXISTS `TemplateAuthorityTbl`";
    }

    /**
     * Registered with Orma's Schemas during class initialisation; this instance has no alias.
     */
    public static final TemplateAuthorityTbl_Schema INSTANCE = Schemas.register(new TemplateAuthorityTbl_Schema());

    public final ColumnDef<TemplateAuthorityTbl, String> app_func_code;
    public final ColumnDef<TemplateAuthorityTbl, String> disp_name;
    public final ColumnDef<TemplateAuthorityTbl, String> disp_name_on;
    public final ColumnDef<TemplateAuthorityTbl, String> font_color_code;
    public final ColumnDef<TemplateAuthorityTbl, String> font_color_code_hover;
    public final ColumnDef<TemplateAuthorityTbl, String> font_color_code_on;
    public final ColumnDef<TemplateAuthorityTbl, String> img_name;
    public final ColumnDef<TemplateAuthorityTbl, String> img_name_hover;
    public final ColumnDef<TemplateAuthorityTbl, String> img_name_on;

    /**
     * Built once in the constructor and returned as is by getDefaultResultColumns.
     */
    private final String[] $defaultResultColumns;

    @Override
    public ColumnDef<TemplateAuthorityTbl, String> getPrimaryKey() {
        return app_func_code;
    }

    /**
     * Gives a fixed-size list on each call, in the same column order as $defaultResultColumns.
     */
    @Override
    public List<ColumnDef<TemplateAuthorityTbl, ?>> getColumns() {
        return Arrays.asList(
                disp_name,
                disp_name_on,
                font_color_code,
                font_color_code_hover,
                font_color_code_on,
                img_name,
                img_name_hover,
                img_name_on,
                app_func_code
        );
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * No extra indexes are created, so lookups by app_func_code rely on the primary key.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    /**
     * Builds the INSERT text with an optional conflict clause. For example, OnConflict.REPLACE
     * gives "INSERT OR REPLACE INTO `TemplateAuthorityTbl` (...) VALUES (...)", while NONE gives a
     * plain INSERT. All nine columns are listed, key included, with nine placeholders in the order
     * bindArgs fills them.
     */
    @Override
    public String getInsertStatement(int onConflict, boolean withoutPrimaryKey) {
        StringBuilder s = new StringBuilder("INSERT");
        switch(onConflict) {
            case OnConflict.FAIL:
                s.append(" OR FAIL");
                break;
            case OnConflict.ROLLBACK:
                s.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                s.append(" OR ABORT");
                break;
            case OnConflict.REPLACE:
                s.append(" OR REPLACE");
                break;
            case OnConflict.IGNORE:
                s.append(" OR IGNORE");
                break;
            case OnConflict.NONE:
                break;
            // Any value other than the six handled constants is refused here instead of producing
            // SQL.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        s.append(" INTO `TemplateAuthorityTbl` (`disp_name`,`disp_name_on`,`font_color_code`,`font_color_code_hover`,`font_color_code_on`,`img_name`,`img_name_hover`,`img_name_on`,`app_func_code`) VALUES (?,?,?,?,?,?,?,?,?)");

        return s.toString();
    }

    /**
     * Puts every field, key included, under its bare column name, with no null checks.
     */
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateAuthorityTbl model, boolean withoutPrimaryKey) {
        ContentValues values = new ContentValues();
        values.put("disp_name", model.disp_name);
        values.put("disp_name_on", model.disp_name_on);
        values.put("font_color_code", model.font_color_code);
        values.put("font_color_code_hover", model.font_color_code_hover);
        values.put("font_color_code_on", model.font_color_code_on);
        values.put("img_name", model.img_name);
        values.put("img_name_hover", model.img_name_hover);
        values.put("img_name_on", model.img_name_on);
        values.put("app_func_code", model.app_func_code);

        return values;
    }

    /**
     * Checks each field in column order and throws on the first null, so no partly filled array is
     * returned. Slot i matches placeholder i+1 of the insert statement.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateAuthorityTbl model, boolean withoutPrimaryKey) {
        Object[] args = new Object[9];
        if (model.disp_name == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.disp_name must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = model.disp_name;
        if (model.disp_name_on == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.disp_name_on must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = model.disp_name_on;
        if (model.font_color_code == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.font_color_code must not be null, or use @Nullable to declare it as NULL");
        }
        args[2] = model.font_color_code;
        if (model.font_color_code_hover == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.font_color_code_hover must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = model.font_color_code_hover;
        if (model.font_color_code_on == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.font_color_code_on must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = model.font_color_code_on;
        if (model.img_name == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.img_name must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = model.img_name;
        if (model.img_name_hover == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.img_name_hover must not be null, or use @Nullable to declare it as NULL");
        }
        args[6] = model.img_name_hover;
        if (model.img_name_on == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.img_name_on must not be null, or use @Nullable to declare it as NULL");
        }
        args[7] = model.img_name_on;
        if (model.app_func_code == null) {
            throw new IllegalArgumentException("TemplateAuthorityTbl.app_func_code must not be null, or use @Nullable to declare it as NULL");
        }
        args[8] = model.app_func_code;

        return args;
    }

    /**
     * Binds in the insert statement's column order. SQL placeholders count from 1, so disp_name
     * goes to 1 and app_func_code to 9.
     */
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateAuthorityTbl model, boolean withoutPrimaryKey) {
        stmt.bindString(1, model.disp_name);
        stmt.bindString(2, model.disp_name_on);
        stmt.bindString(3, model.font_color_code);
        stmt.bindString(4, model.font_color_code_hover);
        stmt.bindString(5, model.font_color_code_on);
        stmt.bindString(6, model.img_name);
        stmt.bindString(7, model.img_name_hover);
        stmt.bindString(8, model.img_name_on);
        stmt.bindString(9, model.app_func_code);
    }

    /**
     * columnOffset is the cursor position of this table's first default result column. With offset
     * 3, disp_name is read from column 3 and app_func_code from column 11.
     */
    @Override
    public TemplateAuthorityTbl newModelFromCursor(OrmaConnection conn, Cursor c, int columnOffset) {
        TemplateAuthorityTbl model = new TemplateAuthorityTbl();
        model.disp_name = c.getString(columnOffset + 0);
        model.disp_name_on = c.getString(columnOffset + 1);
        model.font_color_code = c.getString(columnOffset + 2);
        model.font_color_code_hover = c.getString(columnOffset + 3);
        model.font_color_code_on = c.getString(columnOffset + 4);
        model.img_name = c.getString(columnOffset + 5);
        model.img_name_hover = c.getString(columnOffset + 6);
        model.img_name_on = c.getString(columnOffset + 7);
        model.app_func_code = c.getString(columnOffset + 8);

        return model;
    }
}
