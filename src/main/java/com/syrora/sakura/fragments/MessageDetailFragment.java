/*
 * Shows one shop message in detail, taking every displayed value from the fragment's argument
 * Bundle, styling the header from the stored template row, and enabling the call, mail, introduce
 * and delete buttons from that data. Call, mail and delete first open a confirmation dialog; the
 * dialog's answer comes back through the RxBus subscription made in onCreate, which then starts
 * the dialer, the mail app or the delete request. When the read flag argument is "0", onCreateView
 * also sends a read-status update, and on success the local MessageTbl row is marked read and
 * MessageListFragment is flagged to reload. Both network observers, the bus subscription, the
 * YouTube player and the binding are released in onDestroy.
 */
package com.syrora.sakura.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.api.ApiInterface;
import com.syrora.sakura.api.OkHttpClientHelper;
import com.syrora.sakura.databinding.FragmentMsgDetailBinding;
import com.syrora.sakura.entity.DeleteMessageResult;
import com.syrora.sakura.entity.UpdateMessageResult;
import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.TemplateHgMenuTbl_Selector;
import com.syrora.sakura.model.TemplateTbl_Selector;
import com.syrora.sakura.util.FragmentUtils;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.MakeHeaderItems;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements View.OnClickListener only for the header's left button; the other buttons use the
 * public onClick...Btn(View) methods.
 */
public class MessageDetailFragment extends GATrackingFragment implements View.OnClickListener {
    private final String TAG = MessageDetailFragment.class.getSimpleName();

    /**
     * Keys for the argument Bundle; every value is read with getString, so callers must store
     * strings, including flags such as "0" and "1".
     */
    public static final String KEY_MSG_ID = "KEY_MSG_ID";
    public static final String KEY_SHOP_ID = "KEY_SHOP_ID";
    public static final String KEY_SHOP_EMAIL = "KEY_SHOP_EMAIL";
    public static final String KEY_SHOP_PHONENO = "KEY_SHOP_PHONENO";
    public static final String KEY_SHOP_NAME = "KEY_SHOP_NAME";
    public static final String KEY_SHOP_DOMAIN_NM = "KEY_SHOP_DOMAIN_NM";
    public static final String KEY_MSG_SUBJECT = "KEY_MSG_SUBJECT";
    public static final String KEY_MSG_BODY = "KEY_MSG_BODY";
    public static final String KEY_SEND_TIME = "KEY_SEND_TIME";
    public static final String KEY_YOUTUBE_FLG = "KEY_YOUTUBE_FLG";
    public static final String KEY_YOUTUBE_URL = "KEY_YOUTUBE_URL";
    public static final String KEY_IMG_URL = "KEY_IMG_URL";
    public static final String KEY_INTRO_FB = "KEY_INTRO_FB";
    public static final String KEY_TW_BODY = "KEY_TW_BODY";
    public static final String KEY_FB_BODY = "KEY_FB_BODY";     // Facebook本文
    public static final String KEY_FB_IMG = "KEY_FB_IMG";
    public static final String KEY_FB_URL = "KEY_FB_URL";
    public static final String KEY_LINE_BODY = "KEY_LINE_BODY";
    public static final String KEY_ML_SUBJECT = "KEY_ML_SUBJECT";
    public static final String KEY_ML_BODY = "KEY_ML_BODY";
    public static final String KEY_COUPON_URL = "KEY_COUPON_URL";
    public static final String KEY_COUPON_FLG = "KEY_COUPON_FLG";
    public static final String KEY_READ_FLG = "KEY_READ_FLG";

