/*
 * Receives Firebase Cloud Messaging data messages and turns each one into either an in-app dialog
 * request or a system notification. onMessageReceived reads ten string fields from the data map;
 * showDialogOrNotification then parses the two button arrays and picks the route. Both senders
 * pack the same extras, under the same keys, into an Intent. The local broadcast reaches receivers
 * in the running app and is withheld until a stored init state reaches 60. The notification
 * instead opens MainActivity with the extras when tapped.
 */
package com.syrora.sakura.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.notification.NotificationChannelType;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.MyLifecycleHandler;
import com.syrora.sakura.util.NotificationUtil;
import com.syrora.sakura.util.WrapperShared;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFcmListenerService extends FirebaseMessagingService {
    /**
     * Log tag shared by every LogUtil call in this service.
     */
    private final String TAG = "MyFcmListenerService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.d(TAG, "onMessageReceived()");

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            LogUtil.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtil.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Map.get returns null for an absent key, so any of the fields below may be null, and the
        // later steps receive them as null.
        Map<String, String> data = remoteMessage.getData();
        LogUtil.d(TAG, "data: " + data);
        String title;
        String message;
        String message_other_shop;
        String message_id;
        String actionType;
        String sound;
        String action;
        String action_other_shop;
        String shop_id;
        String message_change_shop;
        try {
            title = data.get("title");
            message = data.get("message");
            message_other_shop = data.get("message_other_shop");
            message_id = data.get("message_id");
            actionType = data.get("action_type");
            sound = data.get("sound");
            action = data.get("action");
            action_other_shop = data.get("action_other_shop");
            shop_id = data.get("shop_id");
            message_change_shop = data.get("message_change_shop");
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        LogUtil.d(TAG, "title : " + title + " ,message : " + message + " ,msg_other_shop : " + message_other_shop +
                " ,messageId : " + message_id + " ,actionType : " + actionType + " ,sound : " + sound + " ,action : " + action +
                " ,act_other_shop : " + action_other_shop + " ,shop_id : " + shop_id + " ,msg_change_sp : " + message_change_shop);
        showDialogOrNotification(title, message, message_id, actionType, sound, action, message_other_shop, action_other_shop, shop_id, message_change_shop);
    }

    /**
     * notification or broadcast start.
     **/
    private void showDialogOrNotification(String title, String message, String message_id, String actionType, String sound, String action, String message_other_shop, String action_other_shop, String shop_id, String message_change_shop) {
        LogUtil.d(TAG, "showDialogOrNotification()");
        // The name lists and URL lists are filled in parallel, so index i of a name list pairs
        // with index i of its URL list; the _other lists hold the buttons parsed from
        // action_other_shop.
        ArrayList<String> btnNameArrayList = new ArrayList<>();
        ArrayList<String> btnUrlArrayList = new ArrayList<>();
        ArrayList<String> btnNameArrayList_other = new ArrayList<>();
        ArrayList<String> btnUrlArrayList_other = new ArrayList<>();
        try {
            // action must be a JSON array of objects with string keys button and url; for example,
            // [{"button":"A","url":"u"}] gives names [A] and URLs [u].
            JSONArray actionJSONArray = new JSONArray(action);
            for (int i = 0; i < actionJSONArray.length(); i++) {
                JSONObject rec = actionJSONArray.getJSONObject(i);
                btnNameArrayList.add(i, rec.getString("button"));
                btnUrlArrayList.add(i, rec.getString("url"));
            }
            // Both arrays share one try block, so a parse error in either one, or a missing button
            // or url key, drops the whole message even after the first array has parsed.
            JSONArray actionJSONArrayOther = new JSONArray(action_other_shop);
            for (int i = 0; i < actionJSONArrayOther.length(); i++) {
                JSONObject rec = actionJSONArrayOther.getJSONObject(i);
                btnNameArrayList_other.add(i, rec.getString("button"));
                btnUrlArrayList_other.add(i, rec.getString("url"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // Types 1, 2 and 4 depend on app state: in the foreground they become a dialog broadcast,
        // otherwise a system notification.
        if (actionType.equals("2") || actionType.equals("1") || actionType.equals("4")) {
            if (MyLifecycleHandler.isApplicationInForeground()) {
                sendBroadcastToShowDialog(actionType, title, message, message_other_shop, message_id, btnNameArrayList, btnUrlArrayList, btnNameArrayList_other, btnUrlArrayList_other, shop_id, message_change_shop);

            } else {
                sendNotification(actionType, title, message, message_other_shop, message_id, sound, btnNameArrayList, btnUrlArrayList, btnNameArrayList_other, btnUrlArrayList_other, shop_id, message_change_shop);
            }
        } else if (actionType.equals("3")) {
            sendBroadcastToShowDialog(actionType, title, message, message_other_shop, message_id, btnNameArrayList, btnUrlArrayList, btnNameArrayList_other, btnUrlArrayList_other, shop_id, message_change_shop);
        }
    }

    /**
     * Create and show a broadcast.
     **/
    private void sendBroadcastToShowDialog(String actionType, String title, String message, String message_other_shop, String messageId,
                                           ArrayList<String> btnNameArrayList, ArrayList<String> btnUrlArrayList,
                                           ArrayList<String> btnNameArrayList_other, ArrayList<String> btnUrlArrayList_other, String shop_id, String message_change_shop) {
        LogUtil.d(TAG, "sendBroadcastToShowDialog()");
        WrapperShared wrapperShared = new WrapperShared(this);
        int initState = wrapperShared.getInt("KEY_INIT_STATE", 0);
        // Broadcasts are withheld until the stored KEY_INIT_STATE reaches 60; with the default of
        // 0, used when the key was never written, the method returns and the push is discarded.
        if (initState < 60) {
            return;
        }

        // Receivers must register for this exact action string to get the push extras.
        Intent intent = new Intent("CUSTOM_BROADCAST_ACTION_PUSH");
        intent.putExtra("KEY_ACT_TYPE", actionType);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_MSG", message);
        intent.putExtra("KEY_MSG_OTHER", message_other_shop);
        intent.putExtra("KEY_MSG_ID", messageId);
        // The lists become String arrays so they fit Intent's string-array extras; the keys match
        // those set in sendNotification.
        intent.putExtra("KEY_BTN_NAME_ARY", btnNameArrayList.toArray(new String[btnNameArrayList.size()]));
        intent.putExtra("KEY_BTN_URL_ARY", btnUrlArrayList.toArray(new String[btnUrlArrayList.size()]));
        intent.putExtra("KEY_BTN_NAME_ARY_OTHER", btnNameArrayList_other.toArray(new String[btnNameArrayList_other.size()]));
        intent.putExtra("KEY_BTN_URL_ARY_OTHER", btnUrlArrayList_other.toArray(new String[btnUrlArrayList_other.size()]));
        intent.putExtra("KEY_SHOP_ID", shop_id);
        intent.putExtra("KEY_MSG_CHANGE_SP", message_change_shop);
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param message FCM message body received.
     */
    private void sendNotification(String actionType, String title, String message, String message_other_shop, String messageId,
                                  String sound, ArrayList<String> btnNameArrayList, ArrayList<String> btnUrlArrayList,
                                  ArrayList<String> btnNameArrayList_other, ArrayList<String> btnUrlArrayList_other, String shop_id, String message_change_shop) {
        LogUtil.d(TAG, "sendNotification()");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(getApplicationContext(), MainActivity.class);
        // Adding the two flags gives the same result as OR-ing them, because they are separate
        // bits; CLEAR_TOP closes any activities above an existing MainActivity in the task instead
        // of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED + Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Marks the launch as coming from a notification; the broadcast route does not set this
        // key.
        intent.putExtra("KEY_FROM_PUSH", true);
        intent.putExtra("KEY_ACT_TYPE", actionType);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_MSG", message);
        intent.putExtra("KEY_MSG_OTHER", message_other_shop);
        intent.putExtra("KEY_MSG_ID", messageId);
        intent.putExtra("KEY_BTN_NAME_ARY", btnNameArrayList.toArray(new String[btnNameArrayList.size()]));
        intent.putExtra("KEY_BTN_URL_ARY", btnUrlArrayList.toArray(new String[btnUrlArrayList.size()]));
        intent.putExtra("KEY_BTN_NAME_ARY_OTHER", btnNameArrayList_other.toArray(new String[btnNameArrayList_other.size()]));
        intent.putExtra("KEY_BTN_URL_ARY_OTHER", btnUrlArrayList_other.toArray(new String[btnUrlArrayList_other.size()]));
        intent.putExtra("KEY_SHOP_ID", shop_id);
        intent.putExtra("KEY_MSG_CHANGE_SP", message_change_shop);

        // The same id serves as the PendingIntent request code and as the id passed to notify,
        // which ties the tap intent to the notification it belongs to.
        int notificationId = NotificationUtil.getNotificationId(getApplicationContext());
        // FLAG_IMMUTABLE stops whoever holds the PendingIntent from altering its extras; Android
        // 12 and later require a mutability flag to be given.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId //REQUEST (通知ごとに別: 同じだと前の通知の extras が使われる)
                , intent, PendingIntent.FLAG_IMMUTABLE
        );
        // Posts on the DEFAULT channel id, so on Android 8 and later the settings of that channel,
        // not the builder defaults, govern sound and vibration.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                getApplicationContext(),
                NotificationChannelType.DEFAULT.getId());
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setWhen(System.currentTimeMillis());
        builder.setTicker(getString(R.string.app_name));
        // Tapping the notification also dismisses it.
        builder.setAutoCancel(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher));
        // Only the exact value default turns on the default sound and vibration; with null or any
        // other value, neither is requested here.
        if (sound != null)
            if (sound.equals("default"))
                builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        builder.setContentIntent(pendingIntent);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());
        // Posting with an id that is already shown replaces that notification rather than adding
        // another.
        notificationManagerCompat.notify(notificationId, builder.build());
    }
}
