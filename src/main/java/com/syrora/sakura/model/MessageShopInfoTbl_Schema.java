/*
 * Describes how shop records map to the MessageShopInfoTbl SQLite table: one column definition per
 * field, the table DDL, and conversions between a model and insert arguments, bound statements,
 * ContentValues and cursor rows. A shared instance with no alias is registered once when the class
 * loads. A second constructor takes a column path whose alias is used when the table is selected
 * under another name. Every conversion uses one column order, shop_name, shps_domain_name,
 * shop_email, shop_phoneno, then shop_id last, so insert placeholders, argument indices and cursor
 * offsets stay aligned.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;

import java.util.Arrays;
import java.util.List;

public class MessageShopInfoTbl_Schema implements Schema<MessageShopInfoTbl> {

    public final ColumnDef<MessageShopInfoTbl, String> shop_id;
    public final ColumnDef<MessageShopInfoTbl, String> shop_name;
    public final ColumnDef<MessageShopInfoTbl, String> shps_domain_name;
    public final ColumnDef<MessageShopInfoTbl, String> shop_email;
    public final ColumnDef<MessageShopInfoTbl, String> shop_phoneno;
    /**
     * Built with no column path, so this shared schema has a null alias; the field holds the
     * result of Schemas.register.
     */
    public static final MessageShopInfoTbl_Schema INSTANCE = com.github.gfx.android.orma.internal.Schemas.register(new MessageShopInfoTbl_Schema());

    /**
     * Table alias, or null when the table is used under its own name; read by the alias getters
     * and the FROM clause builder.
     */
    private final String $alias;

    private final String[] $defaultResultColumns;

    public MessageShopInfoTbl_Schema() {
        this(null);
    }

    /**
     * The alias must be set before the column definitions are built, since each column is created
     * with this schema as its owner.
     */
    public MessageShopInfoTbl_Schema(Aliases.ColumnPath columnPath) {
        $alias = columnPath != null ? columnPath.getAlias() : null;
        // Only shop_id gets the PRIMARY_KEY flag, and the other columns pass 0. For every column,
        // get and getSerialized both return the raw String because TEXT needs no conversion, and
        // getFromCursor reads it with getString.
        this.shop_id = new ColumnDef<MessageShopInfoTbl, String>(this, "shop_id", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            public String get(MessageShopInfoTbl model) {
                return model.shop_id;
            }
            public String getSerialized(MessageShopInfoTbl model) {
                return model.shop_id;
            }
            public String getFromCursor(OrmaConnection conn, android.database.Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.shop_name = new ColumnDef<MessageShopInfoTbl, String>(this, "shop_name", String.class, "TEXT", 0) {
            public String get(MessageShopInfoTbl model) {
                return model.shop_name;
            }
            public String getSerialized(MessageShopInfoTbl model) {
                return model.shop_name;
            }
            public String getFromCursor(OrmaConnection conn, android.database.Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.shps_domain_name = new ColumnDef<MessageShopInfoTbl, String>(this, "shps_domain_name", String.class, "TEXT", 0) {
            public String get(MessageShopInfoTbl model) {
                return model.shps_domain_name;
            }
            public String getSerialized(MessageShopInfoTbl model) {
                return model.shps_domain_name;
            }
            public String getFromCursor(OrmaConnection conn, android.database.Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.shop_email = new ColumnDef<MessageShopInfoTbl, String>(this, "shop_email", String.class, "TEXT", 0) {
            public String get(MessageShopInfoTbl model) {
                return model.shop_email;
            }
            public String getSerialized(MessageShopInfoTbl model) {
                return model.shop_email;
            }
            public String getFromCursor(OrmaConnection conn, android.database.Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        this.shop_phoneno = new ColumnDef<MessageShopInfoTbl, String>(this, "shop_phoneno", String.class, "TEXT", 0) {
            public String get(MessageShopInfoTbl model) {
                return model.shop_phoneno;
            }
            public String getSerialized(MessageShopInfoTbl model) {
                return model.shop_phoneno;
            }
            public String getFromCursor(OrmaConnection conn, android.database.Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };
        // Filled only after all five column definitions exist, because each qualified name comes
        // from one of them; the key is last, matching offset 4 in newModelFromCursor.
        this.$defaultResultColumns = new String[] {
            shop_name.getQualifiedName(),
            shps_domain_name.getQualifiedName(),
            shop_email.getQualifiedName(),
            shop_phoneno.getQualifiedName(),
            shop_id.getQualifiedName()
        };
    }

    public Class<MessageShopInfoTbl> getModelClass() {
        return MessageShopInfoTbl.class;
    }

    public String getTableAlias() {
        return $alias;
    }

    /**
     * Quotes the alias in backticks, so alias m gives `m`; with no alias the result is null.
     */
    public String getEscapedTableAlias() {
        return $alias != null ? "`" + $alias + "`" : null;
    }

    /**
     * With alias m this yields `MessageShopInfoTbl` AS `m`; with no alias it yields only the
     * quoted table name.
     */
    public String getSelectFromTableClause() {
        return new StringBuilder("`MessageShopInfoTbl`")
                .append($alias != null ? " AS `" + $alias + "`" : "")
                .toString();
    }

    public ColumnDef<MessageShopInfoTbl, String> getPrimaryKey() {
        return shop_id;
    }

    /**
     * The list order matches the default result columns and the insert placeholders, with the key
     * last.
     */
    public List<ColumnDef<MessageShopInfoTbl, ?>> getColumns() {
        return Arrays.<ColumnDef<MessageShopInfoTbl, ?>>asList(
                shop_name,
                shps_domain_name,
                shop_email,
                shop_phoneno,
                shop_id
        );
    }

    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    /**
     * Returns no extra indexes; the primary key is declared inline in the CREATE TABLE statement.
     */
    public java.util.List<String> getCreateIndexStatements() {
        return java.util.Collections.emptyList();
    }

    /**
     * Prefixes INSERT with the matching conflict clause; for example REPLACE gives INSERT OR
     * REPLACE INTO `MessageShopInfoTbl` (...) VALUES (?,?,?,?,?), and NONE gives a plain INSERT.
     */
    public String getInsertStatement(int conflictAlgorithm, boolean withoutAutoId) {
        StringBuilder insertStatement = new StringBuilder("INSERT");
        switch (conflictAlgorithm) {
            case com.github.gfx.android.orma.OnConflict.NONE: break;
            case com.github.gfx.android.orma.OnConflict.ROLLBACK: insertStatement.append(" OR ROLLBACK"); break;
            case com.github.gfx.android.orma.OnConflict.ABORT: insertStatement.append(" OR ABORT"); break;
            case com.github.gfx.android.orma.OnConflict.FAIL: insertStatement.append(" OR FAIL"); break;
            case com.github.gfx.android.orma.OnConflict.IGNORE: insertStatement.append(" OR IGNORE"); break;
            case com.github.gfx.android.orma.OnConflict.REPLACE: insertStatement.append(" OR REPLACE"); break;
            // Any value outside the six OnConflict constants throws here instead of producing an
            // INSERT.
            default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }
        insertStatement.append(" INTO `MessageShopInfoTbl` (`shop_name`,`shps_domain_name`,`shop_email`,`shop_phoneno`,`shop_id`) VALUES (?,?,?,?,?)");
        return insertStatement.toString();
    }

    /**
     * Keys here are bare column names, and values are put as they are, so a null field becomes a
     * null entry instead of throwing.
     */
    public ContentValues convertToContentValues(OrmaConnection conn, MessageShopInfoTbl model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("shop_name", model.shop_name);
        values.put("shps_domain_name", model.shps_domain_name);
        values.put("shop_email", model.shop_email);
        values.put("shop_phoneno", model.shop_phoneno);
        values.put("shop_id", model.shop_id);
        return values;
    }

    /**
     * Slots 0 to 4 line up with the five insert placeholders. Fields are checked in column order
     * and the first null throws IllegalArgumentException, so a model missing both shop_name and
     * shop_id reports shop_name.
     */
    public Object[] convertToArgs(OrmaConnection conn, MessageShopInfoTbl model, boolean withoutAutoId) {
        Object[] args = new Object[5];
        {
            if (model.shop_name == null) {
                throw new IllegalArgumentException("MessageShopInfoTbl.shop_name must not be null, or use @Nullable to declare it as NULL");
            }
            args[0] = model.shop_name;
        }
        {
            if (model.shps_domain_name == null) {
                throw new IllegalArgumentException("MessageShopInfoTbl.shps_domain_name must not be null, or use @Nullable to declare it as NULL");
            }
            args[1] = model.shps_domain_name;
        }
        {
            if (model.shop_email == null) {
                throw new IllegalArgumentException("MessageShopInfoTbl.shop_email must not be null, or use @Nullable to declare it as NULL");
            }
            args[2] = model.shop_email;
        }
        {
            if (model.shop_phoneno == null) {
                throw new IllegalArgumentException("MessageShopInfoTbl.shop_phoneno must not be null, or use @Nullable to declare it as NULL");
            }
            args[3] = model.shop_phoneno;
        }
        {
            if (model.shop_id == null) {
                throw new IllegalArgumentException("MessageShopInfoTbl.shop_id must not be null, or use @Nullable to declare it as NULL");
            }
            args[4] = model.shop_id;
        }
        return args;
    }

    /**
     * Placeholders are 1-based, so shop_name binds at 1 and shop_id at 5, the same columns as
     * args[0] to args[4] in convertToArgs.
     */
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, MessageShopInfoTbl model, boolean withoutAutoId) {
        stmt.bindString(1, model.shop_name);
        stmt.bindString(2, model.shps_domain_name);
        stmt.bindString(3, model.shop_email);
        stmt.bindString(4, model.shop_phoneno);
        stmt.bindString(5, model.shop_id);
    }

    /**
     * offset is the cursor index of this table's first column; with offset 3, shop_name is read
     * from column 3 and shop_id from column 7. This relies on the cursor listing columns in the
     * default result order.
     */
    public MessageShopInfoTbl newModelFromCursor(OrmaConnection conn, android.database.Cursor cursor, int offset) {
        MessageShopInfoTbl model = new MessageShopInfoTbl();
        model.shop_name = cursor.getString(offset + 0);
        model.shps_domain_name = cursor.getString(offset + 1);
        model.shop_email = cursor.getString(offset + 2);
        model.shop_phoneno = cursor.getString(offset + 3);
        model.shop_id = cursor.getString(offset + 4);
        return model;
    }

    /**
     * The four data columns are NOT NULL, matching the null checks in convertToArgs, and shop_id
     * is the TEXT primary key.
     */
    public String getCreateTableStatement() {
        return "CREATE TABLE `MessageShopInfoTbl` (`shop_name` TEXT NOT NULL, `shps_domain_name` TEXT NOT NULL, `shop_email` TEXT NOT NULL, `shop_phoneno` TEXT NOT NULL, `shop_id` TEXT PRIMARY KEY)";
    }

    /**
     * IF EXISTS keeps the drop from failing when the table is absent.
     */
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `MessageShopInfoTbl`";
    }

    public String getEscapedTableName() {
        return "`MessageShopInfoTbl`";
    }

    public String getTableName() {
        return "MessageShopInfoTbl";
    }

}
