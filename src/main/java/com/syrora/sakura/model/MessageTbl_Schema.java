/*
 * Maps MessageTbl objects to and from the SQLite table "MessageTbl" for the Orma library. One
 * ColumnDef per field reads that field, serializes it and reads it back from a cursor. The schema
 * methods build the CREATE, DROP and INSERT SQL, turn a model into ContentValues, an argument
 * array or bound statement parameters, and rebuild a model from a cursor row. Every one of these
 * paths lists the eighteen columns in the same order, subject first and message_id last, so insert
 * placeholders, argument indices, bind positions and cursor offsets line up. An optional alias,
 * fixed at construction, lets the table be selected under another name.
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

/**
 * All fields are final and set in the constructor, so an instance carries no per-query state.
 */
public class MessageTbl_Schema implements Schema<MessageTbl> {

    /**
     * Shared schema with no alias, built once when the class loads and handed to Schemas.register;
     * an aliased schema needs the ColumnPath constructor instead.
     */
    public static final MessageTbl_Schema INSTANCE = Schemas.register(new MessageTbl_Schema());

    /**
     * Alias taken from the ColumnPath, or null for the plain table; null makes
     * getEscapedTableAlias return null and makes getSelectFromTableClause omit the AS part.
     */
    private final String alias;

    /**
     * The only ColumnDef built with ColumnDef.PRIMARY_KEY, and the one getPrimaryKey returns.
     */
    public final ColumnDef<MessageTbl, String> message_id;

    public final ColumnDef<MessageTbl, String> message_subject;

    public final ColumnDef<MessageTbl, String> message_body;

    /**
     * One of the three columns built with ColumnDef.NULLABLE; its cursor reader checks isNull
     * before getString, and the CREATE statement leaves it without NOT NULL.
     */
    public final ColumnDef<MessageTbl, String> img_url;

    public final ColumnDef<MessageTbl, String> coupon_flg;

    public final ColumnDef<MessageTbl, String> coupon_url;

    /**
     * Nullable, with the same handling as img_url.
     */
    public final ColumnDef<MessageTbl, String> youtube_flg;

    /**
     * Nullable as well; the third and last such column.
     */
    public final ColumnDef<MessageTbl, String> youtube_url;

    public final ColumnDef<MessageTbl, String> read_flg;

    public final ColumnDef<MessageTbl, String> send_time;

    public final ColumnDef<MessageTbl, String> facebook_body;

    public final ColumnDef<MessageTbl, String> facebook_url;

    public final ColumnDef<MessageTbl, String> facebook_img;

    public final ColumnDef<MessageTbl, String> intro_facebook;

    public final ColumnDef<MessageTbl, String> twiter_body;

    public final ColumnDef<MessageTbl, String> line_body;

    public final ColumnDef<MessageTbl, String> mail_subject;

    public final ColumnDef<MessageTbl, String> mail_body;

    /**
     * Qualified names of all eighteen columns, in the same order that newModelFromCursor reads
     * them; computed once so every call of getDefaultResultColumns returns this same array.
     */
    private final String[] defaultResultColumns;

    /**
     * Builds the unaliased schema by delegating with a null ColumnPath.
     */
    public MessageTbl_Schema() {
        this(null);
    }

