/*
 * Hosts the app's launch screen. onCreate builds the header and footer from the Orma template
 * tables, then uses KEY_INIT_STATE to open the init process, the device settings screen, or the
 * full main screen; the full screen also loads the unread count, starts the beacon service,
 * fetches a pop-up ad and handles notification launches. Footer tabs are fragments tagged by
 * func_code in R.id.container and switched by hide/show. Settings, ads, push pages and device
 * settings are stacked over android.R.id.content on the back stack. API subscriptions share one
 * CompositeDisposable that onDestroy disposes, and the sound check-in thread is quit by a
 * lifecycle observer.
 */
package com.syrora.sakura.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrora.sakura.BuildConfig;
import com.syrora.sakura.R;
import com.syrora.sakura.TempobetsuApplication;
import com.syrora.sakura.api.ApiInterface;
import com.syrora.sakura.databinding.ActivityMainBinding;
import com.syrora.sakura.databinding.CustomTabWidgetBinding;
import com.syrora.sakura.fragments.CheckInFragment;
import com.syrora.sakura.fragments.DeviceSettingFragment;
import com.syrora.sakura.fragments.MessageListFragment;
import com.syrora.sakura.fragments.PopUpAdsFragment;
import com.syrora.sakura.fragments.SDScanFragment;
import com.syrora.sakura.fragments.SettingFragment;
import com.syrora.sakura.fragments.ShopMapFragment;
import com.syrora.sakura.fragments.WebViewFragment;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.ShopInfoTbl_Selector;
import com.syrora.sakura.model.TemplateTabMenuTbl;
import com.syrora.sakura.model.TemplateTbl;
import com.syrora.sakura.model.TemplateTbl_Selector;
import com.syrora.sakura.parcel.PushParams;
import com.syrora.sakura.service.iBeaconReceiverService;
import com.syrora.sakura.soundscan.Audio;
import com.syrora.sakura.soundscan.Proc;
import com.syrora.sakura.soundscan.SoundScanner;
import com.syrora.sakura.util.CheckPermission;
import com.syrora.sakura.util.LaunchModeSelector;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.MakeHeaderItems;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * アプリの起動画面。KEY_INIT_STATE で初期処理 / 端末設定 / メイン画面(ヘッダー + フッタータブ) に振り分ける。
 * KEY_INIT_STATE : 0..39 初期処理前 (20 = 店舗変更), 40..59 端末設定中, 60 設定完了
 */
public class MainActivity extends AppCompatActivity {
    private final String TAG = "MainActivity";

    // 権限リクエストの状態 0:待機 1:ダイアログ待ち 2:許可 3:拒否 4:今後表示しない/設定確認済み
    public static int CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
    /**
     * These are static, so the state outlives any one instance of this activity and starts again
     * at 0 only when the process restarts.
     */
    public static int CURRENT_PERMISSON_CAMERA = 0;
    public static int CURRENT_PERMISSON_RECORD_AUDIO = 0;
    // メッセージ取得中フラグ
    public static boolean GET_MESSAGE_FROM_SERVER = false;

    /**
     * Set in onCreate before anything else; every header and footer method reaches its views
     * through it.
     */
    public ActivityMainBinding mBinding;
    /**
     * 30 dp in pixels, set in onCreate: density 2.0 gives 60, and the int cast drops fractions, so
     * 2.625 gives 78.
     */
    public int mIconSize;

    /**
     * Created on the first show and then reused, so later calls only change the title, message and
     * cancelable flag on the same dialog.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds the unread-count and pop-up-ad subscriptions, so disposing it in onDestroy stops late
     * responses from touching this activity's views.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    // フッタータブ (func_code → タブView)、表示順
    private final Map<String, CustomTabWidgetBinding> mTabViews = new LinkedHashMap<>();
    /**
     * Tabs in display order as built by createFooter; index 0 is the home tab that onBackPressed
     * and backToHome go back to.
     */
    private final List<TemplateTabMenuTbl> mTabs = new ArrayList<>();
    /**
     * func_code of the shown tab. It is null before the first changeCurrentTab and while the
     * footer has no tabs.
     */
    private String mCurrentTab = null;
    // ヘッダーボタンのモード 0:通常 1:地図表示中
    private int mHeaderRightMode = 0;
    /**
     * createHeader resets both modes to 0, and resetHeaderIfMapClosed resets them once no
     * ShopMapFragment remains.
     */
    private int mHeaderLeftMode = 0;
    // 音波チェックイン: 録音と検出スレッド
    private Audio mAudio = null;
    /**
     * Kept so that startSoundScanThread skips starting a second thread while this one is alive;
     * mAudio is shared by every scanner created later.
     */
    private SoundScanner mSoundScanner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate()");
        // Must come first, because every later step reaches views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setMain(this);
        mIconSize = (int) (getResources().getDisplayMetrics().density * 30);

