/*
 * Reports whether the active network is connected, using the older NetworkInfo API.
 */
package com.syrora.sakura.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {

    /** ネットワークに接続しているか */
    @SuppressWarnings("deprecation")
    public static boolean isOnline(Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both give false.
        final NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
