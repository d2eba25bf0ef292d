/*
 * Maps TemplateTbl objects to and from a SQLite table of the same name through Orma's Schema
 * interface. Each column is a ColumnDef field whose three accessors read the model field, give the
 * value to store, and rebuild the value from a Cursor; boolean fields are written as 1 or 0 and
 * read back as "nonzero means true". Writes use getInsertStatement together with convertToArgs or
 * bindArgs, which must place values in the same column order as the statement's placeholders, with
 * id last and present only when withoutAutoId is false. Reads use getDefaultResultColumns and
 * newModelFromCursor, which walk the same column order from a given cursor offset. A schema built
 * with a ColumnPath parent carries that path's alias into the select clause and the qualified
 * column names.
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

public class TemplateTbl_Schema implements Schema<TemplateTbl> {

    /**
     * Shared schema object, created once when the class initializes and passed through
     * Schemas.register; it has no parent path, so it carries no table alias.
     */
    public final static TemplateTbl_Schema INSTANCE = Schemas.register(new TemplateTbl_Schema());

    /**
     * Primary key whose value the database assigns (AUTO_VALUE plus AUTOINCREMENT). It comes last
     * in every column list, insert statement and cursor read in this class, so it takes array
     * index 22 and bind position 23.
     */
    public final ColumnDef<TemplateTbl, Long> id = new ColumnDef<TemplateTbl, Long>(this, "id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        public Long get(TemplateTbl model) {
            return model.id;
        }

        @Override
        public Long getSerialized(TemplateTbl model) {
            return model.id;
        }

        @Override
        public Long getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            // Read with getLong and no null check; the value comes from an INTEGER PRIMARY KEY
            // column.
            return cursor.getLong(index);
        }
    };

    /**
     * Declared with SQL type BOOLEAN, but the write paths store it as the integer 1 or 0, so it is
     * read back as a number.
     */
    public final ColumnDef<TemplateTbl, Boolean> is_txt_update = new ColumnDef<TemplateTbl, Boolean>(this, "is_txt_update", boolean.class, "BOOLEAN", 0) {
        @Override
        public Boolean get(TemplateTbl model) {
            return model.is_txt_update;
        }

        @Override
        public Boolean getSerialized(TemplateTbl model) {
            return model.is_txt_update;
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            // Any nonzero stored value counts as true: 1 gives true, 0 gives false, and a stray 2
            // would also give true.
            return cursor.getLong(index) != 0L;
        }
    };

    /**
     * Same 1/0 storage and nonzero-is-true reading as is_txt_update.
     */
    public final ColumnDef<TemplateTbl, Boolean> is_img_update = new ColumnDef<TemplateTbl, Boolean>(this, "is_img_update", boolean.class, "BOOLEAN", 0) {
        @Override
        public Boolean get(TemplateTbl model) {
            return model.is_img_update;
        }

        @Override
        public Boolean getSerialized(TemplateTbl model) {
            return model.is_img_update;
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getLong(index) != 0L;
        }
    };

    /**
     * Flag 0 means the column is NOT NULL in the create statement, so getFromCursor reads the
     * string with no isNull check. Every other TEXT column in this class follows the same rule
     * except message_banner_bg_code.
     */
    public final ColumnDef<TemplateTbl, String> txt_version = new ColumnDef<TemplateTbl, String>(this, "txt_version", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.txt_version;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.txt_version;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> img_version = new ColumnDef<TemplateTbl, String>(this, "img_version", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.img_version;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.img_version;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> h_logo_type = new ColumnDef<TemplateTbl, String>(this, "h_logo_type", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.h_logo_type;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.h_logo_type;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> h_logo_text = new ColumnDef<TemplateTbl, String>(this, "h_logo_text", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.h_logo_text;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.h_logo_text;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> h_logo_text_color_code = new ColumnDef<TemplateTbl, String>(this, "h_logo_text_color_code", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.h_logo_text_color_code;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.h_logo_text_color_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> h_bg_type = new ColumnDef<TemplateTbl, String>(this, "h_bg_type", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.h_bg_type;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.h_bg_type;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> h_bg_code = new ColumnDef<TemplateTbl, String>(this, "h_bg_code", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.h_bg_code;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.h_bg_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> hbg_bg_code = new ColumnDef<TemplateTbl, String>(this, "hbg_bg_code", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.hbg_bg_code;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.hbg_bg_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> hbg_txt_code = new ColumnDef<TemplateTbl, String>(this, "hbg_txt_code", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.hbg_txt_code;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.hbg_txt_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> t_bg_type = new ColumnDef<TemplateTbl, String>(this, "t_bg_type", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.t_bg_type;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.t_bg_type;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> t_bg_code = new ColumnDef<TemplateTbl, String>(this, "t_bg_code", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.t_bg_code;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.t_bg_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * The only column in this class flagged NULLABLE. Each path handles null explicitly:
     * getFromCursor checks isNull, convertToContentValues calls putNull, convertToArgs leaves the
     * slot null, and bindArgs calls bindNull.
     */
    public final ColumnDef<TemplateTbl, String> message_banner_bg_code = new ColumnDef<TemplateTbl, String>(this, "message_banner_bg_code", String.class, "TEXT", ColumnDef.NULLABLE) {
        @Override
        public String get(TemplateTbl model) {
            return model.message_banner_bg_code;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.message_banner_bg_code;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            // isNull is checked first so that a SQL NULL comes back as Java null.
            return cursor.isNull(index) ? null : cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> download_url = new ColumnDef<TemplateTbl, String>(this, "download_url", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.download_url;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.download_url;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> init_regist_url = new ColumnDef<TemplateTbl, String>(this, "init_regist_url", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.init_regist_url;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.init_regist_url;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    public final ColumnDef<TemplateTbl, String> setting_url = new ColumnDef<TemplateTbl, String>(this, "setting_url", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.setting_url;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.setting_url;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * Plain int stored as INTEGER and read with getInt. Unlike the boolean columns, any integer
     * value passes through unchanged, so 2 stays 2.
     */
    public final ColumnDef<TemplateTbl, Integer> use_wifi_flg = new ColumnDef<TemplateTbl, Integer>(this, "use_wifi_flg", int.class, "INTEGER", 0) {
        @Override
        public Integer get(TemplateTbl model) {
            return model.use_wifi_flg;
        }

        @Override
        public Integer getSerialized(TemplateTbl model) {
            return model.use_wifi_flg;
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getInt(index);
        }
    };

    /**
     * Stored and read as TEXT even though it holds an interval. Any numeric parsing is left to
     * whoever reads the model.
     */
    public final ColumnDef<TemplateTbl, String> send_interval = new ColumnDef<TemplateTbl, String>(this, "send_interval", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.send_interval;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.send_interval;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * Same 1/0 storage and nonzero-is-true reading as the other boolean columns.
     */
    public final ColumnDef<TemplateTbl, Boolean> is_show_message_list_img = new ColumnDef<TemplateTbl, Boolean>(this, "is_show_message_list_img", boolean.class, "BOOLEAN", 0) {
        @Override
        public Boolean get(TemplateTbl model) {
            return model.is_show_message_list_img;
        }

        @Override
        public Boolean getSerialized(TemplateTbl model) {
            return model.is_show_message_list_img;
        }

        @Override
        public Boolean getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getLong(index) != 0L;
        }
    };

    public final ColumnDef<TemplateTbl, String> message_detail_color = new ColumnDef<TemplateTbl, String>(this, "message_detail_color", String.class, "TEXT", 0) {
        @Override
        public String get(TemplateTbl model) {
            return model.message_detail_color;
        }

        @Override
        public String getSerialized(TemplateTbl model) {
            return model.message_detail_color;
        }

        @Override
        public String getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getString(index);
        }
    };

    /**
     * Int column that the create statement gives DEFAULT 0, the only default in the table. A row
     * inserted by SQL that omits this column therefore holds 0.
     */
    public final ColumnDef<TemplateTbl, Integer> is_introduction = new ColumnDef<TemplateTbl, Integer>(this, "is_introduction", int.class, "INTEGER", 0) {
        @Override
        public Integer get(TemplateTbl model) {
            return model.is_introduction;
        }

        @Override
        public Integer getSerialized(TemplateTbl model) {
            return model.is_introduction;
        }

        @Override
        public Integer getFromCursor(OrmaConnection conn, Cursor cursor, int index) {
            return cursor.getInt(index);
        }
    };

    /**
     * Table alias taken from the parent ColumnPath. It is null for a schema built without a
     * parent, such as INSTANCE, and every method below that builds SQL checks for that null.
     */
    private final String $alias;

    /**
     * Qualified column names, computed once in the constructor and handed out by
     * getDefaultResultColumns.
     */
    private final String[] $defaultResultColumns;

    /**
     * Builds an unaliased schema: passing null as parent leaves $alias null.
     */
    public TemplateTbl_Schema() {
        this(null);
    }

    public TemplateTbl_Schema(Aliases.ColumnPath parent) {
        // Assigned before $defaultResultColumns is built, so that getQualifiedName can see the
        // alias when it qualifies each column.
        this.$alias = (parent != null ? parent.getAlias() : null);

        // The order here fixes the order of columns in a default SELECT, with id last.
        // newModelFromCursor reads columns in exactly this order, so the two must be changed
        // together.
        this.$defaultResultColumns = new String[]{
                is_txt_update.getQualifiedName(),
                is_img_update.getQualifiedName(),
                txt_version.getQualifiedName(),
                img_version.getQualifiedName(),
                h_logo_type.getQualifiedName(),
                h_logo_text.getQualifiedName(),
                h_logo_text_color_code.getQualifiedName(),
                h_bg_type.getQualifiedName(),
                h_bg_code.getQualifiedName(),
                hbg_bg_code.getQualifiedName(),
                hbg_txt_code.getQualifiedName(),
                t_bg_type.getQualifiedName(),
                t_bg_code.getQualifiedName(),
                message_banner_bg_code.getQualifiedName(),
                download_url.getQualifiedName(),
                init_regist_url.getQualifiedName(),
                setting_url.getQualifiedName(),
                use_wifi_flg.getQualifiedName(),
                send_interval.getQualifiedName(),
                is_show_message_list_img.getQualifiedName(),
                message_detail_color.getQualifiedName(),
                is_introduction.getQualifiedName(),
                id.getQualifiedName(),
        };
    }

    @Override
    public Class<TemplateTbl> getModelClass() {
        return TemplateTbl.class;
    }

    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Override
    public String getEscapedTableAlias() {
        // Backtick-quoted alias for use in SQL, e.g. alias t1 gives `t1`; null when no alias is
        // set.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @Override
    public String getSelectFromTableClause() {
        // FROM-clause text for this table. With alias t1 it is `TemplateTbl` AS `t1`; without an
        // alias it is just `TemplateTbl`.
        return "`" + "TemplateTbl" + "`" + ($alias != null ? " AS `" + $alias + "`" : "");
    }

    @Override
    public ColumnDef<TemplateTbl, Long> getPrimaryKey() {
        // The id column serves as the primary key for lookups by key.
        return id;
    }

    @Override
    public List<ColumnDef<TemplateTbl, ?>> getColumns() {
        // Returns a fixed-size list over the ColumnDef fields, in the same order as the default
        // result columns.
        return Arrays.asList(
                is_txt_update,
                is_img_update,
                txt_version,
                img_version,
                h_logo_type,
                h_logo_text,
                h_logo_text_color_code,
                h_bg_type,
                h_bg_code,
                hbg_bg_code,
                hbg_txt_code,
                t_bg_type,
                t_bg_code,
                message_banner_bg_code,
                download_url,
                init_regist_url,
                setting_url,
                use_wifi_flg,
                send_interval,
                is_show_message_list_img,
                message_detail_color,
                is_introduction,
                id
        );
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // The table defines no indexes, so there are no extra CREATE INDEX statements to run after
        // the table is created.
        return Collections.emptyList();
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        // Builds the INSERT text in three parts: the INSERT keyword, an optional OR clause for the
        // conflict algorithm, and the column and placeholder list.
        StringBuilder s = new StringBuilder("INSERT");

        // Each known algorithm adds its own OR clause, and NONE adds nothing. For example, REPLACE
        // with withoutAutoId true gives "INSERT OR REPLACE INTO `TemplateTbl` (...22 columns)
        // VALUES (...22 ?)". Any other value throws IllegalArgumentException before any SQL is
        // built.
        switch (onConflictAlgorithm) {
            case OnConflict.ROLLBACK:
                s.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                s.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                s.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                s.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                s.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // When withoutAutoId is true, id is left out so SQLite assigns it, which gives 22
        // placeholders. Otherwise id is added as the 23rd column, which lets a caller write an
        // explicit key, e.g. with REPLACE.
        if (withoutAutoId) {
            s.append(" INTO `" + "TemplateTbl" + "` (`is_txt_update`,`is_img_update`,`txt_version`,`img_version`,`h_logo_type`,`h_logo_text`,`h_logo_text_color_code`,`h_bg_type`,`h_bg_code`,`hbg_bg_code`,`hbg_txt_code`,`t_bg_type`,`t_bg_code`,`message_banner_bg_code`,`download_url`,`init_regist_url`,`setting_url`,`use_wifi_flg`,`send_interval`,`is_show_message_list_img`,`message_detail_color`,`is_introduction`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            s.append(" INTO `" + "TemplateTbl" + "` (`is_txt_update`,`is_img_update`,`txt_version`,`img_version`,`h_logo_type`,`h_logo_text`,`h_logo_text_color_code`,`h_bg_type`,`h_bg_code`,`hbg_bg_code`,`hbg_txt_code`,`t_bg_type`,`t_bg_code`,`message_banner_bg_code`,`download_url`,`init_regist_url`,`setting_url`,`use_wifi_flg`,`send_interval`,`is_show_message_list_img`,`message_detail_color`,`is_introduction`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return s.toString();
    }

    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, TemplateTbl model, boolean withoutAutoId) {
        // Puts the model's values into ContentValues keyed by column name. This form carries names
        // rather than positions, so the order of the puts does not matter.
        final ContentValues values = new android.content.ContentValues();
        values.put("is_txt_update", model.is_txt_update);
        values.put("is_img_update", model.is_img_update);
        values.put("txt_version", model.txt_version);
        values.put("img_version", model.img_version);
        values.put("h_logo_type", model.h_logo_type);
        values.put("h_logo_text", model.h_logo_text);
        values.put("h_logo_text_color_code", model.h_logo_text_color_code);
        values.put("h_bg_type", model.h_bg_type);
        values.put("h_bg_code", model.h_bg_code);
        values.put("hbg_bg_code", model.hbg_bg_code);
        values.put("hbg_txt_code", model.hbg_txt_code);
        values.put("t_bg_type", model.t_bg_type);
        values.put("t_bg_code", model.t_bg_code);
        // The nullable column is written with putNull when it is null, keeping the key present
        // with a SQL NULL value.
        if (model.message_banner_bg_code != null) {
            values.put("message_banner_bg_code", model.message_banner_bg_code);
        } else {
            values.putNull("message_banner_bg_code");
        }
        values.put("download_url", model.download_url);
        values.put("init_regist_url", model.init_regist_url);
        values.put("setting_url", model.setting_url);
        values.put("use_wifi_flg", model.use_wifi_flg);
        values.put("send_interval", model.send_interval);
        values.put("is_show_message_list_img", model.is_show_message_list_img);
        values.put("message_detail_color", model.message_detail_color);
        values.put("is_introduction", model.is_introduction);
        // id is added only when the caller wants to write an explicit key; otherwise the database
        // picks one.
        if (!withoutAutoId) {
            values.put("id", model.id);
        }
        return values;
    }

    @Override
    public Object[] convertToArgs(OrmaConnection conn, TemplateTbl model, boolean withoutAutoId) {
        // One slot per placeholder of the matching insert statement, 22 or 23. args[i] lines up
        // with placeholder i+1, so the order below must follow the column list in
        // getInsertStatement.
        final Object[] args = new Object[withoutAutoId ? 22 : 23];

        // Booleans become Integer 1 or 0, matching how bindArgs and the cursor readers treat them.
        args[0] = model.is_txt_update ? 1 : 0;
        args[1] = model.is_img_update ? 1 : 0;
        // Each NOT NULL string column is checked in column order, and a null throws
        // IllegalArgumentException naming that field. Checking stops at the first null, so only
        // that field is reported and later fields go unchecked.
        if (model.txt_version != null) {
            args[2] = model.txt_version;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.txt_version must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.img_version != null) {
            args[3] = model.img_version;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.img_version must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.h_logo_type != null) {
            args[4] = model.h_logo_type;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.h_logo_type must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.h_logo_text != null) {
            args[5] = model.h_logo_text;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.h_logo_text must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.h_logo_text_color_code != null) {
            args[6] = model.h_logo_text_color_code;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.h_logo_text_color_code must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.h_bg_type != null) {
            args[7] = model.h_bg_type;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.h_bg_type must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.h_bg_code != null) {
            args[8] = model.h_bg_code;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.h_bg_code must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.hbg_bg_code != null) {
            args[9] = model.hbg_bg_code;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.hbg_bg_code must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.hbg_txt_code != null) {
            args[10] = model.hbg_txt_code;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.hbg_txt_code must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.t_bg_type != null) {
            args[11] = model.t_bg_type;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.t_bg_type must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.t_bg_code != null) {
            args[12] = model.t_bg_code;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.t_bg_code must not be null, or use @Nullable to declare it as NULL");
        }
        // The nullable column has no else branch. A null value leaves args[13] at its default
        // null, which maps to SQL NULL.
        if (model.message_banner_bg_code != null) {
            args[13] = model.message_banner_bg_code;
        }
        if (model.download_url != null) {
            args[14] = model.download_url;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.download_url must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.init_regist_url != null) {
            args[15] = model.init_regist_url;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.init_regist_url must not be null, or use @Nullable to declare it as NULL");
        }
        if (model.setting_url != null) {
            args[16] = model.setting_url;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.setting_url must not be null, or use @Nullable to declare it as NULL");
        }
        // Primitive ints are boxed as they are and need no null check.
        args[17] = model.use_wifi_flg;
        if (model.send_interval != null) {
            args[18] = model.send_interval;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.send_interval must not be null, or use @Nullable to declare it as NULL");
        }
        args[19] = model.is_show_message_list_img ? 1 : 0;
        if (model.message_detail_color != null) {
            args[20] = model.message_detail_color;
        } else {
            throw new IllegalArgumentException(
                    "TemplateTbl.message_detail_color must not be null, or use @Nullable to declare it as NULL");
        }
        // is_introduction is written explicitly, so the table's DEFAULT 0 applies only to inserts
        // that leave the column out.
        args[21] = model.is_introduction;
        // When withoutAutoId is true, the array has only 22 slots, so index 22 must not be
        // touched.
        if (!withoutAutoId) {
            args[22] = model.id;
        }
        return args;
    }

    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, TemplateTbl model, boolean withoutAutoId) {
        // Statement positions are 1-based, so each value here sits at its convertToArgs index plus
        // one. For example, message_banner_bg_code is args[13] there and position 14 here.
        // Booleans are bound as 1L or 0L.
        stmt.bindLong(1, model.is_txt_update ? 1L : 0L);
        stmt.bindLong(2, model.is_img_update ? 1L : 0L);
        // String columns other than position 14 are bound directly without a null check.
        stmt.bindString(3, model.txt_version);
        stmt.bindString(4, model.img_version);
        stmt.bindString(5, model.h_logo_type);
        stmt.bindString(6, model.h_logo_text);
        stmt.bindString(7, model.h_logo_text_color_code);
        stmt.bindString(8, model.h_bg_type);
        stmt.bindString(9, model.h_bg_code);
        stmt.bindString(10, model.hbg_bg_code);
        stmt.bindString(11, model.hbg_txt_code);
        stmt.bindString(12, model.t_bg_type);
        stmt.bindString(13, model.t_bg_code);
        // Position 14 is the only place that binds an explicit NULL.
        if (model.message_banner_bg_code != null) {
            stmt.bindString(14, model.message_banner_bg_code);
        } else {
            stmt.bindNull(14);
        }
        stmt.bindString(15, model.download_url);
        stmt.bindString(16, model.init_regist_url);
        stmt.bindString(17, model.setting_url);
        // Int fields are widened to long for bindLong, so 3 binds as 3L.
        stmt.bindLong(18, model.use_wifi_flg);
        stmt.bindString(19, model.send_interval);
        stmt.bindLong(20, model.is_show_message_list_img ? 1L : 0L);
        stmt.bindString(21, model.message_detail_color);
        stmt.bindLong(22, model.is_introduction);
        // Position 23 exists only in the statement built with withoutAutoId false. Binding it in
        // the other case would point past the 22 placeholders.
        if (!withoutAutoId) {
            stmt.bindLong(23, model.id);
        }
    }

    @Override
    public TemplateTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset) {
        // Columns are read from offset onward rather than from 0, so this table's columns can
        // follow other columns in a joined row. The reads follow the getDefaultResultColumns order
        // one by one, ending with id.
        final TemplateTbl result = new TemplateTbl();
        int index = offset;

        // Each read uses index++ and so moves to the next column. Skipping or reordering a line
        // would shift every later field onto the wrong column.
        result.is_txt_update = cursor.getLong(index++) != 0L;

        result.is_img_update = cursor.getLong(index++) != 0L;

        result.txt_version = cursor.getString(index++);

        result.img_version = cursor.getString(index++);

        result.h_logo_type = cursor.getString(index++);

        result.h_logo_text = cursor.getString(index++);

        result.h_logo_text_color_code = cursor.getString(index++);

        result.h_bg_type = cursor.getString(index++);

        result.h_bg_code = cursor.getString(index++);

        result.hbg_bg_code = cursor.getString(index++);

        result.hbg_txt_code = cursor.getString(index++);

        result.t_bg_type = cursor.getString(index++);

        result.t_bg_code = cursor.getString(index++);

        // The index is used twice here, once for isNull and once for getString, so it is advanced
        // on its own line afterwards.
        result.message_banner_bg_code = (cursor.isNull(index)) ? null : cursor.getString(index);
        index++;

        result.download_url = cursor.getString(index++);

        result.init_regist_url = cursor.getString(index++);

        result.setting_url = cursor.getString(index++);

        // Ints are read with getInt, the same way the use_wifi_flg ColumnDef reads them.
        result.use_wifi_flg = cursor.getInt(index++);

        result.send_interval = cursor.getString(index++);

        result.is_show_message_list_img = cursor.getLong(index++) != 0L;

        result.message_detail_color = cursor.getString(index++);

        result.is_introduction = cursor.getInt(index++);

        // id is read last, matching its last place in the result column list.
        result.id = cursor.getLong(index++);

        return result;
    }

    @Override
    public String getCreateTableStatement() {
        // DDL matching the ColumnDef flags: every column is NOT NULL except message_banner_bg_code
        // and id. id is an INTEGER PRIMARY KEY AUTOINCREMENT, and is_introduction defaults to 0.
        return "CREATE TABLE `TemplateTbl` (`is_txt_update` BOOLEAN NOT NULL, `is_img_update` BOOLEAN NOT NULL, `txt_version` TEXT NOT NULL, `img_version` TEXT NOT NULL, `h_logo_type` TEXT NOT NULL, `h_logo_text` TEXT NOT NULL, `h_logo_text_color_code` TEXT NOT NULL, `h_bg_type` TEXT NOT NULL, `h_bg_code` TEXT NOT NULL, `hbg_bg_code` TEXT NOT NULL, `hbg_txt_code` TEXT NOT NULL, `t_bg_type` TEXT NOT NULL, `t_bg_code` TEXT NOT NULL, `message_banner_bg_code` TEXT , `download_url` TEXT NOT NULL, `init_regist_url` TEXT NOT NULL, `setting_url` TEXT NOT NULL, `use_wifi_flg` INTEGER NOT NULL, `send_interval` TEXT NOT NULL, `is_show_message_list_img` BOOLEAN NOT NULL, `message_detail_color` TEXT NOT NULL, `is_introduction` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getDropTableStatement() {
        // IF EXISTS makes the drop do nothing, rather than fail, when the table is absent.
        return "DROP TABLE IF EXISTS `TemplateTbl`";
    }

    @Override
    public String getEscapedTableName() {
        // Backtick-quoted name, the same form used inside the INSERT and CREATE statements above.
        return "`TemplateTbl`";
    }

    @Override
    public String getTableName() {
        // Bare table name with no quoting.
        return "TemplateTbl";
    }
}
