/*
 * Robolectric tests of MainActivity's first start, error and shop-change flows, each against a
 * newly started ShopServer. setUp swaps the RxJava io scheduler for trampoline, so server calls
 * run on the calling thread and a single idle() then drains whatever they posted to the main
 * looper. reachMainScreen chains launch, the "don't configure" RxBus event and a
 * root/firstInstallFinish link click, and most tests start from it. The tests check KEY_INIT_STATE
 * as 40 while device settings are open after init, and 60 once the main screen is reached.
 */
package com.syrora.sakura.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.syrora.sakura.R;
import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.fragments.AlertDialogFragment;
import com.syrora.sakura.fragments.DeviceSettingFragment;
import com.syrora.sakura.fragments.WebViewFragment;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.TemplateTabMenuTbl;
import com.syrora.sakura.stub.server.ShopServer;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ShopServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started before every test and stopped in tearDown, so each test sees fresh server state.
        server = ShopServer.start(ShopServer.DEFAULT_PORT);
        // サーバー呼び出しを呼んだスレッドで実行して、結果はメインルーパーで受ける
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A static flag, so it is set before any activity in this class is launched.
        MainActivity.GET_MESSAGE_FROM_SERVER = false;
    }

    @After
    public void tearDown() {
        // Removes the trampoline handler so later code gets the normal io scheduler again.
        RxJavaPlugins.reset();
        ShopServer.stop();
    }

    @Test
    public void freshLaunchRunsInitProcessAndOpensDeviceSettings() {
        launch();
        final WrapperShared prefs = new WrapperShared(activity);
        // 40 is the init state the code leaves after a successful init process.
        assertEquals(40, prefs.getInt("KEY_INIT_STATE", 0));
        assertEquals(server.getDefaultShopId(), prefs.getInt("KEY_SELECTED_SHOP_ID", 0));
        final Fragment setting = top(DeviceSettingFragment.class);
        assertEquals(DeviceSettingFragment.MODE_INIT, setting.getArguments().getInt("settingMode"));

        final OrmaDatabase orma = OrmaSingleton.getOrmaDB(activity);
        // Exactly one template row: the template for the selected shop.
        assertEquals(1, orma.selectFromTemplateTbl().count());
        // The stored device id must be one the server itself issued.
        assertTrue(server.getDeviceIds().contains(orma.selectFromShopInfoTbl().get(0).device_id));
        assertTrue(orma.selectFromTemplateTabMenuTbl().count() > 0);
        assertTrue(orma.selectFromTemplateAuthorityTbl().count() > 0);
        // Checks that both the server's fixed image set and each tab's icon were extracted into
        // filesDir.
        for (String image : ShopServer.FIXED_IMAGES) {
            assertTrue(image, new File(activity.getFilesDir(), image).isFile());
        }
        for (TemplateTabMenuTbl tab : orma.selectFromTemplateTabMenuTbl()) {
            assertTrue(tab.icon_name, new File(activity.getFilesDir(), tab.icon_name).isFile());
        }
    }

    @Test
    public void imageArchiveEntryClimbingOutOfFilesDirIsNotWritten() {
        // An archive entry whose path starts with "../" would resolve to the parent of filesDir.
        // The assertion checks that no file appears there after the archive is processed.
        server.addZipEntry("../climbed.png");
        launch();
        assertFalse(new File(activity.getFilesDir().getParentFile(), "climbed.png").exists());
    }

    @Test
    public void serverDownAtFirstLaunchShowsNetworkErrorWhoseOkClosesApp() {
        // Stopping the server before launch makes the first server call fail.
        ShopServer.stop();
        launch();
        final AlertDialogFragment dialog =
                (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the click handler and anything it posts run before isFinishing is checked.
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstInstallFinishShowsMainScreenWithTemplateTabs() {
        reachMainScreen();
        // 60 is the init state once root/firstInstallFinish is handled.
        assertEquals(60, new WrapperShared(activity).getInt("KEY_INIT_STATE", 0));
        final List<TemplateTabMenuTbl> tabs = tabs();
        // One footer view per tab row, in the disp_sort_num order that tabs() produces.
        assertEquals(tabs.size(), activity.mBinding.footer.getChildCount());
        for (int i = 0; i < tabs.size(); i++) {
            final TextView title = activity.mBinding.footer.getChildAt(i).findViewById(R.id.tab_title);
            assertEquals(tabs.get(i).disp_name, title.getText().toString());
        }
        // Tab fragments are tagged with their func_code, and the first tab is the one shown.
        final Fragment home = activity.getSupportFragmentManager().findFragmentByTag(tabs.get(0).func_code);
        assertTrue(home instanceof WebViewFragment);
        assertTrue(home.isVisible());
        assertEquals(View.VISIBLE, activity.mBinding.header.toolBar.getVisibility());
    }

    @Test
    public void unreadBadgeShowsServerCount() {
        reachMainScreen();
        final String deviceId = OrmaSingleton.getOrmaDB(activity).selectFromShopInfoTbl().get(0).device_id;
        // The expected badge value comes from the server's own count for this device and shop. It
        // must be above 0, or a hidden badge could not be told apart.
        final int unread = server.countUnread(deviceId, server.getDeviceShopId(deviceId));
        assertTrue(unread > 0);
        final List<TemplateTabMenuTbl> tabs = tabs();
        for (int i = 0; i < tabs.size(); i++) {
            // Only the MG tab's badge is checked. The method returns at the first match and fails
            // if no tab has that code.
            if (!"MG".equals(tabs.get(i).func_code)) continue;
            final TextView badge = activity.mBinding.footer.getChildAt(i).findViewById(R.id.tab_badge);
            assertEquals(View.VISIBLE, badge.getVisibility());
            assertEquals(String.valueOf(unread), badge.getText().toString());
            return;
        }
        throw new AssertionError("no MG tab");
    }

    @Test
    public void shopChangeRunsInitProcessForNewShop() {
        reachMainScreen();
        // For example, a default shop of 1 gives the link
        // root/shopChange?shop_id=2&txt_version=1&img_version=1.
        final int newShop = server.getDefaultShopId() + 1;
        clickLink(activity.getSupportFragmentManager().findFragmentByTag(tabs().get(0).func_code),
                "root/shopChange?shop_id=" + newShop + "&txt_version=1&img_version=1");
        final WrapperShared prefs = new WrapperShared(activity);
        assertEquals(newShop, prefs.getInt("KEY_SELECTED_SHOP_ID", 0));
        assertEquals(40, prefs.getInt("KEY_INIT_STATE", 0));
        // An empty KEY_CHANGING_SHOP_ID after a completed change.
        assertEquals("", prefs.getString("KEY_CHANGING_SHOP_ID", ""));
        final OrmaDatabase orma = OrmaSingleton.getOrmaDB(activity);
        // The old shop's template and shop rows were replaced, not added to: still one row of
        // each.
        assertEquals(1, orma.selectFromTemplateTbl().count());
        assertEquals(1, orma.selectFromShopInfoTbl().count());
        assertEquals(newShop, server.getDeviceShopId(orma.selectFromShopInfoTbl().get(0).device_id));
        assertEquals(DeviceSettingFragment.MODE_INIT, top(DeviceSettingFragment.class).getArguments().getInt("settingMode"));
    }

    @Test
    public void failedShopChangeOpensTheCurrentShopAtTheNextStart() {
        reachMainScreen();
        final Fragment home = activity.getSupportFragmentManager().findFragmentByTag(tabs().get(0).func_code);
        clickLink(home, "root/shopChange?shop_id=999&txt_version=1&img_version=1"); // サーバーが断る店舗
        // The refusal is shown through the fragment tagged "dialog".
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        // A new activity over the same prefs and database. It must open the old shop's main screen
        // directly, with state 60 and no pending shop id.
        launch();
        assertEquals(60, new WrapperShared(activity).getInt("KEY_INIT_STATE", 0));
        assertEquals("", new WrapperShared(activity).getString("KEY_CHANGING_SHOP_ID", ""));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(tabs().get(0).func_code).isVisible());
    }

    // ---- helpers ----

    private void launch() {
        // idle() after setup delivers the results that the start-up server calls posted.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /** 初回起動 → 端末設定で「設定しない」 → 登録ページの root/firstInstallFinish */
    private void reachMainScreen() {
        // Each step idles before the next, so the registration WebViewFragment exists when
        // clickLink looks for it.
        launch();
        final Bundle noSetting = new Bundle();
        noSetting.putString("DIALOG_TYPE", "FIN_INIT_SET");
        noSetting.putString("BUTTON_TYPE", "NegBtnClick");
        RxBusProvider.getInstance().send(noSetting);
        idle();
        clickLink(top(WebViewFragment.class), "root/firstInstallFinish");
    }

    /** WebView のページ内リンクを押したときと同じく WebViewClient に渡す */
    @SuppressWarnings("deprecation")
    private void clickLink(Fragment page, String path) {
        // Asserts that the client returns true, meaning the app handles the link itself instead of
        // letting the WebView load it.
        final WebView webView = page.getView().findViewById(R.id.web_view);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, server.getBaseUrl() + path));
        idle();
    }

    private <T extends Fragment> T top(Class<T> type) {
        // type.cast accepts null, so the assertNotNull with the simple name gives the failure
        // message when the fragment is missing.
        final T f = type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.toString()));
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    private List<TemplateTabMenuTbl> tabs() {
        final List<TemplateTabMenuTbl> tabs = new ArrayList<>();
        for (TemplateTabMenuTbl t : OrmaSingleton.getOrmaDB(activity).selectFromTemplateTabMenuTbl()) tabs.add(t);
        // Sorts numerically, so "10" comes after "9" where a string sort would put it first; a
        // non-numeric disp_sort_num throws NumberFormatException.
        tabs.sort((a, b) -> Integer.parseInt(a.disp_sort_num) - Integer.parseInt(b.disp_sort_num));
        return tabs;
    }

    /**
     * Drains the main looper's queue.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
