/*
 * Keeps one OrmaDatabase for the process, built lazily from the application context with
 * main-thread reads and writes allowed. The no-argument getter only returns what the Context
 * getter has already built.
 */
package com.syrora.sakura.util;

import android.content.Context;

import com.github.gfx.android.orma.AccessThreadConstraint;
import com.syrora.sakura.model.OrmaDatabase;

/**
 * アプリ全体で1つの OrmaDatabase を持つ。
 */
public class OrmaSingleton {

    private static Context sAppContext;
    private static OrmaDatabase sOrma;

    public static synchronized OrmaDatabase getOrmaDB(Context context) {
        final Context appContext = context.getApplicationContext();
        // Rebuilds when nothing exists yet or when the application context differs from the one
        // the database was built with.
        if (sOrma == null || sAppContext != appContext) {
            sAppContext = appContext;
            sOrma = OrmaDatabase.builder(appContext)
                    .readOnMainThread(AccessThreadConstraint.NONE)
                    .writeOnMainThread(AccessThreadConstraint.NONE)
                    .build();
        }
        return sOrma;
    }

    /** Kotlin 側から使う。先に getOrmaDB(Context) が呼ばれている必要がある。 */
    public static synchronized OrmaDatabase getOrmaDB() {
        if (sOrma == null) {
            throw new IllegalStateException("getOrmaDB(Context) has not been called yet");
        }
        return sOrma;
    }
}
