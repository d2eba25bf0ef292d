/*
 * Shows a Wi-Fi suggestion dialog built from the texts passed to newInstance, and lets the user
 * copy the shop's SSID and open the system Wi-Fi settings. onAttach stores the MainActivity that
 * onCreateView and the checkbox handler use to find files under filesDir, and onDetach clears it.
 * The checkbox handler flips isNeverShowAgainSuggestionWifi and its image. The close handler reads
 * that flag to store the app's version code in shared preferences before popping the back stack.
 */
package com.syrora.sakura.suggestionwifi

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrora.sakura.R
import com.syrora.sakura.activity.MainActivity
import com.syrora.sakura.databinding.FragmentSuggestionWifiBinding
import com.syrora.sakura.fragments.GATrackingFragment
import com.syrora.sakura.util.LogUtil
import com.syrora.sakura.util.OrmaSingleton
import com.syrora.sakura.util.WrapperShared
import java.io.File
import java.io.FileInputStream

private const val NEVER_SHOW_AGEIN = "never_show_again"
private const val TITEL = "title"
private const val NOTICE = "notice"
private const val BODY = "body"
private const val DESCRIPTION = "description"
private const val BUTTON_TEXT = "button_text"
private const val TAG = "SuggestionWifiFragment"

class SuggestionWifiFragment : GATrackingFragment() {

    private var mActivity: MainActivity? = null
    private lateinit var mBinding: FragmentSuggestionWifiBinding
    /**
     * Toggled by the checkbox handler and read only when the close button is pressed.
     */
    private var isNeverShowAgainSuggestionWifi: Boolean = false
    /**
     * Stays empty unless the shop table holds exactly one row, and it is both shown and copied to
     * the clipboard.
     */
    private var ssid: String = ""

