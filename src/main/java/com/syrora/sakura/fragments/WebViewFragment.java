/*
 * Hosts a WebView that loads a URL taken from the fragment arguments and intercepts navigations
 * whose URLs contain marker paths, turning them into native actions such as tab switches, a phone
 * dialer prompt, the shop map, share intents, app launches, a shop change and first-install
 * completion. onCreateView inflates the binding once and, when online, reads the mode and
 * maintenance flag and calls initDisplayParts, which configures the WebView and its clients and
 * then calls loadUrl. Dialog answers come back through an event bus subscription made in onCreate,
 * which completes a pending JavaScript confirm or opens the dialer for a stored number. Location
 * permission progress lives in a static field on MainActivity. onRequestPermissionsResult advances
 * it, and onResume and the map branch act on it. A clicked flag, set by taps and back navigation,
 * decides whether resource loads show the loading spinner.
 */
package com.syrora.sakura.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentWebviewBinding;
import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.util.AppUtil;
import com.syrora.sakura.util.CheckNetwork;
import com.syrora.sakura.util.CheckPermission;
import com.syrora.sakura.util.FragmentUtils;
import com.syrora.sakura.util.LaunchModeSelector;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.MakeHeaderItems;
import com.syrora.sakura.util.OnClickWithOnTouchListener;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.Parameter;
import com.syrora.sakura.util.UrlDecoder;
import com.syrora.sakura.util.WrapperShared;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Screen fragment that wraps one WebView, and optionally its own header bar, for the host
 * MainActivity. It listens to its header buttons through the View.OnClickListener it implements.
 */
public class WebViewFragment extends GATrackingFragment implements View.OnClickListener {
    /**
     * Argument keys for the URL to open, the header Mode and the maintenance flag. The Mode is
     * stored with putSerializable so the enum value comes back as the same constant.
     */
    private static final String KEY_OPEN_URL = "KEY_OPEN_URL";
    private static final String KEY_MODE = "KEY_MODE";
    private static final String KEY_MAINTENANCE_MODE = "KEY_MAINTENANCE_MODE";

    private final String TAG = WebViewFragment.class.getSimpleName();
    private FragmentWebviewBinding mBinding = null;
    private MainActivity mActivity = null;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Number taken from a tel: link. It is held between showing the call confirmation dialog and
     * receiving its answer on the bus, and cleared after either button.
     */
    private String mTelNo = null;
    /**
     * MAIN is only the starting value and is kept when the fragment has no arguments bundle.
     * Otherwise onCreateView replaces it with the stored Mode.
     */
    private Mode mHeaderSelectorNo = Mode.MAIN;
    /**
     * Set true by a tap, by the header back button and on first creation. Cleared by
     * onPageFinished or 800 ms after a tap. onLoadResource shows the spinner only while it is
     * true.
     */
    private boolean isWebViewClicked;

    private boolean mIsMaintenanceMode = false;

    /**
     * Result of the latest page confirm() call, left open until the bus subscriber confirms or
     * cancels it.
     */
    private JsResult mJsResult;

    /**
     * Created in initDisplayParts and shared by the WebView client callbacks and onDestroy, which
     * all dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Shop values from the last shopmap/openmap URL. They are kept in fields so openMapView can
     * still use them when it runs later from onResume, after a permission prompt.
     */
    private String paramShop_location;
    private String paramShop_address;
    private String paramShop_name;

    /**
     * Read by the delayed touch reset and by onLoadResource to decide whether a load came from a
     * user action.
     */
    private boolean getWebViewClicked() {
        return isWebViewClicked;
    }

    public void setWebViewClicked(boolean webViewClicked) {
        this.isWebViewClicked = webViewClicked;
    }

    /**
     * Chooses which header onPageStarted rebuilds. MAIN fills the activity's header, SHOW_HEADER
     * and SHOW_CLOSABLE_HEADER fill this fragment's own header, and NO_HEADER leaves both
     * untouched.
     */
    public enum Mode {
        MAIN,
        SHOW_HEADER,
        SHOW_CLOSABLE_HEADER,
        NO_HEADER,
    }

    /**
     * Same as the three-argument factory with maintenance mode off.
     */
    public static WebViewFragment newInstance(String openUrl, Mode headerSelectorNo) {
        return newInstance(openUrl, headerSelectorNo, false);
    }

