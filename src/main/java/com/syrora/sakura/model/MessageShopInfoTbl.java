/*
 * Holds one shop row as five public String fields that the schema maps to table columns, with a
 * static factory that fills all five at once.
 */
package com.syrora.sakura.model;

public class MessageShopInfoTbl {

    public String shop_id;

    public String shop_name;

    public String shps_domain_name;

    public String shop_email;

    public String shop_phoneno;

    /**
     * Copies each argument into the field of the same name without checks, so nulls are accepted
     * here; the schema's convertToArgs throws for them later.
     */
    public static MessageShopInfoTbl create(String shop_id, String shop_name,
                                            String shps_domain_name,
                                            String shop_email, String shop_phoneno){

        MessageShopInfoTbl message = new MessageShopInfoTbl();

        message.shop_id = shop_id;
        message.shop_name = shop_name;
        message.shps_domain_name = shps_domain_name;
        message.shop_email = shop_email;
        message.shop_phoneno = shop_phoneno;

        return message;

    }

}
