/*
 * Describes the MultiShopTbl table to Orma: its three column definitions, the SQL to create, drop
 * and insert into it, and the conversions between a MultiShopTbl object and a database row. Column
 * order is fixed as domain, shop_id, id: the default result columns, the column list, the insert
 * placeholders, the bound arguments and the cursor offsets in newModelFromCursor all rely on it.
 * An optional column path gives the table an alias, which changes the FROM clause and the alias
 * getters.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class MultiShopTbl_Schema  implements Schema<MultiShopTbl>{

    /**
     * Shared unaliased schema, registered with Orma's Schemas when the class loads.
     */
    public static final MultiShopTbl_Schema INSTANCE = Schemas.register(new MultiShopTbl_Schema());

    /**
     * Flags 0 mark an ordinary column; get and getSerialized both return the field as stored,
     * since a TEXT column needs no conversion.
     */
    public final ColumnDef<MultiShopTbl,String> domain = new ColumnDef<MultiShopTbl,String>(this,"domain",String.class, "TEXT", 0) {

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public String get(@NonNull MultiShopTbl model) {
            return model.domain;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public String getSerialized(@NonNull MultiShopTbl model) {
            return model.domain;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getString(columnIndex);
        }

    };

    /**
     * Stored as INTEGER; reads come back through cursor.getInt into a boxed Integer.
     */
    public final ColumnDef<MultiShopTbl,Integer> shop_id = new ColumnDef<MultiShopTbl,Integer>(this,"shop_id",Integer.class, "INTEGER", 0) {

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public Integer get(@NonNull MultiShopTbl model) {
            return model.shop_id;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public Integer getSerialized(@NonNull MultiShopTbl model) {
            return model.shop_id;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getInt(columnIndex);
        }

    };

    /**
     * Primary key whose value comes from the database with AUTOINCREMENT; the Java type is
     * primitive long, so an unsaved model holds 0.
     */
    public final ColumnDef<MultiShopTbl,Long> id = new ColumnDef<MultiShopTbl,Long>(this,"id",long.class, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public Long get(@NonNull MultiShopTbl model) {
            return model.id;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public Long getSerialized(@NonNull MultiShopTbl model) {
            return model.id;
        }

        @Nullable
        @Override
        @SuppressWarnings("unchecked")
        public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
            return cursor.getLong(columnIndex);
        }

    };

    /**
     * Null when the schema was built without a column path; the table is then used under its own
     * name.
     */
    private final String $alias;

    private final String[] $defaultResultColumns;

    public MultiShopTbl_Schema(){
        this(null);
    }

    public MultiShopTbl_Schema(@Nullable final Aliases.ColumnPath columnPath){
        this.$alias = (columnPath != null) ? columnPath.getAlias() : null;
        // Built after $alias is assigned, in the order domain, shop_id, id that newModelFromCursor
        // reads as offsets 0, 1 and 2.
        $defaultResultColumns = new String[]{domain.getQualifiedName(),shop_id.getQualifiedName(),id.getQualifiedName()};
    }

    @Override
    @NonNull
    public Class<MultiShopTbl> getModelClass() {
        return MultiShopTbl.class;
    }

    @Override
    @Nullable
    public String getTableAlias(){
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias(){
        // Alias m1 gives `m1`; no alias gives null.
        return ($alias != null) ? ("`" + $alias + "`") : null;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause(){
        // With alias m1 this is `MultiShopTbl` AS `m1`; without one, just `MultiShopTbl`.
        return "`MultiShopTbl`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    @NonNull
    public ColumnDef<MultiShopTbl,Long> getPrimaryKey() {
        return id;
    }

    @Override
    @NonNull
    public List<ColumnDef<MultiShopTbl,?>> getColumns() {
        return Arrays.asList(domain,shop_id,id);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // No index statements: the table has only its primary key.
        return Collections.emptyList();
    }

    @Override
    @NonNull
    public String getInsertStatement(int onConflict, boolean withoutId) {
        // The conflict code picks the OR clause, and withoutId drops the id column so SQLite
        // assigns it. OnConflict.REPLACE with withoutId true gives INSERT OR REPLACE INTO
        // `MultiShopTbl` (`domain`,`shop_id`) VALUES (?,?). An unknown code throws
        // IllegalArgumentException.
        StringBuilder buf = new StringBuilder("INSERT");
        switch(onConflict) {
            case OnConflict.NONE: break;
            case OnConflict.REPLACE: buf.append(" OR REPLACE"); break;
            case OnConflict.IGNORE: buf.append(" OR IGNORE"); break;
            case OnConflict.FAIL: buf.append(" OR FAIL"); break;
            case OnConflict.ABORT: buf.append(" OR ABORT"); break;
            case OnConflict.ROLLBACK: buf.append(" OR ROLLBACK"); break;
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if(withoutId) {
            buf.append(" INTO `MultiShopTbl` (`domain`,`shop_id`) VALUES (?,?)");
        } else {
            buf.append(" INTO `MultiShopTbl` (`domain`,`shop_id`,`id`) VALUES (?,?,?)");
        }
        return buf.toString();
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull MultiShopTbl model, boolean withoutId) {
        // Keys are the bare column names; null fields are stored as null entries with no check,
        // and id is added only when withoutId is false.
        ContentValues values = new ContentValues();        values.put("domain",model.domain);        values.put("shop_id",model.shop_id);        if(!withoutId) {
            values.put("id",model.id);        }        return values;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull MultiShopTbl model, boolean withoutId) {
        // Throws IllegalArgumentException if domain or shop_id is null, matching their NOT NULL
        // columns. The array holds 2 values, or 3 with id, in placeholder order.
        Object[] args = new Object[withoutId ? 2 : 3];        if(model.domain == null) { throw new IllegalArgumentException("MultiShopTbl.domain must not be null, or use @Nullable to declare it as NULL"); }        args[0] = model.domain;        if(model.shop_id == null) { throw new IllegalArgumentException("MultiShopTbl.shop_id must not be null, or use @Nullable to declare it as NULL"); }        args[1] = model.shop_id;        if(!withoutId) {
            args[2] = model.id;        }        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement statement, @NonNull MultiShopTbl model, boolean withoutId) {
        // Indices are 1-based and follow the insert placeholders; shop_id is unboxed for bindLong,
        // so a null shop_id throws NullPointerException.
        statement.bindString((1), model.domain);
        statement.bindLong((2), model.shop_id);        if(!withoutId) {
            statement.bindLong((3), model.id);
        }
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public MultiShopTbl newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset lets this table's columns sit after other columns in the row; with offset 3,
        // domain is read from column 3, shop_id from 4 and id from 5.
        MultiShopTbl model = new MultiShopTbl();
        model.domain = cursor.getString(offset + 0);
        model.shop_id = cursor.getInt(offset + 1);
        model.id = cursor.getLong(offset + 2);
        return model;
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // domain and shop_id are NOT NULL; SQLite assigns id when it is not given.
        return "CREATE TABLE `MultiShopTbl` (`domain` TEXT NOT NULL, `shop_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes dropping an absent table a no-op instead of an error.
        return "DROP TABLE IF EXISTS `MultiShopTbl`";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`MultiShopTbl`";
    }

    @Override
    @NonNull
    public String getTableName() {
        return "MultiShopTbl";
    }
}
