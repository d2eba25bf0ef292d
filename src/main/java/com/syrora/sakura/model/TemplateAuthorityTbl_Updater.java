/*
 * Builds an UPDATE on the TemplateAuthorityTbl table through chained calls. Each of the nine
 * column setters stores a new value in the inherited contents under the backquoted column name.
 * The app_func_code condition methods choose which rows change by passing the schema's
 * app_func_code column to the inherited where and in helpers. Every setter and condition returns
 * an updater typed as this class, so calls can chain. The schema reference is fixed at
 * construction and carried over by the copy and relation constructors, and clone goes through the
 * copy constructor.
 */
package com.syrora.sakura.model;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/** Updater for TemplateAuthorityTbl
  * @see com.github.gfx.android.orma.Updater
  */
public class TemplateAuthorityTbl_Updater
extends RxUpdater<TemplateAuthorityTbl, TemplateAuthorityTbl_Updater> {
    /**
     * Column metadata read by every condition method. It is final and is taken over by reference
     * in the copy constructor, so a clone refers to the same schema object as its source.
     */
    final TemplateAuthorityTbl_Schema schema;

    
    public TemplateAuthorityTbl_Updater(RxOrmaConnection conn, TemplateAuthorityTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The source is also handed to the superclass constructor, and
     * the schema is read through the source's getSchema.
     */
    public TemplateAuthorityTbl_Updater(TemplateAuthorityTbl_Updater copy) {
        super(copy);
        this.schema = copy.getSchema();
    }

    /**
     * Lets a relation on the same table start an updater, with the schema read from that relation.
     */
    public TemplateAuthorityTbl_Updater(TemplateAuthorityTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public TemplateAuthorityTbl_Updater clone() {
        return new TemplateAuthorityTbl_Updater(this);
    }

    @Override
    public TemplateAuthorityTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Each setter writes under a backquoted key, the same quoted column names used in the table's
     * SQL elsewhere. The setter returns this updater so further setters or conditions can follow.
     */
    public TemplateAuthorityTbl_Updater disp_name(String value) {
        contents.put("`disp_name`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater disp_name_on(String value) {
        contents.put("`disp_name_on`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater font_color_code(String value) {
        contents.put("`font_color_code`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater font_color_code_hover(String value) {
        contents.put("`font_color_code_hover`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater font_color_code_on(String value) {
        contents.put("`font_color_code_on`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater img_name(String value) {
        contents.put("`img_name`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater img_name_hover(String value) {
        contents.put("`img_name_hover`", value);

        return this;
    }

    public TemplateAuthorityTbl_Updater img_name_on(String value) {
        contents.put("`img_name_on`", value);

        return this;
    }

    /**
     * app_func_code can be both set here and filtered on below. An update can therefore match rows
     * by one code and rewrite their code to another in the same statement.
     */
    public TemplateAuthorityTbl_Updater app_func_code(String value) {
        contents.put("`app_func_code`", value);

        return this;
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` = ?
      */
    public TemplateAuthorityTbl_Updater app_func_codeEq(String app_func_code) {
        return where(schema.app_func_code, "=", app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` <> ?
      */
    public TemplateAuthorityTbl_Updater app_func_codeNotEq(String app_func_code) {
        return where(schema.app_func_code, "<>", app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` in (?)
      */
    public TemplateAuthorityTbl_Updater app_func_codeIn(Collection<String> app_func_code) {
        // The boolean passed to in chooses negation: false builds IN here, and the NotIn overload
        // passes true to build NOT IN.
        return in(false, schema.app_func_code, app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` NOT in (?)
      */
    public TemplateAuthorityTbl_Updater app_func_codeNotIn(Collection<String> app_func_code) {
        return in(true, schema.app_func_code, app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` in (?)
      */
    public final TemplateAuthorityTbl_Updater app_func_codeIn(String... app_func_code) {
        // The varargs form wraps the array with Arrays.asList and delegates to the Collection
        // overload. A call with no arguments passes an empty list, and a null array makes
        // Arrays.asList throw NullPointerException.
        return app_func_codeIn(Arrays.asList(app_func_code));
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` NOT in (?)
      */
    public final TemplateAuthorityTbl_Updater app_func_codeNotIn(String... app_func_code) {
        return app_func_codeNotIn(Arrays.asList(app_func_code));
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` < ?
      */
    public TemplateAuthorityTbl_Updater app_func_codeLt(String app_func_code) {
        // The ordering operators compare app_func_code as text in the database, character by
        // character. For example, "B10" counts as less than "B9" because '1' sorts before '9'.
        return where(schema.app_func_code, "<", app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` <= ?
      */
    public TemplateAuthorityTbl_Updater app_func_codeLe(String app_func_code) {
        return where(schema.app_func_code, "<=", app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` > ?
      */
    public TemplateAuthorityTbl_Updater app_func_codeGt(String app_func_code) {
        return where(schema.app_func_code, ">", app_func_code);
    }

    /**
      * Execute UPDATE `TemplateAuthorityTbl` ... WHERE `app_func_code` >= ?
      */
    public TemplateAuthorityTbl_Updater app_func_codeGe(String app_func_code) {
        return where(schema.app_func_code, ">=", app_func_code);
    }
}
