/*
 * Builds conditions on TemplateHgMenuTbl rows through Orma's AssociationCondition, using the
 * schema's func_code column. Each method adds a comparison on func_code and returns the condition
 * object, so calls chain. Unlike the Rx selector and updater, it is constructed from a plain
 * OrmaConnection, or copied from another condition or a relation, and takes its schema from that
 * source.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class TemplateHgMenuTbl_AssociationCondition extends
		AssociationCondition<TemplateHgMenuTbl, TemplateHgMenuTbl_AssociationCondition> {
	/**
	 * Supplies the func_code column definition for each condition; the copy and relation
	 * constructors take it from their source.
	 */
	final TemplateHgMenuTbl_Schema schema;

	public TemplateHgMenuTbl_AssociationCondition(OrmaConnection conn, TemplateHgMenuTbl_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	public TemplateHgMenuTbl_AssociationCondition(TemplateHgMenuTbl_AssociationCondition other) {
		super(other);
		this.schema = other.getSchema();
	}

	public TemplateHgMenuTbl_AssociationCondition(TemplateHgMenuTbl_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	@Override
	public TemplateHgMenuTbl_AssociationCondition clone() {
		// Clones through the copy constructor, so the copy shares the same schema.
		return new TemplateHgMenuTbl_AssociationCondition(this);
	}

	@Override
	public TemplateHgMenuTbl_Schema getSchema() {
		return schema;
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeEq(
			String value) {
		// func_code is a String, so every comparison here is a string comparison, including Lt,
		// Le, Gt and Ge.
		return where(schema.func_code, "=", value);
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeNotEq(
			String value) {
		return where(schema.func_code, "<>", value);
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeIn(
			Collection<String> values) {
		// The boolean chooses the form: false gives IN and true gives NOT IN.
		return in(false, schema.func_code, values);
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeNotIn(
			Collection<String> values) {
		return in(true, schema.func_code, values);
	}

	public final TemplateHgMenuTbl_AssociationCondition func_codeIn(
			String... values) {
		// For example, func_codeIn("x", "y") becomes func_codeIn(Arrays.asList("x", "y")).
		return func_codeIn(Arrays.asList(values));
	}

	public final TemplateHgMenuTbl_AssociationCondition func_codeNotIn(
			String... values) {
		return func_codeNotIn(Arrays.asList(values));
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeLt(
			String value) {
		// Under text ordering, "b" counts as less than "c" but "10" counts as less than "9".
		return where(schema.func_code, "<", value);
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeLe(
			String value) {
		return where(schema.func_code, "<=", value);
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeGt(
			String value) {
		return where(schema.func_code, ">", value);
	}

	public TemplateHgMenuTbl_AssociationCondition func_codeGe(
			String value) {
		return where(schema.func_code, ">=", value);
	}
}
