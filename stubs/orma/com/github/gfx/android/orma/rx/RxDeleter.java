// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.internal.OrmaConditionBase;

/** DELETE FROM `T` [WHERE ...]; execute() returns the number of rows. */
public abstract class RxDeleter<Model, D extends RxDeleter<Model, ?>> extends OrmaConditionBase<Model, D> {

    public RxDeleter(OrmaConnection conn) {
        super(conn);
    }

    /** Copies another deleter, or a relation's conditions. */
    public RxDeleter(OrmaConditionBase<Model, ?> other) {
        super(other);
    }

    @Override
    protected String columnName(ColumnDef<Model, ?> column) {
        return column.getEscapedName();
    }

    public int execute() {
        return conn.delete(getSchema(), getWhereClause(), getBindArgs());
    }
}
