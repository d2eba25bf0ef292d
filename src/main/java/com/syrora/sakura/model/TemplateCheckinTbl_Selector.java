/*
 * Builds SELECT conditions and ordering for TemplateCheckinTbl through Orma's RxSelector, using
 * the column definitions from a TemplateCheckinTbl_Schema. Each filter method adds a comparison on
 * the primary key app_func_code and returns the selector, so calls can be chained. A selector can
 * be built from a connection and schema, copied from another selector, or derived from a relation,
 * and its schema comes from that source.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class TemplateCheckinTbl_Selector extends
		RxSelector<TemplateCheckinTbl, TemplateCheckinTbl_Selector> {
	/**
	 * Supplies the column definitions for every condition and for getSchema; the copy and relation
	 * constructors take it from their source.
	 */
	final TemplateCheckinTbl_Schema schema;
	
	public TemplateCheckinTbl_Selector(RxOrmaConnection conn, TemplateCheckinTbl_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	public TemplateCheckinTbl_Selector(TemplateCheckinTbl_Selector other) {
		super(other);
		this.schema = other.getSchema();
	}
	
	public TemplateCheckinTbl_Selector(TemplateCheckinTbl_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
	
	@Override
	public TemplateCheckinTbl_Selector clone() {
		// Clones through the copy constructor, so the copy keeps the same schema and the state
		// that RxSelector copies.
		return new TemplateCheckinTbl_Selector(this);
	}
	
	@Override
	public TemplateCheckinTbl_Schema getSchema() {
		return schema;
	}
	
	public TemplateCheckinTbl_Selector app_func_codeEq(
			String value) {
		// Comparisons on app_func_code are comparisons of TEXT values, so the ordering follows
		// SQLite's string comparison, not numeric order.
		return where(schema.app_func_code, "=", value);
	}
	
	public TemplateCheckinTbl_Selector app_func_codeNotEq(
			String value) {
		return where(schema.app_func_code, "<>", value);
	}
	
	public TemplateCheckinTbl_Selector app_func_codeIn(
			Collection<String> values) {
		// Passing false to in gives IN; the NotIn variant passes true to negate it.
		return in(false, schema.app_func_code, values);
	}
	
	public TemplateCheckinTbl_Selector app_func_codeNotIn(
			Collection<String> values) {
		return in(true, schema.app_func_code, values);
	}
	
	public final TemplateCheckinTbl_Selector app_func_codeIn(
	        String... values) {
	    // For example, app_func_codeIn("a", "b") wraps the arguments in a list and gives the same
	    // condition as the Collection form.
	    return app_func_codeIn(Arrays.asList(values));
	}
	
	public final TemplateCheckinTbl_Selector app_func_codeNotIn(
	        String... values) {
	    return app_func_codeNotIn(Arrays.asList(values));
	}
	
	public TemplateCheckinTbl_Selector app_func_codeLt(
			String value) {
		return where(schema.app_func_code, "<", value);
	}
	
	public TemplateCheckinTbl_Selector app_func_codeLe(
			String value) {
		return where(schema.app_func_code, "<=", value);
	}
	
	public TemplateCheckinTbl_Selector app_func_codeGt(
			String value) {
		return where(schema.app_func_code, ">", value);
	}
	
	public TemplateCheckinTbl_Selector app_func_codeGe(
			String value) {
		return where(schema.app_func_code, ">=", value);
	}
	
	public TemplateCheckinTbl_Selector orderByApp_func_codeAsc() {
		// Orders by the key column through the schema's ColumnDef, which keeps any alias of the
		// schema.
		return orderBy(schema.app_func_code.orderInAscending());
	}
	
	public TemplateCheckinTbl_Selector orderByApp_func_codeDesc() {
		return orderBy(schema.app_func_code.orderInDescending());
	}
}
