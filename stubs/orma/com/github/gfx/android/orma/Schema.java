// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

/**
 * A table, implemented by the generated X_Schema classes. The SQL text (CREATE, INSERT, result columns) comes from them;
 * newModelFromCursor reads the columns by position in the order of getDefaultResultColumns().
 */
public interface Schema<Model> {

    // ShopInfoTbl_Schema names these flags unqualified, so they are reachable from here too.
    int PRIMARY_KEY = ColumnDef.PRIMARY_KEY;
    int NULLABLE = ColumnDef.NULLABLE;

    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableName();

    String getTableAlias();

    String getEscapedTableAlias();

    String getSelectFromTableClause();

    ColumnDef<Model, ?> getPrimaryKey();

    String[] getDefaultResultColumns();

    List<ColumnDef<Model, ?>> getColumns();

    String getCreateTableStatement();

    String getDropTableStatement();

    List<String> getCreateIndexStatements();

    String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId);

    ContentValues convertToContentValues(OrmaConnection conn, Model model, boolean withoutAutoId);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean withoutAutoId);

    void bindArgs(OrmaConnection conn, DatabaseStatement statement, Model model, boolean withoutAutoId);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);
}
