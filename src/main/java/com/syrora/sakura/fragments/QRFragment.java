/*
 * Runs a continuous, QR-only camera scan while the fragment is resumed. The first decoded text
 * that Proc.barcode turns into a non-empty check-in URL closes this screen and opens the URL in a
 * closable WebViewFragment. The static helpers checkInKeyword, close and openCheckInUrl are shared
 * with SDScanFragment, so both check-in screens read the same device id and leave the back stack
 * the same way.
 */
package com.syrora.sakura.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.syrora.sakura.R;
import com.syrora.sakura.databinding.FragmentQrBinding;
import com.syrora.sakura.model.ShopInfoTbl_Selector;
import com.syrora.sakura.soundscan.Proc;
import com.syrora.sakura.util.FragmentUtils;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.OrmaSingleton;

import java.util.Collections;
import java.util.List;

/**
 * QRコードでチェックイン: カメラで QR コードを読み取り、Proc.barcode でチェックイン URL にしてアプリ内で開く。
 */
public class QRFragment extends GATrackingFragment implements BarcodeCallback {
    private final String TAG = "QRFragment";
    // Proc.CONVMODE_QR (Proc では private)
    private static final int CONVMODE_QR = 0;

    private FragmentQrBinding mBinding;
    // 読み取り済み (二重に開かない)
    private boolean mHasScanned = false;

    public QRFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");
        name = TAG;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_qr, container, false);
        mBinding.setQr(this);
        // Limiting the decoder to QR_CODE keeps other barcode formats from reaching barcodeResult.
        mBinding.barcodeView.getBarcodeView().setDecoderFactory(
                new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
        mBinding.barcodeView.setStatusText("");
        // Results keep arriving until the view is paused, not just once, which is why mHasScanned
        // exists.
        mBinding.barcodeView.decodeContinuous(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera runs only between onResume and onPause.
        mBinding.barcodeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.barcodeView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        // Clears CheckInFragment's open flag for this screen once it is destroyed.
        CheckInFragment.mHasOpenQRFragment = false;
    }

    /** 読み取り結果 (UI スレッド) */
    @Override
    public void barcodeResult(BarcodeResult result) {
        // Null results, a detached fragment or an earlier hit are ignored.
        if (mHasScanned || result == null || result.getText() == null || getActivity() == null) {
            return;
        }
        // The device id from checkInKeyword goes to Proc.barcode in QR mode; an empty result means
        // the text held no check-in URL.
        final String url = new Proc().barcode(result.getText(), checkInKeyword(getActivity()), CONVMODE_QR);
        LogUtil.d(TAG, "barcodeResult() text : " + result.getText() + ", url : " + url);
        if (TextUtils.isEmpty(url)) {
            // URL を含まない QR コードは読み流す
            return;
        }
        // Set before opening, so a later frame from the continuous scan cannot open the page a
        // second time.
        mHasScanned = true;
        openCheckInUrl(this, url);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    public void onClickCloseBtn(final View view) {
        LogUtil.d(TAG, "onClickCloseBtn()");
        close(this);
    }

    /** Proc.barcode に渡すキーワード: この端末の device_id (未登録なら空) */
    static String checkInKeyword(Context context) {
        final ShopInfoTbl_Selector selector = OrmaSingleton.getOrmaDB(context).selectFromShopInfoTbl();
        // Only the first ShopInfoTbl row is read; no rows or a null device_id give an empty
        // keyword, never null.
        if (selector.count() == 0 || selector.get(0).device_id == null) {
            return "";
        }
        return selector.get(0).device_id;
    }

    /** チェックイン画面 (QR / 音波) を閉じる。バックスタック名は FragmentUtils が付けるクラス名 */
    static void close(Fragment fragment) {
        if (!fragment.isAdded()) {
            return;
        }
        // POP_BACK_STACK_INCLUSIVE removes the entry named after this class, e.g. "class
        // com.syrora.sakura.fragments.QRFragment", and everything pushed above it.
        fragment.getParentFragmentManager().popBackStack(fragment.getClass().toString(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /** チェックイン画面を閉じ、チェックイン URL を閉じるボタン付きの WebView で開く */
    static void openCheckInUrl(Fragment fragment, String url) {
        if (!fragment.isAdded()) {
            return;
        }
        // popBackStack only queues the pop, so the add below runs after it and the WebView lands
        // on whatever lay under this screen.
        final FragmentManager fm = fragment.getParentFragmentManager();
        close(fragment);
        FragmentUtils.showFragmentSlidingUpFromBottom(fm,
                WebViewFragment.newInstance(url, WebViewFragment.Mode.SHOW_CLOSABLE_HEADER));
    }
}
