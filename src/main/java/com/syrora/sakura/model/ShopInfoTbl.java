/*
 * Plain row holder for a shop info record, looked up by member_id.
 */
package com.syrora.sakura.model;

public class ShopInfoTbl {

    public int member_id;

    public String device_id;
    public int execute_tracking_flg;
    public String ssid;
    public String boot_progress;
}
