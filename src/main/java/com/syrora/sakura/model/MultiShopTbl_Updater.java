/*
 * Builds UPDATE statements for MultiShopTbl: the setter methods record new column values and the
 * id methods pick which rows change. The setters write into the inherited contents under
 * back-quoted column names and return this for chaining. The schema field is set by each
 * constructor and supplies the column for every id condition.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * MultiShopTbl_Updater: `UPDATE` query builder.
 */
public class MultiShopTbl_Updater extends RxUpdater<MultiShopTbl, MultiShopTbl_Updater> {
    final MultiShopTbl_Schema schema;

    public MultiShopTbl_Updater(RxOrmaConnection conn, MultiShopTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MultiShopTbl_Updater(MultiShopTbl_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    public MultiShopTbl_Updater(MultiShopTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public MultiShopTbl_Updater clone() {
        return new MultiShopTbl_Updater(this);
    }

    @Override
    public MultiShopTbl_Schema getSchema() {
        return schema;
    }
	
	public MultiShopTbl_Updater domain(String value) {
		// The key is the back-quoted column name, the same form the relation's upsert uses when it
		// builds its values.
		contents.put("`domain`", value);
		return this;
	}
	
	public MultiShopTbl_Updater shop_id(Integer value) {
		contents.put("`shop_id`", value);
		return this;
	}
	
	/**
	 * Conditions limit which rows the update touches; with none added, the statement has no id
	 * filter.
	 */
	public MultiShopTbl_Updater idEq(long value) {
		return where(schema.id, "=", value);
	}
	
	public MultiShopTbl_Updater idNotEq(long value) {
		return where(schema.id, "<>", value);
	}
	
	public MultiShopTbl_Updater idIn(Collection<Long> values) {
		// The false flag gives IN, while idNotIn passes true for NOT IN.
		return in(false, schema.id, values);
	}
	
	public MultiShopTbl_Updater idNotIn(Collection<Long> values) {
		return in(true, schema.id, values);
	}
	
	public final MultiShopTbl_Updater idIn(Long... values) {
		// The varargs form wraps its array with Arrays.asList and calls the Collection overload.
		return idIn(Arrays.asList(values));
	}
	
	public final MultiShopTbl_Updater idNotIn(Long... values) {
		return idNotIn(Arrays.asList(values));
	}
	
	public MultiShopTbl_Updater idLt(long value) {
		return where(schema.id, "<", value);
	}
	
	public MultiShopTbl_Updater idLe(long value) {
		return where(schema.id, "<=", value);
	}
	
	public MultiShopTbl_Updater idGt(long value) {
		return where(schema.id, ">", value);
	}
	
	public MultiShopTbl_Updater idGe(long value) {
		return where(schema.id, ">=", value);
	}
	
	public MultiShopTbl_Updater idBetween(long lower, long upper) {
		return whereBetween(schema.id, lower, upper);
	}
}
