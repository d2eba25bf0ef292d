/*
 * Builds DELETE statements for ShopInfoTbl rows filtered on member_id. Each condition method
 * passes the schema's member_id column to the inherited where, in or whereBetween and returns the
 * deleter, so conditions can be chained before it runs. The relation's deleter method builds one
 * through the relation constructor, and the schema comes from the relation.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * ShopInfoTbl_Deleter: `DELETE FROM` query builder.
 */
public class ShopInfoTbl_Deleter extends RxDeleter<ShopInfoTbl, ShopInfoTbl_Deleter> {
    final ShopInfoTbl_Schema schema;

    public ShopInfoTbl_Deleter(RxOrmaConnection conn, ShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ShopInfoTbl_Deleter(ShopInfoTbl_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    public ShopInfoTbl_Deleter(ShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ShopInfoTbl_Deleter clone() {
        return new ShopInfoTbl_Deleter(this);
    }

    @Override
    public ShopInfoTbl_Schema getSchema() {
        return schema;
    }
	
	/**
	 * Each condition narrows which rows are removed.
	 */
	public ShopInfoTbl_Deleter member_idEq(int value) {
		return where(schema.member_id, "=", value);
	}
	
	public ShopInfoTbl_Deleter member_idNotEq(int value) {
		return where(schema.member_id, "<>", value);
	}
	
	public ShopInfoTbl_Deleter member_idIn(Collection<Integer> values) {
		// The false flag gives IN, while member_idNotIn passes true for NOT IN.
		return in(false, schema.member_id, values);
	}
	
	public ShopInfoTbl_Deleter member_idNotIn(Collection<Integer> values) {
		return in(true, schema.member_id, values);
	}
	
	public final ShopInfoTbl_Deleter member_idIn(Integer... values) {
		// Arrays.asList wraps the varargs array so the Collection overload does the work.
		return member_idIn(Arrays.asList(values));
	}
	
	public final ShopInfoTbl_Deleter member_idNotIn(Integer... values) {
		return member_idNotIn(Arrays.asList(values));
	}
	
	public ShopInfoTbl_Deleter member_idLt(int value) {
		return where(schema.member_id, "<", value);
	}
	
	public ShopInfoTbl_Deleter member_idLe(int value) {
		return where(schema.member_id, "<=", value);
	}
	
	public ShopInfoTbl_Deleter member_idGt(int value) {
		return where(schema.member_id, ">", value);
	}
	
	public ShopInfoTbl_Deleter member_idGe(int value) {
		return where(schema.member_id, ">=", value);
	}
	
	public ShopInfoTbl_Deleter member_idBetween(int lower, int upper) {
		return whereBetween(schema.member_id, lower, upper);
	}
}
