/*
 * Describes the TemplateCheckinTbl table for the Orma library: its nine text columns, its SQL for
 * create, drop and insert, and how rows are converted to and from model objects. The constructor
 * builds one ColumnDef per column and fixes a single column order. The insert statement,
 * convertToArgs, bindArgs, the default result columns and newModelFromCursor all follow that
 * order, so they stay in step only while it is the same everywhere. An optional table alias is
 * kept in $alias and added to the table-name clauses; INSTANCE is the shared schema with no alias.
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

public class TemplateCheckinTbl_Schema implements Schema<TemplateCheckinTbl> {
	
	/**
	 * Shared schema with no alias, built through the no-argument constructor and handed to
	 * Schemas.register; the returned object is kept as the instance.
	 */
	public static final TemplateCheckinTbl_Schema INSTANCE
			= Schemas.register(new TemplateCheckinTbl_Schema());
	
	/**
	 * Alias used in FROM clauses and escaped alias names; it is null when the schema was built
	 * without an alias.
	 */
	private final String $alias;
	
	/**
	 * Column names in the order that newModelFromCursor reads by offset, built once in the
	 * constructor and returned as the same array on each call.
	 */
	private final String[] $defaultResultColumns;
	
	/**
	 * Delegates with a null path, so $alias stays null and no alias is applied.
	 */
	public TemplateCheckinTbl_Schema() {
		this(null);
	}
	
	public TemplateCheckinTbl_Schema(Aliases.ColumnPath tableAlias) {
		// Assigned before the ColumnDefs are created, because each one receives this schema while
		// it is under construction.
		$alias = tableAlias != null ? tableAlias.getAlias() : null;
		// The only column given ColumnDef.PRIMARY_KEY; getPrimaryKey returns it, and the selector
		// and updater filter on it.
		app_func_code = new ColumnDef<TemplateCheckinTbl, String>(this, "app_func_code", String.class, "TEXT",
				ColumnDef.PRIMARY_KEY) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.app_func_code;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.app_func_code;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		// The other eight columns pass 0 as flags; they are declared NOT NULL in the create
		// statement and checked for null in convertToArgs.
		disp_name = new ColumnDef<TemplateCheckinTbl, String>(this, "disp_name", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.disp_name;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.disp_name;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		disp_name_on = new ColumnDef<TemplateCheckinTbl, String>(this, "disp_name_on", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.disp_name_on;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.disp_name_on;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		font_color_code = new ColumnDef<TemplateCheckinTbl, String>(this, "font_color_code", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.font_color_code;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.font_color_code;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		font_color_code_hover = new ColumnDef<TemplateCheckinTbl, String>(this, "font_color_code_hover", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.font_color_code_hover;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.font_color_code_hover;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		font_color_code_on = new ColumnDef<TemplateCheckinTbl, String>(this, "font_color_code_on", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.font_color_code_on;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.font_color_code_on;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		img_name = new ColumnDef<TemplateCheckinTbl, String>(this, "img_name", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.img_name;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.img_name;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		img_name_hover = new ColumnDef<TemplateCheckinTbl, String>(this, "img_name_hover", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.img_name_hover;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.img_name_hover;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		img_name_on = new ColumnDef<TemplateCheckinTbl, String>(this, "img_name_on", String.class, "TEXT",
				0) {
			@Override
			public String get(TemplateCheckinTbl model) {
				return model.img_name_on;
			}
			
			@Override
			public String getSerialized(TemplateCheckinTbl model) {
				return model.img_name_on;
			}
			
			@Override
			public String getFromCursor(OrmaConnection conn, Cursor cursor, int columnIndex) {
				return cursor.getString(columnIndex);
			}
		};
		// The primary key comes last here, as in getColumns, the create and insert statements, and
		// index 8 of newModelFromCursor; moving it in one place alone would read values into the
		// wrong fields.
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
	
	public final ColumnDef<TemplateCheckinTbl, String> disp_name;
	
	public final ColumnDef<TemplateCheckinTbl, String> disp_name_on;
	
	public final ColumnDef<TemplateCheckinTbl, String> font_color_code;
	
	public final ColumnDef<TemplateCheckinTbl, String> font_color_code_hover;
	
	public final ColumnDef<TemplateCheckinTbl, String> font_color_code_on;
	
	public final ColumnDef<TemplateCheckinTbl, String> img_name;
	
	public final ColumnDef<TemplateCheckinTbl, String> img_name_hover;
	
	public final ColumnDef<TemplateCheckinTbl, String> img_name_on;
	
	public final ColumnDef<TemplateCheckinTbl, String> app_func_code;
	
	@Override
	public Class<TemplateCheckinTbl> getModelClass() {
		return TemplateCheckinTbl.class;
	}
	
	@Override
	public String getTableAlias() {
		return $alias;
	}
	
	@Override
	public String getEscapedTableAlias() {
		// With alias "t" this gives "`t`"; without an alias the result is null, not an empty
		// string.
		return $alias != null ? "`" + $alias + "`" : null;
	}
	
	@Override
	public String getSelectFromTableClause() {
		// With alias "t" this gives "`TemplateCheckinTbl` AS `t`"; with no alias only the escaped
		// table name remains.
		return new StringBuilder("`TemplateCheckinTbl`").append($alias != null ? " AS `" + $alias + "`" : "").toString();
	}
	
	@Override
	public ColumnDef<TemplateCheckinTbl, String> getPrimaryKey() {
		return app_func_code;
	}
	
	@Override
	public List<ColumnDef<TemplateCheckinTbl, ?>> getColumns() {
		// Builds a new fixed-size list on each call, in the same column order as the default
		// result columns.
		return Arrays.<ColumnDef<TemplateCheckinTbl, ?>>asList(
				disp_name,
				disp_name_on,
				font_color_code,
				font_color_code_hover,
				font_color_code_on,
				img_name,
				img_name_hover,
				img_name_on,
				app_func_code);
	}
	
	@Override
	public String[] getDefaultResultColumns() {
		return $defaultResultColumns;
	}
	
	@Override
	public String getEscapedTableName() {
		return "`TemplateCheckinTbl`";
	}
	
	@Override
	public String getTableName() {
		return "TemplateCheckinTbl";
	}
	
	@Override
	public String getCreateTableStatement() {
		// Each non-key column is NOT NULL; app_func_code is a TEXT PRIMARY KEY with no explicit
		// NOT NULL.
		return "CREATE TABLE `TemplateCheckinTbl` (`disp_name` TEXT NOT NULL, `disp_name_on` TEXT NOT NULL, `font_color_code` TEXT NOT NULL, `font_color_code_hover` TEXT NOT NULL, `font_color_code_on` TEXT NOT NULL, `img_name` TEXT NOT NULL, `img_name_hover` TEXT NOT NULL, `img_name_on` TEXT NOT NULL, `app_func_code` TEXT PRIMARY KEY)";
	}
	
	@Override
	public String getDropTableStatement() {
		return "DROP TABLE IF EXISTS `TemplateCheckinTbl`";
	}
	
	@Override
	public List<String> getCreateIndexStatements() {
		// No secondary indexes are defined, so an empty list is returned.
		return Collections.emptyList();
	}
	
	@Override
	public String getInsertStatement(int onConflict, boolean withoutAutoId) {
		StringBuilder sb = new StringBuilder("INSERT");
		// Maps the Orma conflict constant to SQLite's "OR" clause; for example, OnConflict.REPLACE
		// yields "INSERT OR REPLACE INTO …", and NONE adds nothing.
		switch (onConflict) {
			case OnConflict.NONE:
				break;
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
			default:
				// Any value outside the six handled constants fails here, before any SQL is
				// produced.
				throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
		}
		// Placeholders 1 to 9 take the column values in this listed order, which is the order
		// bindArgs binds and convertToArgs fills.
		sb.append(" INTO `TemplateCheckinTbl` (`disp_name`,`disp_name_on`,`font_color_code`,`font_color_code_hover`,`font_color_code_on`,`img_name`,`img_name_hover`,`img_name_on`,`app_func_code`) VALUES (?,?,?,?,?,?,?,?,?)");
		return sb.toString();
	}
	
	@Override
	public ContentValues convertToContentValues(OrmaConnection conn,
			TemplateCheckinTbl model, boolean withoutAutoId) {
		// Keys are the plain column names, with no backticks; field values are put as they are,
		// with no null check at this step.
		ContentValues cv = new ContentValues();
		cv.put("disp_name", model.disp_name);
		cv.put("disp_name_on", model.disp_name_on);
		cv.put("font_color_code", model.font_color_code);
		cv.put("font_color_code_hover", model.font_color_code_hover);
		cv.put("font_color_code_on", model.font_color_code_on);
		cv.put("img_name", model.img_name);
		cv.put("img_name_hover", model.img_name_hover);
		cv.put("img_name_on", model.img_name_on);
		cv.put("app_func_code", model.app_func_code);
		return cv;
	}
	
	@Override
	public Object[] convertToArgs(OrmaConnection conn, TemplateCheckinTbl model,
			boolean withoutAutoId) {
		// Slot i holds the value for placeholder i+1. Each field is checked before it is stored,
		// so the first null field, in column order, raises IllegalArgumentException and no array
		// is returned.
		Object[] args = new Object[9];
		if (model.disp_name == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.disp_name must not be null, or use @Nullable to declare it as NULL");
		}
		args[0] = model.disp_name;
		if (model.disp_name_on == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.disp_name_on must not be null, or use @Nullable to declare it as NULL");
		}
		args[1] = model.disp_name_on;
		if (model.font_color_code == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.font_color_code must not be null, or use @Nullable to declare it as NULL");
		}
		args[2] = model.font_color_code;
		if (model.font_color_code_hover == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.font_color_code_hover must not be null, or use @Nullable to declare it as NULL");
		}
		args[3] = model.font_color_code_hover;
		if (model.font_color_code_on == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.font_color_code_on must not be null, or use @Nullable to declare it as NULL");
		}
		args[4] = model.font_color_code_on;
		if (model.img_name == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.img_name must not be null, or use @Nullable to declare it as NULL");
		}
		args[5] = model.img_name;
		if (model.img_name_hover == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.img_name_hover must not be null, or use @Nullable to declare it as NULL");
		}
		args[6] = model.img_name_hover;
		if (model.img_name_on == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.img_name_on must not be null, or use @Nullable to declare it as NULL");
		}
		args[7] = model.img_name_on;
		if (model.app_func_code == null) {
			throw new IllegalArgumentException("TemplateCheckinTbl.app_func_code must not be null, or use @Nullable to declare it as NULL");
		}
		args[8] = model.app_func_code;
		return args;
	}
	
	@Override
	public void bindArgs(OrmaConnection conn, DatabaseStatement stmt,
			TemplateCheckinTbl model, boolean withoutAutoId) {
		// SQLite parameter indexes start at 1, so disp_name goes to 1 and app_func_code to 9,
		// following the column list in getInsertStatement.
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
	
	@Override
	public TemplateCheckinTbl newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnOffset) {
		TemplateCheckinTbl model = new TemplateCheckinTbl();
		model.disp_name = cursor.getString(columnOffset + 0);
		model.disp_name_on = cursor.getString(columnOffset + 1);
		model.font_color_code = cursor.getString(columnOffset + 2);
		model.font_color_code_hover = cursor.getString(columnOffset + 3);
		model.font_color_code_on = cursor.getString(columnOffset + 4);
		model.img_name = cursor.getString(columnOffset + 5);
		model.img_name_hover = cursor.getString(columnOffset + 6);
		model.img_name_on = cursor.getString(columnOffset + 7);
		model.app_func_code = cursor.getString(columnOffset + 8);
		return model;
	}
}
