// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

/** One ORDER BY term made by ColumnDef.orderInAscending()/orderInDescending(): "`T`.`c` ASC". */
public class OrderSpec<Model> {

    private final ColumnDef<Model, ?> column;
    private final String ordering;

    public OrderSpec(ColumnDef<Model, ?> column, String ordering) {
        this.column = column;
        this.ordering = ordering;
    }

    @Override
    public String toString() {
        return column.getQualifiedName() + " " + ordering;
    }
}
