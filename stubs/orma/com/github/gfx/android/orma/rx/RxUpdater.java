// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.rx;

import android.content.ContentValues;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.internal.OrmaConditionBase;

/** UPDATE `T` SET (contents, keys are escaped column names) WHERE ...; execute() returns the number of rows. */
public abstract class RxUpdater<Model, U extends RxUpdater<Model, ?>> extends OrmaConditionBase<Model, U> {

    protected final ContentValues contents = new ContentValues();

    public RxUpdater(OrmaConnection conn) {
        super(conn);
    }

    /** Copies another updater (with its values), or a relation's conditions. */
    public RxUpdater(OrmaConditionBase<Model, ?> other) {
        super(other);
        if (other instanceof RxUpdater) {
            contents.putAll(((RxUpdater<?, ?>) other).contents);
        }
    }

    @Override
    protected String columnName(ColumnDef<Model, ?> column) {
        return column.getEscapedName();
    }

    public U putAll(ContentValues values) {
        contents.putAll(values);
        return self();
    }

    public int execute() {
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}
