/*
 * Counts activity resumes and pauses in two static counters so any code can ask whether an
 * activity of the app is in the foreground. The counts only move once this object is registered as
 * lifecycle callbacks, and building it resets both counters to zero.
 */
package com.syrora.sakura.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * アクティビティの resume/pause を数えて、アプリが前面にあるかを判定する。
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int resumed;
    private static int paused;

    public MyLifecycleHandler(Application app) {
        // アプリ(プロセス)ごとに1つ登録される。数え直す。
        resumed = 0;
        paused = 0;
    }

    public static boolean isApplicationInForeground() {
        // True while resumes outnumber pauses. For example, resumed 3 and paused 2 means one
        // activity is resumed. Before any callback, 0 > 0 gives false.
        return resumed > paused;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
