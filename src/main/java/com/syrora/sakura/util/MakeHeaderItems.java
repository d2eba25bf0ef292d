/*
 * Styles the shared header from the single TemplateTbl row. createForMain and createForFragment
 * set the background and logo through setBackground and setLogo, then choose the left and right
 * buttons. Icons come from loadIcon or from platform drawables, and setButton hides a button
 * whenever its icon is null. Images are read by file name from the app's files directory.
 */
package com.syrora.sakura.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.HeaderBinding;
import com.syrora.sakura.model.TemplateTabMenuTbl;
import com.syrora.sakura.model.TemplateTbl;
import com.syrora.sakura.model.TemplateTbl_Selector;

import java.io.File;

/**
 * ヘッダー(header.xml)の見た目を TemplateTbl と表示中のページから作る。
 * h_bg_type "color" : h_bg_code が色, それ以外 : filesDir の画像名。
 * h_logo_type "text" : h_logo_text を h_logo_text_color_code で表示, それ以外 : h_logo_text が filesDir の画像名。
 */
public class MakeHeaderItems {
    private static final String TAG = "MakeHeaderItems";

    /**
     * メイン画面のヘッダー。タブの先頭ページ以外を表示中なら左に戻るボタン、右は設定ボタン(setting_url がある場合)。
     */
    public static void createForMain(MainActivity activity, String url, HeaderBinding header) {
        LogUtil.d(TAG, "createForMain() url : " + url);
        if (activity == null || header == null) return;
        final TemplateTbl_Selector selector = OrmaSingleton.getOrmaDB(activity).selectFromTemplateTbl();
        // Anything but exactly one template row leaves the header untouched, buttons included.
        if (selector.count() != 1) return;
        setBackground(activity, header.toolBar, selector);
        setLogo(activity, header.toolbarLogo, header.toolbarTitle, selector);

        // An empty url counts as a tab's first page. Otherwise it counts only if it equals some
        // tab url after one trailing slash is dropped, e.g. "/shop/" matches tab "/shop".
        boolean isTabTop = TextUtils.isEmpty(url);
        for (TemplateTabMenuTbl tab : OrmaSingleton.getOrmaDB(activity).selectFromTemplateTabMenuTbl()) {
            if (isSameUrl(tab.url, url)) isTabTop = true;
        }
        // The back button shows only off a tab top, and only if header_back.png exists in
        // filesDir.
        setButton(header.headerLeftbtn, isTabTop ? null : loadIcon(activity, "header_back.png"));
        final String settingUrl = selector.get(0).setting_url;
        setButton(header.headerRightbtn, TextUtils.isEmpty(settingUrl) ? null
                : activity.getResources().getDrawable(android.R.drawable.ic_menu_preferences, null));
        header.headerRootbtn.setVisibility(View.GONE);
    }

