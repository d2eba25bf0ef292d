/*
 * Builds the check-in screen with two buttons, one opening a QR scanner sheet and one opening a
 * sound scanner sheet, each styled from a TemplateCheckinTbl row and from image files in the app's
 * files directory. Clicks go through onClickQRBtn or onClickSDBtn, which open the scanner, ask for
 * the camera or microphone permission, or show a dialog. Permission progress is kept in static
 * state fields on MainActivity. onRequestPermissionsResult only records the outcome, and onResume
 * later acts on it by opening the scanner or showing an explanatory dialog. Static flags keep a
 * second scanner sheet from being stacked on one that is already open.
 */
package com.syrora.sakura.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentCheckinBinding;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.model.TemplateCheckinTbl;
import com.syrora.sakura.model.TemplateCheckinTbl_Selector;
import com.syrora.sakura.suggestionwifi.ExecuteGetSuggestionWifi;
import com.syrora.sakura.suggestionwifi.SuggestionWifiManager;
import com.syrora.sakura.util.CheckPermission;
import com.syrora.sakura.util.FragmentUtils;
import com.syrora.sakura.util.LogUtil;
import com.syrora.sakura.util.OrmaSingleton;

public class CheckInFragment extends GATrackingFragment {
    private final String TAG = "CheckInFragment";
    private final static int FLG_NORMAL = 0;
    private final static int FLG_PUSH_DOWN_IMG = 1;

    /**
     * Static, so these are shared by every instance. Each is set when its scanner sheet is opened,
     * and within this class it is cleared only in onCreateView. A click on a button whose flag is
     * true is ignored.
     */
    public static boolean mHasOpenSDFragment = false;
    public static boolean mHasOpenQRFragment = false;

    /**
     * Host activity, set in onAttach and cleared in onDetach. The cast in onAttach means the host
     * must be a MainActivity.
     */
    private MainActivity mActivity;


    public CheckInFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView()");
        // Sets the screen name inherited from GATrackingFragment, so its onResume logs this
        // class's name. Its onCreate runs before this line and still logs the default name.
        name = TAG;
        // Clears both open-sheet flags, so a freshly built view accepts the first click on either
        // button.
        mHasOpenSDFragment = false;
        mHasOpenQRFragment = false;

