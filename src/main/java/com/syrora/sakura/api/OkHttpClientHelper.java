/*
 * Keeps one OkHttpClient for the whole process: the first create call builds it with default
 * settings, and every later call returns that same instance.
 */
package com.syrora.sakura.api;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * API用OkHttpClient生成. クライアントはアプリ内で1つを共有する(接続プール共有)。
 */
public class OkHttpClientHelper {
    private static OkHttpClient sClient;

    private OkHttpClientHelper() {
    }

    public static synchronized OkHttpClient create(Context context) {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }
}
