/*
 * Wraps one private SharedPreferences file, opened through the application context, with typed
 * getters and setters per key. maintain() compares the stored version code with the build's. On a
 * change, it drops a stored FeliCa flag and records the new version.
 */
package com.syrora.sakura.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrora.sakura.BuildConfig;

/**
 * アプリ専用の SharedPreferences (1ファイル) のラッパー。
 */
public class WrapperShared {

    private static final String PREF_NAME = "tempobetsu_pref";
    private static final String KEY_APP_VERSION_CODE = "KEY_APP_VERSION_CODE";

    private final SharedPreferences mPref;

    public WrapperShared(Context context) {
        mPref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return mPref.getInt(key, def);
    }

    public void saveInt(String key, int value) {
        // apply() updates the in-memory values at once and writes the file asynchronously, so a
        // following get already sees the new value.
        mPref.edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return mPref.getString(key, def);
    }

    public void saveString(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mPref.getBoolean(key, def);
    }

    public void saveBoolean(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    /**
     * 起動時の保存値の整理。アプリが更新されたら、FeliCa の状態を確認できなかったという記録を消して再確認させる。
     */
    public void maintain() {
        // On a first run nothing is stored, so the default 0 is compared and the flag removal runs
        // unless the build's version code is 0.
        if (getInt(KEY_APP_VERSION_CODE, 0) != BuildConfig.VERSION_CODE) {
            mPref.edit().remove("KEY_CANNOT_CONFIRM_FELICA_STATUS")
                    .putInt(KEY_APP_VERSION_CODE, BuildConfig.VERSION_CODE).apply();
        }
    }
}
