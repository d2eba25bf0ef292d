/*
 * Runs the first-launch setup as one RxJava chain. It registers the device, fetches the template
 * for the returned shop, and downloads and unpacks the image zip into the app's files directory.
 * It then replaces the stored shop data in one database transaction. Network and database work run
 * on an IO thread and results come back on the main thread, where preferences record the selected
 * shop and init state and the device settings screen opens. Any exception lands in the error
 * handler, which may mark a failed shop change so the current shop is kept, then shows a
 * non-cancelable network error dialog.
 */
package com.syrora.sakura.util;

import android.content.Context;
import android.text.TextUtils;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.api.ApiInterface;
import com.syrora.sakura.api.OkHttpClientHelper;
import com.syrora.sakura.entity.GetTemplateResult;
import com.syrora.sakura.fragments.AlertDialogFragment;
import com.syrora.sakura.fragments.DeviceSettingFragment;
import com.syrora.sakura.model.MultiShopTbl;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.ShopInfoTbl;
import com.syrora.sakura.model.TemplateAccessMapTbl;
import com.syrora.sakura.model.TemplateAuthorityTbl;
import com.syrora.sakura.model.TemplateCheckinTbl;
import com.syrora.sakura.model.TemplateHgMenuTbl;
import com.syrora.sakura.model.TemplateTabMenuTbl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 初期処理 (init-process)。
 * 端末登録 → テンプレート取得 → 画像zipのダウンロード・展開 → テンプレート保存 → KEY_INIT_STATE=40 → 端末設定画面(MODE_INIT)。
 * 店舗変更時 (KEY_CHANGING_SHOP_ID あり) はその店舗で行い、前の店舗のデータを消してから保存する。
 */
public class LaunchModeSelector {
    private static final String TAG = "LaunchModeSelector";

