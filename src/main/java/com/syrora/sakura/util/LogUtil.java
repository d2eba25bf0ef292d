/*
 * Debug-only logging: in release builds every method returns without logging.
 */
package com.syrora.sakura.util;

import android.util.Log;

import com.syrora.sakura.BuildConfig;

/**
 * デバッグビルドの時だけ android.util.Log に出力する。msg は null でもよい。
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        // String.valueOf turns a null msg into "null", so Log never gets a null message.
        if (BuildConfig.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.e(tag, String.valueOf(msg));
    }
}
