/*
 * Hosts a WebView that loads the URL given to newInstance, shows JavaScript alert and confirm
 * boxes as AlertDialogFragment dialogs, and turns certain URLs into native navigation. A confirm
 * is answered in two steps: onJsConfirm stores the waiting JsResult in mJsResult and shows a
 * dialog tagged "JS_CONFIRM_IN_SETTING". The button choice then comes back as a Bundle on the
 * RxBus subscription made in onCreate, which confirms or cancels that stored result. mActivity is
 * set in onAttach and cleared in onDetach, so several WebView callbacks check it before use. Page
 * loads show and dismiss the activity's progress dialog and rebuild the header for the finished
 * URL.
 */
package com.syrora.sakura.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentSettingsBinding;
import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.suggestionwifi.ExecuteGetSuggestionWifi;
import com.syrora.sakura.util.CheckNetwork;
import com.syrora.sakura.util.LaunchModeSelector;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.MakeHeaderItems;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.Parameter;
import com.syrora.sakura.util.WrapperShared;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Implements View.OnClickListener so that initDisplayParts can route both header buttons to
 * onClick.
 */
public class SettingFragment extends GATrackingFragment implements View.OnClickListener {

    private final String TAG = "SettingFragment";

    /**
     * Argument key under which newInstance stores the start URL; initDisplayParts reads it back.
     */
    private static final String KEY_OPEN_URL = "KEY_OPEN_URL";

    private MainActivity mActivity = null;
    private FragmentSettingsBinding mBinding;
    private CompositeDisposable mCompositeDisposable;
    /**
     * JsResult of the latest onJsConfirm, waiting until the bus subscriber calls confirm or cancel
     * on it.
     */
    private JsResult mJsResult;

    /**
     * The URL goes into the fragment arguments rather than a field, so it survives recreation; a
     * missing value is read back as "".
     */
    public static SettingFragment newInstance(final String openUrl){

        SettingFragment fragment = new SettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_OPEN_URL, openUrl);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate()" );
        name = TAG;

        //RxJavaの初期化
        mCompositeDisposable = new CompositeDisposable();
        // Every event on the shared bus reaches this consumer on the main thread, and each one is
        // cast to Bundle, so the bus must only carry Bundles.
        Disposable d = RxBusProvider.getInstance()
                .toObserverable()
                .observeOn(AndroidSchedulers.mainThread()) //ここに実行したい処理を記述する。UIスレッドで動くため、UIの書き換えも可能。
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        LogUtil.d(TAG, "CompositeDisposable accept() o : " + o );
                        final Bundle bdl = (Bundle)o;
                        final String dialogType = bdl.getString("DIALOG_TYPE");
                        final String btnType = bdl.getString("BUTTON_TYPE");

