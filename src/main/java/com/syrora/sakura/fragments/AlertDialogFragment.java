/*
 * Builds a confirm dialog from the strings that createInstance stores in the fragment's arguments,
 * so they survive the fragment being recreated. Every button press or cancel goes through
 * onButtonClick. That method first posts the event Bundle on the shared RxBusProvider bus, and
 * only then runs the positive-button side effects for the two special dialog types.
 */
package com.syrora.sakura.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.syrora.sakura.eventbus.RxBusProvider;
import com.syrora.sakura.util.LogUtil;

/**
 * 汎用の確認ダイアログ。空文字のタイトル・本文・ボタンは出さない。
 * ボタンが押されると Bundle{DIALOG_TYPE, BUTTON_TYPE("PosBtnClick"/"NegBtnClick")} を RxBusProvider に流す。
 * キャンセル (戻るキー・外側タップ) は否定ボタンと同じ "NegBtnClick"。
 * DIALOG_TYPE が CLOSE_APP ならアプリを閉じ、OPEN_APP_SETTINGS ならシステム設定のアプリ情報画面を開く (肯定ボタン)。
 */
public class AlertDialogFragment extends DialogFragment {

    private final String TAG = "AlertDialogFragment";

    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_MESSAGE = "KEY_MESSAGE";
    private static final String KEY_POSITIVE = "KEY_POSITIVE";
    private static final String KEY_NEGATIVE = "KEY_NEGATIVE";
    private static final String KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE";

    /**
     * Any argument may be null or empty, and onCreateDialog then omits that title, message or
     * button. dialogType is echoed in every event so subscribers can tell dialogs apart.
     */
    public static AlertDialogFragment createInstance(String title, String message,
                                                     String positive, String negative, String dialogType) {
        final Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putString(KEY_POSITIVE, positive);
        args.putString(KEY_NEGATIVE, negative);
        args.putString(KEY_DIALOG_TYPE, dialogType);
        final AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws IllegalStateException when there are no arguments; createInstance always sets
        // them.
        final Bundle args = requireArguments();
        final String dialogType = args.getString(KEY_DIALOG_TYPE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (!TextUtils.isEmpty(args.getString(KEY_TITLE))) {
            builder.setTitle(args.getString(KEY_TITLE));
        }
        if (!TextUtils.isEmpty(args.getString(KEY_MESSAGE))) {
            builder.setMessage(args.getString(KEY_MESSAGE));
        }
        // A dialog with neither button label can only be left by cancelling, which still sends
        // NegBtnClick.
        if (!TextUtils.isEmpty(args.getString(KEY_POSITIVE))) {
            builder.setPositiveButton(args.getString(KEY_POSITIVE),
                    (dialog, which) -> onButtonClick(dialogType, "PosBtnClick"));
        }
        if (!TextUtils.isEmpty(args.getString(KEY_NEGATIVE))) {
            builder.setNegativeButton(args.getString(KEY_NEGATIVE),
                    (dialog, which) -> onButtonClick(dialogType, "NegBtnClick"));
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A button press dismisses the dialog rather than cancelling it. This runs only for the
        // back key or an outside tap, so no event is sent twice.
        onButtonClick(requireArguments().getString(KEY_DIALOG_TYPE), "NegBtnClick");
    }

    private void onButtonClick(String dialogType, String buttonType) {
        LogUtil.d(TAG, "onButtonClick() dialogType : " + dialogType + " ,buttonType : " + buttonType);
        final Bundle event = new Bundle();
        event.putString("DIALOG_TYPE", dialogType);
        event.putString("BUTTON_TYPE", buttonType);
        // Posted before the activity check, so subscribers get the event even when the fragment is
        // already detached.
        RxBusProvider.getInstance().send(event);

        final Activity activity = getActivity();
        // Negative clicks and cancels stop here, after the event has been sent.
        if (activity == null || !"PosBtnClick".equals(buttonType)) return;
        if ("CLOSE_APP".equals(dialogType)) {
            // Finishes this activity and the ones below it in the task that share its affinity.
            activity.finishAffinity();
        } else if ("OPEN_APP_SETTINGS".equals(dialogType)) {
            // The URI, package:<this app's package name>, selects this app's details page.
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.d(TAG, e.getMessage());
            }
        }
    }
}
