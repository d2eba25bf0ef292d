/*
 * Decodes percent-escapes and plus signs as UTF-8. When decoding fails, it returns the input
 * unchanged.
 */
package com.syrora.sakura.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlDecoder {

    /** UTF-8 で URL デコードする。デコードできなければそのまま返す。 */
    public static String getDecodedUrl(String url) {
        if (url == null) return null;
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
