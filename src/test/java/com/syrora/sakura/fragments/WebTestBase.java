/*
 * Base for the WebView tests. Each test gets its own ShopServer and a synchronous IO scheduler,
 * then launches MainActivity and drives it through helpers. Fragments are found in the support
 * FragmentManager: tabs by their tab code and pushed pages by their class's toString(). Page links
 * are simulated by handing URLs to the WebView's WebViewClient, and dialogs are reached through
 * the fragment tagged "dialog". Helpers that act drain the main looper afterwards, so the UI has
 * settled before the next assertion.
 */
package com.syrora.sakura.fragments;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.stub.server.ShopServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** スタンドインを起動してアプリを動かす */
abstract class WebTestBase {
    ShopServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // Retries while the port is still bound, waiting 300 ms between tries. Once i passes 100,
        // after about 30 seconds of waits, the BindException is rethrown.
        for (int i = 0; server == null; i++) { // ポートが空くまで待つ
            try {
                server = ShopServer.start(ShopServer.DEFAULT_PORT);
            } catch (java.net.BindException e) {
                if (i > 100) throw e;
                Thread.sleep(300);
            }
        }
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Each test starts with the location-permission state at 0.
        MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        ShopServer.stop();
    }

    void launch() {
        // Replaces controller and activity, so the helpers act on the newest launch.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** 初回起動 → 端末設定「次へ」「設定しない」→ 登録ページ → メイン画面 */
    void home() {
        launch();
        tap(R.id.image_close);
        pressDialog(AlertDialog.BUTTON_NEGATIVE);
        click(top(WebViewFragment.class), "root/firstInstallFinish");
    }

    View view(int id) {
        return top(DeviceSettingFragment.class).getView().findViewById(id);
    }

    void tap(int id) {
        view(id).performClick();
        idle();
    }

    androidx.fragment.app.FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    int pref(String key, int def) {
        return new com.syrora.sakura.util.WrapperShared(activity).getInt(key, def);
    }

    Fragment hm() {
        return tab("HM");
    }

    Fragment tab(String code) {
        return fm().findFragmentByTag(code);
    }

    <T extends Fragment> T top(Class<T> type) {
        // type.cast(null) returns null, so tests can assertNull when no such fragment is present.
        return type.cast(fm().findFragmentByTag(type.toString()));
    }

    static WebView webView(Fragment f) {
        return f.getView().findViewById(R.id.web_view);
    }

    static String lastUrl(Fragment f) {
        // The last URL the shadow WebView was asked to load. Nothing is rendered.
        return shadowOf(webView(f)).getLastLoadedUrl();
    }

    /** ページのリンクを押す。path はスタンドインからの相対か tel: */
    void click(Fragment page, String path) {
        final WebView web = webView(page);
        // True means the app's WebViewClient handled the link itself, and the path doubles as the
        // failure message. tel: links pass through unchanged. Any other path gets the server's
        // base URL in front.
        assertTrue(path, shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, path.startsWith("tel:") ? path : server.getBaseUrl() + path));
        idle();
    }

    AlertDialogFragment dialog() {
        return (AlertDialogFragment) fm().findFragmentByTag("dialog");
    }

    String[] dialogArgs() {
        final Bundle a = dialog().getArguments();
        // Fixed order of title, message and dialog type, which tests index as 0, 1 and 2.
        return new String[]{a.getString("KEY_TITLE"), a.getString("KEY_MESSAGE"), a.getString("KEY_DIALOG_TYPE")};
    }

    void closeDialog() {
        dialog().dismiss();
        idle();
    }

    void pressDialog(int which) {
        ((AlertDialog) dialog().getDialog()).getButton(which).performClick();
        idle();
    }

    Intent started() {
        // Takes the next started intent off the queue, so repeated calls return later intents and
        // null once none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    void install(String pkg) throws Exception {
        // Registers a launcher activity named pkg + ".Main", so the package manager reports pkg as
        // installed and launchable.
        final ComponentName main = new ComponentName(pkg, pkg + ".Main");
        final IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    static void idle() {
        // Runs only tasks that are already due and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
