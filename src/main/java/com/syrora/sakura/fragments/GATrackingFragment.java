/*
 * Base fragment that logs lifecycle steps under the subclass-set name field and offers a helper
 * for reading permission results.
 */
package com.syrora.sakura.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.Tracker;
import com.syrora.sakura.util.LogUtil;

public class GATrackingFragment extends Fragment {

	protected Tracker mTracker ;

	protected String name = "GATrackingFragment";

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LogUtil.d(name, "onCreate()");
	}

	@Override
	public void onResume() {
		super.onResume();
		LogUtil.d(name, "onResume()");
		LogUtil.i(name, "Setting screen name: " + name);
	}
	/**
	 * Returns true only when every entry equals PERMISSION_GRANTED. An empty array also returns
	 * true, because the loop never runs.
	 */
	public boolean verifyPermissions(int... grantResults) {
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
}
