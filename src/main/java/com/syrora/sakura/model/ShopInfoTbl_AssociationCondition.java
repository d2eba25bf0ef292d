/*
 * Holds member_id conditions for ShopInfoTbl that restrict the rows matched through an
 * association. It is built on a plain OrmaConnection rather than the Rx one used by the deleter
 * and relation. Each method passes the schema's member_id column and an operator to the inherited
 * where, in or whereBetween and returns the condition, so calls can be chained. The schema field,
 * set by every constructor, is the only source of the column used.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * ShopInfoTbl_AssociationCondition: the conditions in an association.
 */
public class ShopInfoTbl_AssociationCondition extends AssociationCondition<ShopInfoTbl, ShopInfoTbl_AssociationCondition> {
    final ShopInfoTbl_Schema schema;

    public ShopInfoTbl_AssociationCondition(OrmaConnection conn, ShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source condition.
     */
    public ShopInfoTbl_AssociationCondition(ShopInfoTbl_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    public ShopInfoTbl_AssociationCondition(ShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ShopInfoTbl_AssociationCondition clone() {
        return new ShopInfoTbl_AssociationCondition(this);
    }

    @Override
    public ShopInfoTbl_Schema getSchema() {
        return schema;
    }
	
	public ShopInfoTbl_AssociationCondition member_idEq(int value) {
		return where(schema.member_id, "=", value);
	}
	
	public ShopInfoTbl_AssociationCondition member_idNotEq(int value) {
		return where(schema.member_id, "<>", value);
	}
	
	public ShopInfoTbl_AssociationCondition member_idIn(Collection<Integer> values) {
		// The false flag produces IN, while member_idNotIn passes true to produce NOT IN.
		return in(false, schema.member_id, values);
	}
	
	public ShopInfoTbl_AssociationCondition member_idNotIn(Collection<Integer> values) {
		return in(true, schema.member_id, values);
	}
	
	public final ShopInfoTbl_AssociationCondition member_idIn(Integer... values) {
		// Arrays.asList wraps the varargs array so the Collection overload builds the clause.
		return member_idIn(Arrays.asList(values));
	}
	
	public final ShopInfoTbl_AssociationCondition member_idNotIn(Integer... values) {
		return member_idNotIn(Arrays.asList(values));
	}
	
	public ShopInfoTbl_AssociationCondition member_idLt(int value) {
		return where(schema.member_id, "<", value);
	}
	
	public ShopInfoTbl_AssociationCondition member_idLe(int value) {
		return where(schema.member_id, "<=", value);
	}
	
	public ShopInfoTbl_AssociationCondition member_idGt(int value) {
		return where(schema.member_id, ">", value);
	}
	
	public ShopInfoTbl_AssociationCondition member_idGe(int value) {
		return where(schema.member_id, ">=", value);
	}
	
	/**
	 * Both bounds are passed on to whereBetween unchanged.
	 */
	public ShopInfoTbl_AssociationCondition member_idBetween(int lower, int upper) {
		return whereBetween(schema.member_id, lower, upper);
	}
}