    companion object {
        @JvmStatic
        fun newInstance(never_show_again: Boolean, title: String, notice: String, body: String, description: String, button_text: String) =
            SuggestionWifiFragment().apply {
                arguments = Bundle().apply {
                    // Decides whether the "don't show again" checkbox, its label and desc are
                    // shown.
                    putBoolean(NEVER_SHOW_AGEIN, never_show_again)
                    putString(TITEL, title)
                    putString(NOTICE, notice)
                    putString(BODY, body)
                    putString(DESCRIPTION, description)
                    putString(BUTTON_TEXT, button_text)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggestion_wifi, container,false)
        val view : View = mBinding.root
        mBinding.setSuggestionWifi(this)

        val args = arguments
        val orma = OrmaSingleton.getOrmaDB()
        val shopInfoTblSelector = orma.selectFromShopInfoTbl()
        // Zero or several rows leave ssid empty, so the label reads "SSID: ".
        if(shopInfoTblSelector.count() == 1){
            val item = shopInfoTblSelector.get(0)
            ssid = "${item.ssid}"
        }

        mBinding.dialogueText.text = args!!.getString(TITEL , "")

        // network_noticeをテキストのみ赤色にする
        val ssb = SpannableStringBuilder(args.getString(NOTICE , ""))
        // The span runs from 0 to the notice's full length, so the whole notice turns red, and an
        // empty notice gives a zero-length span.
        ssb.setSpan(ForegroundColorSpan(Color.RED), 0, args.getString(NOTICE , "").length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.dialogNoticeText.text = ssb

        mBinding.dialogExplanationText.text = args.getString(BODY , "")

        //保存された画像を表示する
        val filePath = "${mActivity!!.filesDir}/wifi_image/image"
        val load:File = File(filePath)

        // A missing or unreadable image file is only logged and leaves the thumbnail as the layout
        // defines it.
        try {
            FileInputStream(load).use { stream ->
                val bitmap = BitmapFactory.decodeStream(stream)
                mBinding.imgvWifiThumbnail.setImageBitmap(bitmap)
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, e.message)
        }

        mBinding.dialogAnnotationText.text = args.getString(DESCRIPTION , "")
        mBinding.tvSsidText.text = "SSID: $ssid"


        val image = StringBuilder()
        image.append(mActivity!!.filesDir).append("/ini_checkbtn_off.png")
        // The checkbox always starts unchecked, matching the initial false of
        // isNeverShowAgainSuggestionWifi.
        mBinding.cbNeverShowAgainSuggestuionWifi.setImageDrawable(Drawable.createFromPath(image.toString()))

        // never_show_againの値で「今後表示しない」のviewを表示するかしないか選択
        if(!args.getBoolean(NEVER_SHOW_AGEIN, false)){
            // When the flag is false, the three views are set to GONE, so they take no space in
            // the layout.
            mBinding.cbNeverShowAgainSuggestuionWifi.visibility = View.GONE
            mBinding.textNeverShowAgain.visibility = View.GONE
            mBinding.desc.visibility = View.GONE
        }

        // wifibtnのテキスト変更
        mBinding.ibWifibtn.text = args.getString(BUTTON_TEXT , "")

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.d(TAG, "onAttach()")
        if (context is Activity){
            mActivity = context as MainActivity
        }
    }

    override fun onDetach() {
        super.onDetach()
        LogUtil.d(TAG, "onDetach()")
        mActivity = null
    }

    fun onclickSuggestionWifiShowBtn(v: View){
        // クリックボードにSSIDをコピー
        val context = this.context
        context?.let {
            val clipboardManager = it.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("",ssid))
        }
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    fun onclickSuggestionWifiCloseBtn(v: View){
        LogUtil.d(TAG, "onclickSuggestionWifiCloseBtn()")
        if(isNeverShowAgainSuggestionWifi){
            var versionCode : Int = 0
            try {
                val pInfo = activity!!.packageManager.getPackageInfo(activity!!.packageName, 0)
                // From API 28 the long version code is used and cut down to an Int, e.g. 5 stays
                // 5.
                versionCode = if (Build.VERSION.SDK_INT >= 28) {
                    pInfo.longVersionCode.toInt()
                } else {
                    pInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package lookup fails, versionCode stays 0, and 0 is what gets saved.
                e.printStackTrace()
            }
            val wrapperShared = WrapperShared(context!!)
            // The saved value is the current version code rather than a plain flag.
            wrapperShared.saveInt("KEY_DONT_SHOW_AGAIN_SUGGESTION_WIFI", versionCode)
            LogUtil.d(TAG, "onclickSuggestionWifiCloseBtn()" + versionCode)
        }
        // Pops the top back-stack entry, which removes this fragment when it was added with
        // addToBackStack as ExecuteGetSuggestionWifi does.
        fragmentManager?.popBackStack()
    }

    fun onClickNeverShowAgainSuggestionWifiBtn(v: View){
        LogUtil.d(TAG, "onClickNeverShowAgainSuggestionWifiBtn()")
        val ngImage = StringBuilder()
        ngImage.append(mActivity!!.filesDir)
        ngImage.append("/ini_checkbtn_off.png")

        val okImage = StringBuilder()
        okImage.append(mActivity!!.filesDir)
        okImage.append("/ini_checkbtn_on.png")

        // The image shown is the one for the new state: unchecked when the flag was true, checked
        // when it was false.
        if(isNeverShowAgainSuggestionWifi){
            mBinding.cbNeverShowAgainSuggestuionWifi.setImageDrawable(Drawable.createFromPath(ngImage.toString()))
            LogUtil.d(TAG, "onClickNeverShowAgainSuggestionWifiBtn()" + ngImage)
        }else{
            mBinding.cbNeverShowAgainSuggestuionWifi.setImageDrawable(Drawable.createFromPath(okImage.toString()))
            LogUtil.d(TAG, "onClickNeverShowAgainSuggestionWifiBtn()" + okImage)
        }
        // Flipped after the image so the branch above reads the old state.
        isNeverShowAgainSuggestionWifi = !isNeverShowAgainSuggestionWifi
    }

}
