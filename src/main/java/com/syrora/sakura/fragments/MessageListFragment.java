/*
 * Shows the messages stored in the local Orma database as a list, refreshes them from the server
 * API, and opens a detail fragment for a tapped message or for the message named by a push
 * notification. On view creation it starts a fetch unless MainActivity's static
 * GET_MESSAGE_FROM_SERVER flag says one is already running. The fetch observer runs on an io
 * thread: it saves shop info and new messages, wipes stored messages when the language changed,
 * then posts initDisplayParts to the UI thread. initDisplayParts rebuilds the adapter from
 * MessageTbl and wires row clicks to openMsgDetail. The static mNeedUpdateMsgList flag is checked
 * by a back stack listener, which is registered only between onResume and onPause.
 */
package com.syrora.sakura.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.gfx.android.orma.Inserter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.syrora.sakura.R;
import com.syrora.sakura.TempobetsuApplication;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.api.ApiInterface;
import com.syrora.sakura.api.OkHttpClientHelper;
import com.syrora.sakura.databinding.FragmentMsgListBinding;
import com.syrora.sakura.databinding.ListItemMsgListBinding;
import com.syrora.sakura.entity.GetMessageResult;
import com.syrora.sakura.model.MessageShopInfoTbl;
import com.syrora.sakura.model.MessageShopInfoTbl_Selector;
import com.syrora.sakura.model.MessageTbl;
import com.syrora.sakura.model.MessageTbl_Deleter;
import com.syrora.sakura.model.MessageTbl_Selector;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.ShopInfoTbl_Selector;
import com.syrora.sakura.model.TemplateTbl;
import com.syrora.sakura.model.TemplateTbl_Selector;
import com.syrora.sakura.util.Localize;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MessageListFragment extends GATrackingFragment {
    private static final String TAG = "MessageListFragment";

    /**
     * Set in onCreateView and unbound in onDestroy; it is null before the view exists.
     */
    private FragmentMsgListBinding mBinding;
    /**
     * Set in onAttach and cleared in onDetach. Callbacks that run on the io thread check it for
     * null because the request can outlive the attachment.
     */
    private MainActivity mActivity;
    /**
     * Observer of the request in flight, kept so onDestroy can dispose it.
     */
    private DisposableObserver<GetMessageResult> mSubsGetMsg;
    /**
     * Comes from the TemplateTbl row in onCreateView and stays false unless that table holds
     * exactly one row; getView reads it to decide whether thumbnails are shown.
     */
    private boolean isShowMsgListImg = false;

    /**
     * Static so code outside this instance can request a reload; backStackChangedListener reloads
     * the list when it is set and then resets it to false.
     */
    public static boolean mNeedUpdateMsgList = false;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, "onCreate()");

        name = "MessageListFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg_list, container, false);
        mBinding.setMsglist(this);

        final View rootView = mBinding.getRoot();

        // mActivity is already set here because onAttach runs before onCreateView.
        TemplateTbl_Selector selector = OrmaSingleton.getOrmaDB(mActivity).selectFromTemplateTbl();
        if (selector.count() == 1) {
            TemplateTbl tbl = selector.get(0);
            isShowMsgListImg = tbl.is_show_message_list_img;
        }

        // The background image is read from background.png in the app's private files directory.
        mBinding.getRoot().setBackground(Drawable.createFromPath(mActivity.getFilesDir() + "/background.png"));

        // A false flag means no fetch is running, so one is started. Otherwise a request is
        // already in flight, and only the loading dialog is shown so that no second request is
        // made; this branch does not call initDisplayParts.
        if (MainActivity.GET_MESSAGE_FROM_SERVER == false) {
            //サーバーからのデータ取得
            getMessageFromServer();
        }
        else {
            if (mActivity != null) mActivity.showProgressDialog("", "Loading...", false);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume()");

        // Registered only while resumed, so back stack changes reload the list only for a visible
        // fragment; it must be paired with the removal in onPause or the listener would be added
        // again on every resume.
        mActivity.getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause()");

        mActivity.getSupportFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");

        // The static flag is reset only when a running request is cancelled, so the next
        // instance's onCreateView starts a fresh fetch instead of waiting for one that will never
        // finish.
        if (mSubsGetMsg != null && mSubsGetMsg.isDisposed() == false) {
            mSubsGetMsg.dispose();
            MainActivity.GET_MESSAGE_FROM_SERVER = false;
        }

        if (mBinding != null) mBinding.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");

        // The cast assumes the host is MainActivity; any other Activity throws ClassCastException
        // here.
        if (context instanceof Activity) {
            this.mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        LogUtil.d(TAG, "onDetach()");
        // Cleared so that late network callbacks see null and skip UI work.
        mActivity = null;
    }

    /**
     * メッセージリスト更新
     */
    public void updateMessageList(){

        // Reads every MessageTbl row into MsgList objects and installs a fresh adapter. The order
        // is read_flg ascending, then send_time descending. For example, rows with read_flg "0",
        // which getView paints white, come before rows with "1", and each group lists its latest
        // send_time first.
        LogUtil.d(TAG, "updateMessageList()");

        ArrayList<MsgList> msgLists = new ArrayList<>();
        MsgList m;

        MessageTbl_Selector selector = OrmaSingleton.getOrmaDB(mActivity).selectFromMessageTbl();
        for(MessageTbl messageTbl : selector.orderBy("read_flg,send_time DESC")) {
            m = new MsgList();
            m.setMessage_id(messageTbl.message_id);
            m.setMessageSubject(messageTbl.message_subject);
            m.setMessageBody(messageTbl.message_body);
            m.setImgUrl(messageTbl.img_url);
            m.setCoupon_flg(messageTbl.coupon_flg);
            m.setCoupon_url(messageTbl.coupon_url);
            m.setYoutube_flg(messageTbl.youtube_flg);
            m.setYoutube_url(messageTbl.youtube_url);
            m.setRead_flg(messageTbl.read_flg);
            m.setSend_time(messageTbl.send_time);
            m.setFacebook_body(messageTbl.facebook_body);
            m.setFacebook_url(messageTbl.facebook_url);
            m.setFacebook_img(messageTbl.facebook_img);
            m.setIntro_facebook(messageTbl.intro_facebook);
            m.setTwiter_body(messageTbl.twiter_body);
            m.setLine_body(messageTbl.line_body);
            m.setMail_subject(messageTbl.mail_subject);
            m.setMail_body(messageTbl.mail_body);
            msgLists.add(m);
        }

        // The inflater comes from the application context; a new adapter is built on each call
        // rather than updating the old one.
        MsgItemAdapter adapter = new MsgItemAdapter((LayoutInflater) mActivity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        adapter.setMsgLists(msgLists);

        adapter.notifyDataSetChanged();
        // Setting the new adapter replaces all rows the list showed before.
        mBinding.listview.setAdapter(adapter);
        mBinding.listview.invalidateViews();

    }

    private FragmentManager.OnBackStackChangedListener backStackChangedListener =
            new FragmentManager.OnBackStackChangedListener() {
                public void onBackStackChanged() {
                    // mActivity is non-null here because the listener exists only between onResume
                    // and onPause.
                    FragmentManager fm = mActivity.getSupportFragmentManager();
                    if (fm != null) {
                        int count = fm.getBackStackEntryCount();
                        Fragment f = fm.findFragmentByTag("MG");
                        // The reload needs both a fragment tagged "MG" and an empty back stack.
                        // For example, openMsgDetail pushes one entry (count 1); popping it brings
                        // the count to 0, and if mNeedUpdateMsgList is set the list is rebuilt and
                        // the flag cleared.
                        if ((f != null) && (count == 0)) {
                            LogUtil.d(TAG, "onBackStackChanged() getBackStackEntryCount : " + count + " ,mNeedUpdateMsgList : " + mNeedUpdateMsgList);

                            if (mNeedUpdateMsgList) {
                                updateMessageList();
                                mNeedUpdateMsgList = false;
                            }
                        }
                    }
                }
            };

    /**
     * サーバーからメッセージを取得
     */
    public void getMessageFromServer(){

        // Starts the message request and sets up the observer that stores the result.
        LogUtil.d(TAG, "getMessageFromServer()");

        // Set before the request so another instance's onCreateView does not start a parallel
        // fetch; every callback path resets it.
        MainActivity.GET_MESSAGE_FROM_SERVER = true;

        if (mActivity != null) mActivity.showProgressDialog("", "Loading...", false);

        String BASE_URL = getResources().getString(R.string.BASE_URL);

        // A new Retrofit client is built on each call, using the base URL from resources, Gson for
        // JSON, and the OkHttp client from OkHttpClientHelper.
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(mActivity))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        ApiInterface mApi = mRetrofit.create(ApiInterface.class);

        // getMessageData observes on Schedulers.io(), so these callbacks run off the main thread
        // and UI work is posted with runOnUiThread.
        mSubsGetMsg = new DisposableObserver<GetMessageResult>() {

            @Override
            public void onComplete() {
                LogUtil.d(TAG, "getMessageFromServer() - onComplete() ");
                MainActivity.GET_MESSAGE_FROM_SERVER = false;
                if (mActivity != null) mActivity.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Clears the in-progress flag and still shows whatever is stored locally by
                // posting initDisplayParts, so a failed request leaves the cached list visible.
                LogUtil.d(TAG, "getMessageFromServer() - onError() msg : " + e.getMessage());

                e.printStackTrace();
                MainActivity.GET_MESSAGE_FROM_SERVER = false;
                if (mActivity != null) mActivity.dismissProgressDialog();

                if (mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d(TAG, "getMessageFromServer() - onError() initDisplayParts : ");

                            initDisplayParts();
                        }
                    });
                }
            }

            @Override
            public void onNext(GetMessageResult result) {

                // Any throwable inside onNext is caught, the observer is disposed, and the error
                // is handed to onError, so the flag is reset and the dialog dismissed on that path
                // too.
                try {

                    LogUtil.d(TAG, "getMessageFromServer() - onNext() result : " + result);

                    MainActivity.GET_MESSAGE_FROM_SERVER = false;

                    WrapperShared wrapperShared = new WrapperShared(mActivity);

                    // When no language was saved, nothing is saved or deleted here. For example,
                    // saved "ja" and current "en" store "en" and delete every MessageTbl row;
                    // getMessageData already asked for messages from id "1" in the same case, so
                    // this response refills the table in the new language.
                    String savedLang = wrapperShared.getString("KEY_CURRENT_LANGUAGE", "");
                    String currentLang = Localize.getLanguage();
                    LogUtil.d(TAG, "getMessageFromServer() - onNext() savedLang : " + savedLang + " currentLang : " +currentLang);

                    if (!TextUtils.isEmpty(savedLang) && !savedLang.equals(currentLang)) {
                        LogUtil.d(TAG, "getMessageFromServer() - onNext() savedLang : " + savedLang + " currentLang : " +currentLang);
                        //前回API実行時と今回で言語が異なる場合はMessageTblレコードを削除する
                        wrapperShared.saveString("KEY_CURRENT_LANGUAGE", currentLang);

                        LogUtil.d(TAG, "getMessageFromServer() - deleteFromMessageTbl() ");

                        MessageTbl_Deleter deleter = OrmaSingleton.getOrmaDB(mActivity).deleteFromMessageTbl();
                        deleter.execute();
                    }

                    //ステータス
                    if (result.status == true) {
                        //Shop情報保存
                        upsertMessageShopInfoTbl(
                                result.data.shop_id, result.data.shop_name,
                                result.data.shps_domain_name, result.data.shop_email, result.data.shop_phoneno);
                    } else {
                        //ステータス:エラーの場合
                        return;
                    }

                    // A null message_list skips saving but still falls through to the display
                    // refresh below.
                    if (result.data.message_list != null) {

                        //メッセージ保存
                        storeMsgToDb(result);

                        // Stops before touching the application and UI once the fragment has been
                        // detached.
                        if (mActivity == null) return;
                        TempobetsuApplication app = (TempobetsuApplication)mActivity.getApplication();
                        // The push message id is held on the application. It is opened once and
                        // then set to null so later fetches do not reopen it, and it is looked up
                        // only after storeMsgToDb so a newly received message is found.
                        String pushMessageId = app.getPushMsgId();
                        if (!TextUtils.isEmpty(pushMessageId)) {
                            // push通知から起動した場合
                            showMsgDetail(pushMessageId);
                            app.setPushMsgId(null);
                        }
                    }

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d(TAG, "getMessageFromServer() - onNext() initDisplayParts : ");

                            initDisplayParts();
                        }
                    });
                } catch (Throwable e) {

                    // Disposing first stops any further events before the error path runs.
                    dispose();

                    onError(e);
                }
            }
        };

        //メッセージ情報取得
        getMessageData(mApi).subscribe(mSubsGetMsg);
    }

    /**
     * サーバーからデータ取得
     */
    private Observable<GetMessageResult> getMessageData(ApiInterface mApi){

        // Builds the request parameters: the device id, the highest stored message id and the
        // selected shop id.
        OrmaDatabase orma = OrmaSingleton.getOrmaDB(mActivity);
        String apiUrl = getResources().getString(R.string.API_URL_FIND_MESSAGE);

        ShopInfoTbl_Selector shopInfoSelector = orma.selectFromShopInfoTbl();
        // Assumes ShopInfoTbl holds at least one row, whose device_id identifies the device to the
        // API.
        ShopInfoTbl shopinfo = shopInfoSelector.get(0);

        WrapperShared shared = new WrapperShared(mActivity);
        // The selected shop id comes from shared preferences, with 0 when none was saved, and is
        // sent as a string.
        String shopId = String.valueOf(shared.getInt("KEY_SELECTED_SHOP_ID",0));

        MessageTbl_Selector selector = orma.selectFromMessageTbl();
        // The highest stored message_id, with a floor of 1, is sent to the server. For example,
        // stored ids "5", "12" and "9" give "12", and an empty table gives "1". Every message_id
        // must parse as a decimal int, or Integer.valueOf throws before the request is made.
        String lastMessageID = "1";

        if(selector.count() > 0 ){
            int maxMsgID = 1;

            for(int i = 0 ; i < selector.count() ; i++){
                maxMsgID = Math.max(maxMsgID, Integer.valueOf(selector.get(i).message_id));
            }
            lastMessageID = String.valueOf(maxMsgID);
        }

        String savedLang = shared.getString("KEY_CURRENT_LANGUAGE", "");
        String currentLang = Localize.getLanguage();

        LogUtil.d(TAG, "getMessageFromServer() - getMessageData savedLang : " + savedLang + " currentLang : " +currentLang);
        // On a language change the id is reset to "1", matching the deletion of all stored
        // messages that onNext performs in the same case.
        if (!TextUtils.isEmpty(savedLang) && !savedLang.equals(currentLang)) {
            lastMessageID = "1";
        }

        LogUtil.d(TAG, "getMessageData(), device_id : " + shopinfo.device_id + ", lastMessageID : " + lastMessageID + ", selectedShopId : " + shopId);

        // Both subscribeOn and observeOn use the io scheduler, so the network call and the
        // observer callbacks both run on background threads.
        return mApi
                .findMessage(apiUrl, shopinfo.device_id, lastMessageID, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    private void upsertMessageShopInfoTbl(String shopId, String shopName, String domainName, String email, String phoneNo){

        // requireContext throws if the fragment is no longer attached to a context.
        Context context = requireContext();

        OrmaDatabase ormaDatabase = OrmaSingleton.getOrmaDB(context);
        // Writes the shop fields from the response as one MessageShopInfoTbl row; openMsgDetail
        // later reads row 0 of this table.
        ormaDatabase.relationOfMessageShopInfoTbl().upsert(MessageShopInfoTbl.create(shopId, shopName, domainName, email, phoneNo));
    }

    /**
     * メッセージの詳細をDBに保存
     * @param result
     */
    private void storeMsgToDb(GetMessageResult result){

        MessageTbl msg = null;

        // One prepared inserter is reused for every message in the response.
        Inserter<MessageTbl> msgInsert = OrmaSingleton.getOrmaDB(mActivity).prepareInsertIntoMessageTbl();

        // Each server message is copied field by field into a new MessageTbl row, and the returned
        // row id is logged.
        for (GetMessageResult.Message message : result.data.message_list) {
            msg = new MessageTbl();
            msg.message_id = message.message_id;
            msg.message_subject = message.message_subject;
            msg.message_body = message.message_body;
            msg.img_url = message.img_url;
            msg.coupon_flg = message.coupon_flg;
            msg.coupon_url = message.coupon_url;
            msg.youtube_flg = message.youtube_flg;
            msg.youtube_url = message.youtube_url;
            msg.read_flg = message.read_flg;
            msg.send_time = message.send_time;
            msg.facebook_body = message.facebook_body;
            msg.facebook_url = message.facebook_url;
            msg.facebook_img = message.facebook_img;
            msg.intro_facebook = message.intro_facebook;
            msg.twiter_body = message.twiter_body;
            msg.line_body = message.line_body;
            msg.mail_subject = message.mail_subject;
            msg.mail_body = message.mail_body;
            long rowId = msgInsert.execute(msg);
            LogUtil.d(TAG, "storeMsgToDb() insert MessageTbl rowId : " + rowId
                    + ", message_id : " + message.message_id + ", message_subject : " + message.message_subject + ", message_body : " + message.message_body
                    + ", img_url : " + message.img_url + ", coupon_flg : " + message.coupon_flg + ", coupon_url : " + message.coupon_url
                    + ", youtube_flg : " + message.youtube_flg + ", youtube_url : " + message.youtube_url + ", read_flg : " + message.read_flg
                    + ", send_time : " + message.send_time + ", facebook_body : " + message.facebook_body + ", facebook_url : " + message.facebook_url
                    + ", facebook_img : " + message.facebook_img + ", intro_facebook : " + message.intro_facebook + ", twiter_body : " + message.twiter_body
                    + ", line_body : " + message.line_body + ", mail_subject : " + message.mail_subject + ", mail_body : " + message.mail_body
            );
        }
    }

    public void initDisplayParts() {

        // Must run on the UI thread because it touches the list view, which is why the network
        // callbacks post it with runOnUiThread.
        LogUtil.d(TAG, "initDisplayParts()");

        //リスト取得
        updateMessageList();

        //店舗情報
        final MessageShopInfoTbl_Selector msgShopSelector = OrmaSingleton.getOrmaDB(mActivity).selectFromMessageShopInfoTbl();

        mBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                             final long id) {

                LogUtil.d(TAG, "Message list onItemClick() pos : " + position + ", id : " + id);

                // getItemAtPosition returns the adapter's getItem result, which is a MsgList.
                MsgList selectedItem = (MsgList) parent.getItemAtPosition(position);

                openMsgDetail(msgShopSelector, selectedItem);
            }
        });
    }

    /**
     * push通知から起動した場合
     * @param pushMsgId
     */
    private void showMsgDetail(String pushMsgId) {
        // Opens the detail view for a message id from a push notification. It does nothing unless
        // exactly one stored row has that message_id, and it copies that row into a MsgList so the
        // same openMsgDetail path is used as for a tap.
        LogUtil.d(TAG, "showMsgDetail() pushMsgId : " + pushMsgId);

        OrmaDatabase orma = OrmaSingleton.getOrmaDB(mActivity);
        final MessageShopInfoTbl_Selector msgShopSelector = orma.selectFromMessageShopInfoTbl();
        MessageTbl_Selector msgSelector = orma.selectFromMessageTbl().message_idEq(pushMsgId);
        if (msgSelector.count() != 1) return;

        MsgList selectedItem = null;

        selectedItem = new MsgList();
        selectedItem.setMessage_id(msgSelector.get(0).message_id);
        selectedItem.setMessageSubject(msgSelector.get(0).message_subject);
        selectedItem.setMessageBody(msgSelector.get(0).message_body);
        selectedItem.setImgUrl(msgSelector.get(0).img_url);
        selectedItem.setCoupon_flg(msgSelector.get(0).coupon_flg);
        selectedItem.setCoupon_url(msgSelector.get(0).coupon_url);
        selectedItem.setYoutube_flg(msgSelector.get(0).youtube_flg);
        selectedItem.setYoutube_url(msgSelector.get(0).youtube_url);
        selectedItem.setRead_flg(msgSelector.get(0).read_flg);
        selectedItem.setSend_time(msgSelector.get(0).send_time);
        selectedItem.setFacebook_body(msgSelector.get(0).facebook_body);
        selectedItem.setFacebook_url(msgSelector.get(0).facebook_url);
        selectedItem.setFacebook_img(msgSelector.get(0).facebook_img);
        selectedItem.setIntro_facebook(msgSelector.get(0).intro_facebook);
        selectedItem.setTwiter_body(msgSelector.get(0).twiter_body);
        selectedItem.setLine_body(msgSelector.get(0).line_body);
        selectedItem.setMail_subject(msgSelector.get(0).mail_subject);
        selectedItem.setMail_body(msgSelector.get(0).mail_body);

        openMsgDetail(msgShopSelector, selectedItem);

    }

    /**
     * Passes the shop info row and every field of the message as strings in the argument Bundle.
     * Row 0 of MessageShopInfoTbl must exist, because it is read directly.
     */
    private void openMsgDetail(MessageShopInfoTbl_Selector msgShopSelector, MsgList selectedItem) {

        //詳細画面呼び出し
        Fragment nextFrag = new MessageDetailFragment();

        Bundle bundle = new Bundle();
        //メッセージ詳細情報を渡す****************************************************
        bundle.putString("KEY_SHOP_ID", msgShopSelector.get(0).shop_id);
        bundle.putString("KEY_SHOP_NAME", msgShopSelector.get(0).shop_name);
        bundle.putString("KEY_SHOP_DOMAIN_NM", msgShopSelector.get(0).shps_domain_name);
        bundle.putString("KEY_SHOP_EMAIL", msgShopSelector.get(0).shop_email);
        bundle.putString("KEY_SHOP_PHONENO", msgShopSelector.get(0).shop_phoneno);

        bundle.putString("KEY_MSG_ID", selectedItem.getMessage_id());
        bundle.putString("KEY_MSG_SUBJECT", selectedItem.getMessageSubject());
        bundle.putString("KEY_MSG_BODY", selectedItem.getMessageBody());
        bundle.putString("KEY_IMG_URL", selectedItem.getImgUrl());
        bundle.putString("KEY_COUPON_FLG", selectedItem.getCoupon_flg());
        bundle.putString("KEY_COUPON_URL", selectedItem.getCoupon_url());
        bundle.putString("KEY_YOUTUBE_FLG", selectedItem.getYoutube_flg());
        bundle.putString("KEY_YOUTUBE_URL", selectedItem.getYoutube_url());
        bundle.putString("KEY_READ_FLG", selectedItem.getRead_flg());
        bundle.putString("KEY_SEND_TIME", selectedItem.getSend_time());
        bundle.putString("KEY_FB_BODY", selectedItem.getFacebook_body());
        bundle.putString("KEY_FB_URL", selectedItem.getFacebook_url());
        bundle.putString("KEY_FB_IMG", selectedItem.getFacebook_img());
        bundle.putString("KEY_INTRO_FB", selectedItem.getIntro_facebook());
        bundle.putString("KEY_TW_BODY", selectedItem.getTwiter_body());
        bundle.putString("KEY_LINE_BODY", selectedItem.getLine_body());
        bundle.putString("KEY_ML_SUBJECT", selectedItem.getMail_subject());
        bundle.putString("KEY_ML_BODY", selectedItem.getMail_body());
        //*****************************************************************************

        nextFrag.setArguments(bundle);
        // Class.toString gives "class " followed by the fully qualified name, and the code uses
        // that one string both as the back stack name and as the fragment tag.
        String tag = nextFrag.getClass().toString();

        // The detail fragment is added over android.R.id.content instead of replacing this list,
        // and the back stack entry lets Back pop it, which fires backStackChangedListener.
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(tag)
                .add(android.R.id.content, nextFrag, tag)
                .commit();
    }

    /**
     * One row of the list: the MessageTbl columns as strings, filled by updateMessageList or
     * showMsgDetail and read by the adapter and openMsgDetail.
     */
    private static class MsgList {

        String message_id;
        String messageSubject;
        String messageBody;
        String imgUrl;
        String coupon_flg;
        String coupon_url;
        String youtube_flg;
        String youtube_url;
        String read_flg;
        String send_time;
        String facebook_body;
        String facebook_url;
        String facebook_img;
        String intro_facebook;
        String twiter_body;
        String line_body;
        String mail_subject;
        String mail_body;

        private String getMail_body() {
            return mail_body;
        }

        private void setMail_body(String mail_body) {
            this.mail_body = mail_body;
        }

        private String getMessage_id() {
            return message_id;
        }

        private void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        private String getMessageSubject() {
            return messageSubject;
        }

        private void setMessageSubject(String messageSubject) {
            this.messageSubject = messageSubject;
        }

        private String getMessageBody() {
            return messageBody;
        }

        private void setMessageBody(String messageBody) {
            this.messageBody = messageBody;
        }

        private String getImgUrl() {
            return imgUrl;
        }

        private void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        private String getCoupon_flg() {
            return coupon_flg;
        }

        private void setCoupon_flg(String coupon_flg) {
            this.coupon_flg = coupon_flg;
        }

        private String getCoupon_url() {
            return coupon_url;
        }

        private void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        private String getYoutube_flg() {
            return youtube_flg;
        }

        private void setYoutube_flg(String youtube_flg) {
            this.youtube_flg = youtube_flg;
        }

        private String getYoutube_url() {
            return youtube_url;
        }

        private void setYoutube_url(String youtube_url) {
            this.youtube_url = youtube_url;
        }

        private String getRead_flg() {
            return read_flg;
        }

        private void setRead_flg(String read_flg) {
            this.read_flg = read_flg;
        }

        private String getSend_time() {
            return send_time;
        }

        private void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        private String getFacebook_body() {
            return facebook_body;
        }

        private void setFacebook_body(String facebook_body) {
            this.facebook_body = facebook_body;
        }

        private String getFacebook_url() {
            return facebook_url;
        }

        private void setFacebook_url(String facebook_url) {
            this.facebook_url = facebook_url;
        }

        private String getFacebook_img() {
            return facebook_img;
        }

        private void setFacebook_img(String facebook_img) {
            this.facebook_img = facebook_img;
        }

        private String getIntro_facebook() {
            return intro_facebook;
        }

        private void setIntro_facebook(String intro_facebook) {
            this.intro_facebook = intro_facebook;
        }

        private String getTwiter_body() {
            return twiter_body;
        }

        private void setTwiter_body(String twiter_body) {
            this.twiter_body = twiter_body;
        }

        private String getLine_body() {
            return line_body;
        }

        private void setLine_body(String line_body) {
            this.line_body = line_body;
        }

        private String getMail_subject() {
            return mail_subject;
        }

        private void setMail_subject(String mail_subject) {
            this.mail_subject = mail_subject;
        }

    }

    /**
     * Adapter over a list of MsgList rows; setMsgLists must be called before the list view asks
     * for counts or items.
     */
    private class MsgItemAdapter extends BaseAdapter {

        ArrayList<MsgList> msgLists;
        /**
         * msgList and binding hold the row currently being bound; each getView call overwrites
         * them.
         */
        MsgList msgList = null;
        LayoutInflater layoutInflater = null;

        ListItemMsgListBinding binding;

        private MsgItemAdapter(LayoutInflater inflater) {
            layoutInflater = inflater;
        }

        private void setMsgLists(ArrayList<MsgList> msgLists) {
            this.msgLists = msgLists;
        }

        @Override
        public int getCount() {
            return msgLists.size();
        }

        @Override
        public MsgList getItem(int position) {
            return msgLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LogUtil.d(TAG, "getView() position : " + position);

            msgList = getItem(position);

            // Recycled rows keep their binding in the view tag, so inflation happens only for new
            // rows.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_msg_list, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ListItemMsgListBinding) convertView.getTag();
            }//既読・未読区分で画像を分ける（背景の色）
            // read_flg "0" gives the white background and any other value the gray one; read_flg
            // must not be null here.
            if (getItem(position).getRead_flg().equals("0")) {
                binding.msglistLayout.setBackgroundResource(R.drawable.bg_messagelist_white);
                if((msgList.getYoutube_flg() != null) && (msgList.getYoutube_flg().equals("1"))) {

                    String youtubeUrl = msgList.getYoutube_url();
                }
            } else {
                binding.msglistLayout.setBackgroundResource(R.drawable.bg_messagelist_gray);
            }

            //メッセージタイトル
            binding.title.setText(msgList.getMessageSubject());

            //メッセージ本文
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //フォーマットを考慮して見やすく
                binding.body.setText(Html.fromHtml(msgList.getMessageBody().replaceAll("\n","<br>"), Html.FROM_HTML_MODE_LEGACY).toString());
            } else {
                // Before API N the one-argument fromHtml is used. In both branches newlines become
                // <br> because HTML parsing ignores raw line breaks, and toString drops the
                // styling. For example, "Hi\n<b>Sale</b>" is shown as "Hi" and "Sale" on two lines
                // in plain text.
                binding.body.setText(Html.fromHtml(msgList.getMessageBody().replaceAll("\n","<br>")).toString());
            }

            //受信日時
            binding.date.setText(msgList.getSend_time());

            // Every branch sets visibility explicitly because recycled rows keep the previous
            // row's thumbnail state. Thumbnails are hidden when the template flag is off. When it
            // is on, a YouTube thumbnail is used if youtube_flg is "1" and a URL is present,
            // otherwise img_url if it is non-empty, otherwise the thumbnail is hidden.
            if (!isShowMsgListImg) {
                //サムネイル表示 - OFF場合
                binding.imgThumbnail.setVisibility(View.GONE);
            }
            else {
                //サムネイル表示 - ON場合

                //youtubeリンクがある場合
                if ((msgList.getYoutube_flg() != null) && (msgList.getYoutube_flg().equals("1")) && (msgList.getYoutube_url() != null)) {
                    binding.imgThumbnail.setVisibility(View.VISIBLE);
                    ImageLoader imageLoader = ImageLoader.getInstance();
                    // youtube_url is placed into the thumbnail path as the video id, so it must
                    // hold only the id, not a full link.
                    final String url = "https://img.youtube.com/vi/" + msgList.getYoutube_url() + "/mqdefault.jpg";
                    imageLoader.displayImage(url, binding.imgThumbnail);

                    ImageLoader.getInstance().displayImage(url, binding.imgThumbnail, new SimpleImageLoadingListener(){
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason){
                            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.youtube_thumb_default, (ImageView)view);
                        }
                    });
                } else if (!TextUtils.isEmpty(msgList.getImgUrl())) { //サムネイルURLがある場合
                    binding.imgThumbnail.setVisibility(View.VISIBLE);
                    // The message's own image URL is loaded into the same thumbnail view.
                    ImageLoader.getInstance().displayImage(msgList.getImgUrl(), binding.imgThumbnail);

                } else {
                    binding.imgThumbnail.setVisibility(View.GONE);
                }
            }

            return convertView;
        }
    }
}