    /**
     * Set in onAttach and cleared in onDetach; network callbacks and delayed runnables check it
     * for null because they can run after the fragment has detached.
     */
    private MainActivity mActivity;
    /**
     * Holds only the RxBus subscription; the two request observers below are kept in their own
     * fields and disposed separately in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    private DisposableObserver<DeleteMessageResult> mSubsDelMsg;
    private DisposableObserver<UpdateMessageResult> mSubsUpdateMsg;
    private FragmentMsgDetailBinding mBinding;

    private String mMsgId = "";
    private String mShopId = "";
    /**
     * Filled from the arguments in initDisplayParts and read later by the bus handler when a
     * confirmation dialog returns.
     */
    private String mTelNo = "";
    private String mMailAddress = "";
    private String mMailSubject = "";
    private String mMailBody = "";
    /**
     * Assigned only when a YouTube video is shown and the app's ApplicationInfo could be read;
     * otherwise it stays null and onDestroy skips releasing it.
     */
    private YouTubePlayerView youTubePlayerView;
    private YouTubeThumbnailLoader youTubeThumbnailLoader;
    private String mVideoID = "";
    private String mCouponUrl = "";
    /**
     * Loaded only when a coupon URL is present; the fling handler plays it when the coupon is
     * swiped away.
     */
    private Animation mRightOut = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate()");
        // Sets the inherited name field to this class's simple name.
        name = MessageDetailFragment.class.getSimpleName();

