/*
 * Shows the sound-scan screen and turns each decoded sound string into a check-in URL with
 * Proc.barcode in audio mode. It reuses QRFragment's helpers to read the device id, close itself
 * and open the URL in a closable WebViewFragment.
 */
package com.syrora.sakura.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.syrora.sakura.R;
import com.syrora.sakura.databinding.FragmentSdscanBinding;
import com.syrora.sakura.soundscan.Proc;
import com.syrora.sakura.util.LogUtil;

/**
 * 音波でチェックイン: 開いている間 MainActivity の検出スレッド (startSoundScanThread) が録音・復号し、
 * 復号した文字列を onSoundCode() に渡す。Proc.barcode でチェックイン URL にしてアプリ内で開く。
 */
public class SDScanFragment extends GATrackingFragment {
    private final String TAG = "SDScanFragment";

    private FragmentSdscanBinding mBinding;
    // 復号済み (二重に開かない)
    private boolean mHasDecoded = false;

    public SDScanFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");
        name = TAG;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sdscan, container, false);
        mBinding.setSdscan(this);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        // Clears CheckInFragment's open flag for the sound screen.
        CheckInFragment.mHasOpenSDFragment = false;
    }

    /** 音波から復号した文字列 (UI スレッド) */
    public void onSoundCode(String code) {
        // Null codes, a detached fragment or an earlier success end here.
        if (mHasDecoded || code == null || getActivity() == null) {
            return;
        }
        // Uses the same keyword as the QR screen; only the conversion mode differs.
        final String url = new Proc().barcode(code, QRFragment.checkInKeyword(getActivity()), Proc.CONVMODE_AUDIO);
        LogUtil.d(TAG, "onSoundCode() code : " + code + ", url : " + url);
        if (TextUtils.isEmpty(url)) {
            // URL を含まない音波は読み流す
            return;
        }
        // Set before opening, so a code arriving meanwhile is dropped.
        mHasDecoded = true;
        QRFragment.openCheckInUrl(this, url);
    }

    public void onClickCloseBtn(final View view) {
        LogUtil.d(TAG, "onClickCloseBtn()");
        QRFragment.close(this);
    }
}