                        // Events from other dialogs, such as "JS_ALERT_IN_SETTING", or events
                        // arriving before any confirm, fall through untouched.
                        if(dialogType != null && mJsResult != null) {
                            // "PosBtnClick" confirms the waiting JavaScript call and any other
                            // button type cancels it, so the page's confirm() returns true or
                            // false.
                            if (dialogType.equals("JS_CONFIRM_IN_SETTING")) {
                                //JSConfirm
                                if (btnType.equals("PosBtnClick")) {
                                    mJsResult.confirm();
                                } else {
                                    mJsResult.cancel();
                                }
                            }
                        }
                    }
                });
        // Kept in the composite so that onDestroy ends the subscription.
        mCompositeDisposable.add(d);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()" );
        // setSetting(this) hands the fragment to the layout's data binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        mBinding.setSetting(this);
        final View view = mBinding.getRoot();

        //NetWork
        if (!CheckNetwork.isOnline(mActivity)) {
            // Offline: a non-cancelable dialog tagged "CLOSE_APP" is shown and the view is
            // returned without initDisplayParts, so the WebView loads nothing; mActivity is
            // expected to be set by onAttach, which runs first.
            AlertDialogFragment dialog = AlertDialogFragment.createInstance(getString(R.string.dlg_title_network_error),
                    getString(R.string.dlg_msg_network_error),
                    getString(R.string.dlg_ok), "", "CLOSE_APP");
            dialog.setCancelable(false);
            dialog.show(mActivity.getSupportFragmentManager(), "dialog");
            return view;
        }else{
            initDisplayParts();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume()" );
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause()" );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()" );

        // Disposing stops bus events from reaching mJsResult once the fragment is gone.
        if(mCompositeDisposable != null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.dispose();
        }

        if(mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()" );
        // Any Activity context is cast to MainActivity, so this fragment must be hosted by
        // MainActivity.
        if(context instanceof Activity){
            mActivity = (MainActivity)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(TAG, "onDetach()" );
        // Cleared so that WebView callbacks arriving after detach skip the activity calls.
        mActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d(TAG, "onStart()" );
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(TAG, "onClick()" );
        // The left button steps back through WebView history and does nothing on the first page.
        // The right button pops this fragment off the back stack.
        if( v == mBinding.header.headerLeftbtn){
            final WebView ws = mBinding.webView;
            if(ws.canGoBack()) ws.goBack();
        }else if(v == mBinding.header.headerRightbtn){
            FragmentManager fm = getFragmentManager();
            fm.popBackStack();
        }

    }

    private void initDisplayParts(){
        LogUtil.d(TAG, "initDisplayParts()" );
        final Bundle bdl = getArguments();
        // Without arguments nothing is wired, not even the header buttons, and no page is loaded.
        if(bdl == null) return;

        final String openUrl = bdl.getString(KEY_OPEN_URL, "");

        mBinding.header.headerRightbtn.setOnClickListener(this);
        mBinding.header.headerLeftbtn.setOnClickListener(this);

        final WebView ws = mBinding.webView;
        ws.getSettings().setJavaScriptEnabled(true); //JavaScriptサポートを有効
        ws.getSettings().setDomStorageEnabled(true);
        ws.getSettings().setAllowFileAccess(true);
        //アニメーションを行うための設定
        //レイヤが重くなる場合は各機能毎にON OFF管理すべし
        ws.setLayerType(View.LAYER_TYPE_HARDWARE,null);

        // Returning true from both handlers tells the WebView that the app answers the JsResult
        // itself.
        ws.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsConfirm(WebView view, String url, String msg, JsResult result) {

                LogUtil.d(TAG, "onJsConfirm() url : " + url + " ,msg : " + msg + " ,result : " + result);

                // The page's script stays blocked until the bus subscriber answers this result.
                mJsResult = result;

                AlertDialogFragment dialog = AlertDialogFragment.createInstance("",
                        msg,
                        getString(R.string.dlg_ok),
                        getString(R.string.dlg_cancel),
                        "JS_CONFIRM_IN_SETTING");
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "dialog");

                //confirmもfalseを返すことでデフォルトのダイアログを出す事は可能
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String msg, JsResult result) {

                LogUtil.d(TAG, "onJsAlert() url : " + url + " ,msg : " + msg + " ,result : " + result);

                // confirm() runs in finally so the page's script resumes even if building or
                // showing the dialog throws; the alert dialog is only informational.
                try{
                    String[] values = getTitleForAlert(msg);
                    AlertDialogFragment dialog = AlertDialogFragment.createInstance(values[0],
                            values[1],
                            getString(R.string.dlg_ok),
                            "",
                            "JS_ALERT_IN_SETTING");
                    dialog.show(getFragmentManager(), "dialog");
                }finally {
                    result.confirm();
                }

                return true;
            }
        });

        // Both shouldOverrideUrlLoading overloads, the request-based one and the deprecated string
        // one, delegate to overrideUrlHandling so either WebView path behaves the same.
        ws.setWebViewClient(new WebViewClient(){
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                LogUtil.d(TAG, "shouldOverrideUrlLoading() for LoliPop");
                // true stops the WebView from loading the URL; false lets it load normally.
                return overrideUrlHandling(view, url);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(final WebView viewController, final String url) {
                LogUtil.d(TAG, "shouldOverrideUrlLoading() under api lv 21" );
                return overrideUrlHandling(viewController, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                LogUtil.d(TAG, "onPageStarted() url : " + url + ", activity : " + mActivity);

                if(mActivity != null) {
                    // The spinner shown here is dismissed in onPageFinished or onReceivedError.
                    mActivity.showProgressDialog("", "Loading...", true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // After the spinner is dismissed, MakeHeaderItems rebuilds the header from the
                // finished URL.
                LogUtil.d(TAG, "onPageFinished() url : " + url + ", activity : " + mActivity);

                if(mActivity != null) {
                    mActivity.dismissProgressDialog();
                }

                //HeaderItems
                MakeHeaderItems.createForFragment(mActivity, url, mBinding.header);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                LogUtil.d(TAG, "onReceivedError() request : " + request);

                if(mActivity != null) {
                    mActivity.dismissProgressDialog();
                }
            }
        });

        loadUrl(ws, openUrl);
    }

    /**
     * 複数の機能で使う
     * 処理をこちらに記述
     */
    private boolean overrideUrlHandling(WebView viewController, String url){

        // Markers are matched by substring in a fixed order, and the first match wins. For
        // example, ".../root/ReturnToHome?x=1" takes the third branch, while a URL with no marker
        // returns false and loads in the WebView.
        LogUtil.d(TAG, "reloadPage() requestUrl : " + url);

        /** 各画面へ遷移 **/
        if (url.contains("root/shopChange")) {

            // The new shop's id and its text and image versions come from the URL query.
            final String shopId = Parameter.getQuery(url, "shop_id");
            final String txtV = Parameter.getQuery(url, "txt_version");
            final String imgV = Parameter.getQuery(url, "img_version");

            //当画面をPopBack
            FragmentManager fm = getFragmentManager();
            // This screen is popped first, then the shop-change data is stored before the init
            // process starts.
            fm.popBackStack();

            //InitProcessへ
            WrapperShared wShare = new WrapperShared(getContext());
            // Init state 20 and the three shop values are written through WrapperShared before
            // goToInitProcess is called.
            wShare.saveInt("KEY_INIT_STATE", 20);
            wShare.saveString("KEY_CHANGING_SHOP_ID", shopId);
            wShare.saveString("KEY_CHANGING_SHOP_TXT_V", txtV);
            wShare.saveString("KEY_CHANGING_SHOP_IMG_V", imgV);

            LaunchModeSelector.goToInitProcess(mActivity);

            return true;

        }else if (url.contains("root/firstInstallFinish")) {

            // Only acts while attached, but returns true either way, so the URL never loads in the
            // WebView.
            if(mActivity != null) {
                final OrmaDatabase ormaDB = OrmaSingleton.getOrmaDB(mActivity);
                mActivity.createHeader(60, ormaDB, true);
                mActivity.createFooter(60, ormaDB, true);//フッター再生成

                final FragmentManager fm = mActivity.getSupportFragmentManager();

                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry in the activity's
                // back stack.
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                //最新未読数
                mActivity.getMsgUnreadCntFromServer();

                // The fragment's own manager is popped as well, after the unread count request.
                FragmentManager fm2 = getFragmentManager();
                fm2.popBackStack();
            }
            return true;
        }else if (url.contains("root/ReturnToHome")) {
            mActivity.backToHome();
            return true;
        }else if(url.contains("root/recommendSetting")){
            // Opens DeviceSettingFragment in MODE_RECMD_FROM_SETTING. It is added over
            // android.R.id.content, not replaced, so this screen stays underneath, and the class
            // string serves as both back-stack name and tag.
            Bundle b = new Bundle();
            b.putInt("settingMode", DeviceSettingFragment.MODE_RECMD_FROM_SETTING);
            Fragment frg = new DeviceSettingFragment();
            frg.setArguments(b);
            String tag = frg.getClass().toString();

            mActivity
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(tag)
                    .add(android.R.id.content, frg, tag)
                    .commit();
            return true;

        }else if(url.contains("openDialog/suggestion/wifi")){
            //おすすめWifi
            final ExecuteGetSuggestionWifi suggestionWifi = new ExecuteGetSuggestionWifi(mActivity);
            //設定画面からはコンテンツスキップしない
            suggestionWifi.showSuggestionWifi(false);
            return true;
        }

        // Any other URL, including ordinary links, loads in the WebView.
        return false;
    }

    private void loadUrl(WebView ws, String openUrl) {

        LogUtil.d(TAG, "loadUrl() current url : " + ws.getUrl() + ", openUrl : " + openUrl);

        ws.loadUrl(openUrl);

    }

    /**
     * Returns true only when it stepped back within WebView history. It returns false when there
     * is no binding or the WebView is on its first page, so the caller knows nothing was consumed.
     */
    public boolean backToPreviousPage(){
        if(mBinding != null && mBinding.webView.canGoBack()){
            mBinding.webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Splits an alert message into {title, body}: "<title>T</title>B" gives {"T", "B"}, and a
     * message without the prefix gives {"", msg}.
     */
    private String[] getTitleForAlert(final String msg ){

        String[] retStrs = {"", ""};
        try{
            if(!msg.startsWith("<title>")){
                retStrs[1] = msg;
            }else {
                //ex) <title>次回案内へ進むにはタッチ</title>xxxxxxxxxxx
                retStrs[0] = msg.substring(msg.indexOf("<title>") + 7, msg.indexOf("</title>"));
                // Limit -1 keeps trailing empty parts, so "<title>T</title>" gives body "". With
                // "<title>A</title>B</title>C", only "B" is kept.
                String[] splitStr = msg.split("</title>", -1);
                retStrs[1] = splitStr[1];
            }
        }catch(StringIndexOutOfBoundsException e){
            // Reached when the message starts with "<title>" but has no "</title>". Then indexOf
            // returns -1, substring(7, -1) throws, and the result falls back to {"", msg}.
            e.printStackTrace();
            retStrs[0] = "";
            retStrs[1] = msg;
        }

        return retStrs;
    }
}
