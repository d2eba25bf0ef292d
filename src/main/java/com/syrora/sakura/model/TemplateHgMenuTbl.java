/*
 * A plain holder for five menu-row values, all stored as strings.
 */
package com.syrora.sakura.model;

public class TemplateHgMenuTbl {
    public String func_code;
    public String url;
    public String disp_sort_num;
    public String disp_name;
    public String icon_name;
}