        mBinding.header.headerLeftbtn.setOnClickListener(v -> onClickHeaderLeftBtn());
        mBinding.header.headerRightbtn.setOnClickListener(v -> onClickHeaderRightBtn());
        // Every back stack change checks whether the map has gone, so the header buttons return to
        // normal however the map was closed.
        getSupportFragmentManager().addOnBackStackChangedListener(this::resetHeaderIfMapClosed);
        // Pushes that arrive while the app is showing come as this local broadcast; onDestroy
        // unregisters the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mPushReceiver,
                new IntentFilter("CUSTOM_BROADCAST_ACTION_PUSH"));

        final int state = new WrapperShared(this).getInt("KEY_INIT_STATE", 0);
        LogUtil.d(TAG, "onCreate() KEY_INIT_STATE : " + state);
        final OrmaDatabase orma = OrmaSingleton.getOrmaDB(this);
        // The header and footer are rebuilt on every create, including recreation, because the
        // views are new; below 60 both end up hidden.
        createHeader(state, orma, false);
        createFooter(state, orma, false);
        // After recreation the FragmentManager restores the stacked screens itself, so routing
        // runs only on a fresh start and nothing is added twice.
        if (savedInstanceState != null) return;

        // Example: state 20 (shop change) goes to the init process, 45 opens device settings in
        // MODE_INIT, and 60 shows the main screen.
        if (state < 40) {
            LaunchModeSelector.goToInitProcess(this);
        } else if (state < 60) {
            showDeviceSetting(DeviceSettingFragment.MODE_INIT);
        } else {
            getMsgUnreadCntFromServer();
            startBeaconScan();
            showPopUpAd(true);
            // Recommended settings reappear whenever VERSION_CODE differs from the stored value,
            // so they show at most once per app version once dismissed.
            if (new WrapperShared(this).getInt("KEY_DONT_SHOW_AGAIN_RECMD_SETTING", 0) != BuildConfig.VERSION_CODE) {
                showDeviceSetting(DeviceSettingFragment.MODE_RECMD_FROM_REBOOT_APP);
            }
            // This is reached only at state 60 or more, so tapping a notification before setup
            // finishes opens nothing.
            handlePushIntent(getIntent());
        }
    }

    @Override
    protected void onResume() {
        // Repeated resumes do not stack threads, because startSoundScanThread returns while the
        // previous scanner is still alive.
        super.onResume();
        // 音波の検出スレッドを始める (起動時と、端末の設定画面でマイクを許可して戻ったとき)
        if (new WrapperShared(this).getInt("KEY_INIT_STATE", 0) >= 60) startSoundScan();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest launch. handlePushIntent then removes
        // KEY_FROM_PUSH, so the same intent object is not handled again.
        setIntent(intent);
        if (new WrapperShared(this).getInt("KEY_INIT_STATE", 0) >= 60) handlePushIntent(intent);
    }

    @Override
    protected void onDestroy() {
        LogUtil.d(TAG, "onDestroy()");
        // Unregistering first stops new push dialogs, and disposing drops pending API callbacks.
        // The sound scanner is quit separately by its lifecycle observer.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mPushReceiver);
        mDisposables.dispose();
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // 位置情報設定ダイアログ (DeviceSettingFragment の startResolutionForResult) の結果
            DeviceSettingFragment.mLocSettingStatus = resultCode == RESULT_OK ? 1 : 0;
        }
    }

    /** 戻るキー: 表示中の WebView を戻す → 上に積まれた画面を閉じる → ホームタブへ → 終了 */
    @Override
    public void onBackPressed() {
        final Fragment top = getTopFragment();
        LogUtil.d(TAG, "onBackPressed() top : " + top);
        // A WebView or settings page that can still go back consumes the key; otherwise the checks
        // below run.
        if (top instanceof WebViewFragment && ((WebViewFragment) top).backToPreviousPage()) return;
        if (top instanceof SettingFragment && ((SettingFragment) top).backToPreviousPage()) return;
        final FragmentManager fm = getSupportFragmentManager();
        // Until setup is finished, back always closes the app, even with a device settings screen
        // stacked.
        if (new WrapperShared(this).getInt("KEY_INIT_STATE", 0) < 60) {
            finish();
        } else if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (!mTabs.isEmpty() && !mTabs.get(0).func_code.equals(mCurrentTab)) {
            backToHome();
        } else {
            finish();
        }
    }

    /** 一番上に見えている Fragment (積まれた画面、なければ表示中のタブ) */
    private Fragment getTopFragment() {
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Scans from the end of the list and returns the first fragment that is visible and not a
        // dialog, so hidden tabs and pop-up dialogs are passed over.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            final Fragment f = fragments.get(i);
            if (f.isVisible() && !(f instanceof androidx.fragment.app.DialogFragment)) return f;
        }
        // Returned when nothing is visible. Callers only test the result with instanceof, so null
        // matches nothing.
        return null;
    }

    // ---- 進捗ダイアログ ----

    public void showProgressDialog(final String title, final String message, final boolean cancelable) {
        // Posted to the UI thread so background callers can use it; the finishing check avoids
        // showing a dialog on a window being torn down.
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed()) return;
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setTitle(title);
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(cancelable);
            // Shows only when not already showing, so repeated calls just update the text.
            if (!mProgressDialog.isShowing()) mProgressDialog.show();
        });
    }

    public void dismissProgressDialog() {
        final ProgressDialog dialog = mProgressDialog;
        // The field is not cleared, so the next show reuses this dialog. Unlike show, this runs on
        // the calling thread.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    // ---- ヘッダー / フッター ----

    /** メインのヘッダーを TemplateTbl から作る。設定完了前(60未満)は出さない */
    public void createHeader(int initState, OrmaDatabase orma, boolean flag) {
        LogUtil.d(TAG, "createHeader() initState : " + initState + " ,flag : " + flag);
        // Resetting here means a rebuild while the map is open returns both header buttons to
        // their normal behaviour.
        mHeaderRightMode = 0;
        mHeaderLeftMode = 0;
        mBinding.header.toolBar.setVisibility(initState < 60 ? View.GONE : View.VISIBLE);
        if (initState >= 60) MakeHeaderItems.createForMain(this, null, mBinding.header);
    }

    /** フッタータブを TemplateTabMenuTbl から作り直し、先頭(ホーム)タブを表示する */
    public void createFooter(int initState, OrmaDatabase orma, boolean flag) {
        LogUtil.d(TAG, "createFooter() initState : " + initState + " ,flag : " + flag);
        final List<TemplateTabMenuTbl> tabs = new ArrayList<>();
        if (initState >= 60) {
            for (TemplateTabMenuTbl tab : orma.selectFromTemplateTabMenuTbl()) tabs.add(tab);
            // Sorted by disp_sort_num, where a non-integer sorts as MAX_VALUE, so "1", "2", "x"
            // puts x last. Collections.sort is stable, so equal numbers keep table order.
            Collections.sort(tabs, (a, b) -> Integer.compare(parseInt(a.disp_sort_num), parseInt(b.disp_sort_num)));
        }
        // 前のタブ画面を消す
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        // Removes fragments for both the old and the new func_codes, so tab fragments from an
        // earlier build, or ones restored after recreation, are never shown twice.
        final List<TemplateTabMenuTbl> oldAndNew = new ArrayList<>(mTabs);
        oldAndNew.addAll(tabs);
        for (TemplateTabMenuTbl tab : oldAndNew) {
            final Fragment f = fm.findFragmentByTag(tab.func_code);
            if (f != null) ft.remove(f);
        }
        // Committed immediately so the removals finish before changeCurrentTab looks fragments up
        // by the same tags.
        ft.commitNowAllowingStateLoss();
        mTabs.clear();
        mTabViews.clear();
        // Cleared so that changeCurrentTab does not try to hide a tab that was just removed.
        mCurrentTab = null;
        mBinding.footer.removeAllViews();
        mBinding.footer.setVisibility(tabs.isEmpty() ? View.GONE : View.VISIBLE);
        // With no tabs (state below 60, or an empty table) the footer stays hidden and no tab is
        // selected.
        if (tabs.isEmpty()) return;

        final TemplateTbl_Selector tpl = orma.selectFromTemplateTbl();
        // The footer background comes from the template only when exactly one TemplateTbl row
        // exists.
        if (tpl.count() == 1) MakeHeaderItems.setBackground(this, mBinding.footer, tpl.get(0).t_bg_type, tpl.get(0).t_bg_code);
        mTabs.addAll(tabs);
        for (final TemplateTabMenuTbl tab : tabs) {
            final CustomTabWidgetBinding tabView =
                    CustomTabWidgetBinding.inflate(getLayoutInflater(), mBinding.footer, false);
            // Width 0 with weight 1 splits the footer evenly, so four tabs each take a quarter.
            tabView.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabView.tabTitle.setText(tab.disp_name);
            tabView.tabBadge.setVisibility(View.GONE);
            tabView.getRoot().setOnClickListener(v -> changeCurrentTab(tab.func_code));
            mBinding.footer.addView(tabView.getRoot());
            mTabViews.put(tab.func_code, tabView);
        }
        // The first tab after sorting becomes the shown home tab.
        changeCurrentTab(tabs.get(0).func_code);
    }

    /** func_code のタブに切り替える。表示中のタブなら先頭ページに戻す */
    public void changeCurrentTab(String funcCode) {
        LogUtil.d(TAG, "changeCurrentTab() funcCode : " + funcCode + " ,current : " + mCurrentTab);
        TemplateTabMenuTbl target = null;
        for (TemplateTabMenuTbl tab : mTabs) {
            // A linear scan where the last match wins if func_codes repeat; an unknown code leaves
            // everything as it is.
            if (tab.func_code.equals(funcCode)) target = tab;
        }
        if (target == null) return;
        final FragmentManager fm = getSupportFragmentManager();
        // Any stacked screens are popped before switching, so the new tab is not left under an
        // overlay.
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        final Fragment shown = fm.findFragmentByTag(funcCode);
        // Tapping the tab that is already shown sends its WebView back to the top page instead of
        // switching.
        if (funcCode.equals(mCurrentTab) && shown != null) {
            if (shown instanceof WebViewFragment) ((WebViewFragment) shown).backToTopPage();
            return;
        }
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment current = mCurrentTab == null ? null : fm.findFragmentByTag(mCurrentTab);
        // 隠したタブは再開しない (WebViewFragment などの onResume は表示中のタブだけが受ける)
        if (current != null) ft.hide(current).setMaxLifecycle(current, Lifecycle.State.STARTED);
        if (shown != null) {
            // RESUMED undoes the STARTED cap that was set when this tab was hidden.
            ft.show(shown).setMaxLifecycle(shown, Lifecycle.State.RESUMED);
        } else {
            // Only the first visit creates the fragment; later visits reuse it, so each tab keeps
            // its state while hidden.
            ft.add(R.id.container, createTabFragment(target), funcCode);
        }
        ft.commitNowAllowingStateLoss();
        mCurrentTab = funcCode;

        for (TemplateTabMenuTbl tab : mTabs) {
            final boolean on = tab.func_code.equals(funcCode);
            final CustomTabWidgetBinding v = mTabViews.get(tab.func_code);
            // The active tab uses executing_icon_name when it is set, otherwise icon_name. Icons
            // are files under getFilesDir, so "home.png" loads filesDir/home.png.
            final String icon = on && !TextUtils.isEmpty(tab.executing_icon_name) ? tab.executing_icon_name : tab.icon_name;
            if (!TextUtils.isEmpty(icon)) {
                // A missing file makes createFromPath return null, which clears the icon.
                v.tabIcon.setImageDrawable(Drawable.createFromPath(new File(getFilesDir(), icon).getPath()));
            }
            // An empty or unparsable color leaves the title's current color.
            setTextColor(v, on ? tab.font_color_code_on : tab.font_color_code);
        }
    }

    private Fragment createTabFragment(TemplateTabMenuTbl tab) {
        // func_code MG gets MessageListFragment and CI gets CheckInFragment. Every other code gets
        // a WebViewFragment that loads the tab's url.
        if ("MG".equals(tab.func_code)) return new MessageListFragment();
        if ("CI".equals(tab.func_code)) return new CheckInFragment();
        final Fragment web = new WebViewFragment();
        web.setArguments(WebViewFragment.createBundle(tab.url));
        return web;
    }

    /** 上に積まれた画面を全部閉じてホーム(先頭)タブの先頭ページへ */
    public void backToHome() {
        LogUtil.d(TAG, "backToHome()");
        // The stack is popped here as well as inside changeCurrentTab, so it is cleared even when
        // there are no tabs.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (!mTabs.isEmpty()) changeCurrentTab(mTabs.get(0).func_code);
    }

    /** 右ボタン 0:設定画面 1:地図表示中はルート案内 */
    public void changeHeaderRightBtn(int mode) {
        LogUtil.d(TAG, "changeHeaderRightBtn() mode : " + mode);
        mHeaderRightMode = mode;
        if (mode == 1) {
            // Mode 1 only swaps the right icon; any other mode rebuilds the normal header through
            // createForMain.
            mBinding.header.headerRightbtn.setImageResource(android.R.drawable.ic_menu_directions);
            mBinding.header.headerRightbtn.setVisibility(View.VISIBLE);
        } else {
            MakeHeaderItems.createForMain(this, null, mBinding.header);
        }
    }

    /** 左ボタン 0:WebViewの戻る 1:地図表示中は地図を閉じる */
    public void changeHeaderLeftBtn(int mode) {
        LogUtil.d(TAG, "changeHeaderLeftBtn() mode : " + mode);
        mHeaderLeftMode = mode;
        if (mode == 1) {
            final Drawable back = MakeHeaderItems.loadIcon(this, "header_back.png");
            // If header_back.png cannot be loaded, the previous icon stays, but the click still
            // acts as close-map.
            if (back != null) mBinding.header.headerLeftbtn.setImageDrawable(back);
            mBinding.header.headerLeftbtn.setVisibility(View.VISIBLE);
        } else {
            MakeHeaderItems.createForMain(this, null, mBinding.header);
        }
    }

    private void onClickHeaderLeftBtn() {
        final Fragment top = getTopFragment();
        // In map mode the click pops the top stacked screen, and that pop triggers
        // resetHeaderIfMapClosed. Otherwise it steps a visible WebView back and does nothing on
        // other screens.
        if (mHeaderLeftMode == 1) {
            getSupportFragmentManager().popBackStack();
        } else if (top instanceof WebViewFragment) {
            ((WebViewFragment) top).backToPreviousPage();
        }
    }

    private void onClickHeaderRightBtn() {
        final Fragment top = getTopFragment();
        // Route guidance needs both map mode and the map on top; otherwise the click falls through
        // to opening settings.
        if (mHeaderRightMode == 1 && top instanceof ShopMapFragment) {
            ((ShopMapFragment) top).goToRouteGuideMap();
            return;
        }
        final TemplateTbl_Selector tpl = OrmaSingleton.getOrmaDB(this).selectFromTemplateTbl();
        // Settings open only when exactly one template row exists and its setting_url is
        // non-empty.
        if (tpl.count() != 1 || TextUtils.isEmpty(tpl.get(0).setting_url)) return;
        addOnTop(SettingFragment.newInstance(tpl.get(0).setting_url));
    }

    /** 地図が閉じられたらヘッダーボタンを元に戻す */
    private void resetHeaderIfMapClosed() {
        // Returns early when neither button is in map mode, since this runs on every back stack
        // change.
        if (mHeaderRightMode == 0 && mHeaderLeftMode == 0) return;
        // Any ShopMapFragment the manager still holds, visible or not, keeps the map buttons.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopMapFragment) return;
        }
        changeHeaderRightBtn(0);
        changeHeaderLeftBtn(0);
    }

    // ---- 画面遷移 ----

    /** 端末設定画面 (settingMode : DeviceSettingFragment.MODE_*) を上に積む */
    public void showDeviceSetting(int mode) {
        LogUtil.d(TAG, "showDeviceSetting() mode : " + mode);
        final Fragment f = new DeviceSettingFragment();
        final Bundle args = new Bundle();
        // The mode is passed to the fragment under the argument key settingMode.
        args.putInt("settingMode", mode);
        f.setArguments(args);
        addOnTop(f);
    }

    private void addOnTop(Fragment f) {
        // The tag is the class's toString, such as "class …SDScanFragment". onDecoded looks
        // fragments up by that same string.
        final String tag = f.getClass().toString();
        // Added over android.R.id.content so it covers the header and footer, and onto the back
        // stack so back or popBackStack removes it. Allowing state loss lets async callbacks add
        // screens after state is saved.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(tag)
                .add(android.R.id.content, f, tag)
                .commitAllowingStateLoss();
    }

    // ---- サーバー ----

    /** [device_id, shop_id]。未登録なら null */
    private String[] deviceAndShop() {
        final ShopInfoTbl_Selector shop = OrmaSingleton.getOrmaDB(this).selectFromShopInfoTbl();
        // No ShopInfoTbl row means the device is not registered, and callers then skip their
        // request.
        if (shop.count() == 0) return null;
        // device_id comes from the first row. The shop id comes from preferences and is 0 when
        // never stored, which is sent as "0".
        return new String[]{shop.get(0).device_id,
                String.valueOf(new WrapperShared(this).getInt("KEY_SELECTED_SHOP_ID", 0))};
    }

    /** 未読数をサーバーから取得して "MG" タブのバッジに出す */
    public void getMsgUnreadCntFromServer() {
        LogUtil.d(TAG, "getMsgUnreadCntFromServer()");
        final String[] ids = deviceAndShop();
        if (ids == null) return;
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // the badge can be changed.
        mDisposables.add(ApiInterface.create(this).getUnreadCount(getString(R.string.API_URL_GET_UNREAD_COUNT), ids[0], ids[1])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A failed status or missing data leaves the badge as it was; errors are only
                    // logged.
                    if (!result.status || result.data == null) return;
                    LogUtil.d(TAG, "getMsgUnreadCntFromServer() unread_count : " + result.data.unread_count);
                    final CustomTabWidgetBinding tab = mTabViews.get("MG");
                    if (tab == null) return;
                    tab.tabBadge.setText(String.valueOf(result.data.unread_count));
                    // A count of 3 shows "3"; 0 or less hides the badge.
                    tab.tabBadge.setVisibility(result.data.unread_count > 0 ? View.VISIBLE : View.GONE);
                }, e -> LogUtil.d(TAG, "getMsgUnreadCntFromServer() error : " + e)));
    }

    /** サーバーにポップアップ広告があれば PopUpAdsFragment で出す */
    public void showPopUpAd(boolean b) {
        LogUtil.d(TAG, "showPopUpAd() " + b);
        final String[] ids = deviceAndShop();
        if (ids == null) return;
        mDisposables.add(ApiInterface.create(this).getPopUpAd(getString(R.string.API_URL_GET_POPUP_AD), ids[0], ids[1])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // isDestroyed stops a late response from adding a fragment after the activity
                    // has gone.
                    if (!result.status || result.data == null || isDestroyed()) return;
                    final Bundle args = new Bundle();
                    args.putString(PopUpAdsFragment.TITLE_KEY, result.data.title);
                    args.putString(PopUpAdsFragment.SUBJECT_KEY, result.data.subject);
                    args.putString(PopUpAdsFragment.IMAGE_URL_KEY, result.data.image_url);
                    final Fragment f = new PopUpAdsFragment();
                    f.setArguments(args);
                    addOnTop(f);
                }, e -> LogUtil.d(TAG, "showPopUpAd() error : " + e)));
    }

    // ---- チェックイン ----

    /** 音波チェックイン: マイクの権限があれば検出スレッドを始める */
    public void startSoundScan() {
        LogUtil.d(TAG, "startSoundScan()");
        // Without the microphone permission nothing starts; onResume calls this again after the
        // user grants it in system settings.
        if (CheckPermission.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)) {
            startSoundScanThread();
        }
    }

    /**
     * 音波チェックイン: 検出スレッドを始める (マイク許可後にも呼ばれる)。
     * 音波チェックイン画面 (SDScanFragment) を開いていて、この画面が前面にある間だけ録音・復号し、
     * 復号した文字列をその画面に渡す。この Activity の破棄で終わる。
     */
    public void startSoundScanThread() {
        LogUtil.d(TAG, "startSoundScanThread()");
        // One scanner at a time: a live thread is kept, and a finished one is replaced.
        if (mSoundScanner != null && mSoundScanner.isAlive()) {
            return;
        }
        if (mAudio == null) {
            // The recorder wrapper is created once and shared by every later scanner.
            mAudio = new Audio(MediaRecorder.AudioSource.MIC);
        }
        final SoundScanner scanner = new SoundScanner(mAudio, new Proc(), new SoundScanner.Listener() {
            @Override
            public boolean shouldScan() {
                // Reads the static CheckInFragment flag and also requires RESUMED, so onPause
                // alone is enough to make this false.
                return CheckInFragment.mHasOpenSDFragment
                        && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
            }

            @Override
            public void onDecoded(final String code) {
                // Called from the scanner thread, so delivery moves to the UI thread. If the scan
                // screen has gone by then, the code is dropped.
                runOnUiThread(() -> {
                    // Uses the same class-string tag that addOnTop assigns.
                    final Fragment f = getSupportFragmentManager().findFragmentByTag(SDScanFragment.class.toString());
                    if (f instanceof SDScanFragment) {
                        ((SDScanFragment) f).onSoundCode(code);
                    }
                });
            }
        });
        mSoundScanner = scanner;
        // The observer captures this scanner rather than the field, so the thread started here is
        // the one quit on destroy.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                scanner.quit();
            }
        });
        // Started only after the observer is registered, so quit is already in place when the
        // thread begins.
        scanner.start();
    }

    /** ビーコン検出サービスを開始 */
    public void startBeaconScan() {
        LogUtil.d(TAG, "startBeaconScan()");
        try {
            // Any RuntimeException from starting the service is logged, and the activity carries
            // on without beacon scanning.
            ContextCompat.startForegroundService(this, new Intent(this, iBeaconReceiverService.class));
        } catch (RuntimeException e) {
            LogUtil.d(TAG, "startBeaconScan() " + e);
        }
    }

    // ---- プッシュ ----

    /** 通知から起動: ダイアログの先頭ボタンと同じく開く。ボタンがなければそのメッセージを開く */
    private void handlePushIntent(Intent intent) {
        // Only intents flagged KEY_FROM_PUSH are handled; removing the flag makes a second call
        // with the same intent do nothing.
        if (intent == null || !intent.getBooleanExtra("KEY_FROM_PUSH", false)) return;
        intent.removeExtra("KEY_FROM_PUSH");
        final PushParams params = createPushParams(intent);
        final String[] urls = params.getPushBtnUrl();
        LogUtil.d(TAG, "handlePushIntent() msg_id : " + params.getPushMsgId());
        // Example: if urls is null, empty or its first entry is empty, the message opens by id;
        // otherwise the first url opens as if the dialog's first button were pressed.
        if (urls == null || urls.length == 0 || TextUtils.isEmpty(urls[0])) {
            openPushMessage(params.getPushMsgId());
        } else {
            openPushUrl(params, urls[0]);
        }
    }

    /** プッシュのメッセージIDを渡してメッセージ一覧へ (MessageListFragment が取得して詳細を開く) */
    private void openPushMessage(String msgId) {
        ((TempobetsuApplication) getApplication()).setPushMsgId(msgId);
        // Looked up before changeCurrentTab, so only a list that already existed gets
        // getMessageFromServer here; a list created by the switch is not called.
        final Fragment existing = getSupportFragmentManager().findFragmentByTag("MG");
        changeCurrentTab("MG");
        // Skipped while a fetch is already under way, as shown by the static
        // GET_MESSAGE_FROM_SERVER flag.
        if (existing instanceof MessageListFragment && !GET_MESSAGE_FROM_SERVER) {
            ((MessageListFragment) existing).getMessageFromServer();
        }
    }

    /** プッシュの extras から。別店舗宛てなら _OTHER のボタンと店舗切り替えの文言 (なければ空文字。自店舗宛ては null) */
    private PushParams createPushParams(Intent intent) {
        final boolean other = isOtherShopPush(intent);
        // Example: KEY_SHOP_ID "5" with selected shop 3 uses KEY_BTN_URL_ARY_OTHER, and
        // KEY_MSG_CHANGE_SP, or "" when that is absent.
        return new PushParams(intent.getStringExtra("KEY_MSG_ID"),
                intent.getStringArrayExtra(other ? "KEY_BTN_URL_ARY_OTHER" : "KEY_BTN_URL_ARY"),
                other ? Objects.toString(intent.getStringExtra("KEY_MSG_CHANGE_SP"), "") : null);
    }

    private boolean isOtherShopPush(Intent intent) {
        // A missing or empty KEY_SHOP_ID counts as the own shop. The comparison is on strings, so
        // "007" against selected shop 7 counts as another shop.
        final String shopId = intent.getStringExtra("KEY_SHOP_ID");
        return !TextUtils.isEmpty(shopId) && !shopId.equals(
                String.valueOf(new WrapperShared(this).getInt("KEY_SELECTED_SHOP_ID", 0)));
    }

    /** アプリ表示中のプッシュ (MyFcmListenerService) をダイアログで出す */
    private final BroadcastReceiver mPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.d(TAG, "mPushReceiver onReceive() " + intent.getExtras());
            // Local broadcasts arrive on the main thread, so the dialog is built directly, and the
            // unread badge is refreshed after every push.
            showPushDialog(intent);
            getMsgUnreadCntFromServer();
        }
    };

    private void showPushDialog(Intent intent) {
        // 別店舗宛てなら _OTHER の文言・ボタン
        final boolean other = isOtherShopPush(intent);
        // Names follow the same other-shop rule as the urls in createPushParams, so both arrays
        // come from the same set.
        final String[] names = intent.getStringArrayExtra(other ? "KEY_BTN_NAME_ARY_OTHER" : "KEY_BTN_NAME_ARY");
        final PushParams params = createPushParams(intent);
        final String[] urls = params.getPushBtnUrl();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(intent.getStringExtra("KEY_TITLE"))
                .setMessage(intent.getStringExtra(other ? "KEY_MSG_OTHER" : "KEY_MSG"));
        // Caps the dialog at three buttons, and never more than the shorter of names and urls: 4
        // names with 2 urls give 2 buttons.
        final int n = names == null || urls == null ? 0 : Math.min(3, Math.min(names.length, urls.length));
        for (int i = 0; i < n; i++) {
            final String url = urls[i];
            // Index 0 becomes the positive button, 1 the negative and 2 the neutral; all three
            // open their url through openPushUrl.
            if (i == 0) builder.setPositiveButton(names[i], (d, w) -> openPushUrl(params, url));
            if (i == 1) builder.setNegativeButton(names[i], (d, w) -> openPushUrl(params, url));
            if (i == 2) builder.setNeutralButton(names[i], (d, w) -> openPushUrl(params, url));
        }
        // Without any buttons the dialog still gets an OK that just closes it.
        if (n == 0) builder.setPositiveButton(R.string.dlg_ok, null);
        builder.show();
    }

    /** プッシュのボタン: 自店舗のメッセージならそのメッセージを開く、それ以外 (別店舗宛ては全部) は閉じられる WebView で開く */
    private void openPushUrl(PushParams params, String url) {
        LogUtil.d(TAG, "openPushUrl() url : " + url);
        // An empty url does nothing, including a dialog button whose url is empty.
        if (TextUtils.isEmpty(url)) return;
        // getPushMsgChangeSp is null exactly for own-shop pushes. Even then, a url like
        // "…/message/12" opens the push's own msg_id rather than 12.
        if (url.contains("message/") && params.getPushMsgChangeSp() == null) {
            openPushMessage(params.getPushMsgId());
            return;
        }
        final WebViewFragment f = WebViewFragment.newInstance(url, WebViewFragment.Mode.SHOW_CLOSABLE_HEADER);
        // The change-shop text is added only for other-shop pushes, into the fragment's arguments
        // before it is added.
        if (params.getPushMsgChangeSp() != null) f.getArguments().putString("KEY_CHANGE_SHOP_MSG", params.getPushMsgChangeSp());
        addOnTop(f);
    }

    // ---- 小物 ----

    private static void setTextColor(CustomTabWidgetBinding v, String color) {
        if (TextUtils.isEmpty(color)) return;
        try {
            // parseColor accepts forms like "#RRGGBB", "#AARRGGBB" and color names; anything else
            // throws and is ignored.
            v.tabTitle.setTextColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            // 色指定が不正なら既定色のまま
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // A non-numeric or null value becomes MAX_VALUE, so such tabs sort after every
            // numbered one.
            return Integer.MAX_VALUE;
        }
    }
}
