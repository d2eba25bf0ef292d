/*
 * Plain row holder for TemplateCheckinTbl: nine public String columns that the relation copies to
 * and from the table, keyed by app_func_code.
 */
package com.syrora.sakura.model;

/**
 * Model class for TemplateCheckinTbl.
 */
public class TemplateCheckinTbl {

    public String disp_name;

    public String disp_name_on;

    public String font_color_code;

    public String font_color_code_hover;

    public String font_color_code_on;

    public String img_name;

    public String img_name_hover;

    public String img_name_on;

    public String app_func_code;
}
