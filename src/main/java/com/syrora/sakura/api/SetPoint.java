/*
 * Sends one check-in request. The constructor only stores the values. connect() builds the API
 * interface, reads the endpoint URL from a string resource, passes the stored values and
 * subscribes the caller's observer on the io scheduler.
 */
package com.syrora.sakura.api;

import android.content.Context;

import com.syrora.sakura.R;
import com.syrora.sakura.entity.SetPointDataResult;
import com.syrora.sakura.util.LogUtil;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * チェックイン(setPoint API)送信.
 * type "beacon": major/minor(16進4桁)、"qr": qrCode、"sound": soundCode を指定。不要な項目はnull。
 * checkedAt は端末側のチェックイン日時(任意)。結果は observer に渡す(io スレッド)。
 */
public class SetPoint {
    private final String TAG = "SetPoint";

    private final Context mContext;
    private final DisposableObserver<SetPointDataResult> mObserver;
    private final String mType;
    private final Integer mShopId;
    private final String mDeviceId;
    private final String mMajor;
    private final String mMinor;
    private final String mQrCode;
    private final String mSoundCode;
    private final String mCheckedAt;

    /**
     * Nothing is checked or sent here; a null observer is only noticed later, in connect().
     */
    public SetPoint(Context context, DisposableObserver<SetPointDataResult> observer, String type,
                    Integer shopId, String deviceId, String major, String minor,
                    String qrCode, String soundCode, String checkedAt) {
        mContext = context;
        mObserver = observer;
        mType = type;
        mShopId = shopId;
        mDeviceId = deviceId;
        mMajor = major;
        mMinor = minor;
        mQrCode = qrCode;
        mSoundCode = soundCode;
        mCheckedAt = checkedAt;
    }

    /**
     * RxJava accepts a DisposableObserver for one subscription only, so each instance supports a
     * single connect call.
     */
    public void connect() {
        LogUtil.d(TAG, "connect() type : " + mType + ", shop_id : " + mShopId + ", major : " + mMajor
                + ", minor : " + mMinor + ", qr_code : " + mQrCode + ", sound_code : " + mSoundCode);
        // With no observer the request is never built, although the values above are still logged.
        if (mObserver == null) return;

        ApiInterface api = ApiInterface.create(mContext);

        // A null shop id stays null rather than becoming the text "null", while 12 is sent as
        // "12". There is no observeOn, so the observer's callbacks run on an io thread and must
        // switch to the main thread before touching views.
        api.setPoint(mContext.getString(R.string.API_URL_SET_POINT),
                        mType,
                        mShopId == null ? null : String.valueOf(mShopId),
                        mDeviceId, mMajor, mMinor, mQrCode, mSoundCode, mCheckedAt)
                .subscribeOn(Schedulers.io())
                .subscribe(mObserver);
    }
}
