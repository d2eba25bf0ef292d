/*
 * Adds a fragment over the whole content area with slide-up animations, and gives its back-stack
 * entry a name that other code uses to find or pop it.
 */
package com.syrora.sakura.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrora.sakura.R;

public class FragmentUtils {

    /**
     * 画面全体 (android.R.id.content) の上に、下からスライドさせて重ね、バックスタックに積む。
     * バックスタック名は「クラス名」、開く URL (WebViewFragment の KEY_OPEN_URL) があれば「クラス名-URL」。
     * WebViewFragment はこの名前で同じページを二重に開かないようにしている。
     */
    public static void showFragmentSlidingUpFromBottom(FragmentManager fm, Fragment fragment) {
        final String tag = fragment.getClass().toString();
        final Bundle args = fragment.getArguments();
        // e.g. a WebViewFragment whose KEY_OPEN_URL is U gets "class
        // com.syrora.sakura.fragments.WebViewFragment-U"; without a URL the name is just the class
        // string.
        final String url = args == null ? null : args.getString("KEY_OPEN_URL");
        // Allowing state loss lets the commit go through after state is saved, but then it may not
        // be restored.
        fm.beginTransaction()
                .setCustomAnimations(R.anim.bottomin, R.anim.bottomout, R.anim.bottomin, R.anim.bottomout)
                .add(android.R.id.content, fragment, tag)
                .addToBackStack(url == null ? tag : tag + "-" + url)
                .commitAllowingStateLoss();
    }
}
