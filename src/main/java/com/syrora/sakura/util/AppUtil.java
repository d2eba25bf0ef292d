/*
 * Package helpers: one checks whether a package is installed, and the other opens its store page.
 * When no app handles the store link, it falls back to the web page.
 */
package com.syrora.sakura.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class AppUtil {

    private static final String TAG = "AppUtil";

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Play ストアのアプリのページを開く。ストアアプリがなければブラウザで開く。 */
    public static void gotoPlayStore(Fragment fragment, String packageName) {
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            LogUtil.d(TAG, "gotoPlayStore() no store app : " + e.getMessage());
            // Same id query on the store's web address, normally opened by a browser.
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