    /**
     * All three values travel in the arguments bundle, so they survive fragment recreation and are
     * read back in onCreateView.
     */
    public static WebViewFragment newInstance(String openUrl, Mode headerSelectorNo, boolean isMaintenanceMode) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(KEY_OPEN_URL, openUrl);
        args.putSerializable(KEY_MODE, headerSelectorNo);
        args.putBoolean(KEY_MAINTENANCE_MODE, isMaintenanceMode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds arguments without the maintenance flag. onCreateView then reads it as false through
     * the default of getBoolean.
     */
    public static Bundle createBundle(String openUrl) {
        final Bundle args = new Bundle();
        args.putString(KEY_OPEN_URL, openUrl);
        args.putSerializable(KEY_MODE, Mode.MAIN);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        // When the fragment returns from the back stack it keeps its binding, so the same root is
        // returned. The WebView then keeps its page and history, and no setup or load is repeated.
        if (null != mBinding) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false);
        mBinding.setWeb(this);

        final View view = mBinding.getRoot();

        // check network connection
        if (!CheckNetwork.isOnline(mActivity)) {
            final AlertDialogFragment dialogFragment = AlertDialogFragment.createInstance(
                    getString(R.string.dlg_title_network_error),
                    getString(R.string.dlg_msg_network_error),
                    getString(R.string.dlg_ok), "",
                    "CLOSE_APP");
            dialogFragment.setCancelable(false);
            dialogFragment.show(mActivity.getSupportFragmentManager(), "dialog");
            return view;
        }

        mBinding.header.headerRightbtn.setOnClickListener(this);
        mBinding.header.headerLeftbtn.setOnClickListener(this);

        final Bundle args = getArguments();
        if (null != args) {
            // A bundle without the maintenance key yields false.
            mIsMaintenanceMode = args.getBoolean(KEY_MAINTENANCE_MODE, false);
            mHeaderSelectorNo = (Mode) args.getSerializable(KEY_MODE);
        }
        initDisplayParts();
        // Marks the first load as user-driven so onLoadResource shows the spinner while the
        // initial page loads.
        setWebViewClicked(true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate()");
        name = TAG;
        // The subscription is created once per fragment instance, because the disposable container
        // is only created here, and it is disposed in onDestroy. Events are delivered on the main
        // thread so the WebView and dialogs can be touched directly.
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
            mCompositeDisposable.add(RxBusProvider.getInstance()
                    .toObserverable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                                   @Override
                                   public void accept(Object o) {
                                       LogUtil.d(TAG, "CompositeDisposable accept() o : " + o);
                                       // Bus events are read as Bundles carrying DIALOG_TYPE and
                                       // BUTTON_TYPE. An event that lacks either value is ignored.
                                       Bundle bundle = (Bundle) o;
                                       String dialog_type = bundle.getString("DIALOG_TYPE");
                                       String button_clicked = bundle.getString("BUTTON_TYPE");
                                       if (!TextUtils.isEmpty(dialog_type)
                                               && !TextUtils.isEmpty(button_clicked)) {
                                           // PosBtnClick confirms and any other button cancels, so
                                           // the page's confirm() returns true or false
                                           // accordingly. Nothing happens when no confirm is
                                           // pending.
                                           if (dialog_type.equals("JS_CONFIRM_IN_WEBVIEW")) {
                                              if (mJsResult == null) return;
                                               if (button_clicked.equals("PosBtnClick")) {
                                                   mJsResult.confirm();
                                               } else {
                                                   mJsResult.cancel();
                                               }
                                           } else if (dialog_type.equals("DLG_TYPE_CALL_PHONE")) {
                                               if(TextUtils.isEmpty(mTelNo)) return;
                                               if (button_clicked.equals("PosBtnClick")) {
                                                   // ACTION_VIEW with a tel: URI opens the dialer with
                                                   // the number filled in rather than placing the call.
                                                   // A device with no handler only logs.
                                                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+ mTelNo));
                                                   try {
                                                       startActivity(intent);
                                                   } catch (ActivityNotFoundException e) {
                                                       e.printStackTrace();
                                                       LogUtil.d(TAG, e.getMessage());
                                                   }
                                               }
                                               // Cleared after either answer so a later answer
                                               // cannot dial an old number.
                                               mTelNo = null;
                                           }
                                       }
                                   }
                               }
                    ));
        }
    }

    public Mode getIsInitMenu() {
        return mHeaderSelectorNo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");
        // The host is cast to MainActivity. Many branches below call MainActivity methods through
        // this field.
        if (context instanceof Activity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(TAG, "onDetach()");
        // After detach the field is null. Callbacks that check it skip their activity work but
        // still consume the URL.
        mActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        // The spinner, the bus subscription and the binding are all released here, at the end of
        // the fragment's life rather than when its view is destroyed, matching the binding reuse
        // in onCreateView.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }

        if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        if (null != mBinding) {
            mBinding.unbind();
        }

    }

    @Override
    public void onClick(View view) {
        LogUtil.d(TAG, "onClick()");

        // The left button steps back in web history and re-arms the clicked flag so that load
        // shows the spinner. With no history it does nothing. The right button pops the fragment
        // manager's back stack, closing this screen.
        if (view == mBinding.header.headerLeftbtn) {

            final WebView webView = mBinding.webView;
            if (webView.canGoBack()) {
                webView.goBack();
                setWebViewClicked(true);
            }

        } else if (view == mBinding.header.headerRightbtn) {
            // back to fragment manager, not for activity
            getFragmentManager().popBackStack();
        }
    }

    public boolean isMaintenanceMode() {
        return mIsMaintenanceMode;
    }

    /**
     * Runs once per binding. Settings, the spinner, the touch listener and both clients are
     * installed before loadUrl so the first navigation already goes through them.
     */
    private void initDisplayParts() {
        LogUtil.d(TAG, "initDisplayParts() ");

        // Created on the main thread, so the delayed reset below runs on the main thread too.
        final Handler handler = new Handler();

        final WebView webView = mBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Not cancelable, so only the dismiss calls close it: page finish, HTTP or load errors,
        // the 10-second timer and onDestroy.
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage("Loading...");
        progressDialog.setTitle("");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);

        // Taps reported by this listener mark the next loads as user-driven.
        webView.setOnTouchListener(new OnClickWithOnTouchListener(getContext(), new OnClickWithOnTouchListener.OnClickListener() {
            @Override
            public void onClick() {
                setWebViewClicked(true);
                // Example: a tap at 0 ms sets the flag. If a page finishes at 500 ms it has
                // already cleared the flag and the check skips. If nothing finishes, the flag is
                // cleared at 800 ms, so later background loads no longer show the spinner.
                handler.postDelayed(new Runnable() {

                    /*
                     * Clear the clicked flag if no page load has cleared it yet
                     */
                    @Override
                    public void run() {
                        if(getWebViewClicked()) {
                            setWebViewClicked(false);
                            LogUtil.d(TAG, "one second later");
                        }
                    }

                    /*
                     * 800 milliseconds delay
                     */
                }, 800);
            }
        }));

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView view, String url, String msg, JsResult result) {
                LogUtil.d(TAG, "onJsConfirm() url : " + url
                        + " ,msg : " + msg
                        + " ,result : " + result
                );
                // The result is stored rather than answered here. The bus subscriber completes it
                // once the dialog button is pressed. Returning true tells the WebView that the app
                // shows its own dialog.
                mJsResult = result;
                final AlertDialogFragment dialogFragment = AlertDialogFragment.createInstance(
                        "",
                        msg,
                        getString(R.string.dlg_ok), getString(R.string.dlg_cancel),
                        "JS_CONFIRM_IN_WEBVIEW");
                // Not cancelable, so the dialog can only be closed by one of its buttons, which
                // always leads to confirm or cancel on the stored result.
                dialogFragment.setCancelable(false);
                dialogFragment.show(
                        getFragmentManager(), "dialog");
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String msg, JsResult result) {
                LogUtil.d(TAG, "onJsAlert() url : " + url
                        + " ,msg : " + msg
                        + " ,result : " + result
                );
                // The confirm sits in finally so the page's alert() call returns even if building
                // or showing the dialog throws.
                try {
                    // msgに<title>xxx</title>が含まれていれば切り出して表示
                    String[] titlePair = getTitleForAlert(msg);
                    AlertDialogFragment.createInstance(
                            titlePair[0],
                            titlePair[1],
                            getString(R.string.dlg_ok), "",
                            "JS_ALERT_IN_WEBVIEW")
                            .show(getFragmentManager(), "dialog");
                } finally {
                    result.confirm();
                }
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            // Used on API 21 and above. Both overloads hand the URL string to overrideUrlHandling,
            // so behavior is the same on every API level.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // get redirect url
                final String requestUrl = request.getUrl().toString();
                LogUtil.d(TAG, "shouldOverrideUrlLoading() for LoliPop");
                return overrideUrlHandling(view, requestUrl);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                LogUtil.d(TAG, "shouldOverrideUrlLoading() under api lv 21");
                return overrideUrlHandling(view, requestUrl);
            }


            @Override
            public void onLoadResource(final WebView view, String url) {
                // This callback fires for every subresource, not just pages, which is why the path
                // filter and the clicked flag are both needed.
                super.onLoadResource(view, url);


                LogUtil.d(TAG, "onLoadResource : " + url + "clicked : " + getWebViewClicked());
                if(getWebViewClicked()){

                    // Loads whose URL contains /point, /partial, /fonts or Coupon never show the
                    // spinner. Other loads show it only while the clicked flag is set and the
                    // activity is attached.
                    if (mActivity != null &&
                            !url.contains("/point") && !url.contains("/partial") && !url.contains("/fonts") && !url.contains("Coupon") )
                   {

                        progressDialog.show();

                        // Each qualifying resource starts its own thread. The thread sleeps 10000
                        // ms and then dismisses the spinner, so the spinner closes even if no
                        // finish or error callback arrives.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(10000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                progressDialog.dismiss();
                            }
                        }).start();

                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                LogUtil.d(TAG, "onPageStarted() url : " + url + ", mActivity : " + mActivity);

                // SHOW_HEADER and SHOW_CLOSABLE_HEADER fall through into default, whose break ends
                // the switch. NO_HEADER goes straight to default. MAIN reads the header from the
                // activity's binding.
                switch (mHeaderSelectorNo) {
                    case MAIN:
                        MakeHeaderItems.createForMain(mActivity,
                                url,
                                mActivity.mBinding.header);
                        break;
                    case SHOW_HEADER:
                    case SHOW_CLOSABLE_HEADER:
                        MakeHeaderItems.createForFragment(mActivity,
                                url,
                                mBinding.header);

                    default:
                        // for fragment
                        break;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                LogUtil.d(TAG, "onPageFinished() url : " + url + ", mActivity : " + mActivity);
                // Get page title
                String pageTitle = view.getTitle();
                // The title is only logged. Nothing else reads it.
                if (!pageTitle.isEmpty()) {
                    LogUtil.d(TAG, "Setting screen name: " + pageTitle);
                }

                // A finished page ends the user-driven phase, so further resource loads stay
                // silent until the next tap or back press.
                setWebViewClicked(false);
                progressDialog.dismiss();

                // 店舗選択メッセージ
                final String shopChangeMsg =
                        getArguments().getString("KEY_CHANGE_SHOP_MSG");
                // When the arguments carry a shop change message, it is shown after the first
                // finished page. Removing the key keeps later pages from repeating it, since the
                // same arguments bundle stays with the fragment.
                if (!TextUtils.isEmpty(shopChangeMsg)) {
                    AlertDialogFragment.createInstance(
                            "",
                            shopChangeMsg,
                            getString(R.string.dlg_ok),
                            "",
                            "OK")
                            .show(getFragmentManager(), "dialog");
                    getArguments().remove("KEY_CHANGE_SHOP_MSG"); // 出すのは最初のページだけ
                }

            }

            // HTTP errors only close the spinner. The error page itself is left as the WebView
            // shows it.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                LogUtil.e(TAG, "onReceivedHttpError() -> " + errorResponse);
                progressDialog.dismiss();
            }

            // Legacy and API 23 error callbacks both only log and close the spinner, so a failed
            // load never leaves it open.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                LogUtil.e(TAG, "onReceivedError() request : " + description);

                progressDialog.dismiss();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                LogUtil.e(TAG, "onReceivedError() request : " + request
                        + " , error code : " + error
                );
                progressDialog.dismiss();
            }
        });

        // The first load happens only after both clients are installed.
        loadUrl(webView);
    }

    /**
     * Three cases are checked in order. Launch or loadUrl wrappers load their decoded url query
     * value, the external browser wrapper hands its decoded url to another app and then closes
     * this fragment, and anything else loads as given. Without arguments nothing loads.
     */
    private void loadUrl(WebView webView) {
        final Bundle args = getArguments();
        if (null == args) return;
        final String openUrl = args.getString(KEY_OPEN_URL);

        LogUtil.d(TAG, "loadUrl() current url : " + webView.getUrl()
                + ", openUrl : " + openUrl);

        // contains() matches anywhere in the string, so a wrapper path inside another URL's query
        // also takes this branch.
        if (openUrl.contains("root/openLaunch") ||
                openUrl.contains("home/loadUrl")) {
            // load only the decoded "url" query parameter
            final String launchUrl = Parameter.getQuery(openUrl, "url");
            webView.loadUrl(UrlDecoder.getDecodedUrl(launchUrl));

        } else if (openUrl.contains("appDelegate/openBrower")) {
            // open external browser
            // url => 表示したい外部ページPATH
            // get path to browse
            final String browse_url = UrlDecoder.getDecodedUrl(Parameter.getQuery(openUrl, "url"));

            final Intent launch_intent =
                    new Intent(Intent.ACTION_VIEW, Uri.parse(browse_url));

            // The fragment is popped right after launching the external app, because it would
            // otherwise stay on screen with nothing loaded.
            startActivity(launch_intent);

            // fragmentを消去
            getFragmentManager().popBackStack();

        } else {
            // normally, simply load URL
            webView.loadUrl(openUrl);
        }
    }

    /*
     * WebViewClient#shouldOverrideUrlLoadingに対する共通処理：次に遷移するURLを判定して処理を分ける
     */
    private boolean overrideUrlHandling(WebView view, String requestUrl) {

        // Branches are tested top to bottom and the first match wins. Returning true stops the
        // WebView from loading the URL, and false, for unmatched URLs, lets it navigate normally.
        // Order matters: a URL containing both home/loadUrl and message/ is handled as
        // home/loadUrl. Broad markers such as checkin/ and message/ catch any link containing
        // them.
        LogUtil.d(TAG, "overrideUrlHandling() requestUrl : " + requestUrl);

        // The init state value is written to shared storage even when the activity is detached.
        // The same value is passed to createHeader and createFooter.
        if (requestUrl.contains("root/firstInstallFinish")) {
            // move directly to main menu

            // save init state
            new WrapperShared(getContext()).saveInt(
                       "KEY_INIT_STATE", 60);

            // to MainActivity
            if (null != mActivity) {

                // go to main menu directly
                final OrmaDatabase orma = OrmaSingleton.getOrmaDB(mActivity);
                mActivity.createHeader(60, orma, false);
                mActivity.createFooter(60, orma, false);

                // remove all fragments in main menu
                mActivity.getSupportFragmentManager().popBackStack(
                        null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                mActivity.getMsgUnreadCntFromServer();
                mActivity.startSoundScan();
                mActivity.startBeaconScan();

                mActivity.showPopUpAd(false);
            }
            return true;
        } else if (requestUrl.startsWith("tel:")) {
            // 電話アプリを起動
            mTelNo = requestUrl.replace("tel:", "");
            AlertDialogFragment.createInstance("",
                    mActivity.getResources().getString(R.string.tel_intro) + mTelNo,
                    getString(R.string.tel_title), getString(R.string.dlg_cancel), "DLG_TYPE_CALL_PHONE")
                    .show(getFragmentManager(), "dialog");
            return true;
        } else if (requestUrl.contains("shopmap/openmap")) {
            //MAP 表示
            paramShop_location = Parameter.getQuery(requestUrl, "shop_location");
            paramShop_address = Parameter.getQuery(requestUrl, "shop_address");
            paramShop_name = Parameter.getQuery(requestUrl, "shop_name");

            // check permission
            //CURRENT_PERMISSON_ACCESS_FINE_LOCATION
            // 0 : default
            // 1 : wait for dialog
            // 2 : dialog was agreed
            // 3 : dialog was disagreed
            // 4 : setting was confirmed

            if (MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION >= 4 &&
               !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Do not show request permission twice.
                    if (getFragmentManager().findFragmentByTag("dialog") == null) {
                                final AlertDialogFragment dialogFragment = AlertDialogFragment.createInstance(
                                        getString(R.string.dlg_title_request_system_settings),
                                        getString(R.string.dlg_msg_request_system_settings),
                                        getString(R.string.dlg_ok), "",
                                        "OPEN_APP_SETTINGS");
                                dialogFragment.setCancelable(false);
                                dialogFragment.show(getFragmentManager(), "dialog");
                                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
                    }
                }
            else {
                // check permission.
                if (!CheckPermission.isPermissionGranted(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 許可にしていない。
                    // workaround. Do not show request permission twice.
                    if (MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION != 1) {
                        MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 1;
                        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                6);
                    }
                } else {
                    MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
                    openMapView();
                }
            }
            // Every map link is consumed, whether the map opens now, later or not at all.
            return true;
        } else if (requestUrl.contains("home/loadUrl")) {
            // そのままloadUrl()
            view.loadUrl(Parameter.getQuery(requestUrl, "url"));
            return true;
        } else if (requestUrl.contains("root/openLaunch")) {

            // Opens the url in a new closable WebViewFragment that slides up from the bottom.
            // Before adding it, the top back stack entry's name is compared with this class string
            // joined to the raw url by "-". On a match nothing is added. Example: with 3 entries,
            // entry index 2 is checked.
            final String open_url = Parameter.getQuery(requestUrl, "url");

            final String checking_new_fragment = WebViewFragment.class.toString() + "-" + open_url;
            int entryCount = getFragmentManager().getBackStackEntryCount();
            if (entryCount > 0 &&
                    checking_new_fragment.equals(
                            getFragmentManager().getBackStackEntryAt(entryCount - 1).getName())) {
                LogUtil.d(TAG, "it is already shown. so do not show again");
                // show fragment once.
            } else {
                if(getActivity() != null) {
                    FragmentUtils.showFragmentSlidingUpFromBottom(getActivity().getSupportFragmentManager(),
                            WebViewFragment.newInstance(
                                    UrlDecoder.getDecodedUrl(open_url), Mode.SHOW_CLOSABLE_HEADER));
                }
            }
            return true;
        } else if (requestUrl.contains("appDelegate/openBrower")) {
            // open external url in browser
            final String url = Parameter.getQuery(requestUrl, "url");

            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(i);
            return true;
        } else if (requestUrl.contains("root/shopChange")) {
            // The shop id and the two version values are stored under fixed keys, together with an
            // init state value, before goToInitProcess is called. This fragment is popped first.
            final String shop_id =
                    Parameter.getQuery(requestUrl, "shop_id");
            final String txt_version =
                    Parameter.getQuery(requestUrl, "txt_version");
            final String img_version =
                    Parameter.getQuery(requestUrl, "img_version");

            // remove current fragment and go to init screen
            getFragmentManager().popBackStack();

            final WrapperShared wrapperShared = new WrapperShared(getContext());
            // save current shop_id/txt_version/img_version
            wrapperShared.saveInt(
                    "KEY_INIT_STATE", 20);

            wrapperShared.saveString("KEY_CHANGING_SHOP_ID", shop_id);
            wrapperShared.saveString("KEY_CHANGING_SHOP_TXT_V", txt_version);
            wrapperShared.saveString("KEY_CHANGING_SHOP_IMG_V", img_version);

            LaunchModeSelector.goToInitProcess(mActivity);

            return true;

        } else if (requestUrl.contains("root/ReturnToHome")) {
            // go to main menu
            mActivity.backToHome();
            return true;

        } else if (requestUrl.contains("shopmap/loadUrl")) {

            if (null != mActivity) {
                mActivity.changeCurrentTab("AS");
            }
            return true;
        } else if (requestUrl.contains("checkin/")) {

            if (null != mActivity) {
                mActivity.changeCurrentTab("CI");
            }
            return true;
        } else if (requestUrl.contains("message/")) {
            if (null != mActivity) {
                mActivity.changeCurrentTab("MG");
            }
            return true;
        } else if (requestUrl.contains("mypage/loadUrl")) {
            if (null != mActivity) {
                mActivity.changeCurrentTab("MP");
            }
            return true;

        } else if (requestUrl.contains("root/lineShare")) {
            final String post_contents = Parameter.getQuery(requestUrl, "post_contents");
            return launchLineApp(post_contents);
        } else if (requestUrl.contains("root/twShare")) {
            final String post_contentsw = Parameter.getQuery(requestUrl, "post_contents");
            return launchTwApp(post_contentsw);
        } else if (requestUrl.contains("root/fbShare")) {
            final String post_contentsf = Parameter.getQuery(requestUrl, "post_contents");
            final String url = Parameter.getQuery(requestUrl, "url");
            return launchFbApp(post_contentsf, url);
        } else if (requestUrl.contains("root/igShare")) {
            launchInstaApp();
            return true;
        } else if (requestUrl.contains("launchApp")) {
            // app_id is used as a package name. getLaunchIntentForPackage returns null when no
            // launchable app has that package, and then nothing starts. Exceptions are only logged
            // and the URL is always consumed.
            try {
                if(getContext() != null) {
                    final String app_id = Parameter.getQuery(requestUrl, "app_id");
                    final Intent launchIntent = getContext().getPackageManager()
                            .getLaunchIntentForPackage(app_id);
                    if (launchIntent != null) {
                        startActivity(launchIntent);//null pointer check in case package name was not found
                    }
                }
            } catch (final ActivityNotFoundException e) {
                LogUtil.d(TAG, "URL_SCHEME_LAUNCH_APP ActivityNotFoundException : ");
                e.printStackTrace();
            } catch (Exception e) {
                LogUtil.d(TAG, "URL_SCHEME_LAUNCH_APP Exception : ");
                e.printStackTrace();
            }
            return true;
        }

        // Unmatched URLs load in this WebView as ordinary navigation.
        return false;
    }

    /**
     * Adds a ShopMapFragment on top of R.id.container with a back stack entry, so back returns
     * here. It uses the shop values from the most recent openmap URL and is called from the map
     * branch or from onResume after a grant.
     */
    void openMapView() {
        final Fragment fragment = new ShopMapFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("KEY_SHOP_LOCATION", paramShop_location);
        bundle.putString("KEY_SHOP_ADDRESS", paramShop_address);
        bundle.putString("KEY_SHOP_NAME", paramShop_name);

        fragment.setArguments(bundle);
        final String back_tag = fragment.getClass().toString();
        mActivity.getSupportFragmentManager().beginTransaction().addToBackStack(back_tag)
                .add(R.id.container, fragment, back_tag).commit();
    }

    /**
     * A permission result is delivered before onResume, so the state set there is acted on here.
     * State 2 opens the map and resets to 0. State 3 shows the explanation dialog and moves to 4,
     * but only when no "dialog" fragment is showing. Otherwise it stays 3 and is retried on the
     * next resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume() WebViewFragment");

        if (MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION == 2) {
            openMapView();
            MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 0;
        }
        else if (MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION == 3) {
            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                final AlertDialogFragment dialogFragment = AlertDialogFragment.createInstance(
                        getString(R.string.dlg_title_require_permission),
                        getString(R.string.dlg_msg_request_location_permission),
                        getString(R.string.dlg_ok), "",
                        "OK");
                dialogFragment.setCancelable(false);
                dialogFragment.show(getFragmentManager(), "dialog");

                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 4;
            }
        }
    }

    /**
     * The request code is not checked. All granted sets state 2. A denial the system would still
     * explain sets 3. Any other denial sets 4, after which the next map link offers the settings
     * dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d(TAG, "onRequestPermissionsResult() requestCode : " + requestCode);

        if (verifyPermissions(grantResults)) {//すべて許可
            // granted
            MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 2;
        }

         else if (shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 3;
            }

        else {
            MainActivity.CURRENT_PERMISSON_ACCESS_FINE_LOCATION = 4;
        }
    }

    /**
     * Jumps back to the first history entry. Example: a current index of 3 gives prevPageCnt -3,
     * and goBackOrForward(-3) lands on index 0. When already at the first entry and the fragment
     * tag is "MP", the page reloads instead.
     */
    public void backToTopPage() {
        if (mBinding != null){

            // 0 means the current page. and prev page is negative valule.
            final int prevPageCnt =
                    -mBinding.webView.copyBackForwardList().getCurrentIndex();
            LogUtil.d(TAG, "backToTopPage() prevPageCnt : " + prevPageCnt);
            if(prevPageCnt == 0 && "MP".equals(this.getTag())){
                mBinding.webView.reload();
            }else if (mBinding.webView.canGoBackOrForward(prevPageCnt)) {
                mBinding.webView.goBackOrForward(prevPageCnt);
            }
        }
    }

    /**
     * Returns true when it consumed a back step in the web history, and false so the caller can
     * handle back another way.
     */
    public boolean backToPreviousPage() {
        if (mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Null contents are consumed without action. When the target app package is installed, the
     * text is URL-encoded into its scheme URI, where URLEncoder turns "a b" into "a+b". Otherwise
     * AppUtil opens the store page for that package.
     */
    private boolean launchLineApp(final String post_contents) {
        if (null == post_contents) return true;
        if (AppUtil.isAppInstalled(mActivity, "jp.naver.line.android")) {
            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            try {
                intent.setData(
                        Uri.parse("line://msg/text/"
                                + URLEncoder.encode(post_contents, "UTF-8")));
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppUtil.gotoPlayStore(WebViewFragment.this, "jp.naver.line.android");
        }

        return true;
    }

    /**
     * The text is encoded before the install check, and an encoding failure still consumes the
     * URL. setPackage limits the intent to the named package, and a missing handler is only
     * logged.
     */
    private boolean launchTwApp(final String post_contents) {
        if (null == post_contents) return true;
        String message = null;
        try {
            message = URLEncoder.encode(post_contents, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return true;
        }

        if (AppUtil.isAppInstalled(mActivity, "com.twitter.android")) {
            final String twitter_url = "twitter://post?message=" + message;

            final Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(twitter_url));
            intent.setPackage("com.twitter.android");
            try {
                startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            AppUtil.gotoPlayStore(WebViewFragment.this, "com.twitter.android");
        }
        return true;
    }


    /**
     * Starts the app's launcher entry only, without any share content. The result is always true.
     */
    private boolean launchInstaApp(){
        final String INSTAGRAM_PKG_NAME = "com.instagram.android";
        if (AppUtil.isAppInstalled(mActivity, INSTAGRAM_PKG_NAME)) {
            final Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage(INSTAGRAM_PKG_NAME);

            if (launchIntent != null) {
                startActivity(launchIntent);//null pointer check in case package name was not found
            }
        }
        else{
            AppUtil.gotoPlayStore(WebViewFragment.this, "com.instagram.android");
        }
        return true;
    }

    /**
     * Opens an in-app posting fragment over android.R.id.content, the whole activity content area,
     * with a back stack entry. Null contents are consumed without action, and share_url may be
     * null when the URL lacks it.
     */
    private boolean launchFbApp(final String post_contents, final String share_url) {
        if (null == post_contents) return true;
        final Bundle bundle = new Bundle();
        bundle.putString("post_contents", post_contents);
        bundle.putString("share_url", share_url);
        final Fragment fbFragment = new PostFaceBookFragment();
        fbFragment.setArguments(bundle);
        final String back_tag = fbFragment.getClass().toString();
        mActivity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(back_tag)
                .add(android.R.id.content,
                        fbFragment, back_tag)
                .commit();
        return true;
    }

    /**
     * Returns {title, body}. The +7 skips the length of "<title>", and split with limit -1 keeps
     * an empty body for "<title>T</title>". Example: "<title>Hi" has no "</title>", so indexOf
     * gives -1, substring throws, and the catch returns title "" with the whole message as body.
     */
    private String[] getTitleForAlert(String msg) {
        // msgに<title>xxx</title>が含まれていれば切り出して表示
        final String[] titles = new String[]{"", ""};
        try {
            if (msg.startsWith("<title>")) {
                titles[0] = msg.substring(
                        msg.indexOf("<title>") + 7,
                        msg.indexOf("</title>"));
                titles[1] = msg.split("</title>", -1)[1];
            } else {
                titles[1] = msg;
            }
        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
            titles[0] = "";
            titles[1] = msg;
        }
        return titles;
    }

}
