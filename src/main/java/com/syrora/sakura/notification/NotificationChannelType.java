/*
 * Defines the notification channels the app posts to. Each constant bundles a channel id, a string
 * resource for the channel's visible name, an Android importance level, a fixed notification id
 * and whether its notifications vibrate. DEFAULT uses default importance with vibration, and
 * BEACON_DETECT uses minimum importance without it.
 */
package com.syrora.sakura.notification;

import android.app.NotificationManager;

import androidx.annotation.StringRes;

import com.syrora.sakura.R;

public enum NotificationChannelType {
	DEFAULT(
			"com.syrora.sakura.notification.default",
			R.string.default_notification_channel_name,
			NotificationManager.IMPORTANCE_DEFAULT,
			0,
			true
	),
    BEACON_DETECT(
            "beacon_detect",
            R.string.notification_channel_name_beacon_detect,
            NotificationManager.IMPORTANCE_MIN,
            1,
            false
    );

	/**
	 * Channel id string; it identifies the channel to the system, so changing it makes the system
	 * treat it as a different channel.
	 */
	private final String id;
	@StringRes
	private final int nameId;
	private final int importance;
	/**
	 * Distinct per constant: 0 for DEFAULT and 1 for BEACON_DETECT.
	 */
	private final int fixedNotificationId;
	private final boolean shouldVibrate;

	NotificationChannelType(String id, @StringRes int nameId, int importance, int fixedNotificationId, boolean shouldVibrate) {
		this.id = id;
		this.nameId = nameId;
		this.importance = importance;
		this.fixedNotificationId = fixedNotificationId;
		this.shouldVibrate = shouldVibrate;
	}

	public String getId() {
		return id;
	}

	@StringRes
	public int getNameId() {
		return nameId;
	}

	public int getImportance() {
		return importance;
	}

	public int getFixedNotificationId() {
		return fixedNotificationId;
	}

	public boolean getShouldVibrate() {
		return shouldVibrate;
	}
}
