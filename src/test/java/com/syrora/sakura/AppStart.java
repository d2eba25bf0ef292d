/*
 * Runs a full first start of the app under Robolectric against a local ShopServer and prints what
 * each screen shows, without asserting anything. Control passes through four stages: init process,
 * device settings, the registration page's link, and the main screen. Each stage waits through
 * waitFor, which idles the main looper and retries a supplier until it returns non-null, so
 * results from background threads can land. find, texts and collect read the fragment manager and
 * view tree that the shared activity field exposes. The server is stopped in finally on every
 * path.
 */
package com.syrora.sakura;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.fragments.DeviceSettingFragment;
import com.syrora.sakura.fragments.WebViewFragment;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.stub.server.ShopServer;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start command (README): starts the server stand-in and launches MainActivity under Robolectric as on a fresh
 * install, printing what the screen shows at each step: init process, device settings, the registration page's
 * root/firstInstallFinish link, the main screen with its tabs.
 * Run: mvn -B test -Dtest=AppStart   (not part of the normal test run: the name matches no test pattern)
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Set in step 1 and read by find and the waitFor lambdas, so it must be assigned before either
     * of them runs.
     */
    private MainActivity activity;

    @Test
    public void start() throws Exception {
        final ShopServer server = ShopServer.start(ShopServer.DEFAULT_PORT);
        try {
            say("server stand-in on " + server.getBaseUrl());

            say("[1] launch MainActivity (fresh install, KEY_INIT_STATE 0) -> init process");
            // setup() takes the activity through create, start and resume, which is where the init
            // process begins.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The device settings fragment becoming visible is the only sign this code uses that
            // init has finished.
            final Fragment setting = waitFor(() -> find(DeviceSettingFragment.class));
            final OrmaDatabase orma = OrmaSingleton.getOrmaDB(activity);
            final WrapperShared prefs = new WrapperShared(activity);
            // get(0) assumes init stored at least one ShopInfoTbl row; an empty table throws here.
            say("    registered device " + orma.selectFromShopInfoTbl().get(0).device_id
                    + ", shop " + prefs.getInt("KEY_SELECTED_SHOP_ID", 0)
                    + ", template rows: tabs " + orma.selectFromTemplateTabMenuTbl().count()
                    + ", settings " + orma.selectFromTemplateAuthorityTbl().count()
                    + ", check-in " + orma.selectFromTemplateCheckinTbl().count()
                    + "; images in filesDir: " + activity.getFilesDir().list().length
                    + "; KEY_INIT_STATE " + prefs.getInt("KEY_INIT_STATE", 0));

            say("[2] device settings (DeviceSettingFragment, settingMode "
                    + setting.getArguments().getInt("settingMode") + ")");
            say("    screen: " + texts(setting.getView()));
            say("    -> \"next\", then \"don't configure\" in the confirm dialog");
            // Builds the same RxBus event as the confirm dialog's negative button, with dialog
            // type FIN_INIT_SET and button NegBtnClick, so no dialog has to be shown.
            final Bundle noSetting = new Bundle();
            noSetting.putString("DIALOG_TYPE", "FIN_INIT_SET");
            noSetting.putString("BUTTON_TYPE", "NegBtnClick");
            RxBusProvider.getInstance().send(noSetting);
            final WebViewFragment regist = waitFor(() -> find(WebViewFragment.class));
            final WebView webView = regist.getView().findViewById(R.id.web_view);
            // The shadow records the last URL the fragment asked the WebView to load; that URL is
            // both the page to fetch and the base for relative links.
            final String page = shadowOf(webView).getLastLoadedUrl();
            say("[3] registration page: " + page);
            final String html = read(page);
            // Captures the whole href value that contains root/firstInstallFinish. A relative href
            // such as "../root/firstInstallFinish?x=1" is resolved against the page URL by new
            // URL(base, spec).
            final Matcher m = Pattern.compile("href=\"([^\"]*root/firstInstallFinish[^\"]*)\"").matcher(html);
            // When the page has no such link, falls back to the base URL plus the bare path.
            final String link = m.find() ? new URL(new URL(page), m.group(1)).toString()
                    : server.getBaseUrl() + "root/firstInstallFinish";
            // Strips tags, then collapses whitespace, so "<p>Hi</p>\n<b>you</b>" prints as "Hi
            // you".
            say("    page text: " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
            say("    -> tap " + link);
            // Calling the client directly follows the same path as a tap in the page; the boolean
            // it returns is ignored here.
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
            // waitFor only stops on non-null, so a false condition is mapped to null to keep
            // polling until the footer has tab views.
            waitFor(() -> activity.mBinding.footer.getChildCount() > 0 ? true : null);
            // There is no single condition to wait for, so this idles for a fixed 20 × 50 ms = 1
            // s.
            for (int i = 0; i < 20; i++) { // 未読数・ポップアップ広告の応答
                Thread.sleep(50);
                idle();
            }

            say("[4] main screen (KEY_INIT_STATE " + prefs.getInt("KEY_INIT_STATE", 0) + ")");
            say("    header: " + texts(activity.mBinding.header.getRoot()));
            final List<String> tabs = new ArrayList<>();
            // One footer child per tab; texts yields its title and, when visible, its badge count.
            for (int i = 0; i < activity.mBinding.footer.getChildCount(); i++) {
                tabs.add(texts(activity.mBinding.footer.getChildAt(i)).toString());
            }
            say("    footer tabs (title, unread badge): " + tabs);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!f.isVisible()) continue;
                // A tag of exactly two characters is printed as a tab code, because tab fragments
                // are tagged with their func_code.
                String what = f.getClass().getSimpleName() + (f.getTag() != null && f.getTag().length() == 2 ? " tab " + f.getTag() : "");
                if (f instanceof WebViewFragment) {
                    what += " " + shadowOf((WebView) f.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
                } else {
                    what += " " + texts(f.getView());
                }
                say("    shown: " + what);
            }
        } finally {
            // In finally, so the server also shuts down when waitFor throws.
            ShopServer.stop();
        }
    }

    /**
     * Fragments are tagged with the class's toString(), e.g. "class
     * com.syrora.sakura.fragments.WebViewFragment". Returns null while the fragment is absent or
     * hidden, which keeps waitFor polling.
     */
    private <T extends Fragment> T find(Class<T> type) {
        final Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.toString());
        return f != null && f.isVisible() ? type.cast(f) : null;
    }

    /** メインルーパーを回しながら IO スレッドの結果を待つ */
    private static <T> T waitFor(Supplier<T> what) throws InterruptedException {
        // 200 tries with a 50 ms sleep each give about the 10 s named in the error.
        for (int i = 0; i < 200; i++) {
            idle();
            final T t = what.get();
            if (t != null) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("screen did not appear in 10 s");
    }

    /**
     * Collects the non-empty texts of all visible TextViews in depth-first order.
     */
    private static List<String> texts(View view) {
        final List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so that each printed step stays on one line.
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Reads the whole response body as UTF-8; try-with-resources closes the stream.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs every task queued on the main looper up to now, which delivers results posted from
     * other threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void say(String line) {
        System.out.println(line);
    }
}
