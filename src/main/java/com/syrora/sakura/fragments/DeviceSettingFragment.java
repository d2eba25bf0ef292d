/*
 * Guides the user through turning on notifications, location, Wi-Fi, Bluetooth and FeliCa/NFC,
 * with one SettingButton per setting, and then moves on to the next screen. The fragment is
 * inflated in one of three modes taken from the "settingMode" argument, and each mode binds the
 * same six buttons to a variant of the layout. Button states are set first in onCreateView. They
 * are then kept current from onResume, a broadcast receiver for Wi-Fi, Bluetooth and
 * location-provider changes, the Play services location settings check, the permission launcher
 * results, onActivityResult and the FelicaChecker callbacks. The next button proceeds at once when
 * isBtnAllOn holds. Otherwise it shows a confirmation dialog, and a negative answer comes back
 * through the RxBus subscription and also proceeds.
 */
package com.syrora.sakura.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.syrora.sakura.R;
import com.syrora.sakura.TempobetsuApplication;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentInitSettingBinding;
import com.syrora.sakura.databinding.FragmentRecommendSettingBinding;
import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.TemplateAuthorityTbl_Selector;
import com.syrora.sakura.model.TemplateTbl;
import com.syrora.sakura.model.TemplateTbl_Selector;
import com.syrora.sakura.settings.model.SettingButton;
import com.syrora.sakura.util.FelicaChecker;
import com.syrora.sakura.util.LaunchModeSelector;
import com.syrora.sakura.util.Localize;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.UrlDecoder;
import com.syrora.sakura.util.WrapperShared;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * デバイス設定初期処理のためのFragment
 */
public class DeviceSettingFragment extends GATrackingFragment implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        FelicaChecker.OnProveFelicaAvailabilityListener {
    /**
     * Used as the log tag, and in onCreate it is also assigned to the inherited name field.
     */
    private static final String TAG = "DeviceSettingFragment";

    //表示モード
    public static final int MODE_INIT = 0; //初期設定
    /**
     * These values are read from the "settingMode" argument in onCreateView, and a missing
     * argument falls back to MODE_INIT. Both recommendation modes share the recommend layout and
     * differ only in whether the never-show-again row and the description are visible.
     */
    public static final int MODE_RECMD_FROM_REBOOT_APP = 1; //アプリ再起動時からの遷移
    public static final int MODE_RECMD_FROM_SETTING = 2; //設定画面からの遷移

    /**
     * View ids of the six setting images. The shared touch listener passes v.getId() to isBtnON
     * and changeButtonStatus, which switch on these constants to find the matching SettingButton.
     * An image added to the layout therefore needs a constant here and a case in both switches.
     */
    private static final int RES_ID_WIFI = R.id.image_wifi;
    private static final int RES_ID_BT = R.id.image_bt;
    private static final int RES_ID_LOC = R.id.image_loc;
    private static final int RES_ID_NOTIFY = R.id.image_notify;
    private static final int RES_ID_FELICA = R.id.image_felica;
    private static final int RES_ID_FELICA_FOR_SPECIFIC = R.id.image_felica_for_specific;

    /**
     * Set in onAttach, which runs before onCreate, so onCreate can register the receiver on it.
     * Cleared in onDetach, which runs after onDestroy, so onDestroy can still use it to
     * unregister.
     */
    private MainActivity mActivity = null;

    /**
     * Holds the RxBus subscription made in onCreate. It is disposed in onDestroy, so a destroyed
     * fragment no longer reacts to dialog results.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Flipped by the never-show-again checkbox and read only by onClickTopCloseBtn. In
     * MODE_RECMD_FROM_SETTING the checkbox row is hidden, so the flag stays false there.
     */
    private boolean isNeverShowAgain = false;

    /**
     * Holds either a FragmentInitSettingBinding or a FragmentRecommendSettingBinding, depending on
     * the mode. Methods that reach views test its type with instanceof and cast it. It stays null
     * until onCreateView, and in that state isBtnON returns false.
     */
    private ViewDataBinding mBinding;

    /**
     * Each button is created fresh in every setAttributes method with a fixed code per setting,
     * for example AUTH_01 for Bluetooth and AUTH_07 for Wi-Fi. Every later status change for a
     * setting goes through changeStatus on these objects.
     */
    private SettingButton wifiButton;
    private SettingButton locationButton;
    private SettingButton bluetoothButton;
    private SettingButton notificationButton;
    private SettingButton felicaButton;
    private SettingButton felicaButtonForSpecific;

    /**
     * Request code passed to startActivityForResult in activateBluetooth. onActivityResult matches
     * it with the literal 1, so the two must change together.
     */
    private int REQUEST_ENABLE_BT = 1;
    /**
     * 装置のロケーション設定状態
     * -1：未確認
     * 0：無効 1：有効
     */
    public static int mLocSettingStatus = -1;

    /**
     * Built by buildGoogleApiClient on API 23 and above and handed to the Play services settings
     * check. stopGoogleApiClient disconnects it and sets this field back to null.
     */
    protected GoogleApiClient mGoogleApiClient;

    /**
     * Created in onCreate with this fragment as its listener. It is started on every onResume
     * through startFelicaCheckerIfNeeded and reports back through OnProveEquipped and
     * OnProveAvailability.
     */
    private FelicaChecker felicaChecker;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment, so all
     * configuration comes through getArguments instead.
     */
    public DeviceSettingFragment() {

    }

