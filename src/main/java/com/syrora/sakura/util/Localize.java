package com.syrora.sakura.util;

import java.util.Locale;

public class Localize {

    /** 端末の表示言語 (例 "ja", "en") */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
