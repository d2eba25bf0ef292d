/*
 * Shows a pop-up with a title, a text body and an optional image, all read from the fragment's
 * arguments under the three key constants when the view is created. The close button pops the back
 * stack, so the fragment is expected to be shown as a back-stack entry.
 */
package com.syrora.sakura.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentPopupAdsBinding;
import com.syrora.sakura.util.LogUtil;

public class PopUpAdsFragment extends GATrackingFragment {
    private static final String TAG = "PopUpAdsFragment";

    public static final String TITLE_KEY = "title";
    public static final String SUBJECT_KEY = "subject";
    public static final String IMAGE_URL_KEY = "image_url";

    private FragmentPopupAdsBinding mBinding;
    private MainActivity mActivity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");

        final FragmentPopupAdsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_popup_ads, container, false);
        // Stored in a field so that initParts, called next, can reach the views.
        mBinding = binding;
        binding.setPopupAds(this);
        final View rootView = binding.getRoot();

        initParts(getArguments());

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

    /**
     * Arguments must be set, because args is dereferenced directly; an absent key falls back to an
     * empty string. A non-empty URL is loaded through the ImageLoader singleton, which must
     * already be configured. With no URL, the image is hidden and llPopup gets full width with
     * content height, so its height follows the text alone.
     */
    private void initParts(final Bundle args) {
        LogUtil.d(TAG, "initParts()");
        final String title = args.getString(TITLE_KEY, "");
        final String subject = args.getString(SUBJECT_KEY, "");
        final String imageUrl = args.getString(IMAGE_URL_KEY, "");

        mBinding.popupTitle.setText(title);
        mBinding.popupSubject.setText(subject);
        if (!TextUtils.isEmpty(imageUrl)) {
            mBinding.popupImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(imageUrl, mBinding.popupImage);
        } else {
            mBinding.popupImage.setVisibility(View.GONE);
            mBinding.llPopup.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
    public void onClickTopCloseBtn(final View view) {
        LogUtil.d(TAG, "onClickTopCloseBtn()");
        getFragmentManager().popBackStack();
    }
}
