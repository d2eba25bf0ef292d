/*
 * Shows a sharing dialog built from two argument values: the post text, which is displayed and can
 * be copied, and a share URL. The user must copy the text before the post button does anything
 * beyond a toast. isCopied links the copy and post buttons, and copying also switches the post
 * button from the grey drawable to the normal one. Posting sends the share URL to the app with
 * package com.facebook.katana, or opens its store page when that app is not installed.
 */
package com.syrora.sakura.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentPostFbBinding;
import com.syrora.sakura.util.AppUtil;
import com.syrora.sakura.util.LogUtil;

public class PostFaceBookFragment extends GATrackingFragment {
    private static final String TAG = "PostFaceBookFragment";

    public static final String POST_CONTENTS = "post_contents";
    public static final String SHARE_URL = "share_url";

    private FragmentPostFbBinding mBinding;
    private MainActivity mActivity = null;
    /**
     * Both values are read from the arguments in onCreateView. The copied text and the shared text
     * are separate values.
     */
    private String mPostContents, mShareUrl;
    private boolean isCopied = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        final FragmentPostFbBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_post_fb, container, false);
        mBinding = binding;
        binding.setPostFB(this);
        final View rootView = binding.getRoot();
        // Arguments must be supplied; a missing key defaults to an empty string.
        Bundle args = getArguments();
        mPostContents = args.getString(POST_CONTENTS, "");
        mShareUrl = args.getString(SHARE_URL, "");
        initParts();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume()");
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");
        if (context instanceof Activity) {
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
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy()");
    }

    private void initParts() {
        LogUtil.d(TAG, "initParts()");
        mBinding.tvIntroduceText.setText(mPostContents);
        mBinding.ibPostbtn.setBackgroundResource(R.drawable.share_modal_btn_glay);
        // Every new view starts uncopied, so a recreated view asks the user to copy again.
        isCopied = false;
    }

    public void onclickFBCloseBtn(final View view) {
        LogUtil.d(TAG, "onclickFBCloseBtn()");
        getFragmentManager().popBackStack();
    }

    public void onclickFBCopyBtn(final View view) {
        LogUtil.d(TAG, "onclickFBCopyBtn()");

        ClipboardManager clipboardManager = (ClipboardManager)
                mActivity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the post contents, while the share intent later carries only
        // mShareUrl. The text reaches the target app only if the user pastes it there.
        ClipData clipData = ClipData.newPlainText("", mPostContents);
        clipboardManager.setPrimaryClip(clipData);
        final AlertDialogFragment dialog = AlertDialogFragment.createInstance("",
                getString(R.string.dlg_msg_copied),
                getString(R.string.dlg_ok),
                "",
                null);
        dialog.show(getFragmentManager(), "dialog");

        mBinding.ibPostbtn.setBackgroundResource(R.drawable.share_modal_btn);
        isCopied = true;
    }

    public void onclickFBPostBtn(final View view) {
        LogUtil.d(TAG, "onclickFBPostBtn()");
        // Posting before copying only shows a toast.
        if (!isCopied) {
            Toast.makeText(mActivity, R.string.toast_msg_no_copied, Toast.LENGTH_LONG).show();
        } else {
            if (AppUtil.isAppInstalled(mActivity, "com.facebook.katana")) {
                // setPackage sends the intent to that one app instead of showing a chooser. A
                // failure to start it is caught and only printed.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, mShareUrl);
                sharingIntent.setType("text/plain");
                sharingIntent.setPackage("com.facebook.katana");
                try {
                    startActivity(sharingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                AppUtil.gotoPlayStore(this, "com.facebook.katana");
            }
        }
    }
}
