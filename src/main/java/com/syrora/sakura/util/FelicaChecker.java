/*
 * start first tells the listener whether the device has NFC-F card emulation. Only if it does,
 * start asks the NFC adapter whether NFC is on and reports that. When no adapter is obtained, or
 * the query throws, no availability callback is made and a fallback flag is saved instead.
 */
package com.syrora.sakura.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

/**
 * 端末が FeliCa を搭載しているか (NFC-F カードエミュレーション機能の有無) と、
 * 有効になっているか (NFC が ON か) を調べて listener に知らせる。
 * 搭載しているのに状態を確かめられない時は KEY_CANNOT_CONFIRM_FELICA_STATUS を true にする。
 */
public class FelicaChecker {

    private final String TAG = "FelicaChecker";

    public interface OnProveFelicaAvailabilityListener {
        void OnProveEquipped(boolean isEquipped);

        void OnProveAvailability(boolean isAvailable);
    }

    private final Activity mActivity;
    private final OnProveFelicaAvailabilityListener mListener;

    public FelicaChecker(Activity activity, OnProveFelicaAvailabilityListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void start() {
        final boolean equipped = mActivity.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION_NFCF);
        LogUtil.d(TAG, "start() equipped : " + equipped);
        mListener.OnProveEquipped(equipped);
        // Devices without the feature get only OnProveEquipped(false).
        if (!equipped) return;

        try {
            final NfcAdapter adapter = NfcAdapter.getDefaultAdapter(mActivity);
            if (adapter != null) {
                mListener.OnProveAvailability(adapter.isEnabled());
                return;
            }
        } catch (RuntimeException e) {
            // A runtime failure while getting or querying the adapter is logged and falls through
            // to saving the flag.
            LogUtil.d(TAG, "start() " + e.getMessage());
        }
        // Stored through WrapperShared; OnProveAvailability is not called on this path.
        new WrapperShared(mActivity).saveBoolean("KEY_CANNOT_CONFIRM_FELICA_STATUS", true);
    }
}
