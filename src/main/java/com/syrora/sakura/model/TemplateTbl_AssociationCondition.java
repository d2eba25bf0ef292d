/*
 * Condition builder over TemplateTbl rows keyed on id, built on the library's AssociationCondition
 * with a plain OrmaConnection. Each method passes the id column from the schema it holds, plus an
 * operator, to the inherited where, in or whereBetween helper. Each returns the same builder type
 * so conditions chain.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateTbl_AssociationCondition
        extends AssociationCondition<TemplateTbl, TemplateTbl_AssociationCondition> {

    /**
     * The id column used by every condition here comes from this schema; each constructor sets it.
     */
    final TemplateTbl_Schema schema;

    public TemplateTbl_AssociationCondition(OrmaConnection conn, TemplateTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone, keeping the source's schema.
     */
    public TemplateTbl_AssociationCondition(TemplateTbl_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Builds the condition from a TemplateTbl_Relation and takes that relation's schema.
     */
    public TemplateTbl_AssociationCondition(TemplateTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateTbl_AssociationCondition clone() {
        return new TemplateTbl_AssociationCondition(this);
    }

    @Override
    public TemplateTbl_Schema getSchema() {
        return schema;
    }

    public TemplateTbl_AssociationCondition idEq(long value) {
        return where(schema.id, "=", value);
    }

    public TemplateTbl_AssociationCondition idNotEq(long value) {
        return where(schema.id, "<>", value);
    }

    /**
     * false gives IN and true, in idNotIn, gives NOT IN; the values are boxed Long.
     */
    public TemplateTbl_AssociationCondition idIn(Collection<java.lang.Long> values) {
        return in(false, schema.id, values);
    }

    public TemplateTbl_AssociationCondition idNotIn(Collection<java.lang.Long> values) {
        return in(true, schema.id, values);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and calls the Collection overload.
     */
    public final TemplateTbl_AssociationCondition idIn(java.lang.Long... values) {
        return idIn(Arrays.asList(values));
    }

    public final TemplateTbl_AssociationCondition idNotIn(java.lang.Long... values) {
        return idNotIn(Arrays.asList(values));
    }

    public TemplateTbl_AssociationCondition idLt(long value) {
        return where(schema.id, "<", value);
    }

    public TemplateTbl_AssociationCondition idLe(long value) {
        return where(schema.id, "<=", value);
    }

    public TemplateTbl_AssociationCondition idGt(long value) {
        return where(schema.id, ">", value);
    }

    public TemplateTbl_AssociationCondition idGe(long value) {
        return where(schema.id, ">=", value);
    }

    /**
     * Both ends are included, as with SQL BETWEEN, so idBetween(3, 5) matches ids 3, 4 and 5.
     */
    public TemplateTbl_AssociationCondition idBetween(long start, long end) {
        return whereBetween(schema.id, start, end);
    }

}
