/*
 * Describes the TemplateTabMenuTbl table to Orma: its eight text columns, its SQL for creating,
 * dropping and inserting, and how a model becomes ContentValues, an argument array or bound
 * statement parameters and is rebuilt from a cursor row. A shared instance with no alias is
 * registered when the class loads. Other instances carry a table alias taken from a column path,
 * and that alias feeds the qualified column names and the FROM clause. Every conversion uses one
 * column order, disp_name through font_color_code_on and then func_code, so array slots, bind
 * positions, cursor offsets and the INSERT column list must change together.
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

public class TemplateTabMenuTbl_Schema implements Schema<TemplateTabMenuTbl> {

    /**
     * Created with no alias and handed to Schemas.register; INSTANCE holds whatever that call
     * returns.
     */
    public static final TemplateTabMenuTbl_Schema INSTANCE = Schemas.register(new TemplateTabMenuTbl_Schema());
    
    /**
     * Null when the schema is built without a column path; getEscapedTableAlias then returns null
     * and getSelectFromTableClause leaves out the AS part.
     */
    private final String $alias;

    /**
     * Each column object maps one model field. get and getSerialized both return the field
     * unchanged because it is already a String, and getFromCursor reads it with Cursor.getString.
     * The last constructor argument is 0 for plain columns and ColumnDef.PRIMARY_KEY only for
     * func_code.
     */
    public final ColumnDef<TemplateTabMenuTbl, String> disp_name = new ColumnDef<TemplateTabMenuTbl, String>(this, "disp_name", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.disp_name;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.disp_name;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    public final ColumnDef<TemplateTabMenuTbl, String> url = new ColumnDef<TemplateTabMenuTbl, String>(this, "url", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.url;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.url;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    public final ColumnDef<TemplateTabMenuTbl, String> disp_sort_num = new ColumnDef<TemplateTabMenuTbl, String>(this, "disp_sort_num", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.disp_sort_num;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.disp_sort_num;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    public final ColumnDef<TemplateTabMenuTbl, String> icon_name = new ColumnDef<TemplateTabMenuTbl, String>(this, "icon_name", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.icon_name;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.icon_name;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    public final ColumnDef<TemplateTabMenuTbl, String> executing_icon_name = new ColumnDef<TemplateTabMenuTbl, String>(this, "executing_icon_name", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.executing_icon_name;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.executing_icon_name;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    public final ColumnDef<TemplateTabMenuTbl, String> font_color_code = new ColumnDef<TemplateTabMenuTbl, String>(this, "font_color_code", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.font_color_code;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.font_color_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    public final ColumnDef<TemplateTabMenuTbl, String> font_color_code_on = new ColumnDef<TemplateTabMenuTbl, String>(this, "font_color_code_on", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.font_color_code_on;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.font_color_code_on;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    /**
     * func_code is the only column flagged as primary key. getPrimaryKey returns it, and the
     * relation's reload and upsert match rows on it.
     */
    public final ColumnDef<TemplateTabMenuTbl, String> func_code = new ColumnDef<TemplateTabMenuTbl, String>(this, "func_code", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
        @Override
        public String get(TemplateTabMenuTbl model) {
            return model.func_code;
        }
        
        @Override
        public String getSerialized(TemplateTabMenuTbl model) {
            return model.func_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor c, int index) {
            return c.getString(index);
        }
    };

    /**
     * Filled once in the constructor and returned as is by getDefaultResultColumns. Its order is
     * the same as the offsets that newModelFromCursor reads.
     */
    private final String[] $defaultResultColumns;
    
    
    public TemplateTabMenuTbl_Schema() {
        // The form with no alias, used for INSTANCE.
        this(null);
    }
    
    public TemplateTabMenuTbl_Schema(Aliases.ColumnPath columnPath) {
        // The column definitions are field initializers, so they already exist when this
        // constructor body asks them for qualified names.
        $alias = columnPath != null ? columnPath.getAlias() : null;
        // qualified names depend on the alias, so they are built after it is set
        $defaultResultColumns = new String[] {
            disp_name.getQualifiedName(),url.getQualifiedName(),disp_sort_num.getQualifiedName(),icon_name.getQualifiedName(),executing_icon_name.getQualifiedName(),font_color_code.getQualifiedName(),font_color_code_on.getQualifiedName(),func_code.getQualifiedName()
        };
    }
    
    @Override
    public Class<TemplateTabMenuTbl> getModelClass() {
        return TemplateTabMenuTbl.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Example: alias "t" gives "`t`". With no alias the result is null, not an empty string.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    public String getTableName() {
        return "TemplateTabMenuTbl";
    }

    @Override
    public String getEscapedTableName() {
        return "`TemplateTabMenuTbl`";
    }

    @Override
    public String getSelectFromTableClause() {
        // Example: alias "t" gives "`TemplateTabMenuTbl` AS `t`". With no alias only the escaped
        // table name is returned.
        return "`TemplateTabMenuTbl`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    public String getCreateTableStatement() {
        // Every column except func_code is declared NOT NULL, which matches the null checks in
        // convertToArgs. func_code is a TEXT primary key rather than an integer row id, so SQLite
        // still gives each row a separate rowid, which the relation's upsert uses to read an
        // inserted row back.
        return "CREATE TABLE `TemplateTabMenuTbl` (`disp_name` TEXT NOT NULL, `url` TEXT NOT NULL, `disp_sort_num` TEXT NOT NULL, `icon_name` TEXT NOT NULL, `executing_icon_name` TEXT NOT NULL, `font_color_code` TEXT NOT NULL, `font_color_code_on` TEXT NOT NULL, `func_code` TEXT PRIMARY KEY)";
    }

    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a missing table a no-op rather than an error.
        return "DROP TABLE IF EXISTS `TemplateTabMenuTbl`";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // No indexes beyond the one SQLite keeps for a non-integer primary key.
        return Collections.emptyList();
    }
    
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }
    
    @Override
    public ColumnDef<TemplateTabMenuTbl, String> getPrimaryKey() {
        return func_code;
    }
    
    @Override
    public List<ColumnDef<TemplateTabMenuTbl, ?>> getColumns() {
        // Builds a new list on each call, in the same column order as the insert statement and the
        // cursor offsets.
        return Arrays.asList(new ColumnDef[] {disp_name,url,disp_sort_num,icon_name,executing_icon_name,font_color_code,font_color_code_on,func_code});
    }
    
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateTabMenuTbl model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("disp_name", model.disp_name);
        values.put("url", model.url);
        values.put("disp_sort_num", model.disp_sort_num);
        values.put("icon_name", model.icon_name);
        values.put("executing_icon_name", model.executing_icon_name);
        values.put("font_color_code", model.font_color_code);
        values.put("font_color_code_on", model.font_color_code_on);
        values.put("func_code", model.func_code);
        return values;
    }
    
    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateTabMenuTbl model, boolean withoutAutoId) {
        // Slot i holds the value for the i-th column of the insert statement, counting from zero:
        // slot 0 is disp_name and slot 7 is func_code.
        Object[] args = new Object[8];
        // Fields are checked in column order, and the first null one throws. For example, a model
        // whose url and icon_name are both null fails on url, and no array is returned.
        if (model.disp_name != null) {
            args[0] = model.disp_name;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.disp_name must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.url != null) {
            args[1] = model.url;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.url must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.disp_sort_num != null) {
            args[2] = model.disp_sort_num;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.disp_sort_num must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.icon_name != null) {
            args[3] = model.icon_name;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.icon_name must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.executing_icon_name != null) {
            args[4] = model.executing_icon_name;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.executing_icon_name must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.font_color_code != null) {
            args[5] = model.font_color_code;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.font_color_code must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.font_color_code_on != null) {
            args[6] = model.font_color_code_on;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.font_color_code_on must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (model.func_code != null) {
            args[7] = model.func_code;
        }
        else {
            throw new IllegalArgumentException("TemplateTabMenuTbl.func_code must not be null, or use @Nullable to declare it as NULL");
        }
        
        return args;
    }
    
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateTabMenuTbl model, boolean withoutAutoId) {
        // Positions count from one and match the eight placeholders of getInsertStatement:
        // position 1 is disp_name and position 8 is func_code.
        stmt.bindString(1, model.disp_name);
        stmt.bindString(2, model.url);
        stmt.bindString(3, model.disp_sort_num);
        stmt.bindString(4, model.icon_name);
        stmt.bindString(5, model.executing_icon_name);
        stmt.bindString(6, model.font_color_code);
        stmt.bindString(7, model.font_color_code_on);
        stmt.bindString(8, model.func_code);
    }
    
    @Override
    public TemplateTabMenuTbl newModelFromCursor(OrmaConnection conn, Cursor c, int offset) {
        // offset is the cursor index of this table's first column, so the same code works when
        // other columns come first. With offset 3, disp_name is read from index 3 and func_code
        // from index 10.
        TemplateTabMenuTbl model = new TemplateTabMenuTbl();

        model.disp_name  = c.getString(offset + 0);
        model.url  = c.getString(offset + 1);
        model.disp_sort_num  = c.getString(offset + 2);
        model.icon_name  = c.getString(offset + 3);
        model.executing_icon_name  = c.getString(offset + 4);
        model.font_color_code  = c.getString(offset + 5);
        model.font_color_code_on  = c.getString(offset + 6);
        model.func_code  = c.getString(offset + 7);
        
        return model;
    }
    
    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        // Example: OnConflict.NONE yields "INSERT INTO ..." and OnConflict.REPLACE yields "INSERT
        // OR REPLACE INTO ...". Any value not listed throws before the column list is added.
        StringBuilder sql = new StringBuilder("INSERT");
        if (onConflictAlgorithm != OnConflict.NONE) {
            switch (onConflictAlgorithm) {
                case OnConflict.REPLACE:
                    sql.append(" OR REPLACE");
                    break;
                
                case OnConflict.ABORT:
                    sql.append(" OR ABORT");
                    break;
                
                case OnConflict.FAIL:
                    sql.append(" OR FAIL");
                    break;
                
                case OnConflict.ROLLBACK:
                    sql.append(" OR ROLLBACK");
                    break;
                
                case OnConflict.IGNORE:
                    sql.append(" OR IGNORE");
                    break;

                default:
                    throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
            }
        }
        sql.append(" INTO `TemplateTabMenuTbl` (`disp_name`,`url`,`disp_sort_num`,`icon_name`,`executing_icon_name`,`font_color_code`,`font_color_code_on`,`func_code`) VALUES (?,?,?,?,?,?,?,?)");
        return sql.toString();
    }
}
