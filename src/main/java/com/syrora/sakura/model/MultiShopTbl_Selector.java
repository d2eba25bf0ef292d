/*
 * Builds SELECT queries over MultiShopTbl rows, with filters and ordering on the id column and
 * MIN, MAX, SUM and AVG over shop_id. Each filter method hands the schema's id column to the
 * inherited where, in, whereBetween or orderBy, so calls can be chained before the query runs.
 * Every constructor sets the schema field, either directly or from the source's getSchema, and all
 * column references come from it. Each aggregate method runs its own one-column query and closes
 * the cursor in a finally block.
 */
package com.syrora.sakura.model;

import android.database.Cursor;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * MultiShopTbl_Selector: `SELECT FROM` query builder.
 */
public class MultiShopTbl_Selector extends RxSelector<MultiShopTbl, MultiShopTbl_Selector> {
    final MultiShopTbl_Schema schema;

    public MultiShopTbl_Selector(RxOrmaConnection conn, MultiShopTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source selector.
     */
    public MultiShopTbl_Selector(MultiShopTbl_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    public MultiShopTbl_Selector(MultiShopTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MultiShopTbl_Selector clone() {
        return new MultiShopTbl_Selector(this);
    }

    @Override
    public MultiShopTbl_Schema getSchema() {
        return schema;
    }
	
	public MultiShopTbl_Selector idEq(long value) {
		return where(schema.id, "=", value);
	}
	
	public MultiShopTbl_Selector idNotEq(long value) {
		return where(schema.id, "<>", value);
	}
	
	public MultiShopTbl_Selector idIn(Collection<Long> values) {
		// The false flag makes this an IN test, while idNotIn passes true for NOT IN.
		return in(false, schema.id, values);
	}
	
	public MultiShopTbl_Selector idNotIn(Collection<Long> values) {
		return in(true, schema.id, values);
	}
	
	public final MultiShopTbl_Selector idIn(Long... values) {
		// Arrays.asList wraps the varargs array so the Collection overload does the work.
		return idIn(Arrays.asList(values));
	}
	
	public final MultiShopTbl_Selector idNotIn(Long... values) {
		return idNotIn(Arrays.asList(values));
	}
	
	public MultiShopTbl_Selector idLt(long value) {
		return where(schema.id, "<", value);
	}
	
	public MultiShopTbl_Selector idLe(long value) {
		return where(schema.id, "<=", value);
	}
	
	public MultiShopTbl_Selector idGt(long value) {
		return where(schema.id, ">", value);
	}
	
	public MultiShopTbl_Selector idGe(long value) {
		return where(schema.id, ">=", value);
	}
	
	public MultiShopTbl_Selector idBetween(long lower, long upper) {
		return whereBetween(schema.id, lower, upper);
	}
	
	public MultiShopTbl_Selector orderByIdAsc() {
		return orderBy(schema.id.orderInAscending());
	}
	
	public MultiShopTbl_Selector orderByIdDesc() {
		return orderBy(schema.id.orderInDescending());
	}
	
	public Integer minByShop_id() {
        // Runs SELECT MIN(shop_id) under the current conditions; with no matching rows SQL returns
        // NULL, so isNull maps that case to a null Integer.
        Cursor cursor = executeWithColumns(schema.shop_id.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.shop_id.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
	
	public Integer maxByShop_id() {
        Cursor cursor = executeWithColumns(schema.shop_id.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.shop_id.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }
	
	public Long sumByShop_id() {
        // The sum is read with getLong rather than the column's Integer reader, so totals beyond
        // the int range still come back whole.
        Cursor cursor = executeWithColumns(schema.shop_id.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
	
	public Double avgByShop_id() {
        // The average is read as a double, so shop_id values 1 and 2 give 1.5 rather than a
        // truncated 1.
        Cursor cursor = executeWithColumns(schema.shop_id.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }
}