    /**
     * Builds every ColumnDef first and the result column list last, because that list reads the
     * qualified name from each column object.
     */
    public MessageTbl_Schema(Aliases.ColumnPath columnPath) {
        alias = (columnPath != null) ? columnPath.getAlias() : null;

        // Each ColumnDef is an anonymous subclass given this schema, the column name, the Java
        // type, the SQL type and flags; get and getSerialized both return the raw field because a
        // String is stored as it is.
        message_id = new ColumnDef<MessageTbl, String>(this, "message_id", String.class, "TEXT", ColumnDef.PRIMARY_KEY) {
            @Override
            public String get(MessageTbl model) {
                return model.message_id;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.message_id;
            }

            // Reads the column with no null check, matching the NOT NULL-free PRIMARY KEY
            // declaration and the non-null requirement in convertToArgs.
            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Flags of 0 mark an ordinary column, neither nullable nor a key; such columns get NOT
        // NULL in getCreateTableStatement.
        message_subject = new ColumnDef<MessageTbl, String>(this, "message_subject", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.message_subject;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.message_subject;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        message_body = new ColumnDef<MessageTbl, String>(this, "message_body", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.message_body;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.message_body;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Built with ColumnDef.NULLABLE, so the reader below maps SQL NULL to a Java null instead
        // of calling getString on it.
        img_url = new ColumnDef<MessageTbl, String>(this, "img_url", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(MessageTbl model) {
                return model.img_url;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.img_url;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                // isNull is checked first so that a NULL cell yields null explicitly rather than
                // relying on how getString treats NULL.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        coupon_flg = new ColumnDef<MessageTbl, String>(this, "coupon_flg", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.coupon_flg;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.coupon_flg;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        coupon_url = new ColumnDef<MessageTbl, String>(this, "coupon_url", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.coupon_url;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.coupon_url;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // Nullable like img_url, and read the same way.
        youtube_flg = new ColumnDef<MessageTbl, String>(this, "youtube_flg", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(MessageTbl model) {
                return model.youtube_flg;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.youtube_flg;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        // Nullable; this is the last column built with ColumnDef.NULLABLE.
        youtube_url = new ColumnDef<MessageTbl, String>(this, "youtube_url", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            public String get(MessageTbl model) {
                return model.youtube_url;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.youtube_url;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
        };

        read_flg = new ColumnDef<MessageTbl, String>(this, "read_flg", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.read_flg;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.read_flg;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        send_time = new ColumnDef<MessageTbl, String>(this, "send_time", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.send_time;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.send_time;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // The columns from here to mail_body all use flags 0 and plain getString readers, matching
        // their NOT NULL declarations.
        facebook_body = new ColumnDef<MessageTbl, String>(this, "facebook_body", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.facebook_body;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.facebook_body;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        facebook_url = new ColumnDef<MessageTbl, String>(this, "facebook_url", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.facebook_url;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.facebook_url;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        facebook_img = new ColumnDef<MessageTbl, String>(this, "facebook_img", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.facebook_img;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.facebook_img;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        intro_facebook = new ColumnDef<MessageTbl, String>(this, "intro_facebook", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.intro_facebook;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.intro_facebook;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        twiter_body = new ColumnDef<MessageTbl, String>(this, "twiter_body", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.twiter_body;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.twiter_body;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        line_body = new ColumnDef<MessageTbl, String>(this, "line_body", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.line_body;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.line_body;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        mail_subject = new ColumnDef<MessageTbl, String>(this, "mail_subject", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.mail_subject;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.mail_subject;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        mail_body = new ColumnDef<MessageTbl, String>(this, "mail_body", String.class, "TEXT", 0) {
            @Override
            public String get(MessageTbl model) {
                return model.mail_body;
            }

            @Override
            public String getSerialized(MessageTbl model) {
                return model.mail_body;
            }

            @Override
            public String getFromCursor(OrmaConnection connection, Cursor cursor, int columnIndex) {
                return cursor.getString(columnIndex);
            }
        };

        // This order puts message_subject first and message_id last; reordering it without
        // changing newModelFromCursor would assign cursor values to the wrong fields.
        defaultResultColumns = new String[]{
                message_subject.getQualifiedName(),
                message_body.getQualifiedName(),
                img_url.getQualifiedName(),
                coupon_flg.getQualifiedName(),
                coupon_url.getQualifiedName(),
                youtube_flg.getQualifiedName(),
                youtube_url.getQualifiedName(),
                read_flg.getQualifiedName(),
                send_time.getQualifiedName(),
                facebook_body.getQualifiedName(),
                facebook_url.getQualifiedName(),
                facebook_img.getQualifiedName(),
                intro_facebook.getQualifiedName(),
                twiter_body.getQualifiedName(),
                line_body.getQualifiedName(),
                mail_subject.getQualifiedName(),
                mail_body.getQualifiedName(),
                message_id.getQualifiedName(),
        };
    }

    @Override
    public Class<MessageTbl> getModelClass() {
        return MessageTbl.class;
    }

    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Wraps the alias in backticks so it can serve as an SQL identifier: alias m gives `m`, and
     * with no alias the result is null, not an empty string.
     */
    @Override
    public String getEscapedTableAlias() {
        return (alias != null) ? "`" + alias + "`" : null;
    }

    /**
     * Gives the FROM target: `MessageTbl` for the plain schema, or `MessageTbl` AS `m` when the
     * alias is m.
     */
    @Override
    public String getSelectFromTableClause() {
        return getEscapedTableName() + ((alias != null) ? " AS `" + alias + "`" : "");
    }

    /**
     * The key is a TEXT value that the model supplies, since no column here is an integer row id.
     */
    @Override
    public ColumnDef<MessageTbl, String> getPrimaryKey() {
        return message_id;
    }

    /**
     * Builds a new fixed-size list on each call, in the same column order as defaultResultColumns
     * and the INSERT statement.
     */
    @Override
    public List<ColumnDef<MessageTbl, ?>> getColumns() {
        return Arrays.<ColumnDef<MessageTbl, ?>>asList(
                                                  message_subject
                , message_body
                , img_url
                , coupon_flg
                , coupon_url
                , youtube_flg
                , youtube_url
                , read_flg
                , send_time
                , facebook_body
                , facebook_url
                , facebook_img
                , intro_facebook
                , twiter_body
                , line_body
                , mail_subject
                , mail_body
                , message_id
                
        );
    }

    /**
     * Returns the cached array itself rather than a copy, so a caller that writes into it changes
     * what later callers see.
     */
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * No secondary indexes are defined; the only key is the inline primary key in the CREATE
     * statement.
     */
    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    /**
     * Builds the INSERT SQL for the given conflict strategy; withoutAutoId does not change the
     * result, because message_id is always listed.
     */
    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder("INSERT");

        // Maps each OnConflict code to an SQLite INSERT OR clause; OnConflict.REPLACE, for
        // example, gives INSERT OR REPLACE INTO `MessageTbl` (...).
        switch (onConflictAlgorithm) {
        case OnConflict.ROLLBACK:
            sb.append(" OR ROLLBACK");
            break;
        case OnConflict.ABORT:
            sb.append(" OR ABORT");
            break;
        case OnConflict.FAIL:
            sb.append(" OR FAIL");
            break;
        case OnConflict.IGNORE:
            sb.append(" OR IGNORE");
            break;
        case OnConflict.REPLACE:
            sb.append(" OR REPLACE");
            break;
        // NONE leaves a bare INSERT, so a repeated message_id is handled by SQLite's default ABORT
        // behaviour.
        case OnConflict.NONE:
            // no conflict clause
            break;
        // Any other code is rejected before SQL is built, so a bad constant surfaces as
        // IllegalArgumentException rather than as malformed SQL.
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }

        // Column names are fixed backticked literals rather than names read from the ColumnDef
        // objects, so their order must be kept in step with convertToArgs and bindArgs by hand.
        sb.append(" INTO ").append(getEscapedTableName());
        sb.append(" (");
        sb.append("`message_subject`");
        sb.append(",`message_body`");
        sb.append(",`img_url`");
        sb.append(",`coupon_flg`");
        sb.append(",`coupon_url`");
        sb.append(",`youtube_flg`");
        sb.append(",`youtube_url`");
        sb.append(",`read_flg`");
        sb.append(",`send_time`");
        sb.append(",`facebook_body`");
        sb.append(",`facebook_url`");
        sb.append(",`facebook_img`");
        sb.append(",`intro_facebook`");
        sb.append(",`twiter_body`");
        sb.append(",`line_body`");
        sb.append(",`mail_subject`");
        sb.append(",`mail_body`");
        sb.append(",`message_id`");

        // Eighteen placeholders, one per listed column; placeholder n takes bind position n in
        // bindArgs and args[n-1] in convertToArgs, so the ninth, send_time, is args[8].
        sb.append(") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        return sb.toString();
    }

    /**
     * Builds a name-keyed ContentValues holding all eighteen columns; the keys are names, so
     * unlike the positional paths the put order does not matter here.
     */
    @Override
    public ContentValues convertToContentValues(OrmaConnection conn, MessageTbl model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();

        values.put("message_subject", model.message_subject);
        values.put("message_body", model.message_body);

        // Nullable columns get an explicit putNull, so the key is present with a NULL value rather
        // than absent from the map.
        if (model.img_url != null) {
            values.put("img_url", model.img_url);
        } else {
            values.putNull("img_url");
        }

        values.put("coupon_flg", model.coupon_flg);
        values.put("coupon_url", model.coupon_url);

        if (model.youtube_flg != null) {
            values.put("youtube_flg", model.youtube_flg);
        } else {
            values.putNull("youtube_flg");
        }

        if (model.youtube_url != null) {
            values.put("youtube_url", model.youtube_url);
        } else {
            values.putNull("youtube_url");
        }

        values.put("read_flg", model.read_flg);
        values.put("send_time", model.send_time);
        values.put("facebook_body", model.facebook_body);
        values.put("facebook_url", model.facebook_url);
        values.put("facebook_img", model.facebook_img);
        values.put("intro_facebook", model.intro_facebook);
        values.put("twiter_body", model.twiter_body);
        values.put("line_body", model.line_body);
        values.put("mail_subject", model.mail_subject);
        values.put("mail_body", model.mail_body);
        values.put("message_id", model.message_id);

        return values;
    }

    /**
     * Produces the positional argument array for the INSERT statement, where index i matches
     * placeholder i+1. Required fields are checked in column order, and the first null one stops
     * the method with an IllegalArgumentException naming it. A model missing both message_body and
     * send_time therefore reports only message_body.
     */
    @Override
    public Object[] convertToArgs(OrmaConnection conn, MessageTbl model, boolean withoutAutoId) {
        // One slot per INSERT placeholder; the slots for nullable columns stay null when their
        // field is null.
        final Object[] args = new Object[18];
        if (model.message_subject != null) {
            args[0] = model.message_subject;
        } else {
            throw new IllegalArgumentException("MessageTbl.message_subject must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.message_body != null) {
            args[1] = model.message_body;
        } else {
            throw new IllegalArgumentException("MessageTbl.message_body must not be null, or use @Nullable to declare it as NULL");
        }

        // No else branch: img_url is nullable, so a null field leaves args[2] null instead of
        // failing.
        if (model.img_url != null) {
            args[2] = model.img_url;
        }

        if (model.coupon_flg != null) {
            args[3] = model.coupon_flg;
        } else {
            throw new IllegalArgumentException("MessageTbl.coupon_flg must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.coupon_url != null) {
            args[4] = model.coupon_url;
        } else {
            throw new IllegalArgumentException("MessageTbl.coupon_url must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.youtube_flg != null) {
            args[5] = model.youtube_flg;
        }

        if (model.youtube_url != null) {
            args[6] = model.youtube_url;
        }

        if (model.read_flg != null) {
            args[7] = model.read_flg;
        } else {
            throw new IllegalArgumentException("MessageTbl.read_flg must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.send_time != null) {
            args[8] = model.send_time;
        } else {
            throw new IllegalArgumentException("MessageTbl.send_time must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.facebook_body != null) {
            args[9] = model.facebook_body;
        } else {
            throw new IllegalArgumentException("MessageTbl.facebook_body must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.facebook_url != null) {
            args[10] = model.facebook_url;
        } else {
            throw new IllegalArgumentException("MessageTbl.facebook_url must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.facebook_img != null) {
            args[11] = model.facebook_img;
        } else {
            throw new IllegalArgumentException("MessageTbl.facebook_img must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.intro_facebook != null) {
            args[12] = model.intro_facebook;
        } else {
            throw new IllegalArgumentException("MessageTbl.intro_facebook must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.twiter_body != null) {
            args[13] = model.twiter_body;
        } else {
            throw new IllegalArgumentException("MessageTbl.twiter_body must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.line_body != null) {
            args[14] = model.line_body;
        } else {
            throw new IllegalArgumentException("MessageTbl.line_body must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.mail_subject != null) {
            args[15] = model.mail_subject;
        } else {
            throw new IllegalArgumentException("MessageTbl.mail_subject must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.mail_body != null) {
            args[16] = model.mail_body;
        } else {
            throw new IllegalArgumentException("MessageTbl.mail_body must not be null, or use @Nullable to declare it as NULL");
        }

        // Checked last, matching message_id's last place in the column order, so a model without a
        // key fails here only after all other required fields have passed.
        if (model.message_id != null) {
            args[17] = model.message_id;
        } else {
            throw new IllegalArgumentException("MessageTbl.message_id must not be null, or use @Nullable to declare it as NULL");
        }

        return args;
    }

    /**
     * Binds the model into a compiled INSERT statement; positions are 1-based, so position n
     * equals args[n-1] in convertToArgs and the nth column of the INSERT list.
     */
    @Override
    public void bindArgs(OrmaConnection conn, DatabaseStatement stmt, MessageTbl model, boolean withoutAutoId) {
        stmt.bindString(1, model.message_subject);
        stmt.bindString(2, model.message_body);

        // Nullable columns choose between bindString and bindNull; every other column goes
        // straight to bindString.
        if (model.img_url != null) {
            stmt.bindString(3, model.img_url);
        } else {
            stmt.bindNull(3);
        }

        stmt.bindString(4, model.coupon_flg);
        stmt.bindString(5, model.coupon_url);

        if (model.youtube_flg != null) {
            stmt.bindString(6, model.youtube_flg);
        } else {
            stmt.bindNull(6);
        }

        if (model.youtube_url != null) {
            stmt.bindString(7, model.youtube_url);
        } else {
            stmt.bindNull(7);
        }

        stmt.bindString(8, model.read_flg);
        stmt.bindString(9, model.send_time);
        stmt.bindString(10, model.facebook_body);
        stmt.bindString(11, model.facebook_url);
        stmt.bindString(12, model.facebook_img);
        stmt.bindString(13, model.intro_facebook);
        stmt.bindString(14, model.twiter_body);
        stmt.bindString(15, model.line_body);
        stmt.bindString(16, model.mail_subject);
        stmt.bindString(17, model.mail_body);
        // The key binds at position 18, the last placeholder, matching message_id's last place in
        // the column list.
        stmt.bindString(18, model.message_id);
    }

    /**
     * Builds a MessageTbl from the cursor's current row, reading eighteen consecutive columns from
     * columnOffset in the order of defaultResultColumns. With columnOffset 0, img_url is read at
     * 2, youtube_url at 6, read_flg at 7 and message_id at 17; with columnOffset 5 every index is
     * five higher, so message_id is at 22.
     */
    @Override
    public MessageTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnOffset) {
        MessageTbl model = new MessageTbl();

        model.message_subject = cursor.getString(columnOffset + 0);
        model.message_body = cursor.getString(columnOffset + 1);
        // columnOffset advances after each group so that the next reads are relative; after
        // subject and body it points at img_url.
        columnOffset += 2;

        // Each nullable column checks isNull first and then advances the offset by one.
        model.img_url = cursor.isNull(columnOffset) ? null : cursor.getString(columnOffset);
        columnOffset += 1;

        model.coupon_flg = cursor.getString(columnOffset + 0);
        model.coupon_url = cursor.getString(columnOffset + 1);
        columnOffset += 2;

        model.youtube_flg = cursor.isNull(columnOffset) ? null : cursor.getString(columnOffset);
        columnOffset += 1;

        model.youtube_url = cursor.isNull(columnOffset) ? null : cursor.getString(columnOffset);
        columnOffset += 1;

        // By here columnOffset has moved seven past its start, so read_flg through message_id sit
        // at relative positions 0 to 10.
        model.read_flg = cursor.getString(columnOffset + 0);
        model.send_time = cursor.getString(columnOffset + 1);
        model.facebook_body = cursor.getString(columnOffset + 2);
        model.facebook_url = cursor.getString(columnOffset + 3);
        model.facebook_img = cursor.getString(columnOffset + 4);
        model.intro_facebook = cursor.getString(columnOffset + 5);
        model.twiter_body = cursor.getString(columnOffset + 6);
        model.line_body = cursor.getString(columnOffset + 7);
        model.mail_subject = cursor.getString(columnOffset + 8);
        model.mail_body = cursor.getString(columnOffset + 9);
        model.message_id = cursor.getString(columnOffset + 10);

        // Only the current row is read; the method never moves the cursor.
        return model;
    }

    /**
     * Builds the CREATE TABLE SQL with the columns in the shared order; without IF NOT EXISTS,
     * running it when the table already exists fails in SQLite.
     */
    @Override
    public String getCreateTableStatement() {
        StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ");
        sb.append(getEscapedTableName());
        sb.append(" (");

        sb.append("`message_subject` TEXT NOT NULL");
        sb.append(", `message_body` TEXT NOT NULL");
        // Leaving out NOT NULL is what lets img_url, and likewise youtube_flg and youtube_url,
        // hold NULL.
        sb.append(", `img_url` TEXT ");
        sb.append(", `coupon_flg` TEXT NOT NULL");
        sb.append(", `coupon_url` TEXT NOT NULL");
        sb.append(", `youtube_flg` TEXT ");
        sb.append(", `youtube_url` TEXT ");
        sb.append(", `read_flg` TEXT NOT NULL");
        sb.append(", `send_time` TEXT NOT NULL");
        sb.append(", `facebook_body` TEXT NOT NULL");
        sb.append(", `facebook_url` TEXT NOT NULL");
        sb.append(", `facebook_img` TEXT NOT NULL");
        sb.append(", `intro_facebook` TEXT NOT NULL");
        sb.append(", `twiter_body` TEXT NOT NULL");
        sb.append(", `line_body` TEXT NOT NULL");
        sb.append(", `mail_subject` TEXT NOT NULL");
        sb.append(", `mail_body` TEXT NOT NULL");
        // message_id is the TEXT primary key, so a repeated id is a constraint conflict that the
        // INSERT OR clause chosen in getInsertStatement resolves.
        sb.append(", `message_id` TEXT PRIMARY KEY");

        sb.append(")");
        return sb.toString();
    }

    /**
     * IF EXISTS turns dropping a missing table into a no-op instead of an error.
     */
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS " + getEscapedTableName();
    }

    /**
     * Backticks quote the name for SQL, giving `MessageTbl`; the FROM clause and the CREATE, DROP
     * and INSERT builders all use this form.
     */
    @Override
    public String getEscapedTableName() {
        return "`" + getTableName() + "`";
    }

    /**
     * Fixed table name used by every statement this schema builds; an alias never replaces it and
     * only follows it after AS.
     */
    @Override
    public String getTableName() {
        return "MessageTbl";
    }
}
