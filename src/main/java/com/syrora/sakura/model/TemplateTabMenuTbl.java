/*
 * Plain data holder of eight public String fields with no methods, so every field starts null
 * until a caller sets it.
 */
package com.syrora.sakura.model;

public class TemplateTabMenuTbl {
    // 表示する名称
    public String disp_name;
    // 表示順
    public String disp_sort_num;
    // 遷移先
    public String url;
    public String icon_name;
    public String executing_icon_name;
    // 文字列の色
    public String font_color_code;
    // 選択時の文字色
    public String font_color_code_on;
    public String func_code;
}
