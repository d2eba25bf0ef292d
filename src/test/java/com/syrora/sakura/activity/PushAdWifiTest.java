/*
 * Tests the main screen of a device that has already finished setup: push messages, the pop-up ad
 * and the suggested Wi-Fi dialog. setUp builds that state without going through the UI. It
 * registers a device for shop 1 on ShopServer, fetches api/getTemplate synchronously with OkHttp,
 * parses it with Gson, stores shop, template and tab rows through Orma, and writes the prefs of a
 * finished setup. push hands one fixed FCM data map to MyFcmListenerService. Whether open() ran
 * first decides whether the push ends as a dialog or as a notification.
 */
package com.syrora.sakura.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.syrora.sakura.BuildConfig;
import com.syrora.sakura.R;
import com.syrora.sakura.entity.GetTemplateResult;
import com.syrora.sakura.fragments.MessageDetailFragment;
import com.syrora.sakura.fragments.PopUpAdsFragment;
import com.syrora.sakura.fragments.WebViewFragment;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.TemplateTabMenuTbl;
import com.syrora.sakura.service.MyFcmListenerService;
import com.syrora.sakura.service.iBeaconReceiverService;
import com.syrora.sakura.stub.server.ShopServer;
import com.syrora.sakura.suggestionwifi.ExecuteGetSuggestionWifi;
import com.syrora.sakura.suggestionwifi.SuggestionWifiFragment;
import com.syrora.sakura.suggestionwifi.SuggestionWifiManager;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** 設定完了後のメイン画面で: プッシュ (表示中 → ダイアログ / 裏 → 通知)、ポップアップ広告、おすすめWi-Fi */
@RunWith(RobolectricTestRunner.class)
public class PushAdWifiTest {
    private ShopServer server;
    /**
     * The application context shared by the database, prefs and system services; these exist
     * before any activity does.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Null until open() runs, and replaced by each call to it.
     */
    private MainActivity a;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(ShopServer.DEFAULT_PORT);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // 初期処理 (registDevice, getTemplate) と端末設定を終えた状態
        final GetTemplateResult.Data t = new Gson().fromJson(new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl()
                + "api/getTemplate?shop_id=1&device_id=" + server.addDevice(1)).build()).execute().body().string(), GetTemplateResult.class).data;
        // The template fetched above is stored as the init process would store it, so MainActivity
        // starts on the main screen.
        final OrmaDatabase orma = OrmaSingleton.getOrmaDB(app);
        orma.insertIntoShopInfoTbl(t.shop_info);
        orma.insertIntoTemplateTbl(t.template);
        for (TemplateTabMenuTbl tab : t.tab_menu) orma.insertIntoTemplateTabMenuTbl(tab);
        final WrapperShared prefs = new WrapperShared(app);
        prefs.saveInt("KEY_SELECTED_SHOP_ID", 1);
        // 60 is the state of a finished setup, matching what MainActivityTest reaches through the
        // UI.
        prefs.saveInt("KEY_INIT_STATE", 60);
        prefs.saveInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", BuildConfig.VERSION_CODE);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ShopServer.stop();
    }

    @Test
    public void pushInForegroundShowsDialogWhoseButtonOpensItsUrl() {
        // With the activity in the foreground, a push shows as a dialog.
        open(null);
        // action is a JSON array of {button, url}, and the first entry's label becomes the
        // positive button.
        push("101", "1", "[{\"button\":\"見る\",\"url\":\"" + server.getBaseUrl() + "page/intro.html\"}]");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("本文", text(d.findViewById(android.R.id.message)));
        assertEquals("見る", text(d.getButton(AlertDialog.BUTTON_POSITIVE)));
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Compared by prefix, so anything the app appends after the URL is allowed.
        assertTrue(shadowOf((WebView) view(WebViewFragment.class, R.id.web_view)).getLastLoadedUrl().startsWith(server.getBaseUrl() + "page/intro.html"));

        push("201", "2", "[]"); // 別店舗宛て: _OTHER のボタン、メッセージのリンクも店舗切り替えの文言つきの WebView で
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        // For another shop, the label comes from action_other_shop's first entry, not from action.
        assertEquals("他店で見る", text(d.getButton(AlertDialog.BUTTON_POSITIVE)));
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(shadowOf((WebView) view(WebViewFragment.class, R.id.web_view)).getLastLoadedUrl().startsWith(server.getBaseUrl() + "message/detail"));
        // The fragment carries message_change_shop from the push under KEY_CHANGE_SHOP_MSG.
        assertEquals("店舗を切り替えます", find(WebViewFragment.class).getArguments().getString("KEY_CHANGE_SHOP_MSG"));
    }

    @Test
    public void pushButtonWithMessageLinkOpensThatMessageAlsoWhenTheTabIsOpen() {
        open(null);
        // The MG tab is already open, so the button must still navigate to the message instead of
        // being a no-op.
        a.changeCurrentTab("MG");
        idle();
        push("102", "1", "[{\"button\":\"読む\",\"url\":\"" + server.getBaseUrl() + "message/detail\"}]");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // KEY_MSG_ID equals the push's message_id.
        assertEquals("102", find(MessageDetailFragment.class).getArguments().getString("KEY_MSG_ID"));
    }

    @Test
    public void pushInBackgroundNotificationOpensMainActivityOnThatMessageOrItsButtonsPage() {
        // No open() here, so there is no activity and each push becomes a notification.
        push("102", "1", "[]");
        push("103", "1", "[{\"button\":\"見る\",\"url\":\"" + server.getBaseUrl() + "page/intro.html\"}]");
        final Map<String, Intent> taps = new HashMap<>();
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            // The shadow PendingIntent exposes the intent a tap would send.
            final Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            taps.put(tap.getStringExtra("KEY_MSG_ID"), tap);
        }
        assertEquals(Set.of("102", "103"), taps.keySet()); // 通知ごとに自分のメッセージ
        open(taps.get("102")); // ボタンなし → メッセージタブ → そのメッセージの詳細
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("MG").isVisible());
        assertEquals("102", find(MessageDetailFragment.class).getArguments().getString("KEY_MSG_ID"));
        open(taps.get("103")); // 先頭ボタンのページ
        assertTrue(shadowOf((WebView) view(WebViewFragment.class, R.id.web_view)).getLastLoadedUrl().startsWith(server.getBaseUrl() + "page/intro.html"));
    }

    @Test
    public void malformedActionJsonInPushShowsNothing() {
        open(null);
        push("101", "1", "[{\"button\":");
        // Truncated JSON must end handling before both the dialog and the notification.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void mainScreenStartsBeaconScanAndShowsPopUpAd() {
        open(null);
        // The first service started after launch is the beacon receiver.
        assertEquals(iBeaconReceiverService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        // The ad title comes from the server's pop-up ad data.
        assertEquals("ポイント2倍デー", text(view(PopUpAdsFragment.class, R.id.popup_title)));
        view(PopUpAdsFragment.class, R.id.top_close_btn).performClick();
        idle();
        assertNull(find(PopUpAdsFragment.class));
    }

    @Test
    public void wifiDialogShowsSsidCopiesItAndCanBeHiddenForThisVersion() {
        open(null);
        // Called directly with true instead of waiting for the app to trigger it.
        new ExecuteGetSuggestionWifi(a).showSuggestionWifi(true);
        idle();
        assertEquals("SSID: SAKURA_FREE_WIFI", text(view(SuggestionWifiFragment.class, R.id.tv_ssid_text)));
        view(SuggestionWifiFragment.class, R.id.ib_wifibtn).performClick();
        // The SSID is copied to the clipboard without the "SSID: " prefix, and then Wi-Fi settings
        // are opened.
        assertEquals("SAKURA_FREE_WIFI", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // The check box must be ticked before closing, so that the choice is saved when the dialog
        // closes.
        view(SuggestionWifiFragment.class, R.id.cb_never_show_again_suggestuion_wifi).performClick();
        view(SuggestionWifiFragment.class, R.id.ib_closebtn).performClick();
        idle();
        assertNull(find(SuggestionWifiFragment.class));
        assertFalse(new SuggestionWifiManager(a).shouldShowSuggestionWifi());
    }

    @Test
    public void shopWithNoSuggestionShowsNoWifiDialog() {
        open(null);
        new WrapperShared(app).saveInt("KEY_SELECTED_SHOP_ID", 2); // 駅前店: おすすめWi-Fiなし
        new ExecuteGetSuggestionWifi(a).showSuggestionWifi(true);
        idle();
        assertNull(find(SuggestionWifiFragment.class));
        // The latest dialog is the Loading... one; it must be dismissed even though nothing is
        // shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // Loading... は閉じた
    }

    private void open(Intent intent) {
        // A null intent is a plain launch; a notification's saved intent reproduces tapping it.
        a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    /** FCM のデータメッセージとして MyFcmListenerService に渡す */
    private void push(String msgId, String shopId, String action) {
        // Every field except msgId, shopId and action is fixed. The *_other_shop and
        // message_change_shop fields are what a push for a shop other than the selected shop 1
        // uses.
        Robolectric.setupService(MyFcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("s@fcm")
                .addData("title", "お知らせ").addData("message", "本文").addData("message_other_shop", "他店本文")
                .addData("message_id", msgId).addData("action_type", "1").addData("action", action).addData("shop_id", shopId)
                .addData("action_other_shop", "[{\"button\":\"他店で見る\",\"url\":\"" + server.getBaseUrl() + "page/intro.html\"},"
                        + "{\"button\":\"他店のお知らせ\",\"url\":\"" + server.getBaseUrl() + "message/detail\"}]")
                .addData("message_change_shop", "店舗を切り替えます")
                .build());
        // Delivers the dialog or navigation the service posted to the main looper.
        idle();
    }

    private Fragment find(Class<? extends Fragment> type) {
        // Returns null when the fragment is absent, which the assertNull checks rely on.
        return a.getSupportFragmentManager().findFragmentByTag(type.toString());
    }

    private <V extends View> V view(Class<? extends Fragment> type, int id) {
        // Throws NullPointerException when the fragment is absent.
        return find(type).getView().findViewById(id);
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
