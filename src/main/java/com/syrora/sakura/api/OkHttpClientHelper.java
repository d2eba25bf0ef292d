package com.syrora.sakura.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * API用OkHttpClient生成. クライアントはアプリ内で1つを共有する(接続プール共有)。
 */
public class OkHttpClientHelper {
    private static final String TAG = "OkHttpClientHelper";

    private static OkHttpClient sClient;

    private OkHttpClientHelper() {
    }

    public static synchronized OkHttpClient create(Context context) {
        if (sClient == null) {
            final String userAgent = userAgent(context);
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request().newBuilder()
                                .header("User-Agent", userAgent)
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
        }
        return sClient;
    }

    private static String userAgent(Context context) {
        String version = "0";
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info.versionName != null) version = info.versionName;
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                // バージョン不明のまま
            }
        }
        return "Tempobetsu/" + version + " (Android " + Build.VERSION.RELEASE + ")";
    }
}