    /**
     * 権限リクエストを一度行ったかどうか
     */
    private static boolean permissionRequestedBluetooth = false;
    /**
     * Both flags are static, so they survive across fragment instances for the life of the process
     * and reset when the process restarts. They decide whether a later denied tap shows the
     * system-settings dialog instead of another permission request.
     */
    private static boolean permissionRequestedNotification = false;
    /**
     * Registered in a field initializer, which runs during construction and so before the fragment
     * is created, as the activity result API requires. The callback first marks the Bluetooth
     * request as made. It then looks only at BLUETOOTH_SCAN even though BLUETOOTH_CONNECT is
     * requested too. A granted scan permission continues with activateBluetooth; otherwise a
     * non-cancelable explanation dialog is shown.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncherBluetooth =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // 一度リクエストした場合は、次回以降システム設定画面に誘導するダイアログを出す
                permissionRequestedBluetooth = true;
                //PERMISSION_BLUETOOTH_SCANのみを結果確認用に利用する
                if(Boolean.TRUE.equals(result.get(Manifest.permission.BLUETOOTH_SCAN))) {
                    LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : ActivityResultLauncher isGranted : " + result);
                    activateBluetooth();
                } else {
                    LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : ActivityResultLauncher notGranted : " + result);
                    //権限が必要である旨のダイアログを出す
                    if(getFragmentManager().findFragmentByTag("dialog") == null) {
                        // The lookup for the "dialog" tag keeps a second dialog from being stacked
                        // on one already showing.
                        AlertDialogFragment df = AlertDialogFragment.createInstance(
                                getString(R.string.dlg_title_require_permission),
                                getString(R.string.dlg_msg_request_bluetooth_permission),
                                getString(R.string.dlg_ok),
                                getString(R.string.dlg_cancel),
                                "OK"
                        );
                        df.setCancelable(false);
                        df.show(getFragmentManager(), "dialog");
                    }
                }
            });


    /**
     * Same flow as the Bluetooth launcher, for POST_NOTIFICATIONS. The request is marked as made,
     * a grant continues with activateNotify, and a denial shows the explanation dialog unless one
     * tagged "dialog" is already on screen.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncherNotification =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // 一度リクエストした場合は、次回以降システム設定画面に誘導するダイアログを出す
                permissionRequestedNotification = true;

                //権限ダイアログを許可した場合は行う処理
                if(Boolean.TRUE.equals(result.get(Manifest.permission.POST_NOTIFICATIONS))) {
                    LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : ActivityResultLauncher isGranted : " + result);
                    activateNotify();
                } else {
                    LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : ActivityResultLauncher notGranted : " + result);
                    //権限が必要である旨のダイアログを出す
                    if(getFragmentManager().findFragmentByTag("dialog") == null) {
                        AlertDialogFragment df = AlertDialogFragment.createInstance(
                                getString(R.string.dlg_title_require_permission),
                                getString(R.string.dlg_msg_request_notification_permission),
                                getString(R.string.dlg_ok),
                                getString(R.string.dlg_cancel),
                                "OK"
                        );
                        df.setCancelable(false);
                        df.show(getFragmentManager(), "dialog");
                    }
                }
            });


    /**
     * Runs after onAttach, so mActivity is already set here. It registers the receiver, starts the
     * location check, subscribes to the bus and creates the FeliCa checker. The receiver, the
     * subscription and the Play services client are released in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.d(TAG, "onCreate()");

        name = TAG;

        //BroadcastReceiver を登録
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        // The receiver is registered on the activity, so it stays active for the whole life of the
        // fragment, not just of its view, until onDestroy unregisters it.
        mActivity.registerReceiver(mBroadcastReceiver, filter);

        // On API 23 and above the location status starts unknown and is filled in later by the
        // asynchronous settings check. On older versions location is treated as on, and
        // initLocationSettingButton hides the location button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android 6.0以上の場合は設定有効or無効チェックをする。
            checkLocSettingForMarshmallow();
        } else {
            mLocSettingStatus = 1;
        }

        mCompositeDisposable = new CompositeDisposable();
        // Every event on the bus is cast to Bundle, so only Bundles may be posted there. Only a
        // FIN_INIT_SET dialog closed with its negative button, labelled dlg_no_setting in
        // onClickNextBtn, moves on to the next page; every other event is only logged. Observing
        // on the main thread lets goToNextPage work with fragments and views.
        Disposable disposable = RxBusProvider.getInstance().toObserverable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        LogUtil.d(TAG, "CompositeDisposable accept() o : " + o);
                        Bundle bundle = (Bundle) o;
                        String dialogType = bundle.getString("DIALOG_TYPE");
                        String buttonType = bundle.getString("BUTTON_TYPE");
                        //設定完了確認ダイアログで「設定しない」が選択された場合は次画面へ進む
                        if (!TextUtils.isEmpty(dialogType) && !TextUtils.isEmpty(buttonType) &&
                                dialogType.equals("FIN_INIT_SET") &&
                                buttonType.equals("NegBtnClick")) {
                            goToNextPage();
                        }
                    }
                });
        mCompositeDisposable.add(disposable);

        felicaChecker = new FelicaChecker(getActivity(), this);
    }

    /**
     * Requires arguments to be set, because getArguments is dereferenced, and a mode of 0, 1 or 2.
     * The chosen binding is stored in mBinding before initParts, because every init method chooses
     * its views by the binding's type.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");
        Bundle args = getArguments();
        int mode = args.getInt("settingMode", MODE_INIT);
        switch (mode) {
            case MODE_INIT: {
                FragmentInitSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_setting, container, false);
                setAttributesForInitial(binding);
                mBinding = binding;
            }
            break;
            case MODE_RECMD_FROM_REBOOT_APP: {
                FragmentRecommendSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_setting, container, false);
                setAttributesForRecommendationFromRebootApp(binding);
                mBinding = binding;
            }
            break;
            case MODE_RECMD_FROM_SETTING: {
                FragmentRecommendSettingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_setting, container, false);
                setAttributesForRecommendationFromSetting(binding);
                mBinding = binding;
            }
        }

        // Gives each button its first status from device state, stored preferences and the
        // database.
        initParts();

        return mBinding.getRoot();
    }

    /**
     * Initial mode binds the six buttons and sets the root background from background.png in the
     * app's files directory. createFromPath returns null when the file cannot be decoded, and the
     * root is then left without a background.
     */
    private void setAttributesForInitial(FragmentInitSettingBinding binding) {
        binding.setDevicesetting(this);
        bluetoothButton = new SettingButton("AUTH_01");
        locationButton = new SettingButton("AUTH_03");
        notificationButton = new SettingButton("AUTH_05");
        wifiButton = new SettingButton("AUTH_07");
        felicaButton = new SettingButton("AUTH_11");
        felicaButtonForSpecific = new SettingButton("AUTH_10");
        binding.setBluetoothbutton(bluetoothButton);
        binding.setLocationbutton(locationButton);
        binding.setNotificationbutton(notificationButton);
        binding.setWifibutton(wifiButton);
        binding.setFelicabutton(felicaButton);
        binding.setFelicabuttonforspecific(felicaButtonForSpecific);
        binding.root.setBackground(Drawable.createFromPath(mActivity.getFilesDir() + "/background.png"));
    }

    /**
     * Recommendation after an app restart uses the same buttons as initial mode. It also shows the
     * never-show-again row, whose checkbox starts with the off image to match isNeverShowAgain
     * being false.
     */
    private void setAttributesForRecommendationFromRebootApp(FragmentRecommendSettingBinding binding) {
        binding.setDevicesetting(this);
        bluetoothButton = new SettingButton("AUTH_01");
        locationButton = new SettingButton("AUTH_03");
        notificationButton = new SettingButton("AUTH_05");
        wifiButton = new SettingButton("AUTH_07");
        felicaButton = new SettingButton("AUTH_11");
        felicaButtonForSpecific = new SettingButton("AUTH_10");
        binding.setBluetoothbutton(bluetoothButton);
        binding.setLocationbutton(locationButton);
        binding.setNotificationbutton(notificationButton);
        binding.setWifibutton(wifiButton);
        binding.setFelicabutton(felicaButton);
        binding.setFelicabuttonforspecific(felicaButtonForSpecific);

        binding.llNeverShowAgain.setVisibility(View.VISIBLE);
        Drawable drawable = Drawable.createFromPath(mActivity.getFilesDir() + "/ini_checkbtn_off.png");
        binding.cbNeverShowAgain.setImageDrawable(drawable);
        binding.desc.setVisibility(View.VISIBLE);
    }

    /**
     * Recommendation opened from the settings screen uses the same buttons but hides the
     * never-show-again row and the description. onClickTopCloseBtn therefore never saves a
     * suppression version in this mode.
     */
    private void setAttributesForRecommendationFromSetting(FragmentRecommendSettingBinding binding) {
        binding.setDevicesetting(this);
        bluetoothButton = new SettingButton("AUTH_01");
        locationButton = new SettingButton("AUTH_03");
        notificationButton = new SettingButton("AUTH_05");
        wifiButton = new SettingButton("AUTH_07");
        felicaButton = new SettingButton("AUTH_11");
        felicaButtonForSpecific = new SettingButton("AUTH_10");
        binding.setBluetoothbutton(bluetoothButton);
        binding.setLocationbutton(locationButton);
        binding.setNotificationbutton(notificationButton);
        binding.setWifibutton(wifiButton);
        binding.setFelicabutton(felicaButton);
        binding.setFelicabuttonforspecific(felicaButtonForSpecific);
        binding.llNeverShowAgain.setVisibility(View.GONE);
        binding.desc.setVisibility(View.GONE);
    }

