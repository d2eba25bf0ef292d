/*
 * Row model for MultiShopTbl: a domain, a shop id and a generated id.
 */
package com.syrora.sakura.model;

public class MultiShopTbl{

    public String domain;

    public Integer shop_id;

    public long id;
}
