/*
 * Decides whether the suggested Wi-Fi view should be shown, and downloads its image into app
 * storage. shouldShowSuggestionWifi compares the installed version code with the one saved under
 * the "don't show again" preference key. downloadImage wraps a blocking OkHttp request in an
 * Observable that runs on the io scheduler. On success the response body is written to one fixed
 * file under fileDir, and the same data object is emitted whether or not the request succeeded.
 */
package com.syrora.sakura.suggestionwifi

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import com.syrora.sakura.entity.GetSuggestionWifiResult
import com.syrora.sakura.util.LogUtil
import com.syrora.sakura.util.WrapperShared

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.sql.Timestamp

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * おすすめSSID表示制御クラス.
 */

class SuggestionWifiManager(activity: Activity) {
    private val TAG = "SuggestionWifiManager"
    private var mActivity: Activity = activity
    /**
     * Every download writes to fileDir/image, so each new image replaces the previous file.
     */
    private val fileDir = activity.filesDir.toString() + "/wifi_image"

    fun shouldShowSuggestionWifi() : Boolean {
        LogUtil.d(TAG,"showSuggestionWifi()")
        var versionCode: Int = 0
        var doShow: Boolean = false

        try {
            val info = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0)
            // APIレベルに応じてバージョンコードの取得方法を変更.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // toInt keeps only the low 32 bits of longVersionCode, so it can be compared with
                // the Int value kept in preferences.
                versionCode = info.longVersionCode.toInt()
            }
            else {
                @Suppress("DEPRECATION")  // Suppress Lint Warning
                versionCode = info.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, versionCode stays 0, and the check below then always
            // shows the view.
            e.printStackTrace()
        }

        // SharedPreferenceから「今後表示しない」設定時のバージョンコードを取得
        // いずれかのバージョンコードが0の場合、またはバージョンコードが異なる場合は表示
        val prevVersionCode : Int = WrapperShared(mActivity).getInt("KEY_DONT_SHOW_AGAIN_SUGGESTION_WIFI", 0)
        // Example: stored 12 with current 12 hides the view, while stored 12 with current 13 shows
        // it. A missing key reads as 0 and also shows it, so opting out lasts only until the
        // version code changes.
        if (prevVersionCode == 0
            || versionCode == 0
            || versionCode != prevVersionCode) {
            doShow = true
        }

        return doShow
    }

    /**
     * おすすめSSID画像ダウンロード
     */
    fun downloadImage(WifiData: GetSuggestionWifiResult.Data): Observable<GetSuggestionWifiResult.Data> {
        // Nothing runs until something subscribes, and the map work then runs on an io thread.
        return createDownloadImgObservable(WifiData)
            .subscribeOn(Schedulers.io())
    }

    /**
     * おすすめSSID画像ダウンロード用Observable生成
     */
    private fun createDownloadImgObservable(data: GetSuggestionWifiResult.Data)
            : Observable<GetSuggestionWifiResult.Data> {
        // An exception from execute or from writeImgFile inside map reaches subscribers as
        // onError, not as an emission.
        return Observable.just(data).map {
            Log.d(TAG, "start downloading Img file.")
            val client = OkHttpClient.Builder().build()
            // URLにリクエスト
            val response = client.newCall(Request.Builder()
                .url(data.image_url)
                .build())
                .execute()
            if (response.isSuccessful) {
                Log.d(TAG, "succeeded downloading Img file.")
                writeImgFile(response)
            }
            else {
                Log.d(TAG, "failed downloading Img file.")
                // A failed response is closed here, while on success the body is consumed by
                // bytes() in writeImgFile.
                response.close()
            }
            // The input data is emitted unchanged either way, so the value alone does not show
            // whether the image was saved.
            data
        }
    }

    /**
     * 画像ファイル書き込み
     */
    @Throws(IOException::class)
    private fun writeImgFile(response: Response) {
        val threadName = Thread.currentThread().name
        // A null body throws, and that ends the Observable with onError.
        val body = response.body ?: throw IllegalStateException("Img file response body is null.")

        // mkdir creates only the last directory level, and its result is ignored, so a directory
        // that already exists is fine.
        File(fileDir).mkdir()
        Log.d(TAG, "【$threadName : ${Timestamp(System.currentTimeMillis())}】 start to write Imgt file.")
        // use closes the stream even if write throws, and bytes() loads the whole image into
        // memory before writing.
        BufferedOutputStream(FileOutputStream("$fileDir/image")).use {out ->
            out.write(body.bytes())
        }
        Log.d(TAG, "【$threadName : ${Timestamp(System.currentTimeMillis())}】finished to write Img file.")
    }
}
