/*
 * Runs as a foreground service that listens for Bluetooth LE advertisements and reports a beacon
 * to the server the first time it is seen. The scan callback extracts the UUID, major and minor
 * from each matching record. It keys a last-seen timestamp map by major+minor, so a pair is
 * reported only when it is absent from the map. A one-second timer prunes entries not refreshed
 * within the retention window, which lets the same beacon be reported again later. A Bluetooth
 * state receiver clears the history when the adapter turns off, restarts scanning when it turns
 * on, and updates the notification text.
 */
package com.syrora.sakura.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.syrora.sakura.R;
import com.syrora.sakura.api.SetPoint;
import com.syrora.sakura.entity.SetPointDataResult;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.TemplateTbl;
import com.syrora.sakura.model.TemplateTbl_Selector;
import com.syrora.sakura.notification.NotificationChannelType;
import com.syrora.sakura.util.BluetoothUtil;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import io.reactivex.observers.DisposableObserver;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class iBeaconReceiverService extends Service {

    protected static final int REQUEST_CODE_MAIN_ACTIVITY = 1;

    protected static final int NOTIFICATION_ID = 1;

    // URL対応の正規表現パターン
    private static final Pattern GREEDY_URL_MATCH_PATTERN =
            Pattern.compile("(http|https):([^\\x00-\\x20()\"<>\\x7F-\\xFF])*", Pattern.CASE_INSENSITIVE);

    static final String TAG = "iBeaconReceiverService";

    /**
     * Set by the scan callback on each matching record and only read inside it, holding four
     * uppercase hex characters each.
     */
    String major = null;
    String minor = null;

    /**
     * Maps an eight-character major+minor hex key to the last time in epoch seconds it was seen.
     * The scan callback and the timer's pruning runnable both touch it, and ConcurrentHashMap
     * allows the pruning loop to remove keys while iterating.
     */
    ConcurrentHashMap<String, Integer> majorMinor = new ConcurrentHashMap<>();

    /**
     * Built with no looper argument, so posts run on the looper of the thread that constructed the
     * service; the timer uses it to move pruning off the timer thread.
     */
    final Handler handler = new Handler();
    Timer timer;
    TimerTask timerTask;

    private Boolean bindActivity = false;

    private DisposableObserver<SetPointDataResult> mSubsSetPoint;

    public static String mToken = null;

    BluetoothAdapter mBluetoothAdapter;

    public static final String BROADCAST_ACTION = "iBeaconReceiverService Action";

    /**
     * Read from the manifest meta-data in onCreate; while it is null, equalsIgnoreCase returns
     * false and no beacon is ever accepted.
     */
    private String IPMOBILE_Beacon_UUID_String = null;

    // 検出履歴を保持する秒数
    private Integer Beacon_Recieve_Threshold_Value = 60;


    // Beacon検出用コールバック
    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {

                    // Requiring more than 30 bytes guarantees that every index read below, up to
                    // 29, is in range.
                    if (scanRecord.length > 30) {

                        // Only records carrying this fixed four-byte prefix at offsets 5 to 8 are
                        // parsed further; everything else is silently ignored.
                        if ((scanRecord[5] == (byte) 0x4c) &&
                                (scanRecord[6] == (byte) 0x00) &&
                                (scanRecord[7] == (byte) 0x02) &&
                                (scanRecord[8] == (byte) 0x15)) {

                            String uuid;
                            Integer distance;
                            Integer timestamp;

                            // Bytes 9 to 24 become 32 uppercase hex characters with no separators,
                            // so the configured UUID must be written the same way, in either case,
                            // to match.
                            uuid = IntToHex2(scanRecord[9] & 0xff)
                                    + IntToHex2(scanRecord[10] & 0xff)
                                    + IntToHex2(scanRecord[11] & 0xff)
                                    + IntToHex2(scanRecord[12] & 0xff)
                                    + IntToHex2(scanRecord[13] & 0xff)
                                    + IntToHex2(scanRecord[14] & 0xff)
                                    + IntToHex2(scanRecord[15] & 0xff)
                                    + IntToHex2(scanRecord[16] & 0xff)
                                    + IntToHex2(scanRecord[17] & 0xff)
                                    + IntToHex2(scanRecord[18] & 0xff)
                                    + IntToHex2(scanRecord[19] & 0xff)
                                    + IntToHex2(scanRecord[20] & 0xff)
                                    + IntToHex2(scanRecord[21] & 0xff)
                                    + IntToHex2(scanRecord[22] & 0xff)
                                    + IntToHex2(scanRecord[23] & 0xff)
                                    + IntToHex2(scanRecord[24] & 0xff);

                            if (uuid.equalsIgnoreCase(IPMOBILE_Beacon_UUID_String)) {

                                major = IntToHex2(scanRecord[25] & 0xff)
                                        + IntToHex2(scanRecord[26] & 0xff);

                                minor = IntToHex2(scanRecord[27] & 0xff)
                                        + IntToHex2(scanRecord[28] & 0xff);

                                // For example, major bytes 0x00 0x01 and minor bytes 0x00 0x2A
                                // give "0001" + "002A" = "0001002A", the eight-character form
                                // setPointToServer splits.
                                String majorMinorKey = major + minor;

                                // 距離の概算値（ログ出力用）
                                distance = 1 - ((scanRecord[29] & 0xff) + 59) * 10 / 20;

                                // 検出時刻を記録（秒）
                                timestamp = (int) (System.currentTimeMillis() / 1000);

                                // 同じ major minor の beacon は検出履歴が消えるまで送信しない
                                if (majorMinor.containsKey(majorMinorKey)) {

                                    // メモリ上に同じ major minor pairの beacon info が残っている場合は送信しない
                                    LogUtil.d(TAG, "onLeScan() have stil beacon info");

                                } else {

                                    LogUtil.d(TAG, "UUID: " + uuid + ", NAJOR: " + major + ", MINOR: " + minor + ", distance: " + distance.toString());

                                    // set point
                                    setPointToServer(majorMinorKey);

                                }

                                // Stored after the branch, so every sighting refreshes the
                                // timestamp. A beacon that stays in range is never pruned and is
                                // reported only once until it is unseen for longer than the
                                // threshold.
                                majorMinor.put(majorMinorKey, timestamp);

                            } else {
                                LogUtil.d(TAG, "UUID: " + uuid);
                            }
                        }
                    }
                }
            };

    /* iBeacon Set Point */
    private void setPointToServer(String majorMinorKey){

        LogUtil.d(TAG, "setPointToServer()");
        // Guards the fixed split below: the key's first four characters are the major and the last
        // four the minor.
        if(majorMinorKey != null && majorMinorKey.length() == 8) {
            String setPointMajor = majorMinorKey.substring(0, 4);
            String setPointMinor = majorMinorKey.substring(4, 8);

            WrapperShared wrapperShared = new WrapperShared(this);
            // Falls back to 0 when no shop has been selected.
            Integer selected_shop_id = wrapperShared.getInt("KEY_SELECTED_SHOP_ID", 0);
            // Takes the first ShopInfoTbl row to supply the device id sent with the point.
            ShopInfoTbl shopInfoTbl = OrmaSingleton.getOrmaDB(this).selectFromShopInfoTbl().get(0L);
            String device_id = shopInfoTbl.device_id;

            // setPoint API実行
            mSubsSetPoint = new SetPointDisposableObserver();
            SetPoint setPoint = new SetPoint(getApplicationContext(), mSubsSetPoint, "beacon", selected_shop_id, device_id, setPointMajor, setPointMinor, null, null, null);
            setPoint.connect();
        }

    }

    private class SetPointDisposableObserver extends DisposableObserver<SetPointDataResult> {

        public SetPointDisposableObserver() {
        }

        @Override
        public void onComplete() {
            LogUtil.d(TAG, "onComplete()");
        }

        @Override
        public void onError(Throwable e) {
            // Logs only the cause, which is null when the throwable has no cause.
            LogUtil.d(TAG, "onError() msg : " + e.getCause());
        }

        @Override
        public void onNext(SetPointDataResult response) {

            try {
                // Only logs the response. Any throwable raised while building the log text
                // disposes this observer and is passed to onError.
                LogUtil.d(TAG, "onNext() status : "
                        + response.status
                        + " , error_code : \'"
                        + response.error_code
                        + "\' , display_msg : \'"
                        + response.display_message
                        + "\' , responsed_at : "
                        + response.responsed_at);

            } catch (Throwable t) {
                dispose();
                onError(t);
            }
        }
    }

    /**
     * After clearing, the next sighting of any beacon is reported again. It also resets the shared
     * static token.
     */
    public void clearReceiveHistory() {

        // 履歴初期化
        majorMinor.clear();

        mToken = null;

    }

    /**
     * Concatenates every match in order with no separator, returning "" when nothing matches.
     */
    public String extract(Pattern pattern, String search) {
        Matcher matcher = pattern.matcher(search);
        String matches = "";
        while ( matcher.find() ) {
            matches += matcher.group();
        }
        return matches;
    }

    /**
     * Formats only the low eight bits as two hex digits: 0x4C becomes "4C" and 0x05 becomes "05".
     * Character.forDigit yields lowercase, hence the final toUpperCase.
     */
    public String IntToHex2(int i)
    {
        char hex_2[] = {
                Character.forDigit((i>>4) & 0x0f,16),
                Character.forDigit(i&0x0f, 16)};
        return (new String(hex_2)).toUpperCase();
    }

    public void startBluetoothAdapter() {

        try {

            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {

                mBluetoothAdapter = bluetoothManager.getAdapter();
                if (mBluetoothAdapter != null) {

                    // When the adapter is off nothing starts here; scanning begins later when the
                    // receiver sees STATE_ON.
                    if (mBluetoothAdapter.isEnabled()) {

                        // Stopping first keeps a repeated call, from onStartCommand or the
                        // STATE_ON broadcast, from leaving the same callback registered twice.
                        mBluetoothAdapter.stopLeScan(mLeScanCallback);
                        mBluetoothAdapter.startLeScan(mLeScanCallback);

                    }
                }
            }
        } catch (RuntimeException e) {
            // Any runtime failure while starting the scan is logged and swallowed, so the service
            // keeps running without scanning.
            LogUtil.d(TAG, "RuntimeException: " + e.toString());
        }

    }

    public void stopBluetoothAdapter() {

        if (mBluetoothAdapter != null) {
            // When the adapter is already off, the scan is not stopped explicitly.
            if (mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            }
        }

    }

    public void startTickTimer () {

        /* Timerスタート (前の start command の Timer は止める) */
        if (timer != null) {
            // Cancelling the previous timer prevents several pruning loops from piling up across
            // repeated start commands.
            timer.cancel();
        }
        // A daemon timer thread, so it does not keep the process alive by itself.
        timer = new Timer(true);

        /* Timertaskセット */
        timerTask = new TimerTask() {

            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {

                        Integer timestamp = (int) (System.currentTimeMillis() / 1000);

                        for (String key : majorMinor.keySet()) {

                            Integer prevRecieve = majorMinor.get(key);

                            // Beacon_Recieve_Threshold_Value 秒以上beaconを検出していない場合、検出履歴を消す
                            if(prevRecieve < timestamp - Beacon_Recieve_Threshold_Value){

                                LogUtil.d(TAG, "prevRecieve: " + prevRecieve.toString());

                                // データ削除
                                majorMinor.remove(key);
                                mToken = null;

                            }
                        }
                    }
                });
            }
        };

        /* TimerTaskをタイマーで指定した間隔で繰り返し実行 */
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);

    }

    public iBeaconReceiverService() {
    }

    public class iBeaconReceiverServiceLocalBinder extends Binder {
        /**
         * Returns the running instance so an in-process client that bound to the service can call
         * it directly.
         */
        iBeaconReceiverService getService() {
            return iBeaconReceiverService.this;
        }
    }

    private final IBinder mBinder = new iBeaconReceiverServiceLocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // Marks that a client is bound; onRebind and onUnbind keep this flag in step.
        this.bindActivity = true;
        LogUtil.i(TAG, "onBind: " + intent);
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        this.bindActivity = true;
        LogUtil.d(TAG, "onRebind: " + intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        this.bindActivity = false;
        LogUtil.d(TAG, "onUnbind: " + intent);
        // Returning true asks the system to call onRebind rather than onBind when a client binds
        // again.
        return true;
    }

    @Override
    public void onCreate() {

        Context context = getApplicationContext();
        super.onCreate();

        LogUtil.d(TAG, "onCreate");

        // Service起動状態でのnotification設定
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 29) {

            // API 26–28 takes the two-argument form. From 29 the type-aware overload is used;
            // below 26 the service does not go foreground here. The initial text depends on
            // whether Bluetooth is on right now.
            startForeground(NotificationChannelType.BEACON_DETECT.getFixedNotificationId(),
                    buildDetectingBeaconNotification(BluetoothUtil.isBluetoothEnabled(this)
                            ? R.string.detecting_beacon
                            : R.string.need_to_enable_bluetooth_for_detecting_beacon));

        } else if (29 <= Build.VERSION.SDK_INT) {

            startForeground(NotificationChannelType.BEACON_DETECT.getFixedNotificationId(),
                    buildDetectingBeaconNotification(BluetoothUtil.isBluetoothEnabled(this)
                            ? R.string.detecting_beacon
                            : R.string.need_to_enable_bluetooth_for_detecting_beacon), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);

        }

        ApplicationInfo app = null;
        try {
            app = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (app != null) {
            Bundle bundle = app.metaData;
            // The UUID is read once here; a later change needs the service recreated.
            IPMOBILE_Beacon_UUID_String = bundle.getString("BEACON_UUID");
        }

    }

    /* BroadCast receiver */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            //Bluetooth off
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
                // The -1 default never equals STATE_OFF or STATE_ON, so missing extras and
                // transitional states are ignored.
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                    LogUtil.d(TAG,"Bluetooth is disconnected");

                    // 検出履歴の初期化
                    clearReceiveHistory();

                    // need to enable bluetooth for detecting beacon
                    updateDetectingBeaconNotificationText(R.string.need_to_enable_bluetooth_for_detecting_beacon);
                }

                //Bluetooth　connect
                else if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON) {
                    // Scanning restarts when the adapter comes back, because scans do not survive
                    // the adapter turning off.
                    LogUtil.d(TAG,"Bluetooth is connected");

                    // iBeaconreceiver 初期化処理
                    startBluetoothAdapter();

                    // detecting beacon
                    updateDetectingBeaconNotificationText(R.string.detecting_beacon);
                }
            }
        }
    };

    private void registerBroadcastReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mReceiver, filter);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        LogUtil.d(TAG, "onStartCommand");

        // TemplateTblのsend_intervalを検出履歴の保持秒数として利用する
        TemplateTbl_Selector selector = OrmaSingleton.getOrmaDB(this).selectFromTemplateTbl();
        // The interval is taken only when exactly one template row exists. A non-numeric value
        // keeps the previous threshold.
        if (selector.count() == 1) {
            TemplateTbl tmpTbl = selector.get(0L);
            if (!TextUtils.isEmpty(tmpTbl.send_interval)){
                try {
                    Beacon_Recieve_Threshold_Value = Integer.valueOf(tmpTbl.send_interval);
                }catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // iBeaconreceiver 初期化処理
        startBluetoothAdapter();
        // All three steps repeat on every start command, so scanning and the timer are restarted
        // each time.
        startTickTimer();
        registerBroadcastReceiver();

        // START_STICKY asks the system to recreate the service after killing it, and
        // onStartCommand runs again then.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtil.d(TAG, "onDestroy");

        // Beacon検出停止処理
        stopBluetoothAdapter();

        // 検出履歴を消す Timer を止める
        if (timer != null) {
            timer.cancel();
        }

        // SetPointのsubscriberを破棄
        if (mSubsSetPoint != null && !mSubsSetPoint.isDisposed()) {
            // Ends the pending setPoint subscription so its callbacks do not run after
            // destruction.
            mSubsSetPoint.dispose();
        }

        // Pairs with the registration in onStartCommand.
        unregisterReceiver(mReceiver);
    }

    private Notification buildDetectingBeaconNotification(int textRes) {
        // Uses BigTextStyle so longer messages are shown in full rather than cut to one line.
        return
                new NotificationCompat.Builder(this, NotificationChannelType.BEACON_DETECT.getId())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(getString(textRes)))
                        .setSmallIcon(R.drawable.notification_icon)
                        .build();
    }

    private void updateDetectingBeaconNotificationText(int textRes) {
        // Posting with the same fixed id replaces the foreground notification's text. Below API 26
        // no foreground notification was started, so nothing is updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(
                    NotificationChannelType.BEACON_DETECT.getFixedNotificationId(),
                    buildDetectingBeaconNotification(textRes));
        }
    }
}
