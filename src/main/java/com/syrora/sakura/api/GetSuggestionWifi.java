/*
 * Fetches the suggested Wi-Fi for a device and shop and hands the result to a caller-supplied
 * observer on the main thread. The constructor only stores its arguments; connect sends the
 * request. When the result asks for display and has an image url, the image download through
 * SuggestionWifiManager runs before delivery.
 */
package com.syrora.sakura.api;

import android.app.Activity;
import android.text.TextUtils;

import com.syrora.sakura.R;
import com.syrora.sakura.entity.GetSuggestionWifiResult;
import com.syrora.sakura.suggestionwifi.SuggestionWifiManager;
import com.syrora.sakura.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * おすすめWi-Fi取得.
 * APIで取得し、表示する場合は画像を filesDir/wifi_image/image に保存してから、結果をメインスレッドで observer に渡す。
 * 画像の取得に失敗しても結果は渡す(画面側は画像なしで表示する)。
 */
public class GetSuggestionWifi {
    private final String TAG = "GetSuggestionWifi";

    private final Activity mActivity;
    private final DisposableObserver<GetSuggestionWifiResult> mObserver;
    private final String mDeviceId;
    private final String mShopId;

    public GetSuggestionWifi(Activity activity, DisposableObserver<GetSuggestionWifiResult> observer,
                             String deviceId, String shopId) {
        mActivity = activity;
        mObserver = observer;
        mDeviceId = deviceId;
        mShopId = shopId;
    }

    public void connect() {
        LogUtil.d(TAG, "connect() device_id : " + mDeviceId + ", shop_id : " + mShopId);
        // Without an observer there is nowhere to deliver, so no request is made.
        if (mObserver == null) return;

        ApiInterface api = ApiInterface.create(mActivity);

        api.getSuggestionWifi(mActivity.getString(R.string.API_URL_GET_SUGGESTION_WIFI), mDeviceId, mShopId)
                .subscribeOn(Schedulers.io())
                .flatMap(result -> {
                    final GetSuggestionWifiResult.Data data = result.data;
                    // A failed status, missing data, a not-shown result or an empty image url
                    // passes straight through without a download.
                    if (!result.status || data == null || !data.is_show || TextUtils.isEmpty(data.image_url)) {
                        return Observable.just(result);
                    }
                    // The download's value is discarded and the original result is passed on.
                    return new SuggestionWifiManager(mActivity).downloadImage(data)
                            .map(d -> result)
                            .onErrorReturn(e -> {
                                LogUtil.d(TAG, "image download failed : " + e.getMessage());
                                return result;
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }
}