    /**
     * Fragment(閉じられるページ・設定画面)のヘッダー。左は WebView の戻る、右は閉じる。
     * 初期登録ページ(init_regist_url)は閉じられない。
     */
    public static void createForFragment(MainActivity activity, String url, HeaderBinding header) {
        LogUtil.d(TAG, "createForFragment() url : " + url);
        if (activity == null || header == null) return;
        // Made visible first, even when there is no template row.
        header.toolBar.setVisibility(View.VISIBLE);
        final TemplateTbl_Selector selector = OrmaSingleton.getOrmaDB(activity).selectFromTemplateTbl();
        boolean isRegistPage = false;
        // Without exactly one template row, styling is skipped and the page never counts as the
        // registration page, so the close button still shows.
        if (selector.count() == 1) {
            setBackground(activity, header.toolBar, selector);
            setLogo(activity, header.toolbarLogo, header.toolbarTitle, selector);
            isRegistPage = isSameUrl(selector.get(0).init_regist_url, url);
        }
        setButton(header.headerLeftbtn, loadIcon(activity, "header_back.png"));
        // Hiding the close button leaves only the back button on the registration page.
        setButton(header.headerRightbtn, isRegistPage ? null
                : activity.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null));
        header.headerRootbtn.setVisibility(View.GONE);
    }

    /** ヘッダー背景 (色 or 画像) */
    public static void setBackground(MainActivity activity, Toolbar toolBar, TemplateTbl_Selector selector) {
        if (activity == null || toolBar == null || selector.count() != 1) return;
        final TemplateTbl tbl = selector.get(0);
        setBackground(activity, toolBar, tbl.h_bg_type, tbl.h_bg_code);
    }

    /** 背景 (色 or 画像)。フッターは t_bg_type / t_bg_code で使う */
    public static void setBackground(MainActivity activity, View view, String type, String code) {
        if (TextUtils.isEmpty(code)) return;
        // A code starting with '#' is treated as a color whatever the type says, e.g. type "image"
        // with "#FF0000" still paints red.
        if ("color".equals(type) || code.startsWith("#")) {
            try {
                view.setBackgroundColor(Color.parseColor(code));
            } catch (IllegalArgumentException e) {
                LogUtil.d(TAG, "setBackground() bad color : " + code);
            }
        } else {
            // Otherwise code is a file name under filesDir. createFromPath returns null for a
            // missing or undecodable file, and the old background stays.
            final Drawable d = Drawable.createFromPath(new File(activity.getFilesDir(), code).getPath());
            if (d != null) view.setBackground(d);
        }
    }

    /** ロゴ (テキスト or 画像)。画像が無ければテキストで出す */
    public static void setLogo(MainActivity activity, ImageView toolbarLogo, TextView toolbarTitle, TemplateTbl_Selector selector) {
        if (activity == null || selector.count() != 1) return;
        final TemplateTbl tbl = selector.get(0);
        // The logo is an image only when the type is not "text" and h_logo_text names a file that
        // decodes.
        final Drawable logo = "text".equals(tbl.h_logo_type) || TextUtils.isEmpty(tbl.h_logo_text) ? null
                : Drawable.createFromPath(new File(activity.getFilesDir(), tbl.h_logo_text).getPath());
        if (logo != null) {
            toolbarLogo.setImageDrawable(logo);
            toolbarLogo.setVisibility(View.VISIBLE);
            toolbarTitle.setVisibility(View.GONE);
            return;
        }
        // Fallback path: h_logo_text is shown as it is, in the template color when that color
        // parses.
        toolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(tbl.h_logo_text);
        if (!TextUtils.isEmpty(tbl.h_logo_text_color_code)) {
            try {
                toolbarTitle.setTextColor(Color.parseColor(tbl.h_logo_text_color_code));
            } catch (IllegalArgumentException e) {
                LogUtil.d(TAG, "setLogo() bad color : " + tbl.h_logo_text_color_code);
            }
        }
    }

    /** filesDir の画像をヘッダーアイコンの大きさで読む。無ければ null */
    public static Drawable loadIcon(MainActivity activity, String fileName) {
        final Bitmap bm = BitmapFactory.decodeFile(new File(activity.getFilesDir(), fileName).getPath());
        if (bm == null) return null;
        // The icon is scaled to a square. With mIconSize 0, a 48×32 file becomes 48×48; with
        // mIconSize 36 it becomes 36×36.
        final int size = activity.mIconSize > 0 ? activity.mIconSize : bm.getWidth();
        return new BitmapDrawable(activity.getResources(), Bitmap.createScaledBitmap(bm, size, size, true));
    }

    private static void setButton(ImageButton button, Drawable icon) {
        if (icon == null) {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            button.setVisibility(View.INVISIBLE);
        } else {
            button.setImageDrawable(icon);
            button.setVisibility(View.VISIBLE);
        }
    }

    private static boolean isSameUrl(String a, String b) {
        // An empty or null value on either side never matches.
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return false;
        return stripSlash(a).equals(stripSlash(b));
    }

    private static String stripSlash(String url) {
        // Removes only one trailing slash, so "a//" becomes "a/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
