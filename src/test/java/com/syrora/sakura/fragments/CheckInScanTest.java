/*
 * Tests that both check-in scanners open the check-in URL in a WebViewFragment and then close
 * themselves. No server is started: setUp writes the prefs of a finished setup and one ShopInfoTbl
 * row with a known device id, then launches MainActivity through a controller kept for lifecycle
 * calls. The QR test hands a decoded barcode straight to QRFragment. The sound test feeds an FSK
 * wave through ShadowAudioRecord and polls until the page opens. ProcTest.decode turns the URL's
 * encoded parameters back into text, so the device id can be checked.
 */
package com.syrora.sakura.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.soundscan.ProcTest;
import com.syrora.sakura.stub.server.ShopServer;
import com.syrora.sakura.util.FragmentUtils;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CheckInScanTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The decoded par parameter must start with this id.
     */
    private static final String DEVICE_ID = "dev-1";

    @Before
    public void setUp() throws Exception {
        // サーバーには繋がらなくてよい (チェックイン URL はアプリ内で作る)。Rx の io は呼んだスレッドで
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // 初期設定を終えた端末 (KEY_INIT_STATE 60) のメイン画面から開く
        final Application app = RuntimeEnvironment.getApplication();
        final WrapperShared prefs = new WrapperShared(app);
        prefs.saveInt("KEY_INIT_STATE", 60);
        // The version code is read from PackageManager, giving the same value the running app
        // reports.
        prefs.saveInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING",
                app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode);
        final ShopInfoTbl shop = new ShopInfoTbl();
        shop.device_id = DEVICE_ID;
        shop.boot_progress = "3";
        OrmaSingleton.getOrmaDB(app).insertIntoShopInfoTbl(shop);
        // The controller is kept so the sound test can pause and resume, and tearDown can destroy
        // the activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        // The activity is destroyed first, then the audio source is cleared.
        controller.pause().stop().destroy();
        ShadowAudioRecord.clearSource();
        RxJavaPlugins.reset();
    }

    @Test
    public void scannedQrCodeOpensTheCheckInUrl() {
        final QRFragment qr = new QRFragment();
        FragmentUtils.showFragmentSlidingUpFromBottom(activity.getSupportFragmentManager(), qr);
        // The static flag is set as CheckInFragment would set it when opening the scanner; the
        // test asserts it is cleared again.
        CheckInFragment.mHasOpenQRFragment = true;
        idle();
        // Only the URL text is compared, so nothing needs to listen on this port.
        final String checkIn = "http://127.0.0.1:" + ShopServer.DEFAULT_PORT + "/checkin?s=1";
        // The scanned text has "shop " before the URL, and the assertion shows that the opened URL
        // drops it.
        qr.barcodeResult(new BarcodeResult(new Result("shop " + checkIn, null, null, BarcodeFormat.QR_CODE), null));
        idle();
        final String url = openedUrl();
        // The URL already has ?s=1, so par is appended with &.
        assertTrue(url, url.startsWith(checkIn + "&par="));
        assertTrue(ProcTest.decode(url.substring(url.indexOf("par=") + 4)).startsWith(DEVICE_ID));
        assertNull(find(QRFragment.class));
        assertFalse(CheckInFragment.mHasOpenQRFragment);
    }

    @Test
    public void soundFromTheMicrophoneOpensTheCheckInUrl() throws InterruptedException {
        // The wave encodes the URL whose opening is asserted below.
        final byte[] wave = ProcTest.fsk("http://h/c1001");
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // pos persists across reads; once it passes the end of the wave, zeros (silence) are
            // returned.
            int pos = 0;

            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                for (int i = 0; i < size; i++, pos++) buf[off + i] = pos < wave.length ? wave[pos] : 0;
                try {
                    // For example, a read of 3000 bytes sleeps 100 ms.
                    Thread.sleep(size / 30); // 実時間の 1/3 の速さ (遅いマシンでも解析が遅れないように)
                } catch (InterruptedException e) {
                    // Returning 0 ends this read when the recording thread is interrupted.
                    return 0;
                }
                return size;
            }
        });
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentUtils.showFragmentSlidingUpFromBottom(activity.getSupportFragmentManager(), new SDScanFragment());
        CheckInFragment.mHasOpenSDFragment = true;
        idle();
        controller.pause().resume(); // 端末の設定画面でマイクを許可して戻る
        // Up to 600 × 100 ms = 60 s, idling each round so the result posted to the main looper can
        // open the page.
        for (int i = 0; i < 600 && find(WebViewFragment.class) == null; i++) {
            Thread.sleep(100);
            idle();
        }
        final String url = openedUrl();
        assertTrue(url, url.startsWith("http://h/c1001?ext="));
        assertEquals("ZZZZZZZZZZZZZZZZFFFF" + DEVICE_ID,
                ProcTest.decode(url.substring(19, url.indexOf("&par="))));
        // After opening the page, the scanner fragment is closed and its static flag is cleared.
        assertNull(find(SDScanFragment.class));
        assertFalse(CheckInFragment.mHasOpenSDFragment);
    }

    private String openedUrl() {
        return find(WebViewFragment.class).getArguments().getString("KEY_OPEN_URL");
    }

    private <T extends Fragment> T find(Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.toString()));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
