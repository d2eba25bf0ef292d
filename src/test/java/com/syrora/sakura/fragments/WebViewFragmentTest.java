/*
 * Covers the WebViewFragment tabs and pages: their links, JavaScript dialogs, sharing and the
 * location and map flow, using WebTestBase's server and helpers. Each test starts at home(), so
 * first-run setup is done and the HM tab is showing. Links go to the WebViewClient through click.
 * Results are read from the next started intent, the dialog arguments, the last loaded URL or the
 * fragment on top. Google Maps cannot draw here, so the map test gives ShopMapFragment a GoogleMap
 * built on dynamic proxies that record calls.
 */
package com.syrora.sakura.fragments;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE;
import static com.syrora.sakura.activity.MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrora.sakura.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest extends WebTestBase {
    /**
     * A map link with coordinates, address "a" and name "n". The marker test checks these values,
     * and the AS variant changes the name so the tab it came from can be told apart.
     */
    private static final String MAP = "shopmap/openmap?shop_location=35.681236,139.767125&shop_address=a&shop_name=n";

    @Test
    public void pagesLoadAndTabLinksSwitch() {
        home();
        // The home tab URL is the server base plus the tab code and shop id 1.
        assertEquals(server.getBaseUrl() + "page/tab/HM.html?shop_id=1", lastUrl(hm()));
        final String intro = server.getBaseUrl() + "page/intro.html?shop_id=1";
        // openLaunch takes a URL-encoded target and pushes a WebViewFragment that loads it.
        click(hm(), "root/openLaunch?url=" + Uri.encode(intro));
        assertEquals(intro, lastUrl(top(WebViewFragment.class)));
        click(top(WebViewFragment.class), "root/ReturnToHome");
        assertEquals(0, fm().getBackStackEntryCount());
        // Each entry is a link and a tab code split on the space. The link must make that tab
        // visible, and changeCurrentTab("HM") resets before the next entry.
        for (String l : new String[]{"checkin/ CI", "message/ MG", "shopmap/loadUrl AS", "mypage/loadUrl MP"}) {
            click(hm(), l.split(" ")[0]);
            assertTrue(l, tab(l.split(" ")[1]).isVisible());
            activity.changeCurrentTab("HM");
        }
    }

    @Test
    public void shopChangeMessageShowsOnlyAfterFirstPage() {
        home();
        click(hm(), "root/openLaunch?url=" + Uri.encode(server.getBaseUrl() + "page/intro.html?shop_id=1"));
        final WebViewFragment page = top(WebViewFragment.class);
        // Put into the page's arguments after it opened, so only the next onPageFinished call can
        // show it.
        page.getArguments().putString("KEY_CHANGE_SHOP_MSG", "店舗を切り替えます");
        final WebView web = webView(page);
        shadowOf(web).getWebViewClient().onPageFinished(web, lastUrl(page));
        idle();
        // Index 1 is the dialog message.
        assertEquals("店舗を切り替えます", dialogArgs()[1]);
        closeDialog();
        shadowOf(web).getWebViewClient().onPageFinished(web, lastUrl(page)); // 次のページでは出さない
        idle();
        assertNull(dialog());
    }

    @Test
    public void telGoesThroughCallDialog() {
        home();
        click(hm(), "tel:0312345678");
        // A tel: link first shows a dialog and starts nothing. Only the positive button starts the
        // dial intent.
        assertNull(started());
        pressDialog(BUTTON_POSITIVE);
        assertEquals("tel:0312345678", started().getDataString());
        click(hm(), "tel:0311112222"); // 戻るキーで閉じた番号は残らない
        dialog().getDialog().onBackPressed();
        idle();
        assertNull(started());
        activity.changeCurrentTab("AS"); // 別のタブの tel: はその番号だけ
        idle();
        click(tab("AS"), "tel:0398765432");
        pressDialog(BUTTON_POSITIVE);
        assertEquals("tel:0398765432", started().getDataString());
        // The confirm started exactly one intent.
        assertNull(started());
    }

    @Test
    public void shareAndLaunchApp() throws Exception {
        home();
        // Each row holds a link, the package it needs and text the launch intent must contain.
        // Before install the link opens that package's market page, and after install it launches
        // the app.
        for (String[] s : new String[][]{{"lineShare?post_contents=hi", "jp.naver.line.android", "line://msg/text/hi"},
                {"twShare?post_contents=hi", "com.twitter.android", "twitter://post?message=hi"},
                {"igShare", "com.instagram.android", "component=com.instagram.android/"}}) {
            click(hm(), "root/" + s[0]);
            assertEquals("market://details?id=" + s[1], started().getDataString());
            install(s[1]);
            click(hm(), "root/" + s[0]);
            assertTrue(s[2], started().toUri(0).contains(s[2]));
        }
        install("com.example.other");
        click(hm(), "root/launchApp?app_id=com.example.other");
        // launchApp starts the installed package's launcher activity.
        assertEquals("com.example.other", started().getComponent().getPackageName());
    }

    @Test
    public void postFaceBook() throws Exception {
        home();
        click(hm(), "root/fbShare?post_contents=hi&url=" + "x");
        final android.view.View fb = top(PostFaceBookFragment.class).getView();
        // Posting before copying shows the "no copied" toast and starts nothing.
        fb.findViewById(R.id.ib_postbtn).performClick();
        assertEquals(activity.getString(R.string.toast_msg_no_copied), ShadowToast.getTextOfLatestToast());
        fb.findViewById(R.id.ib_copybtn).performClick();
        assertEquals("hi", activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        install("com.facebook.katana");
        fb.findViewById(R.id.ib_postbtn).performClick();
        final Intent share = started();
        // With the Facebook package installed, posting sends to it an intent whose EXTRA_TEXT is
        // the link's url parameter, x.
        assertEquals("com.facebook.katana x", share.getPackage() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void jsAlertAndConfirm() {
        home();
        final WebView web = webView(hm());
        final WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        final boolean[] ok = {false};
        // The callback records whether the dialog confirmed the JsResult.
        final JsResult res = new JsResult(r -> ok[0] = r.getResult());
        // Each case holds a message, the expected title and the expected body. A title element
        // becomes the dialog title and is removed from the body, for example
        // "<title>T</title>body" gives T and body. Plain text gives an empty title.
        for (String[] a : new String[][]{{"<title>T</title>body", "T", "body"}, {"plain", "", "plain"}, {"<title>T</title>", "T", ""}}) {
            chrome.onJsAlert(web, "", a[0], res);
            idle();
            assertArrayEquals(new String[]{a[1], a[2], "JS_ALERT_IN_WEBVIEW"}, dialogArgs());
            // An alert confirms its JsResult without any button press.
            assertTrue(ok[0]);
            ok[0] = false;
        }
        chrome.onJsConfirm(web, "", "sure?", res);
        idle();
        // A confirm resolves only when the positive button is pressed.
        pressDialog(BUTTON_POSITIVE);
        assertTrue(ok[0]);
    }

    @Test
    public void locationPermissionStates() {
        home();
        final WebViewFragment hm = (WebViewFragment) hm();
        final String[] perm = {ACCESS_FINE_LOCATION};
        final ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        click(hm, MAP); // 0 -> 1 許可を求める
        assertEquals(perm[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        pm.setShouldShowRequestPermissionRationale(perm[0], true);
        // The reply goes straight to the fragment with request code 6 and a denial, since -1 is
        // PERMISSION_DENIED. With the rationale flag set, the state must reach 4 and show an "OK"
        // dialog.
        hm.onRequestPermissionsResult(6, perm, new int[]{-1}); // 拒否 3 -> 説明 4
        controller.pause().resume();
        idle();
        assertEquals(4, CURRENT_PERMISSON_ACCESS_FINE_LOCATION);
        assertEquals("OK", dialogArgs()[2]);
        closeDialog();
        pm.setShouldShowRequestPermissionRationale(perm[0], false);
        // Without the rationale flag, the next map tap offers app settings (OPEN_APP_SETTINGS) and
        // resets the state to 0.
        click(hm, MAP); // 今後表示しない -> 設定へ 0
        assertEquals("OPEN_APP_SETTINGS", dialogArgs()[2]);
        assertEquals(0, CURRENT_PERMISSON_ACCESS_FINE_LOCATION);
        closeDialog();
        activity.changeCurrentTab("AS"); // 先頭以外のタブの地図
        idle();
        final WebViewFragment as = (WebViewFragment) tab("AS");
        click(as, MAP.replace("shop_name=n", "shop_name=as"));
        // 0 is PERMISSION_GRANTED. The map that opens must use the AS link's shop name, not the
        // one from HM.
        as.onRequestPermissionsResult(6, perm, new int[]{0}); // 許可 2 -> そのタブの店舗で地図 0
        controller.pause().resume();
        idle();
        assertEquals("as", top(ShopMapFragment.class).getArguments().getString("KEY_SHOP_NAME"));
        assertEquals(0, CURRENT_PERMISSON_ACCESS_FINE_LOCATION);
    }

    @Test
    public void shopMapMarkerAndRoute() {
        home();
        shadowOf(activity.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        click(hm(), MAP); // 地図は描画できないので呼び出しを記録する地図を渡す
        final MarkerOptions[] marker = {null};
        // Installs a proxy delegate in CameraUpdateFactory that answers every camera-update call
        // by wrapping its arguments in an ObjectWrapper.
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (p, m, a) -> ObjectWrapper.wrap(a)));
        top(ShopMapFragment.class).onMapReady(new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, (p, m, a) -> {
                    // Only addMarker is recorded, and every map call returns null.
                    if (m.getName().equals("addMarker")) marker[0] = (MarkerOptions) a[0];
                    return null;
                })));
        assertEquals(35.681236, marker[0].getPosition().latitude, 1e-4);
        assertEquals(139.767125, marker[0].getPosition().longitude, 1e-4);
        // The title is the shop name n and the snippet is the address a.
        assertEquals("n a", marker[0].getTitle() + " " + marker[0].getSnippet());
        activity.mBinding.header.headerRightbtn.performClick(); // 現在地不明
        idle();
        assertEquals(activity.getString(R.string.dlg_map_loc_setting_error), dialogArgs()[1]);
        final Location here = new Location("gps");
        here.setLatitude(35.0);
        here.setLongitude(139.0);
        final ShadowLocationManager lm = shadowOf(activity.getSystemService(LocationManager.class));
        lm.setProviderEnabled("gps", true);
        // The last GPS fix at 35.0, 139.0 becomes the route start (saddr), and the shop becomes
        // the destination (daddr).
        lm.setLastKnownLocation("gps", here);
        activity.mBinding.header.headerRightbtn.performClick();
        final String route = started().toUri(0);
        // The route intent also targets the Google Maps package.
        assertTrue(route, route.contains("saddr=35.0,139.0&daddr=35.68") && route.contains("com.google.android.apps.maps/"));
    }
}
