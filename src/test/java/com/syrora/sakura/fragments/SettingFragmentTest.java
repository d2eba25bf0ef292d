/*
 * Tests the settings web page and the device-setting screen on top of WebTestBase, taking expected
 * labels and URLs from the template rows the app stored at startup. setting() opens the settings
 * page from the header's right button, and click feeds links to that page's WebViewClient. Checks
 * on device setting go through view and tap, which search the DeviceSettingFragment on top. mode()
 * reads the settingMode argument that fragment was opened with. Dialogs are inspected through
 * their arguments and answered with pressDialog or closeDialog.
 */
package com.syrora.sakura.fragments;

import static androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE;
import static androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrora.sakura.R;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.TemplateAuthorityTbl;
import com.syrora.sakura.util.OrmaSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest extends WebTestBase {

    /**
     * Asserts on every call, so each use also confirms that the page loaded the template's
     * setting_url.
     */
    private SettingFragment setting() {
        activity.mBinding.header.headerRightbtn.performClick();
        idle();
        assertEquals(orma().selectFromTemplateTbl().get(0).setting_url, lastUrl(top(SettingFragment.class)));
        return top(SettingFragment.class);
    }

    private OrmaDatabase orma() {
        return OrmaSingleton.getOrmaDB(activity);
    }

    private TemplateAuthorityTbl auth(String code) {
        // Finds an authority row by app_func_code. AUTH_01, AUTH_05 and AUTH_07 supply the
        // Bluetooth, notification and Wi-Fi labels checked below.
        return orma().selectFromTemplateAuthorityTbl().where("app_func_code = ?", code).get(0);
    }

    private int mode() {
        return top(DeviceSettingFragment.class).getArguments().getInt("settingMode");
    }

    @Test
    public void settingLinksAct() {
        home();
        click(setting(), "root/recommendSetting");
        assertEquals(DeviceSettingFragment.MODE_RECMD_FROM_SETTING, mode());
        // When opened from settings, the never-show-again row is hidden.
        assertEquals(View.GONE, view(R.id.ll_never_show_again).getVisibility());
        click(setting(), "openDialog/suggestion/wifi");
        assertNotNull(top(com.syrora.sakura.suggestionwifi.SuggestionWifiFragment.class));
        click(setting(), "root/ReturnToHome");
        // ReturnToHome and firstInstallFinish both empty the back stack, and the latter is also
        // checked to leave the home tab visible.
        assertEquals(0, fm().getBackStackEntryCount());
        click(setting(), "root/firstInstallFinish");
        assertEquals(0, fm().getBackStackEntryCount());
        assertTrue(hm().isVisible());
        // A shop change stores the new shop id 2 and reopens device setting in its initial mode.
        click(setting(), "root/shopChange?shop_id=2&txt_version=1&img_version=1");
        assertEquals(2, pref("KEY_SELECTED_SHOP_ID", 0));
        assertEquals(DeviceSettingFragment.MODE_INIT, mode());
    }

    @Test
    public void deviceSettingButtons() {
        launch();
        assertEquals(auth("AUTH_05").disp_name, ((TextView) view(R.id.text_notify)).getText());
        // Wi-Fi shows its "on" label here, while notifications show the plain name.
        assertEquals(auth("AUTH_07").disp_name_on, ((TextView) view(R.id.text_wifi)).getText());
        assertNotNull(((ImageView) view(R.id.image_notify)).getDrawable());
        tap(R.id.image_notify); // 1回目は許可を求め、2回目はシステム設定へ
        final ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, req.requestedPermissions[0]);
        // -1 is PERMISSION_DENIED, so the first request ends refused.
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
        idle();
        // The refusal raises a dialog, which is dismissed before the second tap.
        closeDialog();
        tap(R.id.image_notify);
        // On the second tap, confirming the dialog starts the app-details settings screen.
        pressDialog(BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true); // Wi-Fi パネルを閉じても Bluetooth はオンのまま
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
        // With Wi-Fi off, the Wi-Fi tap starts a screen for a result. Answering RESULT_CANCELED
        // returns without any change.
        activity.getSystemService(WifiManager.class).setWifiEnabled(false);
        launch();
        tap(R.id.image_wifi);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        // The Bluetooth label still reads its "on" text after the cancelled result.
        assertEquals(auth("AUTH_01").disp_name_on, ((TextView) view(R.id.text_bt)).getText());
    }

    @Test
    public void cancelledPermissionRequestCountsAsNotGranted() {
        launch();
        tap(R.id.image_bt);
        final ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(req.requestCode, new String[0], new int[0]); // 中断されると結果は空
        idle();
        // The empty result counts as a refusal. Index 1 is KEY_MESSAGE, which holds the
        // Bluetooth-permission request text.
        assertEquals(activity.getString(R.string.dlg_msg_request_bluetooth_permission), dialogArgs()[1]);
    }

    @Test
    public void nextByBootProgress() {
        launch();
        // At the initial boot progress, closing asks whether to finish setup (type FIN_INIT_SET).
        // The negative answer then opens init_regist_url.
        tap(R.id.image_close);
        assertEquals("FIN_INIT_SET", dialogArgs()[2]);
        pressDialog(BUTTON_NEGATIVE);
        assertEquals(orma().selectFromTemplateTbl().get(0).init_regist_url, lastUrl(top(WebViewFragment.class)));

        launch();
        // With boot_progress "3", the same negative answer skips that page: the init state becomes
        // 60, home is shown and no WebViewFragment is on top.
        orma().updateShopInfoTbl().boot_progress("3").execute();
        tap(R.id.image_close);
        pressDialog(BUTTON_NEGATIVE);
        assertEquals(60, pref("KEY_INIT_STATE", 0));
        assertTrue(hm().isVisible());
        assertNull(top(WebViewFragment.class));
    }

    @Test
    public void neverShowAgainKept() throws Exception {
        home();
        launch();
        // After home() finishes first run, a fresh launch opens device setting in the
        // reboot-recommend mode, where the checkbox can be tapped.
        assertEquals(DeviceSettingFragment.MODE_RECMD_FROM_REBOOT_APP, mode());
        tap(R.id.cb_never_show_again);
        tap(R.id.top_close_settings);
        // Checking the box and closing stores the app's version code under
        // KEY_DONT_SHOW_AGAIN_RECMD_SETTING.
        assertEquals(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode(),
                pref("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", 0));
        launch();
        // With that version stored, the next launch does not show device setting.
        assertNull(top(DeviceSettingFragment.class));
    }
}
