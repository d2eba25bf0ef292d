/*
 * Builds UPDATE statements for TemplateCheckinTbl through Orma's RxUpdater. The setter methods
 * record new column values in the inherited contents under escaped column names, and the condition
 * methods limit which rows change by comparing the primary key app_func_code. Both kinds return
 * the updater, so a call chain can set several columns and add conditions before the update is run
 * by RxUpdater. The schema comes from the constructor argument, from another updater, or from a
 * relation.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class TemplateCheckinTbl_Updater extends RxUpdater<TemplateCheckinTbl, TemplateCheckinTbl_Updater> {
	/**
	 * Used only to find the key column for the conditions; the setters write column names
	 * directly.
	 */
	final TemplateCheckinTbl_Schema schema;
	
	public TemplateCheckinTbl_Updater(RxOrmaConnection conn, TemplateCheckinTbl_Schema schema) {
		super(conn);
		this.schema = schema;
	}
	
	public TemplateCheckinTbl_Updater(TemplateCheckinTbl_Updater other) {
		super(other);
		this.schema = other.getSchema();
	}
	
	public TemplateCheckinTbl_Updater(TemplateCheckinTbl_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}
	
	@Override
	public TemplateCheckinTbl_Updater clone() {
		// Copies through the copy constructor, so the new updater keeps the same schema.
		return new TemplateCheckinTbl_Updater(this);
	}
	
	@Override
	public TemplateCheckinTbl_Schema getSchema() {
		return schema;
	}
	
	public TemplateCheckinTbl_Updater disp_name(String value) {
		// The key carries backticks, matching the escaped names used in the schema's SQL; each
		// setter returns this, so settings accumulate on one object.
		contents.put("`disp_name`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater disp_name_on(String value) {
		contents.put("`disp_name_on`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater font_color_code(String value) {
		contents.put("`font_color_code`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater font_color_code_hover(String value) {
		contents.put("`font_color_code_hover`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater font_color_code_on(String value) {
		contents.put("`font_color_code_on`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater img_name(String value) {
		contents.put("`img_name`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater img_name_hover(String value) {
		contents.put("`img_name_hover`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater img_name_on(String value) {
		contents.put("`img_name_on`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater app_func_code(String value) {
		// Setting this column changes the primary key of the matched rows, which SQLite rejects if
		// another row already holds the new value.
		contents.put("`app_func_code`", value);
		return this;
	}
	
	public TemplateCheckinTbl_Updater app_func_codeEq(
			String value) {
		// The conditions choose which rows the recorded contents are written to; they do not
		// change the contents.
		return where(schema.app_func_code, "=", value);
	}
	
	public TemplateCheckinTbl_Updater app_func_codeNotEq(
			String value) {
		return where(schema.app_func_code, "<>", value);
	}
	
	public TemplateCheckinTbl_Updater app_func_codeIn(
			Collection<String> values) {
		// in(false, …) gives IN and in(true, …) gives NOT IN on the key column.
		return in(false, schema.app_func_code, values);
	}
	
	public TemplateCheckinTbl_Updater app_func_codeNotIn(
			Collection<String> values) {
		return in(true, schema.app_func_code, values);
	}
	
	public final TemplateCheckinTbl_Updater app_func_codeIn(
	        String... values) {
	    // The varargs form wraps the values with Arrays.asList and delegates to the Collection
	    // form.
	    return app_func_codeIn(Arrays.asList(values));
	}
	
	public final TemplateCheckinTbl_Updater app_func_codeNotIn(
	        String... values) {
	    return app_func_codeNotIn(Arrays.asList(values));
	}
	
	public TemplateCheckinTbl_Updater app_func_codeLt(
			String value) {
		// Compares TEXT values, so for example "10" sorts before "9".
		return where(schema.app_func_code, "<", value);
	}
	
	public TemplateCheckinTbl_Updater app_func_codeLe(
			String value) {
		return where(schema.app_func_code, "<=", value);
	}
	
	public TemplateCheckinTbl_Updater app_func_codeGt(
			String value) {
		return where(schema.app_func_code, ">", value);
	}
	
	public TemplateCheckinTbl_Updater app_func_codeGe(
			String value) {
		return where(schema.app_func_code, ">=", value);
	}
}