    /**
     * Runs after onCreateView, so every button exists by now. The FeliCa check starts first. A
     * language change may then send the app back to the init process. Otherwise the notification
     * button is refreshed, because the user may be returning from the system notification
     * settings.
     */
    @Override
    public void onResume() {
        super.onResume();

        startFelicaCheckerIfNeeded();

        LogUtil.d(TAG, "onResume()");
        WrapperShared shared = new WrapperShared(mActivity);
        int state = shared.getInt("KEY_INIT_STATE", 0);
        // Only init states 40 to 59 are checked here. For example, 50, written by goToNextPage, is
        // checked, while 60, written once the home screen is reached, is not. When a saved
        // language exists and differs from the current one, the state is rewound to 20 and the
        // method returns early, which skips the notification refresh.
        if (40 <= state
                && state < 60) {
            //fastlaneのスクリーンショット撮影時は、init-processに戻る分岐を無効にします
            String currentLang = shared.getString("KEY_CURRENT_LANGUAGE", "");
            String actualLang = Localize.getLanguage();
            if (!((TempobetsuApplication) mActivity.getApplication()).getFastlaneScreenShots()
                    && !TextUtils.isEmpty(currentLang) && !currentLang.equals(actualLang)) {
                //現在の言語設定を保存する
                shared.saveString("KEY_CURRENT_LANGUAGE", actualLang);
                //一旦初回起動時の初期処理状態に戻す
                mActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                shared.saveInt("KEY_INIT_STATE", 20);
                //init-processに戻す処理を呼び出します
                LaunchModeSelector.goToInitProcess(mActivity);
                return;
            }
        }
        // Notifications count as on only when they are enabled for the app and, on API 33 and
        // above, POST_NOTIFICATIONS is granted. Below 33 the permission value stays
        // PERMISSION_GRANTED, so only the enabled flag decides.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mActivity);
        boolean isEnableNotificationsCompat = notificationManagerCompat.areNotificationsEnabled();
        int isGrantedPermissionPostNotification = PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isGrantedPermissionPostNotification = ContextCompat.
                    checkSelfPermission(mActivity, android.Manifest.permission.POST_NOTIFICATIONS);
        }


        if (isEnableNotificationsCompat && isGrantedPermissionPostNotification == PackageManager.PERMISSION_GRANTED) {
            // The toast appears only on the change to enabled, because a button already enabled or
            // ignored is left alone. A disabled state always resets the button to REQUIRE.
            if(!notificationButton.isEnabledOrIgnored()) {
                changeNotificationSettingButtonStatus(SettingButton.Status.ENABLED);
                Toast.makeText(mActivity, R.string.enabled_notification, Toast.LENGTH_SHORT).show();
            }
        } else {
            changeNotificationSettingButtonStatus(SettingButton.Status.REQUIRE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * A context that is not an activity leaves mActivity null. Any attaching activity is cast to
     * MainActivity, so this fragment can only be hosted by that activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");
        if (context instanceof Activity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(TAG, "onDetach()");
        this.mActivity = null;
    }

    /**
     * Called before onDetach, so mActivity is still set and the receiver can be unregistered from
     * the same activity it was registered on. The binding is unbound here, at the end of the
     * fragment's life.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        if (mActivity != null) {
            mActivity.dismissProgressDialog();
            mActivity.unregisterReceiver(mBroadcastReceiver);
        }
        if(mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        //GoogleApiClient を初期化していた場合は破棄する。
        stopGoogleApiClient();
        //バインディングを解除する
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, "onDestroyView()");
    }

    @Override
    public void onConnected(Bundle bundle) {
        LogUtil.d(TAG, "onConnected()");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        LogUtil.d(TAG, "onConnectionSuspended()");
    }

    /**
     * A failed connection releases the client through stopGoogleApiClient, which acts only on a
     * connected client.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LogUtil.d(TAG, "onConnectionFailed()");
        stopGoogleApiClient();
    }

    /**
     * Called once per view creation, after mBinding is set. Each init method attaches the shared
     * touch listener where its button is shown and sets a first status, which later callbacks
     * overwrite.
     */
    private void initParts() {
        LogUtil.d(TAG, "initParts()");
        initNotificationSettingButton();
        initLocationSettingButton();
        initWiFiSettingButton();
        initBluetoothSettingButton();
        initFelicaSettingButton();
        initNextButton();
    }

    private void initNotificationSettingButton() {
        if (mBinding instanceof FragmentInitSettingBinding) {
            ((FragmentInitSettingBinding) mBinding).imageNotify.setOnTouchListener(onTouchListenerForImageButtons);
        } else {
            ((FragmentRecommendSettingBinding) mBinding).imageNotify.setOnTouchListener(onTouchListenerForImageButtons);
        }

        //アプリ通知設定のデバイス設定が有効化されているかどうかを判定するステートメント
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mActivity);
        // Uses the same two-part test as onResume but shows no toast, since this sets the first
        // status rather than a change.
        boolean isEnableNotificationsCompat = notificationManagerCompat.areNotificationsEnabled();

        //Android13以上の場合通知権限がAndroidデバイスの設定画面でONになっているかチェックし、ONの場合はPERMISSION_GRANTEDを返す
        int isGrantedPostNotification = PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            isGrantedPostNotification = ContextCompat.
                    checkSelfPermission(mActivity, android.Manifest.permission.POST_NOTIFICATIONS);
        }

        if (isEnableNotificationsCompat && isGrantedPostNotification == PackageManager.PERMISSION_GRANTED) {
            changeNotificationSettingButtonStatus(SettingButton.Status.ENABLED);
        } else {
            changeNotificationSettingButtonStatus(SettingButton.Status.REQUIRE);
        }

    }

