// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.internal;

import android.text.TextUtils;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * WHERE conditions (and ORDER BY) shared by selectors, relations, updaters, deleters and association conditions.
 * Each condition is wrapped in ( ) and they are joined with AND; bind args are kept as strings (true/false as 1/0).
 * The where methods add to this object and return it.
 */
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> {

    protected final OrmaConnection conn;
    protected final List<String> conditions;
    protected final List<String> bindArgs;
    protected String orderBy;

    protected OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
        this.conditions = new ArrayList<>();
        this.bindArgs = new ArrayList<>();
    }

    /** Copies the conditions, bind args and ORDER BY of another condition (e.g. a Relation for its selector()). */
    protected OrmaConditionBase(OrmaConditionBase<Model, ?> other) {
        this.conn = other.conn;
        this.conditions = new ArrayList<>(other.conditions);
        this.bindArgs = new ArrayList<>(other.bindArgs);
        this.orderBy = other.orderBy;
    }

    public abstract Schema<Model> getSchema();

    /** Raw condition, e.g. where("app_func_code = ?", code). */
    public C where(CharSequence clause, Object... args) {
        conditions.add("(" + clause + ")");
        for (Object arg : args) {
            bindArgs.add(arg == null ? null : arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : arg.toString());
        }
        return self();
    }

    public C where(ColumnDef<Model, ?> column, String operator, Object value) {
        return where(columnName(column) + " " + operator + " ?", value);
    }

    public C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder clause = new StringBuilder(columnName(column)).append(not ? " NOT IN (" : " IN (");
        for (int i = 0; i < values.size(); i++) {
            clause.append(i == 0 ? "?" : ", ?");
        }
        return where(clause.append(")"), values.toArray());
    }

    public C whereBetween(ColumnDef<Model, ?> column, Object min, Object max) {
        return where(columnName(column) + " BETWEEN ? AND ?", min, max);
    }

    /** How a column is named in conditions: qualified ("`T`.`c`") here, bare in updaters and deleters. */
    protected String columnName(ColumnDef<Model, ?> column) {
        return column.getQualifiedName();
    }

    protected C appendOrderBy(String term) {
        orderBy = orderBy == null ? term : orderBy + ", " + term;
        return self();
    }

    /** The conditions joined with AND, or null when there is none. */
    protected String getWhereClause() {
        return conditions.isEmpty() ? null : TextUtils.join(" AND ", conditions);
    }

    protected String[] getBindArgs() {
        return bindArgs.toArray(new String[0]);
    }

    @SuppressWarnings("unchecked")
    protected C self() {
        return (C) this;
    }
}
