/*
 * Declares the server's form-encoded POST endpoints as Retrofit methods that return RxJava 2
 * Observables, and create builds an implementation of them. Because each path comes in through
 * @Url, one interface serves every path resource, and Gson parses each JSON response into its
 * entity class. Callers subscribe on the io scheduler and observe on the main thread, as
 * MainActivity and GetSuggestionWifi do.
 */
package com.syrora.sakura.api;

import com.syrora.sakura.entity.DeleteMessageResult;
import com.syrora.sakura.entity.GetMessageResult;
import com.syrora.sakura.entity.GetPopUpAdResult;
import com.syrora.sakura.entity.GetSuggestionWifiResult;
import com.syrora.sakura.entity.GetTemplateResult;
import com.syrora.sakura.entity.GetUnreadCountResult;
import com.syrora.sakura.entity.RegistDeviceResult;
import com.syrora.sakura.entity.SetPointDataResult;
import com.syrora.sakura.entity.UpdateMessageResult;

import android.content.Context;

import com.syrora.sakura.R;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 店舗プラットフォームサーバーAPI.
 * 第1引数はR.string.API_URL_*のパス(R.string.BASE_URLからの相対)。全てPOST(form-urlencoded)。
 * null の項目は送信しない(Retrofitの@Fieldの仕様)。
 */
public interface ApiInterface {

    /** R.string.BASE_URL の API (フラグメントと同じ組み立て) */
    static ApiInterface create(Context context) {
        // A new Retrofit instance and service are built on each call. Retrofit's baseUrl rejects a
        // BASE_URL that does not end with "/", and a relative path resolves against it, so base
        // "…/api/" with path "get_unread" posts to "…/api/get_unread".
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(context))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiInterface.class);
    }

    /** 端末登録. shopId "" は既定店舗 */
    @FormUrlEncoded
    @POST
    Observable<RegistDeviceResult> registerDevice(@Url String apiUrl,
                                                  @Field("shop_id") String shopId,
                                                  @Field("os") String os,
                                                  @Field("language") String language);

    /** テンプレート(店舗情報・タブ・チェックイン等)取得 */
    @FormUrlEncoded
    @POST
    Observable<GetTemplateResult> getTemplate(@Url String apiUrl,
                                              @Field("device_id") String deviceId,
                                              @Field("shop_id") String shopId);

    /** lastMessageIdより新しいメッセージを取得 */
    @FormUrlEncoded
    @POST
    Observable<GetMessageResult> findMessage(@Url String apiUrl,
                                             @Field("device_id") String deviceId,
                                             @Field("last_message_id") String lastMessageId,
                                             @Field("shop_id") String shopId);

    /** メッセージ削除 */
    @FormUrlEncoded
    @POST
    Observable<DeleteMessageResult> deleteMsg(@Url String apiUrl,
                                              @Field("device_id") String deviceId,
                                              @Field("message_id") String messageId);

    /** メッセージ既読/未読更新 (readFlg "1" = 既読) */
    @FormUrlEncoded
    @POST
    Observable<UpdateMessageResult> updateMsgStatus(@Url String apiUrl,
                                                    @Field("device_id") String deviceId,
                                                    @Field("shop_id") String shopId,
                                                    @Field("message_id") String messageId,
                                                    @Field("read_flg") String readFlg);

    /** 未読メッセージ数 */
    @FormUrlEncoded
    @POST
    Observable<GetUnreadCountResult> getUnreadCount(@Url String apiUrl,
                                                    @Field("device_id") String deviceId,
                                                    @Field("shop_id") String shopId);

    /** 現在のポップアップ広告 (data null = 広告なし) */
    @FormUrlEncoded
    @POST
    Observable<GetPopUpAdResult> getPopUpAd(@Url String apiUrl,
                                            @Field("device_id") String deviceId,
                                            @Field("shop_id") String shopId);

    /** チェックイン(ビーコン/QR/音波)登録. type: "beacon" / "qr" / "sound" */
    @FormUrlEncoded
    @POST
    Observable<SetPointDataResult> setPoint(@Url String apiUrl,
                                            @Field("type") String type,
                                            @Field("shop_id") String shopId,
                                            @Field("device_id") String deviceId,
                                            @Field("major") String major,
                                            @Field("minor") String minor,
                                            @Field("qr_code") String qrCode,
                                            @Field("sound_code") String soundCode,
                                            @Field("checked_at") String checkedAt);

    /** おすすめWi-Fi取得 */
    @FormUrlEncoded
    @POST
    Observable<GetSuggestionWifiResult> getSuggestionWifi(@Url String apiUrl,
                                                          @Field("device_id") String deviceId,
                                                          @Field("shop_id") String shopId);
}