    /**
     * Reads the static mLocSettingStatus, which the asynchronous check started in onCreate may not
     * have set yet. At -1 or 0 the button starts at REQUIRE, and the check's SUCCESS callback
     * later switches it to ENABLED. Because the field is static, a value left by an earlier
     * instance is used until the new check answers.
     */
    private void initLocationSettingButton() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mBinding instanceof FragmentInitSettingBinding) {
                ((FragmentInitSettingBinding) mBinding).imageLoc.setOnTouchListener(onTouchListenerForImageButtons);
            } else {
                ((FragmentRecommendSettingBinding) mBinding).imageLoc.setOnTouchListener(onTouchListenerForImageButtons);
            }
            //ロケーション設定の設定
            boolean offLocFlag = (mLocSettingStatus != 1);
            if (offLocFlag) {
                //位置情報無効の場合
                changeLocationSettingButtonStatus(SettingButton.Status.REQUIRE);
            } else {
                changeLocationSettingButtonStatus(SettingButton.Status.ENABLED);
            }
        } else {
            //Android 5以下の場合はロケーション設定ボタンを消す。
            changeLocationSettingButtonStatus(SettingButton.Status.GONE);
        }
    }

    /**
     * The Wi-Fi button is shown only when the template table holds exactly one row whose
     * use_wifi_flg is 1. Zero rows, several rows or any other flag value hide it with GONE and
     * leave its touch listener unset.
     */
    private void initWiFiSettingButton() {
        boolean needWifiSettingBtn = false;
        TemplateTbl_Selector mTemplateTbl_selector = OrmaSingleton
                .getOrmaDB(mActivity).selectFromTemplateTbl();
        if (mTemplateTbl_selector.count() == 1) {
            TemplateTbl templateTbl = mTemplateTbl_selector.get(0);
            if (templateTbl.use_wifi_flg == 1) {
                needWifiSettingBtn = true;
            }

            LogUtil.d(TAG, "needWifiSettingBtn : " + needWifiSettingBtn);
        }


        if (needWifiSettingBtn) {
            if (mBinding instanceof FragmentInitSettingBinding) {
                ((FragmentInitSettingBinding) mBinding).imageWifi.setOnTouchListener(onTouchListenerForImageButtons);
            } else {
                ((FragmentRecommendSettingBinding) mBinding).imageWifi.setOnTouchListener(onTouchListenerForImageButtons);
            }
            WifiManager wifiManager = (WifiManager) mActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager.isWifiEnabled()) {
                changeWiFiSettingButtonStatus(SettingButton.Status.ENABLED);
            } else {
                changeWiFiSettingButtonStatus(SettingButton.Status.REQUIRE);
            }
        } else {
            changeWiFiSettingButtonStatus(SettingButton.Status.GONE);
        }
    }

    /**
     * A device with no Bluetooth adapter counts as on, so its button shows ENABLED as long as the
     * permission check passes. On API 31 and above BLUETOOTH_SCAN must also be granted; for
     * example, Bluetooth switched on but scan denied gives REQUIRE.
     */
    private void initBluetoothSettingButton() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //端末がBluetooth未対応の場合はONとして扱う
        boolean isBluetoothOff = bluetoothAdapter != null && !bluetoothAdapter.isEnabled();

        int permitForBluetooth = PackageManager.PERMISSION_GRANTED;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permitForBluetooth = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN);
        }

        if (!isBluetoothOff && permitForBluetooth == PackageManager.PERMISSION_GRANTED) {
            changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);
        } else {
            changeBluetoothSettingButtonStatus(SettingButton.Status.REQUIRE);
        }

        if (mBinding instanceof FragmentInitSettingBinding) {
            ((FragmentInitSettingBinding) mBinding).imageBt.setOnTouchListener(onTouchListenerForImageButtons);
        } else {
            ((FragmentRecommendSettingBinding) mBinding).imageBt.setOnTouchListener(onTouchListenerForImageButtons);
        }
    }

    /**
     * Picks one of four arrangements for the two FeliCa buttons, tested in order. A never-written
     * equipped flag defaults to true, so on API 26 and above with no stored flags the normal
     * AUTH_11 button is shown. Below API 26, without the cannot-confirm flag, both buttons are
     * hidden even when NFC exists.
     */
    private void initFelicaSettingButton() {
        WrapperShared shared = new WrapperShared(getActivity());
        boolean cannotConfirm = shared.getBoolean(
                "KEY_CANNOT_CONFIRM_FELICA_STATUS", false);
        boolean isFelicaEquipped = shared.getBoolean(
                "KEY_IS_FELIC_EQUIPPED", true);

        boolean isNfcAvailable = true;
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(mActivity);
        if (nfcAdapter == null) {
            //FelicaもNFCも使えない
            isNfcAvailable = false;
        }

        if(cannotConfirm) {
            //1. FeliCa/NFCの設定有効化状態が判別がつかない場合は
            //例外的にFeliCa/NFCボタン（AUTH_10）のみを出す
            changeFelicaSettingButtonStatus(SettingButton.Status.GONE); //パーツ上から除外
            // Only this branch and the NFC-only branch attach the listener to the AUTH_10 image;
            // the normal branch attaches it to the AUTH_11 image instead.
            changeFelicaSetteingButtonStatusForSpecific(SettingButton.Status.REQUIRE);
            if (mBinding instanceof FragmentInitSettingBinding) {
                ((FragmentInitSettingBinding) mBinding).imageFelicaForSpecific.setOnTouchListener(
                        onTouchListenerForImageButtons);
            } else {
                ((FragmentRecommendSettingBinding) mBinding).imageFelicaForSpecific.setOnTouchListener(
                        onTouchListenerForImageButtons);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isFelicaEquipped) {
            //2. 端末がFeliCaを搭載し、FeliCa/NFCの設定有効化状態が判別が付く場合は通常のUIを表示
            changeFelicaSettingButtonStatus(SettingButton.Status.REQUIRE);
            changeFelicaSetteingButtonStatusForSpecific(SettingButton.Status.GONE); //パーツ上から除外
            if (mBinding instanceof FragmentInitSettingBinding) {
                ((FragmentInitSettingBinding) mBinding).imageFelica.setOnTouchListener(
                        onTouchListenerForImageButtons);
            } else {
                ((FragmentRecommendSettingBinding) mBinding).imageFelica.setOnTouchListener(
                        onTouchListenerForImageButtons);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isNfcAvailable) {
            //3. 端末がFeliCaを搭載せず、NFCを搭載する場合はFeliCa/NFCボタン（AUTH_10）のみを出す
            changeFelicaSettingButtonStatus(SettingButton.Status.GONE); //パーツ上から除外
            changeFelicaSetteingButtonStatusForSpecific(SettingButton.Status.REQUIRE);
            if (mBinding instanceof FragmentInitSettingBinding) {
                ((FragmentInitSettingBinding) mBinding).imageFelicaForSpecific.setOnTouchListener(
                        onTouchListenerForImageButtons);
            } else {
                ((FragmentRecommendSettingBinding) mBinding).imageFelicaForSpecific.setOnTouchListener(
                        onTouchListenerForImageButtons);
            }
        } else {
            //4. FeliCaもNFCも端末が搭載しない場合は、FeliCa/NFCボタンはないものとして表示しない（パーツ上から除外）
            changeFelicaSettingButtonStatus(SettingButton.Status.GONE);
            changeFelicaSetteingButtonStatusForSpecific(SettingButton.Status.GONE);
        }
    }

    /**
     * Only the initial layout has the styled next button. Its label and colour come from the
     * template authority row for AUTH_08 when exactly one row matches. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse. The touch listener swaps between
     * btn_next.png and btn_next_hover.png and returns false, so the touch is not consumed here.
     */
    private void initNextButton() {
        TemplateAuthorityTbl_Selector selector =
                OrmaSingleton.getOrmaDB(mActivity).selectFromTemplateAuthorityTbl().
                        where("app_func_code = ?",
                                "AUTH_08");
        if (mBinding instanceof FragmentInitSettingBinding) {
            if (selector.count() == 1) {
                ((FragmentInitSettingBinding) mBinding).textClose.setText(selector.get(0).disp_name);
                ((FragmentInitSettingBinding) mBinding).textClose.setTextColor(
                        Color.parseColor(selector.get(0).font_color_code));
            }
            Drawable drawableClose = Drawable.createFromPath(mActivity.getFilesDir() + "/btn_next.png");
            ((FragmentInitSettingBinding) mBinding).imageClose.setImageDrawable(drawableClose);
            ((FragmentInitSettingBinding) mBinding).imageClose.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //ボタン押下処理
                    //MotionEvent.ACTION_DOWN:最初に触れられたときのイベント
                    //MotionEvent.ACTION_UP:触れていたものが離れたときのイベント
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        Drawable drawablePush = Drawable.createFromPath(mActivity.getFilesDir() + "/btn_next_hover.png");
                        ((FragmentInitSettingBinding) mBinding).imageClose.setImageDrawable(drawablePush);

                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        Drawable drawableBack = Drawable.createFromPath(mActivity.getFilesDir() + "/btn_next.png");
                        ((FragmentInitSettingBinding) mBinding).imageClose.setImageDrawable(drawableBack);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * ボタンの状態を変える
     */
    private void changeButtonStatus(int btnId, SettingButton.Status status) {
        // Maps a view id coming from the shared touch listener to the matching setter. An id that
        // is not one of the six constants is ignored.
        switch (btnId) {
            case RES_ID_WIFI:
                changeWiFiSettingButtonStatus(status);
                break;
            case RES_ID_BT:
                changeBluetoothSettingButtonStatus(status);
                break;
            case RES_ID_LOC:
                changeLocationSettingButtonStatus(status);
                break;
            case RES_ID_NOTIFY:
                changeNotificationSettingButtonStatus(status);
                break;
            case RES_ID_FELICA:
                changeFelicaSettingButtonStatus(status);
                break;
            case RES_ID_FELICA_FOR_SPECIFIC:
                changeFelicaSetteingButtonStatusForSpecific(status);
                break;
        }
    }

    /**
     * 位置情報設定ボタン画像変更処理
     */
    public void changeLocationSettingButtonStatus(SettingButton.Status status) {
        // These setters forward to changeStatus with the activity and rely on the buttons that
        // onCreateView creates.
        locationButton.changeStatus(mActivity, status);
    }

    /**
     * ブルートゥース設定画像変更処理
     */
    public void changeBluetoothSettingButtonStatus(SettingButton.Status status) {
        bluetoothButton.changeStatus(mActivity, status);
    }

    /**
     * WiFi設定ボタン画像変更処理
     */
    public void changeWiFiSettingButtonStatus(SettingButton.Status status) {
        wifiButton.changeStatus(mActivity, status);
    }

    /**
     * 端末通知設定ボタン画像変更処理
     */
    public void changeNotificationSettingButtonStatus(SettingButton.Status status) {
        notificationButton.changeStatus(mActivity, status);
    }

    /**
     * フェリカ設定ボタン（通常）画像変更処理
     */
    public void changeFelicaSettingButtonStatus(SettingButton.Status status) {
        felicaButton.changeStatus(mActivity, status);
    }

    /**
     * フェリカ設定ボタン（特例）画像変更処理
     */
    public void changeFelicaSetteingButtonStatusForSpecific(SettingButton.Status status) {
        felicaButtonForSpecific.changeStatus(mActivity, status);
    }

    /**
     * 各ボタンのタグが"OFF"かどうかをチェック
     *
     * @return タグが"OFF"の場合true
     */
    public boolean isBtnON(int btnId) {
        // The method returns true only when the button's tag equals "OFF". A null tag gives false
        // because the comparison starts from the literal. A null binding before onCreateView, or
        // an id outside the six constants, also gives false, so touch feedback still runs.
        LogUtil.d(TAG, "isBtnON() resId : " + btnId);

        if (mBinding == null) {
            return false;
        }
        String tag;
        switch (btnId) {
            case RES_ID_WIFI:
                tag = wifiButton.getTag();
                break;
            case RES_ID_BT:
                tag = bluetoothButton.getTag();
                break;
            case RES_ID_LOC:
                tag = locationButton.getTag();
                break;
            case RES_ID_NOTIFY:
                tag = notificationButton.getTag();
                break;
            case RES_ID_FELICA:
                tag = felicaButton.getTag();
                break;
            case RES_ID_FELICA_FOR_SPECIFIC:
                tag = felicaButtonForSpecific.getTag();
                break;
            default:
                return false;
        }

        return "OFF".equals(tag);
    }

    /**
     * （Android6.0以上）位置情報設定が有効化されているかをチェックします。
     */
    public void checkLocSettingForMarshmallow() {
        // Builds and connects the client, then asks for a settings check with reqSetting false.
        // Only the stored status and the button change; no system dialog opens.
        LogUtil.d(TAG, "checkLocSettingForMarshmallow()");
        buildGoogleApiClient();
        checkLocationPreference(false);
    }


    /**
     * GoogleApiClientを生成します。
     */
    protected synchronized void buildGoogleApiClient() {
        // connect() starts an asynchronous connection, and onConnected only logs, so nothing here
        // waits for the connection to complete.
        LogUtil.d(TAG, "buildGoogleApiClient()");
        //MainActivityからAppContext渡し
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity.getApplicationContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }

    }

    /**
     * 位置情報設定ON/OFF判定
     */
    public void checkLocationPreference(final boolean reqSetting) {
        // Asks Play services whether the device settings satisfy a balanced-power request at a
        // 1000 ms interval, and the answer arrives in the callback. SUCCESS stores 1 and enables
        // the button. RESOLUTION_REQUIRED stores 0: with reqSetting true, as for button taps, it
        // opens the system dialog; with false, as at startup, it sets REQUIRE.
        // SETTINGS_CHANGE_UNAVAILABLE stores 0 and leaves the button as it is.
        LogUtil.d(TAG, "checkLocationPreference()");

        //LocationRequest生成
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(mLocationRequest);

        final PendingResult<LocationSettingsResult> result;
        result = LocationServices.SettingsApi
                .checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // 位置情報設定有効の場合
                        LogUtil.d(TAG, "checkLocationPreference() onResult :SUCCESS");
                        mLocSettingStatus = 1;
                        changeLocationSettingButtonStatus(SettingButton.Status.ENABLED);
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // 位置情報設定無効の場合
                        // ダイアログ表示
                        LogUtil.d(TAG, "checkLocationPreference() onResult :RESOLUTION_REQUIRED");
                        mLocSettingStatus = 0;
                        if (reqSetting) {
                            try {
                                // The resolution is started on the activity with request code 10,
                                // so its result goes to the activity's onActivityResult and not to
                                // this fragment's. The button then follows the location providers
                                // broadcast.
                                status.startResolutionForResult(mActivity, 10);
                            } catch (IntentSender.SendIntentException e) {

                            }
                        } else {
                            changeLocationSettingButtonStatus(SettingButton.Status.REQUIRE);
                        }
                        break;

                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        LogUtil.d(TAG, "checkLocationPreference() onResult :SETTINGS_CHANGE_UNAVAILABLE");
                        mLocSettingStatus = 0;
                        break;
                }
            }
        });
    }

    /**
     * GoogleApiClient の解放処理を行います。
     */
    private void stopGoogleApiClient() {
        // Only a connected client is unregistered, disconnected and cleared.
        LogUtil.d(TAG, "stopGoogleApiClient()");
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.unregisterConnectionFailedListener(this);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

        /**
         * Below API 33 there is no runtime notification permission, so the tap goes straight to
         * activateNotify. On 33 and above the branches run in order: granted goes to
         * activateNotify, and a pending rationale after one denial requests again. A denial after
         * this process has already asked shows a dialog that points to system settings. Any other
         * denial is treated as the first request.
         */
        public void onClickNotifyBtn(View view) {
        LogUtil.d(TAG, "onClickNotifyBtn()");

        //ボタン押下抑止：表示がON状態のときは何もしない
        if (notificationButton.isEnabledOrIgnored()) {
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            //すでに権限が許可されのか確認 : PERMISSION_GRANTED
            int checkPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS);
            boolean showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.POST_NOTIFICATIONS);

            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : GRANTED  " + checkPermission);
                activateNotify();

                //権限の説明を表示すべき場合
            } else if (showRequestPermissionRationale) {
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : DENY  " + checkPermission);
                requestPermissionLauncherNotification.launch(new String[]{
                        android.Manifest.permission.POST_NOTIFICATIONS
                });
                //２回目以降の条件式：すぐに権限ダイアログを出さずにシステム設定画面に遷移させるダイアログを出す
            } else if (checkPermission == PackageManager.PERMISSION_DENIED && permissionRequestedNotification) {
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : DENY  " + checkPermission + "  PermissionRequested  " + permissionRequestedNotification);
                if(getFragmentManager().findFragmentByTag("dialog") == null) {
                    AlertDialogFragment df = AlertDialogFragment.createInstance(
                            getString(R.string.dlg_title_request_system_settings),
                            getString(R.string.dlg_msg_request_system_settings),
                            getString(R.string.dlg_ok),
                            "",
                            "OPEN_APP_SETTINGS"
                    );
                    df.setCancelable(false);
                    df.show(getFragmentManager(), "dialog");
                }
                //１回目の権限許可ダイアログを出す
            } else if(checkPermission == PackageManager.PERMISSION_DENIED) {
                LogUtil.d(TAG, "PERMISSION_POST_NOTIFICATIONS : request  " + checkPermission);
                //権限の許可ダイアログを出す
                requestPermissionLauncherNotification.launch(new String[]{
                        android.Manifest.permission.POST_NOTIFICATIONS
                });
            }

        } else {
            //Android12以下は従来通り
            activateNotify();
        }
    }

    /**
     * Opens the app's details settings page only while notifications are still disabled for the
     * app. If they are already enabled, nothing happens here, and the button keeps its status
     * until onResume refreshes it. A device without that settings screen throws
     * ActivityNotFoundException, which is printed and otherwise ignored.
     */
    private void activateNotify() {
        //アプリの設定画面へ飛ばす処理をtry-catchで囲う
        try {
            //アプリ設定画面に飛ばす条件：アプリ通知の設定をOFFにした場合
            //通知権限がシステム設定画面で許可されているか確認する
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(requireContext());
            boolean isEnableNotificationsCompat = notificationManagerCompat.areNotificationsEnabled();

            //すでに通知権限がシステム設定画面で許可されている場合は実行しない
            if (isEnableNotificationsCompat) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onClickNotifyBtn for BLUETOOTH_SCAN on API 31 and above, and requests
     * BLUETOOTH_CONNECT alongside it. Below 31 it goes straight to activateBluetooth, since these
     * runtime permissions do not exist there.
     */
    public void onClickBlueToothBtn(View view) {
        LogUtil.d(TAG, "onClickBlueToothBtn()");

        //ボタン押下抑止：表示がON状態のときは何もしない
        if (bluetoothButton.isEnabledOrIgnored()) {
            return;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            //すでに権限が許可されのか確認 : PERMISSION_GRANTED
            int checkPermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN);
            boolean showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.BLUETOOTH_SCAN);

            if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : GRANTED  " + checkPermission);
                activateBluetooth();

                //権限の説明を表示すべき場合
            } else if (showRequestPermissionRationale) {
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : DENY  " + checkPermission);
                requestPermissionLauncherBluetooth.launch(new String[]{
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                });
                //２回目以降の条件式：すぐに権限ダイアログを出さずにシステム設定画面に遷移させるダイアログを出す
            } else if (checkPermission == PackageManager.PERMISSION_DENIED && permissionRequestedBluetooth) {
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : DENY  " + checkPermission + "  PermissionRequested  " + permissionRequestedBluetooth);
                if(getFragmentManager().findFragmentByTag("dialog") == null) {
                    AlertDialogFragment df = AlertDialogFragment.createInstance(
                            getString(R.string.dlg_title_request_system_settings),
                            getString(R.string.dlg_msg_request_system_settings),
                            getString(R.string.dlg_ok),
                            "",
                            "OPEN_APP_SETTINGS"
                    );
                    df.setCancelable(false);
                    df.show(getFragmentManager(), "dialog");
                }
                //１回目の権限許可ダイアログを出す
            } else if(checkPermission == PackageManager.PERMISSION_DENIED) {
                LogUtil.d(TAG, "PERMISSION_BLUETOOTH_SCAN : request  " + checkPermission);
                //権限の許可ダイアログを出す
                requestPermissionLauncherBluetooth.launch(new String[]{
                        android.Manifest.permission.BLUETOOTH_SCAN,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                });
            }
        } else {
            //Android12未満の処理は従来通り
            activateBluetooth();
        }
    }

    /**
     * Bluetoothが無効の場合は有効化をリクエストする。
     */
    private void activateBluetooth() {
        // With no adapter, or with Bluetooth already on, the button is marked ENABLED at once.
        // Otherwise the system enable prompt starts, and onActivityResult for request code 1
        // decides the status.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //Bluetoothが無効のときに有効にする
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            startActivityForResult(new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            //ユーザ操作へ移行するため、処理の継続はOnActivityResultで行う。
        } else {
            changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);
        }
    }

    /**
     * Bluetoothのためのインテント結果を受け取る
     * @param requestCode リクエストコード
     * @param resultCode 戻値（-1:有効, 0:無効）
     * @param data データ
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 from activateBluetooth is handled. A result code other than OK or
        // CANCELED leaves the Bluetooth button unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.d(TAG, "onActivityResult()");

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    LogUtil.i(TAG, "onPermitForBluetoothOnDevice 有効");
                    Toast.makeText(mActivity, "BlueTooth : ON", Toast.LENGTH_SHORT).show();
                    changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    LogUtil.i(TAG, "onPermitForBluetoothOnDevice 無効");
                    changeBluetoothSettingButtonStatus(SettingButton.Status.REQUIRE);
                }
                break;
            default:

        }
    }

    /**
     * Nothing happens while Wi-Fi is already on. Below API 29, setWifiEnabled turns Wi-Fi on, and
     * the button is marked ENABLED before the broadcast confirms it.
     */
    public void onClickWiFiBtn(View view) {
        LogUtil.d(TAG, "onClickWiFiBtn()");
        //ボタン押下抑止：表示がON状態のときは何もしない
        if (wifiButton.isEnabledOrIgnored()) {
            return;
        }

        WifiManager wifiManager = (WifiManager) mActivity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                // Apps cannot switch Wi-Fi themselves from API 29, so the system panel opens
                // instead. Request code 2 has no case in onActivityResult; the WIFI_STATE_CHANGED
                // broadcast updates the button once the user turns Wi-Fi on.
                startActivityForResult(panelIntent, 2);

            } else {
                //Android9以下ではwifiManager.setWifiEnabled(true)でON状態にできる
                wifiManager.setWifiEnabled(true);
                Toast.makeText(mActivity, "Wifi : ON", Toast.LENGTH_SHORT).show();
                changeWiFiSettingButtonStatus(SettingButton.Status.ENABLED);
            }
        }

    }

    public void onClickLocationBtn(View view) {
        LogUtil.d(TAG, "onClickLocationBtn()");
        //ボタン押下抑止：表示がON状態のときは何もしない
        if (locationButton.isEnabledOrIgnored()) {
            return;
        }

        // Unlike the startup check, this passes true, so a disabled location setting opens the
        // system resolution dialog.
        checkLocationPreference(true);
    }

    public void onClickFelicaBtn(View view) {
        // Unlike the AUTH_10 handler, this has no guard on the button's status, so the dialog
        // opens whatever that status is.
        showDialotToGuideFelicaSetting();
    }

    public void onClickFelicaBtnForSpecific(View view) {
        //ボタン押下抑止：表示がON状態のときは何もしない
        if (felicaButtonForSpecific.isEnabledOrIgnored()) {
            return;
        }
        showDialotToGuideFelicaSetting();
    }

    /**
     * Shows a non-cancelable dialog. Its positive button opens NFC settings and, if no activity
     * handles that, falls back to airplane mode settings; if neither exists the tap does nothing.
     * The neutral button only closes the dialog. No FeliCa status changes here; on API 26 and
     * above, without the cannot-confirm flag, onResume runs the checker again when the user
     * returns.
     */
    public void showDialotToGuideFelicaSetting() {
        AlertDialog.Builder ad = new AlertDialog.Builder(getActivity());
        ad.setCancelable(false);
        ad.setMessage(R.string.dlg_msg_suggest_to_lock_felica);
        //ダイアログ表示(設定する)の設定
        ad.setPositiveButton(R.string.dlg_do_setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                    }
                }
            }
        });
        //ダイアログ表示(キャンセル)の設定
        ad.setNeutralButton(R.string.dlg_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        ad.show();
    }

    /**
     * 端末設定画面で「次へ」ボタンが押下された場合のリスナー
     */
    public void onClickNextBtn(View view) {
        // When isBtnAllOn fails, the FIN_INIT_SET dialog is shown on the activity's fragment
        // manager. Its negative answer is delivered as a Bundle on the RxBus, and the subscriber
        // from onCreate calls goToNextPage. The subscriber ignores any other button, so the user
        // stays here.
        LogUtil.d(TAG, "onClickNextBtn()");
        if (isBtnAllOn()) {
            //「次の画面へ」
            goToNextPage();
        } else { //未設定の状態
            //「端末設定を完了しますか」ダイアログ出力
            AlertDialogFragment df = AlertDialogFragment.createInstance(
                    getString(R.string.dlg_title_nosetting),
                    getString(R.string.dlg_msg_nosetting),
                    getString(R.string.dlg_do_setting),
                    getString(R.string.dlg_no_setting),
                    "FIN_INIT_SET"
            );
            df.show(mActivity.getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * 「×」ボタン押下時の処理
     * 「今後表示しない」が選択されている場合はバージョンコードを保存してから画面を閉じる
     */
    public void onClickTopCloseBtn(View view) {
        // When never-show-again is checked, the app's version code is saved under
        // KEY_DONT_SHOW_AGAIN_RECMD_SETTING. On API 28 and above the long version code is cast to
        // int, which keeps only its low 32 bits. If the package lookup fails, 0 is saved. The
        // fragment is popped in both cases.
        LogUtil.d(TAG, "onClickTopCloseBtn()");

        if (isNeverShowAgain) {
            int versionCode = 0;
            PackageInfo info;
            try {
                info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    versionCode = (int) info.getLongVersionCode();
                } else {
                    versionCode = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            WrapperShared mShared = new WrapperShared(getContext());
            mShared.saveInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", versionCode);
        }
        getFragmentManager().popBackStack();
    }

    /**
     * 「今後表示しない」チェックボックス押下時の処理
     */
    public void onClickNeverShowAgainBtn(View view) {
        // The image shows the new value: when the flag was false, the on image is set and the flag
        // becomes true. In the initial layout no image changes, but the flag still flips.
        LogUtil.d(TAG, "onClickNeverShowAgainBtn()");
        if (mBinding instanceof FragmentRecommendSettingBinding) {
            Drawable drawable = null;
            if (isNeverShowAgain) {
                drawable = Drawable.createFromPath(mActivity.getFilesDir() + "/ini_checkbtn_off.png");
                ((FragmentRecommendSettingBinding) mBinding).cbNeverShowAgain.setImageDrawable(drawable);
            } else {
                drawable = Drawable.createFromPath(mActivity.getFilesDir() + "/ini_checkbtn_on.png");
                ((FragmentRecommendSettingBinding) mBinding).cbNeverShowAgain.setImageDrawable(drawable);
            }
        }

        isNeverShowAgain = !isNeverShowAgain;
    }


    /**
     * 端末設定：全端末設定が有効化されたかどうかをチェックする
     *
     * @return true : 有効化， false : 有効化されていないものが存在する。
     */
    public boolean isBtnAllOn() {

        int sdk = Build.VERSION.SDK_INT;

        // Each flag reads the button's current status, so a button set to GONE at startup counts
        // only as far as isEnabledOrIgnored accepts it.
        boolean isOn_Notify = notificationButton.isEnabledOrIgnored();
        boolean isOn_BT = bluetoothButton.isEnabledOrIgnored();
        boolean isOn_WIFI = wifiButton.isEnabledOrIgnored();
        boolean isOn_LocSet = locationButton.isEnabledOrIgnored();
        boolean isOn_Felica = felicaButton.isEnabledOrIgnored();

        // Fixed at true, so the AUTH_10 button never blocks moving on.
        boolean isOn_FelicaForSpecific = true;

        TemplateTbl_Selector mTemplateTbl_selector =
                OrmaSingleton.getOrmaDB(mActivity).selectFromTemplateTbl();

        // Wi-Fi is forced on only when exactly one template row exists and its use_wifi_flg is 0.
        // For example, on API 23 and above, with notifications, Bluetooth, location and FeliCa
        // enabled or ignored and a flag of 0, the result is true even with Wi-Fi off.
        if (mTemplateTbl_selector.count() == 1) {
            TemplateTbl templateTbl = mTemplateTbl_selector.get(0);
            if (templateTbl.use_wifi_flg == 0) {
                isOn_WIFI = true;
            }
        }

        LogUtil.d(TAG, "isBtnAllOn() isOn_Notify : " + isOn_Notify +
                ", isOn_BT : " + isOn_BT +
                ", isOn_WIFI : " + isOn_WIFI +
                ", isOn_LocSet : " + isOn_LocSet +
                ", isOn_Felica : " + isOn_Felica +
                ", isOn_FelicaForSpecific : " + isOn_FelicaForSpecific);

        // Below API 23 only Wi-Fi, Bluetooth and notifications are checked, matching the location
        // button that is hidden on those versions.
        if (sdk >= Build.VERSION_CODES.M) {
            if (isOn_WIFI && isOn_BT && isOn_Notify && isOn_LocSet && isOn_Felica && isOn_FelicaForSpecific) {
                return true;
            }
        } else {
            if (isOn_WIFI && isOn_BT && isOn_Notify) {
                return true;
            }
        }

        return false;
    }

    /**
     * 次画面への遷移処理
     */
    private void goToNextPage() {
        // State 50 is saved before routing. That value lies in the 40 to 59 range that the
        // language check in onResume examines. The first shop info row must exist, since get(0) is
        // read without a check, and its boot_progress decides the route. Screenshot runs force "0"
        // to take the web registration route.
        WrapperShared shared = new WrapperShared(getContext());
        //初期設定シーケンスの成否に関わらず、設定シーケンスは完了したものとする。
        shared.saveInt("KEY_INIT_STATE", 50);

        //初期設定完了
        OrmaDatabase ormaDB = OrmaSingleton.getOrmaDB(mActivity);
        ShopInfoTbl shopInfoTbl = ormaDB.selectFromShopInfoTbl().get(0);
        String bootProgress = shopInfoTbl.boot_progress;

        // fastlaneのスクリーンショット撮影時はWebViewでのログイン画面をスキップする。
        boolean screenShots = shared.getBoolean("KEY_FASTLANE_SCREENSHOTS", false);
        if (screenShots) {
            bootProgress = "0";
        }

        LogUtil.d(TAG, "onClickNextBtn() boot_progress : " + bootProgress);

        // Progress "3" goes to the home screen. State 60 is saved, the header and footer are
        // rebuilt for that state, and the whole back stack is cleared. The activity then starts
        // its unread-count fetch, sound and beacon scans, and popup ad. Any other value adds a
        // WebViewFragment over android.R.id.content with the decoded init_regist_url of the first
        // template row, on the back stack, so Back returns here.
        if (bootProgress.equals("3")) {
            //マイページ表示済みの場合 ホーム画面へ遷移
            shared.saveInt("KEY_INIT_STATE", 60);
            if (mActivity != null) {
                //Headerを初期化して引き継ぐ
                mActivity.createHeader(60, ormaDB, false);
                mActivity.createFooter(60, ormaDB, false);
                FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                //一旦すべてのBackStackを削除
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                mActivity.getMsgUnreadCntFromServer();
                mActivity.startSoundScan();
                mActivity.startBeaconScan();
                mActivity.showPopUpAd(false);
            }
        } else {

            WebViewFragment webViewFragment = WebViewFragment.newInstance(
                    UrlDecoder.getDecodedUrl(ormaDB.selectFromTemplateTbl().get(0).init_regist_url),
                    WebViewFragment.Mode.SHOW_HEADER);
            // The class's toString, for example "class
            // com.syrora.sakura.fragments.WebViewFragment", serves as both the back stack name and
            // the fragment tag.
            String className = webViewFragment.getClass().toString();
            mActivity.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(className)
                    .add(android.R.id.content, webViewFragment, className)
                    .commit();
        }
    }

    /**
     * FeliCaの端末対応状況/有効化状況の確認を開始する
     *
     * 状態を確認できないというフラグ(KEY_CANNOT_CONFIRM_FELICA_STATUS)がセットされている場合は確認しない。
     */
    private void startFelicaCheckerIfNeeded() {
        //FeliCaの状態を確認できない場合はスキップ
        WrapperShared shared = new WrapperShared(getActivity());
        // Runs on every onResume, so the checker's answers overwrite the AUTH_11 button each time
        // the user comes back, for example from NFC settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !shared.getBoolean("KEY_CANNOT_CONFIRM_FELICA_STATUS", false)) {
            felicaChecker.start();
        }
    }

    // - FelicaChecker.OnProveFelicaAvailabilityListener
    @Override
    public void OnProveEquipped(boolean isEquipped) {
        // The stored flag is read by initFelicaSettingButton the next time the view is created.
        // The visible button changes here only when FeliCa is absent.
        WrapperShared shared = new WrapperShared(getActivity());
        shared.saveBoolean("KEY_IS_FELIC_EQUIPPED", isEquipped);
        if(!isEquipped) {
            //搭載していなければ、FelicaSettingButtonは不要。
            changeFelicaSettingButtonStatus(SettingButton.Status.GONE);
        }
    }

    // - FelicaChecker.OnProveFelicaAvailabilityListener
    @Override
    public void OnProveAvailability(boolean isAvailable) {
        // Only the AUTH_11 button is changed; the AUTH_10 button keeps the status that
        // initFelicaSettingButton gave it.
        if (isAvailable) { //有効化済み
            changeFelicaSettingButtonStatus(SettingButton.Status.REQUIRE);
        } else { //未設定
            changeFelicaSettingButtonStatus(SettingButton.Status.ENABLED);
        }
    }


    //WIFI や BT、位置情報の broadcast を受け取るためのレシーバ
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, since it is registered without a handler, and each action
            // updates only one button.
            Bundle bundle = intent.getExtras();
            String action = intent.getAction();

            switch (action) {
                case WifiManager.WIFI_STATE_CHANGED_ACTION:
                    int state = bundle.getInt(WifiManager.EXTRA_WIFI_STATE);
                    LogUtil.d(TAG, "mBroadcastReceiver - onReceive() extraWifiState : " + state);

                    // Only the final DISABLED and ENABLED states change the button; ENABLING,
                    // DISABLING and UNKNOWN leave it as it is.
                    switch (state) {
                        case WifiManager.WIFI_STATE_DISABLED:
                            changeWiFiSettingButtonStatus(SettingButton.Status.REQUIRE);
                            break;

                        case WifiManager.WIFI_STATE_ENABLED:
                            changeWiFiSettingButtonStatus(SettingButton.Status.ENABLED);
                            break;

                    }
                    break;

                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    int btState = bundle.getInt(BluetoothAdapter.EXTRA_STATE);
                    LogUtil.d(TAG, "mBroadcastReceiver - onReceive() btState : " + btState);

                    // A missing BLUETOOTH_SCAN permission on API 31 and above forces REQUIRE
                    // whatever the radio state. With the permission, only STATE_ON enables the
                    // button, and TURNING_ON or TURNING_OFF leave it unchanged.
                    int bt_permission = PackageManager.PERMISSION_GRANTED;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        bt_permission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.BLUETOOTH_SCAN);
                    }

                    if (btState == BluetoothAdapter.STATE_OFF || bt_permission != PackageManager.PERMISSION_GRANTED) {
                        changeBluetoothSettingButtonStatus(SettingButton.Status.REQUIRE);
                    } else if (btState == BluetoothAdapter.STATE_ON && bt_permission == PackageManager.PERMISSION_GRANTED) {
                        changeBluetoothSettingButtonStatus(SettingButton.Status.ENABLED);
                    }
                    break;

                case LocationManager.PROVIDERS_CHANGED_ACTION:
                    // Only the network provider is checked, so GPS alone gives REQUIRE.
                    // mLocSettingStatus is not updated here, so initLocationSettingButton still
                    // uses the last Play services answer the next time the view is created.
                    LocationManager locManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                    boolean isNetwork = locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    LogUtil.d(TAG, "mBroadcastReceiver - onReceive()isNetwork : " + isNetwork);
                    if (!isNetwork) {
                        changeLocationSettingButtonStatus(SettingButton.Status.REQUIRE);
                    } else {
                        changeLocationSettingButtonStatus(SettingButton.Status.ENABLED);
                    }
                    break;
            }
        }
    };

    /**
     * 各設定ボタン共通の
     * MotionEvent.ACTION_DOWN:最初に触れられたときのイベント
     * MotionEvent.ACTION_UP:触れていたものが離れたときのイベント
     * の処理をするリスナー
     */
    private View.OnTouchListener onTouchListenerForImageButtons =
            new View.OnTouchListener() {
                // Shows PUSH while a finger is down and REQUIRE when it lifts, unless isBtnON
                // finds the tag "OFF". Other actions, such as ACTION_MOVE or ACTION_CANCEL, leave
                // the status unchanged. Every path returns false, so the touch is never consumed
                // here and the view's own click handling still runs.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //ボタン押下抑止
                    if (isBtnON(v.getId())) {
                        return false;
                    }

                    //ボタン押下処理
                    //MotionEvent.ACTION_DOWN:最初に触れられたときのイベント
                    //MotionEvent.ACTION_UP:触れていたものが離れたときのイベント
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Only the initial layout has this scroll view. Stopping it from
                        // intercepting keeps the following ACTION_UP coming to this listener,
                        // which resets the status from PUSH.
                        if (mBinding instanceof FragmentInitSettingBinding) {
                            //押下中はScrollViewにタッチイベントを奪われないようにする
                            ((FragmentInitSettingBinding) mBinding).scrollView.requestDisallowInterceptTouchEvent(true);
                        }
                        changeButtonStatus(v.getId(), SettingButton.Status.PUSH);
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        changeButtonStatus(v.getId(), SettingButton.Status.REQUIRE);
                    }

                    return false;
                }
            };
}
