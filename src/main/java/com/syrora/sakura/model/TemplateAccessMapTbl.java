/*
 * Orma table model whose rows hold four required string columns, keyed by a string app_func_code.
 */
package com.syrora.sakura.model;

import android.support.annotation.NonNull;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.PrimaryKey;
import com.github.gfx.android.orma.annotation.Table;

@Table("TemplateAccessMapTbl")
public class TemplateAccessMapTbl {

    /**
     * As the primary key, app_func_code identifies at most one row.
     */
    @PrimaryKey
    @NonNull
    public String app_func_code;

    @Column
    @NonNull
    public String disp_name;

    @Column
    @NonNull
    public String disp_name_on;

    @Column
    @NonNull
    public String font_color_code;

    @Column
    @NonNull
    public String font_color_code_hover;
}
