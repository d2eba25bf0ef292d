/*
 * Sets up process-wide services when the app process starts and keeps two in-memory values that
 * other code reads and writes. attachBaseContext installs multidex before anything else runs.
 * onCreate then builds the preferences wrapper and calls maintain on it, creates notification
 * channels, configures the global ImageLoader, registers the activity lifecycle handler, and
 * stores the current language if none is saved. The push message id and the screenshot flag are
 * plain fields, so they reset to null and false whenever the process restarts.
 */
package com.syrora.sakura;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.syrora.sakura.util.Localize;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.MyLifecycleHandler;
import com.syrora.sakura.util.NotificationUtil;
import com.syrora.sakura.util.WrapperShared;

public class TempobetsuApplication extends MultiDexApplication {

    private final String TAG = "TempobetsuApplication";

    //通知タップ時に受け取るpushNotificationId
    private String pushMsgId = null;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    public TempobetsuApplication() {
    }

    //デフォルトのトラッキングID
    private final String TRACKING_ID = "UA-XXXXXXXX-X";

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(TAG, "onCreate()");

        WrapperShared sp = new WrapperShared(this);

        sp.maintain();

        //通知チャンネルの設定
        NotificationUtil.initNotificationChannel(getApplicationContext());

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(200)).build();

        //内部キャッシュサイズを変更(2MB)
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new LRULimitedMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .defaultDisplayImageOptions(options).diskCacheFileCount(50).build();

        // ImageLoader is a singleton and must be initialised before any screen loads an image.
        // Memory is capped at 2 * 1024 * 1024 = 2,097,152 bytes with least-recently-used eviction,
        // and the disk cache is capped at 50 files.
        ImageLoader.getInstance().init(config);

        //アクティビティの生存管理クラスの登録
        registerActivityLifecycleCallbacks(new MyLifecycleHandler(this));

        // isEmpty treats a missing key (default "") and an empty string alike, so the device
        // language is saved only while nothing is stored, and a saved value is never overwritten
        // here.
        if (TextUtils.isEmpty(sp.getString("KEY_CURRENT_LANGUAGE", ""))) {
            sp.saveString("KEY_CURRENT_LANGUAGE", Localize.getLanguage());
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtil.d(TAG, "onTerminate()");
    }

    public String getPushMsgId(){
        return pushMsgId;
    }

    public void setPushMsgId(String _pushMsgId){
        pushMsgId = _pushMsgId;
    }


    private boolean fastlane_screenshots = false;//fastlaneのあるなし

    public void setFastlaneScreenShots(boolean _fastlane_screenshots){
        this.fastlane_screenshots = _fastlane_screenshots;
    }

    public boolean getFastlaneScreenShots(){
        return fastlane_screenshots;
    }
}