        mCompositeDisposable = new CompositeDisposable();
        // Dialog results arrive on the main thread because the handler starts activities; each bus
        // event is cast to Bundle, so every event on this bus must be a Bundle.
        mCompositeDisposable.add(
                RxBusProvider.getInstance()
                        .toObserverable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        LogUtil.d(TAG, "CompositeDisposable accept() o : " + o);
                        Bundle b = (Bundle)o;
                        String dialog_type = b.getString("DIALOG_TYPE");
                        String button_type = b.getString("BUTTON_TYPE");
                        // Events without a DIALOG_TYPE are ignored; the type strings match those
                        // passed to AlertDialogFragment.createInstance in the click handlers
                        // below.
                        if (dialog_type == null) return;
                        if (dialog_type.equals("DLG_TYPE_DELETE_MSG")) {
                            // Only the positive button acts; any other button_type leaves the
                            // screen unchanged.
                            if (button_type.equals("PosBtnClick")) {
                                deleteMsg();
                            }
                        } else if (dialog_type.equals("DLG_TYPE_REPLY_MAIL")) {
                            if (button_type.equals("PosBtnClick")) {
                                // The subject and body come from string resources, not from the
                                // message; they are joined into a mailto URI, so ACTION_SENDTO
                                // offers only apps that handle mailto.
                                String address = mMailAddress;
                                String subject = getString(R.string.mail_title);
                                String body = getString(R.string.mail_body);
                                Intent send= new Intent(Intent.ACTION_SENDTO);
                                String uriText;
                                uriText = "mailto:" + address
                                        + "?subject=" + subject
                                        + "&body=" + body;
                                Uri uri = Uri.parse(uriText);

                                send.setData(uri);
                                // A failure to start a mail app is only printed, so the fragment
                                // stays open with no change.
                                try {
                                    startActivity(send);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (dialog_type.equals("DLG_TYPE_CALL_PHONE")) {
                            if (button_type.equals("PosBtnClick")) {
                                // The tel button is disabled when the number is empty, so this
                                // branch normally runs only with a number present.
                                if (mTelNo != null) {
                                    String uri = "tel:" + mTelNo;
                                    // ACTION_VIEW with a tel: URI shows the number in the dialer
                                    // instead of placing the call, so no call permission is
                                    // needed.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                                    try {
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");
        // Binds this fragment as the layout's msg variable; the public onClick...Btn(View)
        // handlers have no callers in this class.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_detail, container, false);
        mBinding.setMsg(this);
        View view = mBinding.getRoot();

        // Arguments are required: a null Bundle or a missing KEY_READ_FLG value throws here.
        Bundle b = getArguments();
        mMsgId = b.getString(KEY_MSG_ID);
        mShopId = b.getString(KEY_SHOP_ID);
        initDisplayParts(b);
        // "0" means unread; any other read flag skips the server call.
        if (b.getString(KEY_READ_FLG).equals("0")) {
            updateMsgStatus(b);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
        // Disposing stops the bus handler and the pending request callbacks from touching this
        // fragment after it is destroyed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
        if (mSubsDelMsg != null && !mSubsDelMsg.isDisposed()) {
            mSubsDelMsg.dispose();
        }
        if (mSubsUpdateMsg != null && !mSubsUpdateMsg.isDisposed()) {
            mSubsUpdateMsg.dispose();
        }
        if (youTubeThumbnailLoader != null) {
            youTubeThumbnailLoader.release();
        }
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
        if (mBinding != null) mBinding.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");
        if (context instanceof Activity) {
            // Any Activity host is cast to MainActivity, so hosting this fragment elsewhere throws
            // ClassCastException.
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(TAG, "onDetach()");
        mActivity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d(TAG, "onStart");
    }

    @Override
    public void onClick(View v) {
        LogUtil.d(TAG, "onClick()");
        // The header's left button is the only view that registers this listener; it returns to
        // the previous back-stack entry.
        if (v == mBinding.header.headerLeftbtn) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Builds a Retrofit client from BASE_URL with Gson conversion, the helper's OkHttp client and
     * the RxJava2 adapter, then sends the delete request. The local row is removed only when the
     * server reports success and echoes the same message id; otherwise the screen stays open.
     */
    private void deleteMsg() {
        String base_url = getResources().getString(R.string.BASE_URL);
        ApiInterface apiInterface = new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mActivity))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);

        mSubsDelMsg = new DisposableObserver<DeleteMessageResult>() {
            @Override
            public void onNext(DeleteMessageResult result) {
                try {
                    LogUtil.d(TAG, "deleteMsg() - onNext() result : " + result);
                    // Because deleteMsgData observes on Schedulers.io, this callback and the
                    // database delete run on an io thread.
                    if (result.status == true) {
                        LogUtil.d(TAG, "message_id : " + result.data.message_id);
                        if (result.data.message_id.equals(mMsgId)) {
                            OrmaSingleton.getOrmaDB(mActivity)
                                    .deleteFromMessageTbl()
                                    .message_idEq(mMsgId)
                                    .execute();
                            // Flags the list screen to reload so the deleted message disappears
                            // when the user returns.
                            MessageListFragment.mNeedUpdateMsgList = true;
                            getFragmentManager().popBackStack();
                        }
                    }
                } catch (Throwable t) {
                    // Errors thrown while handling the result are caught, the observer is disposed
                    // so no further events arrive, and the error is passed to the logging onError.
                    dispose();
                    onError(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "deleteMsg() - onError() msg : " + e.getMessage());
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                LogUtil.d(TAG, "deleteMsg() - onComplete() ");
            }
        };

        // The returned Disposable is not stored; mSubsDelMsg itself is the observer that onDestroy
        // disposes.
        deleteMsgData(apiInterface)
                .subscribe(mSubsDelMsg);
    }

    private Observable<DeleteMessageResult> deleteMsgData(ApiInterface apiInterface) {
        // Uses the first ShopInfoTbl row for device_id; get(0) requires at least one stored row.
        ShopInfoTbl mShopInfo = OrmaSingleton.getOrmaDB(mActivity).selectFromShopInfoTbl().get(0);
        LogUtil.d(TAG, "deleteMsgData() device_id : " + mShopInfo.device_id + ", mMsgId : " + mMsgId);
        // subscribeOn(io) runs the request off the main thread and observeOn(io) keeps the
        // callbacks there.
        return apiInterface.deleteMsg(
                        getResources().getString(R.string.API_URL_DELETE_MESSAGE),
                        mShopInfo.device_id,
                        mMsgId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public void onClickTelBtn(View v) {
        LogUtil.d(TAG, "onClickTelBtn() telNo : " + mTelNo);
        // The dialog body is the tel_intro resource followed by the number; its
        // DLG_TYPE_CALL_PHONE type is what the bus handler matches.
        AlertDialogFragment alert_dialog = AlertDialogFragment.createInstance("",
                mActivity.getResources().getString(R.string.tel_intro) + mTelNo, getString(R.string.tel_title),
                getString(R.string.dlg_cancel), "DLG_TYPE_CALL_PHONE");
        alert_dialog.show(getFragmentManager(), "dialog");
    }

    public void onClickMailBtn(View v) {
        LogUtil.d(TAG, "onClickMailBtn()");
        // Does nothing when there is no address, matching the disabled mail button.
        if (TextUtils.isEmpty(mMailAddress)) return;
        AlertDialogFragment alert_dialog = AlertDialogFragment.createInstance(
                getString(R.string.mail_dialog_title), getString(R.string.mail_dialog_body),
                getString(R.string.dlg_ok), getString(R.string.dlg_cancel_2),
                "DLG_TYPE_REPLY_MAIL");
        alert_dialog.show(getFragmentManager(), "dialog");
    }

    public void onClickIntroduceBtn(View v) {
        LogUtil.d(TAG, "onClickIntroduceBtn()");
        // Needs a template menu row with func_code "ID"; get(0) throws when none exists. The row's
        // url opens in a WebViewFragment that slides up from the bottom.
        TemplateHgMenuTbl_Selector selector = OrmaSingleton.getOrmaDB(mActivity).selectFromTemplateHgMenuTbl()
                .func_codeEq("ID");
        if (getActivity() != null) {
            FragmentUtils.showFragmentSlidingUpFromBottom(
                    getActivity().getSupportFragmentManager(),
                    WebViewFragment.newInstance(selector.get(0).url, WebViewFragment.Mode.SHOW_CLOSABLE_HEADER));
        }
    }

    public void onClickDeleteBtn(View v) {
        LogUtil.d(TAG, "onClickDeleteBtn()");
        // Only asks for confirmation; the delete request starts from the bus handler after the
        // positive button.
        AlertDialogFragment alert_dialog = AlertDialogFragment.createInstance("",
                getString(R.string.dlg_msg_delete),
                getString(R.string.dlg_yes),
                getString(R.string.dlg_no),
                "DLG_TYPE_DELETE_MSG");
        alert_dialog.show(getFragmentManager(), "dialog");
    }

    private void initDisplayParts(Bundle b) {
        LogUtil.d(TAG, "initDisplayParts()");

        TemplateTbl_Selector selector = OrmaSingleton.getOrmaDB(mActivity).selectFromTemplateTbl();

        // createFromPath returns null when the file is missing or unreadable, which leaves the
        // root with no background.
        mBinding.getRoot().setBackground(
                Drawable.createFromPath(mActivity.getFilesDir() + "/background.png"));

        // 上部
        mBinding.header.toolBar.setVisibility(View.VISIBLE);
        mBinding.header.headerLeftbtn.setVisibility(View.VISIBLE);
        mBinding.header.headerLeftbtn.setOnClickListener(this);
        // Template styling applies only when exactly one template row exists; with zero or several
        // rows the header keeps its layout defaults.
        if (selector.count() == 1) {
            MakeHeaderItems.setBackground(mActivity, mBinding.header.toolBar, selector);
            MakeHeaderItems.setLogo(mActivity, mBinding.header.toolbarLogo, mBinding.header.toolbarTitle, selector);
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; an unparsable value
            // throws IllegalArgumentException.
            int msg_detail_color = Color.parseColor(selector.get(0).message_detail_color);
            mBinding.msgTitleBar.setBackgroundColor(msg_detail_color);
            GradientDrawable shape;
            // The cast requires msgTopBar's background to be a GradientDrawable shape, which is
            // recoloured in place.
            shape = (GradientDrawable)mBinding.msgTopBar.getBackground();
            shape.setColor(msg_detail_color);
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        String imgPathBack;
        imgPathBack = mActivity.getFilesDir() + "/header_back.png";
        Bitmap bm = BitmapFactory.decodeFile(imgPathBack, options);
        if (bm != null) {
            // Scales the stored back icon to a square of mIconSize; for example a 96x96 file with
            // mIconSize 48 becomes 48x48 and the 96x96 source is recycled.
            BitmapDrawable bmpDrawable = new BitmapDrawable(
                    getResources(),
                    Bitmap.createScaledBitmap(bm, mActivity.mIconSize, mActivity.mIconSize, true));
            // 同じ大きさなら createScaledBitmap は bm をそのまま返す
            if (bmpDrawable.getBitmap() != bm) bm.recycle();
            mBinding.header.headerLeftbtn.setImageDrawable(bmpDrawable);
        }

        mTelNo = b.getString(KEY_SHOP_PHONENO);
        // Buttons use the "_on" image when enabled and the plain image when disabled, so
        // appearance always matches whether they react.
        if (TextUtils.isEmpty(mTelNo)) {
            mBinding.tel.setEnabled(false);
            mBinding.tel.setImageResource(R.drawable.message_tabber_tell);
        } else {
            mBinding.tel.setEnabled(true);
            mBinding.tel.setImageResource(R.drawable.message_tabber_tell_on);
        }
        mMailAddress = b.getString(KEY_SHOP_EMAIL);
        mMailSubject = b.getString(KEY_MSG_SUBJECT);
        mMailBody = b.getString(KEY_MSG_BODY);
        if (TextUtils.isEmpty(mMailAddress)) {
            mBinding.mail.setEnabled(false);
            mBinding.mail.setImageResource(R.drawable.message_tabber_reply);
        } else {
            mBinding.mail.setEnabled(true);
            mBinding.mail.setImageResource(R.drawable.message_tabber_reply_on);
        }
        // Introduce is enabled only with exactly one template row whose is_introduction is 1.
        if (selector.count() == 1 && selector.get(0).is_introduction == 1) {
            mBinding.introduce.setEnabled(true);
            mBinding.introduce.setImageResource(R.drawable.message_tabber_share_on);
        } else {
            mBinding.introduce.setEnabled(false);
            mBinding.introduce.setImageResource(R.drawable.message_tabber_share);
        }
        // Delete is always available.
        mBinding.delete.setEnabled(true);
        mBinding.delete.setImageResource(R.drawable.message_tabber_delete_on);

        String title = b.getString(KEY_MSG_SUBJECT);
        mBinding.title.setText(title);

        String body = b.getString(KEY_MSG_BODY);
        mBinding.body.setText(body);

        String strDate = b.getString(KEY_SEND_TIME);
        mBinding.date.setText(strDate);

        String youtube = b.getString(KEY_YOUTUBE_FLG);
        mVideoID = b.getString(KEY_YOUTUBE_URL);
        String imgUrl = b.getString(KEY_IMG_URL);
        // Media choice: YouTube when the flag is "1" and an id exists, else the image when its URL
        // is non-empty, else nothing; flag "1" with a null id and an image URL shows the image.
        if (youtube != null && youtube.equals("1") && mVideoID != null) {
            mBinding.flYoutube.setVisibility(View.VISIBLE);
            mBinding.img.setVisibility(View.GONE);
            mBinding.imageSeparator.setVisibility(View.VISIBLE);
            ApplicationInfo appInfo = null;
            try {
                appInfo = mActivity.getPackageManager().getApplicationInfo(
                        mActivity.getPackageName(),
                        PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {

            }
            if (appInfo != null) { // appInfoが取得できなかったときは、youTubePlayerViewの生成を行わない
                LogUtil.d(TAG, "initDisplayParts() youTubePlayerView mVideoID = " + mVideoID);
                youTubePlayerView = mBinding.youtubePlayerView;
                youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(YouTubePlayer youTubePlayer) {
                        // cueVideo loads the video at 0 seconds without starting playback; it is
                        // called once the player reports ready.
                        youTubePlayer.cueVideo(mVideoID, 0);
                    }
                });
            }
        } else if (!TextUtils.isEmpty(imgUrl)) {
            mBinding.flYoutube.setVisibility(View.GONE);
            mBinding.img.setVisibility(View.VISIBLE);
            mBinding.imageSeparator.setVisibility(View.VISIBLE);
            // The ImageLoader singleton must already be initialised or displayImage throws.
            ImageLoader.getInstance().displayImage(imgUrl, mBinding.img);
        } else {
            mBinding.flYoutube.setVisibility(View.GONE);
            mBinding.img.setVisibility(View.GONE);
            mBinding.imageSeparator.setVisibility(View.GONE);
        }

        // クーポン
        mCouponUrl = b.getString(KEY_COUPON_URL);
        // The coupon image is read from the app's files directory and can only be opened by
        // swiping it to the right.
        if (!TextUtils.isEmpty(mCouponUrl)) {
            mBinding.couponImg.setVisibility(View.VISIBLE);
            String coupon_path = mActivity.getFilesDir() + "/message_coupon.png";
            Drawable coupon = Drawable.createFromPath(coupon_path);
            mBinding.couponImg.setImageDrawable(coupon);
            final GestureDetector gestureDetector =
                    new GestureDetector(mActivity, new MyGestureDetector());
            mRightOut = AnimationUtils.loadAnimation(mActivity.getApplicationContext(), R.anim.coupon_rightout);
            mBinding.couponImg.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    // Returns the inverse of the detector's result; since this onFling and the
                    // default onDown return false, the listener returns true, which keeps
                    // ACTION_MOVE and ACTION_UP flowing so the detector sees the whole gesture.
                    if (gestureDetector.onTouchEvent(event))
                        return false;
                    else
                        return true;
                }
            });
        } else {
            mBinding.couponImg.setVisibility(View.GONE);
        }

    }

    /**
     * Distances are in pixels and velocity in pixels per second. Example: a drag from (100,500) to
     * (300,540) at 800 px/s has a vertical drift of 40 (≤250), moves 200 to the right (>120) and
     * 800 > 200, so it opens the coupon.
     */
    private class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            LogUtil.d(TAG, " onFling(): e1:" + e1 + "; e2:" + e2
                    + "; velocityX:" + velocityX + "; velocityY:" + velocityY);
            // Too much vertical drift means it is not a horizontal swipe.
            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;

            // left to right swipe
            if(e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                // A disabled view no longer receives its OnTouchListener calls, so further swipes
                // are ignored until it is re-enabled below.
                mBinding.couponImg.setEnabled(false);
                mBinding.couponImg.startAnimation(mRightOut);
                // Created during onFling on the main thread, so the delayed work runs on the UI
                // thread about 500 ms later, after the slide-out animation has begun.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Skips the work when the fragment has detached during the delay.
                        if (mBinding == null || mActivity == null) return;
                        mBinding.couponImg.setVisibility(View.GONE);

                        WebViewFragment fragment =
                                WebViewFragment.newInstance(mCouponUrl, WebViewFragment.Mode.SHOW_CLOSABLE_HEADER);
                        // Class.toString gives a tag of the form "class " plus the full class
                        // name, used as both the back-stack name and the fragment tag.
                        String tag = fragment.getClass().toString();

                        FragmentManager fm = mActivity.getSupportFragmentManager();
                        // The web view is added on top of android.R.id.content instead of
                        // replacing this fragment; commitAllowingStateLoss is used because the
                        // delayed runnable may run after the activity state is saved.
                        fm.beginTransaction()
                                .addToBackStack(tag) // 戻るボタンでフラグメントに戻る
                                .setCustomAnimations(R.anim.bottomin,
                                        R.anim.bottomout,
                                        R.anim.bottomin,
                                        R.anim.bottomout)
                                .add(android.R.id.content, fragment, tag)
                                .commitAllowingStateLoss();

                        // Shows the coupon again about one second after the swipe so it is back in
                        // place when the web view is closed.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (mBinding != null && mActivity != null)
                                    mBinding.couponImg.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                        mBinding.couponImg.setEnabled(true);
                    }
                }, 500);
            }
            // The default SimpleOnGestureListener returns false here, whether or not a swipe was
            // handled.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Shows a progress dialog and sends the read-status request with the same Retrofit setup as
     * deleteMsg; the dialog is dismissed in onError or onComplete.
     */
    private void updateMsgStatus(Bundle b) {
        LogUtil.d(TAG, "updateMsgStatus()");
        if (mActivity != null) {
            mActivity.showProgressDialog("", "Loading...", false);
        }

        String base_url = getResources().getString(R.string.BASE_URL);
        ApiInterface apiInterface = new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mActivity))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);

        mSubsUpdateMsg = new DisposableObserver<UpdateMessageResult>() {
            @Override
            public void onNext(UpdateMessageResult result) {
                try {
                    LogUtil.d(TAG, "updateMsgStatus() - onNext() result : " + result);
                    if (result.status == true) {
                        // The local row is marked read only when the server echoes the same
                        // message id that was sent in the arguments.
                        if (result.data.update_message_id != null) {
                            if (result.data.update_message_id.equals(
                                    b.getString(KEY_MSG_ID))) {
                                OrmaSingleton.getOrmaDB(mActivity).updateMessageTbl()
                                        .message_idEq(result.data.update_message_id)
                                        .read_flg("1")
                                        .execute();
                                // onNext runs on an io thread, so the unread-count refresh and the
                                // list flag are moved to the UI thread, where mActivity is checked
                                // again.
                                mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mActivity != null) {
                                                    mActivity.getMsgUnreadCntFromServer();
                                                }
                                                MessageListFragment.mNeedUpdateMsgList = true;
                                            }
                                        });
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Same handling as in deleteMsg: dispose, then route the error to onError,
                    // which also closes the progress dialog.
                    dispose();
                    onError(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d(TAG, "updateMsgStatus() - onError() msg : " + e.getMessage());
                e.printStackTrace();
                if (mActivity != null) {
                    mActivity.dismissProgressDialog();
                }
            }

            @Override
            public void onComplete() {
                LogUtil.d(TAG, "updateMsgStatus() - onComplete() ");
                if (mActivity != null) {
                    mActivity.dismissProgressDialog();
                }
            }
        };

        updateMessageData(apiInterface, b)
                .subscribe(mSubsUpdateMsg);
    }

    private Observable<UpdateMessageResult> updateMessageData(ApiInterface apiInterface, Bundle b) {
        ShopInfoTbl mShopInfo = OrmaSingleton.getOrmaDB(mActivity).selectFromShopInfoTbl().get(0);
        WrapperShared wrapperShared = new WrapperShared(mActivity);
        // The shop id comes from shared preferences, not from the KEY_SHOP_ID argument; when
        // unset, the default 0 is sent as "0".
        String shop_id = String.valueOf(wrapperShared.getInt("KEY_SELECTED_SHOP_ID", 0));
        String message_id = b.getString(KEY_MSG_ID);
        LogUtil.d(TAG, "updateMessageData(), device_id : " + mShopInfo.device_id
                + ", shop_id : " + shop_id
                + ", message_id : " + message_id);
        // The final "1" is the read status reported to the server, matching the local read_flg
        // written on success.
        return apiInterface.updateMsgStatus(
                getResources().getString(R.string.API_URL_UPDATE_MESSAGE_STATUS),
                mShopInfo.device_id,
                shop_id,
                message_id,
                "1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