    /**
     * The progress dialog is shown directly on the calling thread. Both callbacks check
     * isDestroyed because the activity may be gone by the time the work finishes.
     */
    public static void goToInitProcess(final MainActivity activity) {
        final Context context = activity.getApplicationContext();
        final WrapperShared shared = new WrapperShared(context);
        // An empty value means a normal setup. A non-empty value names the shop being switched to
        // and is sent to registerDevice.
        final String changingShopId = shared.getString("KEY_CHANGING_SHOP_ID", "");
        LogUtil.d(TAG, "goToInitProcess() state : " + shared.getInt("KEY_INIT_STATE", 0)
                + " ,changing shop : " + changingShopId
                + " ,txt_v : " + shared.getString("KEY_CHANGING_SHOP_TXT_V", "")
                + " ,img_v : " + shared.getString("KEY_CHANGING_SHOP_IMG_V", ""));

        final ApiInterface api = ApiInterface.create(context);

        activity.showProgressDialog("", "Loading...", false);
        // The null guard keeps the request parameter a string even if the stored value is null.
        api.registerDevice(context.getString(R.string.API_URL_REGIST_DEVICE),
                        changingShopId == null ? "" : changingShopId, "android", Localize.getLanguage())
                .flatMap(reg -> {
                    // A false status or missing data becomes an IOException, which skips the rest
                    // of the chain and goes to the error handler.
                    if (!reg.status || reg.data == null) {
                        throw new IOException("registerDevice : " + reg.error_code + " " + reg.display_message);
                    }
                    final String deviceId = reg.data.device_id;
                    // The numeric shop id is sent as text and parsed back at the end of the chain
                    // for the int preference.
                    final String shopId = String.valueOf(reg.data.shop_id);
                    return api.getTemplate(context.getString(R.string.API_URL_GET_TEMPLATE), deviceId, shopId)
                            .map(tpl -> {
                                if (!tpl.status || tpl.data == null || tpl.data.template == null) {
                                    throw new IOException("getTemplate : " + tpl.error_code + " " + tpl.display_message);
                                }
                                // 画像を取れてから保存する (失敗しても今の店舗のデータはそのまま)
                                downloadImages(context, tpl.data.template.download_url);
                                storeTemplate(context, tpl.data, deviceId);
                                // This int is what the success handler stores as
                                // KEY_SELECTED_SHOP_ID.
                                return Integer.parseInt(shopId);
                            });
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopId -> {
                    LogUtil.d(TAG, "goToInitProcess() done. shop_id : " + shopId);
                    // Preferences are written before the isDestroyed check, so the finished setup
                    // is kept even if the screen closed meanwhile.
                    shared.saveInt("KEY_SELECTED_SHOP_ID", shopId);
                    shared.saveInt("KEY_INIT_STATE", 40);
                    clearChangingShop(shared);
                    if (activity.isDestroyed()) return;
                    activity.dismissProgressDialog();
                    activity.showDeviceSetting(DeviceSettingFragment.MODE_INIT);
                }, e -> {
                    LogUtil.d(TAG, "goToInitProcess() error : " + e);
                    // Only a failed shop change with exactly one template row left falls back to
                    // state 60. A first-time setup failure, or a shop change with zero or several
                    // template rows, keeps the stored state and only shows the dialog.
                    if (!TextUtils.isEmpty(changingShopId)
                            && OrmaSingleton.getOrmaDB(context).selectFromTemplateTbl().count() == 1) {
                        // 店舗変更の失敗: 今の店舗のデータは残っているので、次の起動は今の店舗で開く
                        shared.saveInt("KEY_INIT_STATE", 60);
                        clearChangingShop(shared);
                    }
                    if (activity.isDestroyed()) return;
                    activity.dismissProgressDialog();
                    final AlertDialogFragment dialog = AlertDialogFragment.createInstance(
                            activity.getString(R.string.dlg_title_network_error),
                            activity.getString(R.string.dlg_msg_network_error),
                            activity.getString(R.string.dlg_ok), "", "CLOSE_APP");
                    // Not cancelable, so the dialog can only be closed with its button.
                    dialog.setCancelable(false);
                    dialog.show(activity.getSupportFragmentManager(), "dialog");
                });
    }

    /**
     * Stored as empty strings rather than removed, matching the "" default that goToInitProcess
     * reads.
     */
    private static void clearChangingShop(WrapperShared shared) {
        shared.saveString("KEY_CHANGING_SHOP_ID", "");
        shared.saveString("KEY_CHANGING_SHOP_TXT_V", "");
        shared.saveString("KEY_CHANGING_SHOP_IMG_V", "");
    }

    /** 古い店舗のデータを消して、新しいテンプレートを保存する */
    private static void storeTemplate(Context context, GetTemplateResult.Data data, String deviceId) {
        final OrmaDatabase orma = OrmaSingleton.getOrmaDB(context);
        // All deletions and inserts run inside one synchronous transaction, so the replacement is
        // committed as a unit.
        orma.transactionSync(() -> {
            orma.deleteFromShopInfoTbl().execute();
            orma.deleteFromTemplateTbl().execute();
            orma.deleteFromTemplateTabMenuTbl().execute();
            orma.deleteFromTemplateHgMenuTbl().execute();
            orma.deleteFromTemplateCheckinTbl().execute();
            orma.deleteFromTemplateAuthorityTbl().execute();
            orma.deleteFromTemplateAccessMapTbl().execute();
            orma.deleteFromMultiShopTbl().execute();
            // 店舗が変わったらメッセージも前の店舗のもの
            orma.deleteFromMessageTbl().execute();
            orma.deleteFromMessageShopInfoTbl().execute();

            // A missing shop_info still yields one ShopInfoTbl row, carrying at least the device
            // id from registration.
            final ShopInfoTbl shopInfo = data.shop_info != null ? data.shop_info : new ShopInfoTbl();
            // The registered device id is used only when the template did not supply one.
            if (TextUtils.isEmpty(shopInfo.device_id)) shopInfo.device_id = deviceId;
            orma.insertIntoShopInfoTbl(shopInfo);
            // data.template is non-null here because getTemplate's result was checked before this
            // call.
            orma.insertIntoTemplateTbl(data.template);
            // nonNull turns a missing list into zero inserts instead of a NullPointerException.
            for (TemplateTabMenuTbl row : nonNull(data.tab_menu)) orma.insertIntoTemplateTabMenuTbl(row);
            for (TemplateHgMenuTbl row : nonNull(data.hg_menu)) orma.insertIntoTemplateHgMenuTbl(row);
            for (TemplateCheckinTbl row : nonNull(data.checkin)) orma.insertIntoTemplateCheckinTbl(row);
            for (TemplateAuthorityTbl row : nonNull(data.authority)) orma.insertIntoTemplateAuthorityTbl(row);
            for (TemplateAccessMapTbl row : nonNull(data.access_map)) orma.insertIntoTemplateAccessMapTbl(row);
            for (MultiShopTbl row : nonNull(data.multi_shop)) orma.insertIntoMultiShopTbl(row);
        });
    }

    /** download_url の zip を取得して filesDir に展開する */
    private static void downloadImages(Context context, String downloadUrl) throws IOException {
        LogUtil.d(TAG, "downloadImages() url : " + downloadUrl);
        // No URL means no images to fetch; setup continues with storeTemplate.
        if (TextUtils.isEmpty(downloadUrl)) return;
        final OkHttpClient client = OkHttpClientHelper.create(context);
        final File dir = context.getFilesDir();
        // The trailing separator makes the prefix test exact. With dir /a/files, an entry
        // ../files2/x resolves to /a/files2/x, which does not start with /a/files/ and is
        // rejected.
        final String dirPath = dir.getCanonicalPath() + File.separator;
        // try-with-resources closes the response, and with it the body stream, even when
        // extraction throws.
        try (Response response = client.newCall(new Request.Builder().url(downloadUrl).build()).execute()) {
            // A non-2xx code fails the whole setup before any file is written.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed : " + response.code());
            }
            try (ZipInputStream zip = new ZipInputStream(response.body().byteStream())) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    // Entries are written relative to filesDir, so an existing file with the same
                    // name is overwritten.
                    final File out = new File(dir, entry.getName());
                    // ../ などで filesDir の外を指す名前は展開しない (取得失敗と同じく例外にする)
                    if (!out.getCanonicalPath().startsWith(dirPath)) {
                        throw new IOException("zip entry outside files dir : " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parent folders are created for files whose directory entry is absent or
                    // comes later in the zip.
                    out.getParentFile().mkdirs();
                    copy(zip, out);
                }
            }
        }
    }

    /**
     * Copies only the current zip entry, because ZipInputStream.read returns -1 at the entry's
     * end. Only the output file is closed; the input stays open so the caller can move to the next
     * entry.
     */
    private static void copy(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            final byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }

    /**
     * Returns the list itself or an immutable empty list, never null.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list != null ? list : java.util.Collections.<T>emptyList();
    }
}
