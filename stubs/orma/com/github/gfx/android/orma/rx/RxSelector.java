// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.rx;

import android.database.Cursor;

import com.github.gfx.android.orma.OrderSpec;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.internal.OrmaConditionBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** SELECT over one table: count(), get(i), value(), iteration. Rows are read with the schema's default result columns. */
public abstract class RxSelector<Model, S extends RxSelector<Model, ?>> extends OrmaConditionBase<Model, S>
        implements Iterable<Model> {

    public RxSelector(OrmaConnection conn) {
        super(conn);
    }

    /** Copies another selector, or a relation's conditions and order. */
    public RxSelector(OrmaConditionBase<Model, ?> other) {
        super(other);
    }

    /** Raw ORDER BY text, e.g. "read_flg,send_time DESC". */
    public S orderBy(CharSequence orderingTerm) {
        return appendOrderBy(orderingTerm.toString());
    }

    public S orderBy(OrderSpec<Model> orderSpec) {
        return appendOrderBy(orderSpec.toString());
    }

    public int count() {
        return conn.count(getSchema(), getWhereClause(), getBindArgs());
    }

    /** The row at this position; throws NoSuchElementException if there is none. */
    public Model get(long position) {
        return conn.querySingle(getSchema(), getWhereClause(), getBindArgs(), orderBy, position);
    }

    /** The first row; throws NoSuchElementException if there is none. */
    public Model value() {
        return get(0);
    }

    public Cursor executeWithColumns(String... columns) {
        return conn.query(getSchema(), columns, getWhereClause(), getBindArgs(), orderBy, null);
    }

    public List<Model> toList() {
        Schema<Model> schema = getSchema();
        List<Model> list = new ArrayList<>();
        try (Cursor c = executeWithColumns(schema.getDefaultResultColumns())) {
            while (c.moveToNext()) {
                list.add(schema.newModelFromCursor(conn, c, 0));
            }
        }
        return list;
    }

    /** Iterates over a list read at once, so no cursor stays open. */
    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }
}
