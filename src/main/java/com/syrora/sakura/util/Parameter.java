package com.syrora.sakura.util;

import android.net.Uri;

public class Parameter {

    /**
     * URL のクエリパラメータ key の値 (デコード済み)。なければ null。
     * 例: getQuery("root/shopChange?shop_id=2&txt_version=3", "shop_id") は "2"
     */
    public static String getQuery(String url, String key) {
        if (url == null) return null;
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (UnsupportedOperationException e) {
            // "tel:..." のような階層を持たない URI
            return null;
        }
    }
}