        final FragmentCheckinBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_checkin, container, false);
        // Makes this fragment the layout's binding variable, which is how onClickQRBtn and
        // onClickSDBtn are reached from the layout.
        binding.setCheckin(this);
        final View rootView = binding.getRoot();
        initDisplayParts(binding);

        SuggestionWifiManager suggestionWifiManager = new SuggestionWifiManager(mActivity);
        ExecuteGetSuggestionWifi executeGetSuggestionWifi = new ExecuteGetSuggestionWifi(mActivity);

        if (suggestionWifiManager.shouldShowSuggestionWifi()) {
            executeGetSuggestionWifi.showSuggestionWifi(true);
        }

        return rootView;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            mActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    // Permission states: 0 idle, 1 request pending, 2 granted, 3 denied, 4 denied without asking again
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "onResume()");

        // Camera is checked first in a single else-if chain, so each resume handles at most one
        // pending outcome. A microphone outcome waiting at the same time is handled on a later
        // resume. The state goes back to 0 after opening, so returning to this screen does not
        // open the scanner again.
        if (MainActivity.CURRENT_PERMISSON_CAMERA == 2) {
            openQRScannerView();
            MainActivity.CURRENT_PERMISSON_CAMERA = 0;
        } else if (MainActivity.CURRENT_PERMISSON_CAMERA == 3) {
            // The explanation is shown only if no fragment tagged dialog is present. Moving to 4
            // makes it a one-time prompt. If a dialog is already showing, the state stays at 3 and
            // a later resume tries again.
            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                final AlertDialogFragment dialog = AlertDialogFragment.createInstance(getString(R.string.dlg_title_require_permission),
                        getString(R.string.dlg_msg_request_camera_permission),
                        getString(R.string.dlg_ok),
                        getString(R.string.dlg_cancel),
                        "OK");
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "dialog");
                MainActivity.CURRENT_PERMISSON_CAMERA = 4;
            }
        } else if (MainActivity.CURRENT_PERMISSON_RECORD_AUDIO == 2) {
            mActivity.startSoundScanThread();
            openSoundScannerView();
            MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 0;
        } else if (MainActivity.CURRENT_PERMISSON_RECORD_AUDIO == 3) {
            if (getFragmentManager().findFragmentByTag("dialog") == null) {
                final AlertDialogFragment dialog = AlertDialogFragment.createInstance(getString(R.string.dlg_title_require_permission),
                        getString(R.string.dlg_msg_request_mic_permission),
                        getString(R.string.dlg_ok),
                        "",
                        "OK");
                dialog.setCancelable(false);
                dialog.show(getFragmentManager(), "dialog");
                MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 4;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "onPause()");
    }


    /**
     * Each button's label, label color and image come from the single TemplateCheckinTbl row whose
     * app_func_code matches: CHECK_IN_02 for QR and CHECK_IN_01 for sound scan. With zero or
     * several matching rows, the layout defaults stay. Files are read by name from the app's files
     * directory. Drawable.createFromPath returns null for a missing or undecodable file, which
     * leaves no image.
     */
    private void initDisplayParts(final FragmentCheckinBinding binding) {
        OrmaDatabase ormaDatabase = OrmaSingleton.getOrmaDB(mActivity);
        final TemplateCheckinTbl_Selector selectorQR   = ormaDatabase.selectFromTemplateCheckinTbl().where("app_func_code = ?", "CHECK_IN_02");
        final TemplateCheckinTbl_Selector selectorSDScan   = ormaDatabase.selectFromTemplateCheckinTbl().where("app_func_code = ?", "CHECK_IN_01");

        binding.getRoot().setBackground(Drawable.createFromPath(mActivity.getFilesDir()+ "/background.png"));


        Drawable checkin =Drawable.createFromPath(mActivity.getFilesDir()+ "/checkin.png");
        binding.bannerImage.setImageDrawable(checkin);

        if (selectorQR.count() == 1){
            binding.nameQrcode.setText(selectorQR.get(0).disp_name);
            // font_color_code must be a string that Color.parseColor accepts, such as #RRGGBB.
            // Otherwise parseColor throws IllegalArgumentException.
            binding.nameQrcode.setTextColor(Color.parseColor(selectorQR.get(0).font_color_code));
            binding.btnQrcode.setImageDrawable(Drawable.createFromPath(mActivity.getFilesDir()+"/"+selectorQR.get(0).img_name));
        }
        if (selectorSDScan.count() == 1){
            binding.nameSdscan.setText(selectorSDScan.get(0).disp_name);
            binding.nameSdscan.setTextColor(Color.parseColor(selectorSDScan.get(0).font_color_code));
            binding.btnSdscan.setImageDrawable(Drawable.createFromPath(mActivity.getFilesDir()+"/"+selectorSDScan.get(0).img_name));
        }


        // Switches to the hover image and color while the button is pressed, and back on release
        // or cancel. Returning false leaves the event unconsumed, so the button's normal click
        // handling still runs and reaches onClickQRBtn.
        binding.btnQrcode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    changeBtnImg_QR(FLG_PUSH_DOWN_IMG,binding);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    changeBtnImg_QR(FLG_NORMAL,binding);
                }
                return false;
            }
        });

        binding.btnSdscan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    changeBtnImg_SD(FLG_PUSH_DOWN_IMG,binding);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    changeBtnImg_SD(FLG_NORMAL,binding);
                }
                return false;
            }
        });



    }
    /**
     * Re-reads the template row on every call, so each press and each release costs one database
     * query. It does nothing while detached or when the row count is not exactly one. FLG_NORMAL
     * uses img_name and font_color_code, and FLG_PUSH_DOWN_IMG uses the hover columns. Any other
     * flag value changes nothing.
     */
    public void changeBtnImg_QR(int flgHover ,FragmentCheckinBinding binding){
        if(binding == null || mActivity ==null)
            return;

        OrmaDatabase ormaDatabase = OrmaSingleton.getOrmaDB(mActivity);
        final TemplateCheckinTbl_Selector selector   = ormaDatabase.selectFromTemplateCheckinTbl().where("app_func_code = ?", "CHECK_IN_02");

        if (selector.count() !=1)
            return;
        switch (flgHover){
            case FLG_NORMAL:
                binding.btnQrcode.setImageDrawable(Drawable.createFromPath(mActivity.getFilesDir()+"/"+selector.get(0).img_name));
                binding.nameQrcode.setTextColor(Color.parseColor(selector.get(0).font_color_code));
                break;
            case FLG_PUSH_DOWN_IMG:
                binding.btnQrcode.setImageDrawable(Drawable.createFromPath(mActivity.getFilesDir()+"/"+selector.get(0).img_name_hover));
                binding.nameQrcode.setTextColor(Color.parseColor(selector.get(0).font_color_code_hover));
                break;
        }
    }
    /**
     * Same steps as changeBtnImg_QR, applied to the sound-scan button and the CHECK_IN_01 row.
     */
    public void changeBtnImg_SD(int flgHover ,FragmentCheckinBinding binding){
        if(binding == null || mActivity ==null)
            return;

        OrmaDatabase ormaDatabase = OrmaSingleton.getOrmaDB(mActivity);
        final TemplateCheckinTbl_Selector selector   = ormaDatabase.selectFromTemplateCheckinTbl().where("app_func_code = ?", "CHECK_IN_01");

        if (selector.count() !=1)
            return;
        switch (flgHover){
            case FLG_NORMAL:
                binding.btnSdscan.setImageDrawable(Drawable.createFromPath(mActivity.getFilesDir()+"/"+selector.get(0).img_name));
                binding.nameSdscan.setTextColor(Color.parseColor(selector.get(0).font_color_code));
                break;
            case FLG_PUSH_DOWN_IMG:
                binding.btnSdscan.setImageDrawable(Drawable.createFromPath(mActivity.getFilesDir()+"/"+selector.get(0).img_name_hover));
                binding.nameSdscan.setTextColor(Color.parseColor(selector.get(0).font_color_code_hover));
                break;
        }
    }

    /**
     * Only records the outcome; the scanner or the dialog follows in onResume. Request code 4
     * matches the camera request made in onClickQRBtn, and 5 matches the microphone request made
     * in onClickSDBtn. Other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        LogUtil.d(TAG, "onRequestPermissionsResult() requestCode : " + requestCode);
        switch (requestCode) {
            case 4:
                // Received permission result for camera permission.
                if (verifyPermissions(grantResults)) {
                    MainActivity.CURRENT_PERMISSON_CAMERA = 2;
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    MainActivity.CURRENT_PERMISSON_CAMERA = 3;
                } else {
                    // Never Ask Again selected, or device policy prohibits the app from having that permission.
                    MainActivity.CURRENT_PERMISSON_CAMERA = 4;
                }
                break;
            case 5:
                if (verifyPermissions(grantResults)) {
                    MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 2;
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 3;
                } else {
                    // Never Ask Again selected, or device policy prohibits the app from having that permission.
                    MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 4;
                }
                break;
        }
    }

    public void openQRScannerView() {
        if (getActivity() != null) {
            FragmentUtils.showFragmentSlidingUpFromBottom(getActivity().getSupportFragmentManager(),
                    new QRFragment());
        }
        mHasOpenQRFragment = true;
    }


    public void onClickQRBtn(final View view) {
		LogUtil.d(TAG, "onClickQRBtn() mHasOpenQRFragment : " + mHasOpenQRFragment);
		if (mHasOpenQRFragment) {
			return;
		}

        // A state of 4 or more, together with no rationale from the system, counts as a permanent
        // denial. Instead of requesting again, this shows a dialog pointing to system settings and
        // resets the state to 0. After the one-time explanation in onResume the state is also 4,
        // but the system still offers a rationale then, so the click falls through to a new
        // request.
        if (MainActivity.CURRENT_PERMISSON_CAMERA >= 4
                && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
			if (getFragmentManager().findFragmentByTag("dialog") == null) {
				final AlertDialogFragment dialog = AlertDialogFragment.createInstance(getString(R.string.dlg_title_request_system_settings),
						getString(R.string.dlg_msg_request_system_settings),
						getString(R.string.dlg_ok),
						"",
						"OPEN_APP_SETTINGS");
				dialog.setCancelable(false);
				dialog.show(getFragmentManager(), "dialog");
				MainActivity.CURRENT_PERMISSON_CAMERA = 0;
			}
        } else if (CheckPermission.isPermissionGranted(mActivity, Manifest.permission.CAMERA)) {
            MainActivity.CURRENT_PERMISSON_CAMERA = 0;
			openQRScannerView();
        } else {
            // Skips the request while one is already pending (state 1), so rapid repeated clicks
            // do not stack permission requests.
            if (MainActivity.CURRENT_PERMISSON_CAMERA != 1) {
                MainActivity.CURRENT_PERMISSON_CAMERA = 1;
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        4);
			}
        }
    }

    public void openSoundScannerView() {
        if (getActivity() != null) {
            FragmentUtils.showFragmentSlidingUpFromBottom(getActivity().getSupportFragmentManager(),
                    new SDScanFragment());
        }
        mHasOpenSDFragment = true;
    }

    /**
     * Mirrors onClickQRBtn for the microphone: the same state checks on
     * CURRENT_PERMISSON_RECORD_AUDIO, request code 5, and SDScanFragment as the sheet it opens.
     */
    public void onClickSDBtn(final View view) {
		LogUtil.d(TAG, "onClickSDBtn() mHasOpenSDFragment : " + mHasOpenSDFragment);
		if (mHasOpenSDFragment) {
			return;
		}

        if (MainActivity.CURRENT_PERMISSON_RECORD_AUDIO >= 4
                && !ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.RECORD_AUDIO)) {
			if (getFragmentManager().findFragmentByTag("dialog") == null) {
				final AlertDialogFragment dialog = AlertDialogFragment.createInstance(getString(R.string.dlg_title_request_system_settings),
						getString(R.string.dlg_msg_request_system_settings),
						getString(R.string.dlg_ok),
						"",
						"OPEN_APP_SETTINGS");
				dialog.setCancelable(false);
				dialog.show(getFragmentManager(), "dialog");
				MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 0;
			}
        } else if (CheckPermission.isPermissionGranted(mActivity, Manifest.permission.RECORD_AUDIO)) {
			MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 0;
			openSoundScannerView();
        } else {
            if (MainActivity.CURRENT_PERMISSON_RECORD_AUDIO != 1) {
                MainActivity.CURRENT_PERMISSON_RECORD_AUDIO = 1;
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                        5);
            }
        }
    }

}
