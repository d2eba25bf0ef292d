/*
 * Fetches the Wi-Fi suggestion for the selected shop and, when the server asks for it, overlays a
 * SuggestionWifiFragment on the activity. showSuggestionWifi shows a progress dialog and hands an
 * inner observer to GetSuggestionWifi. The observer's callbacks close that dialog, and they add
 * the fragment only for a successful response whose is_show flag is set. The activity must be a
 * MainActivity, since both the dialog and the fragment manager are reached by casting to it.
 */
package com.syrora.sakura.suggestionwifi

import android.app.Activity
import com.syrora.sakura.R
import com.syrora.sakura.activity.MainActivity
import com.syrora.sakura.api.GetSuggestionWifi
import com.syrora.sakura.entity.GetSuggestionWifiResult
import com.syrora.sakura.util.LogUtil
import com.syrora.sakura.util.OrmaSingleton
import com.syrora.sakura.util.WrapperShared
import io.reactivex.observers.DisposableObserver

class ExecuteGetSuggestionWifi(activity: Activity){
    private val TAG = "ExecuteGetSuggestionWifi"
    private var mDisposableObserver: DisposableObserver<GetSuggestionWifiResult>? = null
    private var mActivity: Activity
    /**
     * Passed to the fragment as its never-show-again flag, which decides whether the "don't show
     * again" controls are visible.
     */
    private var isShow: Boolean = false

    init {
        mActivity = activity
    }

    fun showSuggestionWifi(isShow: Boolean){
        this.isShow = isShow
        val wrapperShared = WrapperShared(mActivity)
        // Falls back to 0 when no shop is selected, and is sent as text, e.g. 12 becomes "12".
        val shopId = wrapperShared.getInt("KEY_SELECTED_SHOP_ID", 0)
        val shop_id: String = shopId.toString()

        val orma = OrmaSingleton.getOrmaDB()
        val shopInfoTblSelector = orma.selectFromShopInfoTbl()
        // Only the first ShopInfoTbl row is used, so the table must hold at least one row before
        // this is called.
        val item = shopInfoTblSelector.get(0)

        mDisposableObserver = GetSuggestionWifiDisposableObserver()
        onStartDownload()
        GetSuggestionWifi(mActivity, mDisposableObserver, item.device_id, shop_id).connect()
    }

    fun onStartDownload() {
        (mActivity as MainActivity).showProgressDialog("", "Loading...", false)
    }
    fun onFinishDownload() {
        (mActivity as MainActivity).dismissProgressDialog()
    }

    private inner class GetSuggestionWifiDisposableObserver: DisposableObserver<GetSuggestionWifiResult>() {
        override fun onNext(getSuggestionWifiResult: GetSuggestionWifiResult) {
            try{
                LogUtil.d(TAG, "getSuggestionWifi() - onNext() result : $getSuggestionWifiResult")
                // A false status only closes the dialog, and nothing is shown.
                if(!getSuggestionWifiResult.status){
                    onFinishDownload()
                    return
                }else{
                    LogUtil.d(TAG, "is_show : ${getSuggestionWifiResult.data.is_show} ,title : ${getSuggestionWifiResult.data.title} ," +
                            "notice : ${getSuggestionWifiResult.data.notice} ,text : ${getSuggestionWifiResult.data.body} ," +
                            "description : ${getSuggestionWifiResult.data.description} ,button_text : ${getSuggestionWifiResult.data.button_text} ," +
                            "image_url : ${getSuggestionWifiResult.data.image_url}")
                }

                if(getSuggestionWifiResult.data.is_show){
                    val suggestionWifiFragment = SuggestionWifiFragment.newInstance(isShow, getSuggestionWifiResult.data.title, getSuggestionWifiResult.data.notice,
                        getSuggestionWifiResult.data.body, getSuggestionWifiResult.data.description,
                        getSuggestionWifiResult.data.button_text)
                    // The class name serves as both back-stack name and tag, so the fragment's
                    // close button can leave with popBackStack.
                    val tag = suggestionWifiFragment.javaClass.toString()
                    (mActivity as MainActivity).supportFragmentManager.beginTransaction()
                        .addToBackStack(tag)
                        .setCustomAnimations(R.anim.topin, R.anim.topout, R.anim.topin, R.anim.topout)
                        .add(android.R.id.content, suggestionWifiFragment , tag)
                        .commitAllowingStateLoss()

                }
            }catch (throwable: Throwable){
                // An error while handling the result disposes the subscription and goes to this
                // observer's own onError for dismissal and logging.
                onFinishDownload()
                dispose()
                onError(throwable)
            }
        }

        override fun onComplete() {
            onFinishDownload()
            LogUtil.d(TAG, "getSuggestionWifi() - onComplete() ")
        }

        override fun onError(e: Throwable) {
            onFinishDownload()
            LogUtil.d(TAG , "getSuggestionWifi() - onError() msg : ${e.message}")
            e.printStackTrace()
        }
    }
}
