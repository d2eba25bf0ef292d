/*
 * Creates one notification channel per NotificationChannelType on Android 8.0 and later. It also
 * hands out push notification IDs from a counter kept through WrapperShared, always above every
 * fixed ID that the channel types reserve.
 */
package com.syrora.sakura.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.syrora.sakura.notification.NotificationChannelType;

public class NotificationUtil {

    private static final String KEY_LAST_NOTIFICATION_ID = "KEY_LAST_NOTIFICATION_ID";

    /** NotificationChannelType ごとに通知チャンネルを作る (Android 8.0 以上) */
    public static void initNotificationChannel(Context context) {
        // Notification channels exist only from API 26 (O), so nothing is created below it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationChannelType type : NotificationChannelType.values()) {
            final NotificationChannel channel = new NotificationChannel(
                    type.getId(), context.getString(type.getNameId()), type.getImportance());
            channel.enableVibration(type.getShouldVibrate());
            manager.createNotificationChannel(channel);
        }
    }

    /** プッシュ通知ごとに別の ID を返す (NotificationChannelType の固定 ID とは重ならない) */
    public static synchronized int getNotificationId(Context context) {
        // min ends one above the largest fixed ID. For example, fixed IDs 1 and 3 give min 4.
        int min = 0;
        for (NotificationChannelType type : NotificationChannelType.values()) {
            min = Math.max(min, type.getFixedNotificationId() + 1);
        }
        final WrapperShared shared = new WrapperShared(context);
        // With no stored value, the default min - 1 makes the first ID equal to min. After that,
        // each call returns the last stored ID plus one.
        int id = shared.getInt(KEY_LAST_NOTIFICATION_ID, min - 1) + 1;
        // A stored value below min - 1 would give an ID inside the reserved range, so it is lifted
        // to min.
        if (id < min) id = min;
        shared.saveInt(KEY_LAST_NOTIFICATION_ID, id);
        return id;
    }
}
