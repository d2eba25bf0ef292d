/*
 * Template response: data groups the shop info, the single template row, and lists of tab_menu,
 * hg_menu, checkin, authority, access_map and multi_shop rows.
 */
package com.syrora.sakura.entity;

import com.syrora.sakura.model.MultiShopTbl;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.TemplateAccessMapTbl;
import com.syrora.sakura.model.TemplateAuthorityTbl;
import com.syrora.sakura.model.TemplateCheckinTbl;
import com.syrora.sakura.model.TemplateHgMenuTbl;
import com.syrora.sakura.model.TemplateTabMenuTbl;
import com.syrora.sakura.model.TemplateTbl;

import java.util.List;

/** getTemplate API応答. 各行はそのままDBのテーブルに保存できる */
public class GetTemplateResult extends ApiResult {
    public Data data;

    /**
     * Each field is typed as the app's database table class, so a parsed row needs no conversion
     * before it is stored.
     */
    public static class Data {
        public ShopInfoTbl shop_info;
        public TemplateTbl template;
        public List<TemplateTabMenuTbl> tab_menu;
        public List<TemplateHgMenuTbl> hg_menu;
        public List<TemplateCheckinTbl> checkin;
        public List<TemplateAuthorityTbl> authority;
        public List<TemplateAccessMapTbl> access_map;
        public List<MultiShopTbl> multi_shop;
    }
}
