/*
 * Tests the check-in tab: its two buttons and their labels, the suggested Wi-Fi dialog that
 * appears with it, and the camera permission round trip before the QR scanner opens. The
 * permission flow is traced through MainActivity's static CURRENT_PERMISSON_CAMERA: it becomes 1
 * while the request is pending and returns to 0 once the scanner opens.
 */
package com.syrora.sakura.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.suggestionwifi.SuggestionWifiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** チェックインタブ: ボタンは TemplateCheckinTbl から、カメラ権限の流れ、おすすめ Wi-Fi */
@RunWith(RobolectricTestRunner.class)
public class CheckInFragmentTest extends WebTestBase {

    @Test
    public void checkInTabShowsItsButtonsAndAsksForTheCameraBeforeOpeningTheScanner() {
        home();
        activity.changeCurrentTab("CI");
        idle();
        final CheckInFragment checkIn = (CheckInFragment) tab("CI");
        assertEquals("QRでチェックイン", ((TextView) checkIn.getView().findViewById(R.id.name_qrcode)).getText().toString());
        assertEquals("音波でチェックイン", ((TextView) checkIn.getView().findViewById(R.id.name_sdscan)).getText().toString());
        assertNotNull(top(SuggestionWifiFragment.class));

        // Reset first so that the value checked below comes only from this click.
        MainActivity.CURRENT_PERMISSON_CAMERA = 0;
        checkIn.getView().findViewById(R.id.btn_qrcode).performClick();
        idle();
        assertEquals(1, MainActivity.CURRENT_PERMISSON_CAMERA);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is made on the shadow application before the result is delivered with request
        // code 4, so any permission check done afterwards passes too.
        checkIn.onRequestPermissionsResult(4, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Called by hand, the way the system would call it on return from the permission prompt;
        // the scanner opens from this call.
        checkIn.onResume();
        idle();
        assertNotNull(top(QRFragment.class));
        assertEquals(0, MainActivity.CURRENT_PERMISSON_CAMERA);
    }
}
