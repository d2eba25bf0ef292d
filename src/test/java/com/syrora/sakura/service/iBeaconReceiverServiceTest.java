/*
 * Tests iBeaconReceiverService against a local ShopServer. setUp seeds a shop row, a template with
 * send_interval 30, selected shop 1 and an enabled Bluetooth adapter. It then starts the service
 * and takes the one LE scan callback the service registered. Tests push raw advertisement bytes
 * into that callback and count the setPoint records on the server. Time is faked, not waited for:
 * tick moves each detection time in majorMinor back and runs the service's timerTask by hand.
 * tearDown cancels the service's timer so its thread does not outlive the test.
 */
package com.syrora.sakura.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;

import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.TemplateTbl;
import com.syrora.sakura.stub.server.ShopServer;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** iBeacon フレーム → setPoint。同じ major/minor は send_interval 秒検出が途切れるまで送らない */
@RunWith(RobolectricTestRunner.class)
public class iBeaconReceiverServiceTest {
    private static final String UUID = "D3A5C1E07B2F4A9C8E61F0B4A2C7D5E9"; // AndroidManifest の BEACON_UUID
    private ShopServer server;
    private iBeaconReceiverService service;
    /**
     * getSingleLeScanCallback expects exactly one registered callback.
     */
    private BluetoothAdapter.LeScanCallback scan;

    @Before
    public void setUp() throws Exception {
        server = ShopServer.start(ShopServer.DEFAULT_PORT);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        final Context app = RuntimeEnvironment.getApplication();
        final ShopInfoTbl shop = blank(new ShopInfoTbl());
        // Registers a device for shop 1 on the server and stores the returned id, so setPoint
        // calls can be matched to it.
        shop.device_id = server.addDevice(1);
        final TemplateTbl tpl = blank(new TemplateTbl());
        tpl.send_interval = "30";
        OrmaSingleton.getOrmaDB(app).insertIntoShopInfoTbl(shop);
        OrmaSingleton.getOrmaDB(app).insertIntoTemplateTbl(tpl);
        new WrapperShared(app).saveInt("KEY_SELECTED_SHOP_ID", 1);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Starts with flags 0 and start id 1.
        service = Robolectric.buildService(iBeaconReceiverService.class).create().startCommand(0, 1).get();
        scan = shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback();
    }

    @After
    public void tearDown() {
        // service is null if setUp failed before the service was built.
        if (service != null) service.timer.cancel();
        RxJavaPlugins.reset();
        ShopServer.stop();
    }

    @Test
    public void beaconFrameSetsPointOncePerInterval() {
        scan.onLeScan(null, -60, frame(UUID, "00010002"));
        // A second identical frame right after the first is held back, so there is one record.
        scan.onLeScan(null, -60, frame(UUID, "00010002"));
        assertEquals(1, server.getSetPoints().size());
        final ShopServer.PointRecord p = server.getSetPoints().get(0);
        // The record must be a beacon point for major 0001, minor 0002 and shop 1, and the server
        // must have accepted it.
        assertEquals("beacon 0001/0002 shop 1 ok", p.type + " " + p.major + "/" + p.minor + " shop " + p.shopId + (p.accepted ? " ok" : ""));

        // 20 is less than 30, so the pair is still held and this frame sends nothing.
        tick(20); // send_interval (30秒) 以内
        scan.onLeScan(null, -60, frame(UUID, "00010002"));
        assertEquals(1, server.getSetPoints().size());

        // 31 is more than 30, so the cleanup drops the pair and the next frame sends again.
        tick(31); // 最後の検出から send_interval が過ぎた
        scan.onLeScan(null, -60, frame(UUID, "00010002"));
        assertEquals(2, server.getSetPoints().size());
    }

    @Test
    public void otherBeaconUuidSendsNothing() {
        // A frame with the same layout but a different UUID produces no record.
        scan.onLeScan(null, -60, frame("00112233445566778899AABBCCDDEEFF", "00010002"));
        assertEquals(0, server.getSetPoints().size());
    }

    @Test
    public void restartAndDestroyCancelTheTimer() {
        final Timer first = service.timer;
        // A restart replaces the timer, and the previous timer must already be cancelled.
        service.onStartCommand(null, 0, 2);
        assertTrue(cancelled(first));
        service.onDestroy();
        assertTrue(cancelled(service.timer));
    }

    /** 止まった Timer には新しい TimerTask を入れられない */
    private static boolean cancelled(Timer timer) {
        try {
            // The probe task is 60 s away, so it does not run while the test is active.
            timer.schedule(new TimerTask() { public void run() { } }, 60000);
            return false;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /** NOT NULL の文字列列を "" で埋める */
    private static <T> T blank(T row) throws IllegalAccessException {
        for (java.lang.reflect.Field f : row.getClass().getFields()) if (f.getType() == String.class) f.set(row, "");
        return row;
    }

    /** seconds 秒たったことにして (検出時刻を戻して) 1秒ごとの検出履歴の掃除を走らせる */
    private void tick(int seconds) {
        // Moving every stored time back by the given seconds has the same effect as that much time
        // passing.
        service.majorMinor.replaceAll((key, detectedAt) -> detectedAt - seconds);
        // Runs timerTask directly instead of waiting for the timer, then drains anything it posted
        // to the main looper.
        service.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** BLE アドバタイズ: Flags + iBeacon (4C 00 02 15, UUID, major minor, 測定電力) */
    private static byte[] frame(String uuid, String majorMinor) {
        // A fixed header, the UUID, major and minor and one power byte are followed by 32 zero
        // bytes.
        final String hex = "0201061AFF4C000215" + uuid + majorMinor + "C5" + "00".repeat(32);
        final byte[] r = new byte[hex.length() / 2];
        // Each pair of hex digits becomes one byte. The cast wraps values above 127, so "FF" (255)
        // becomes -1.
        for (int i = 0; i < r.length; i++) r[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return r;
    }
}
