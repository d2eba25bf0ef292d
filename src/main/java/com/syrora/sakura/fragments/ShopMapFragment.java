/*
 * Shows a shop's position on an embedded Google map and can open the Google Maps app with walking
 * directions to it. onCreateView parses the "lat,lon" KEY_SHOP_LOCATION argument into mShopLoc_Lat
 * and mShopLoc_Lon and reads the name and address. initDisplayParts then asks the child
 * SupportMapFragment for its map asynchronously, and onMapReady places a marker and centers the
 * camera from those fields. goToRouteGuideMap uses the device's last known location as the start
 * and the shop coordinates as the destination. mActivity is set in onAttach and cleared in
 * onDetach.
 */
package com.syrora.sakura.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.databinding.FragmentMapBinding;
import com.syrora.sakura.util.LogUtil;

public class ShopMapFragment extends GATrackingFragment implements OnMapReadyCallback {

    private final String TAG = "ShopMapFragment";

    /**
     * Public argument keys that callers use to fill the Bundle this fragment reads in
     * onCreateView.
     */
    public static final String KEY_SHOP_LOCATION = "KEY_SHOP_LOCATION";
    public static final String KEY_SHOP_ADDRESS = "KEY_SHOP_ADDRESS";
    public static final String KEY_SHOP_NAME  = "KEY_SHOP_NAME";

    private FragmentMapBinding mBinding;
    private MainActivity mActivity = null;

    private GoogleMap googleMap;

    /**
     * 0 stands for "not parsed"; onMapReady and the route URL both rely on these fields.
     */
    private double mShopLoc_Lat = 0;
    private double mShopLoc_Lon = 0;
    private String mAddress = null;
    private String mShopName = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtil.d(TAG, "onCreateView()");
        name = TAG;

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        mBinding.setMap(this);
        final View view = mBinding.getRoot();

        // Arguments must be set before the view is created; all three keys are read from them.
        final Bundle arg = getArguments();
        final String loc = arg.getString(KEY_SHOP_LOCATION);
        mAddress = arg.getString(KEY_SHOP_ADDRESS);
        mShopName = arg.getString(KEY_SHOP_NAME);

        if(loc != null) {
            // Limit 0 drops trailing empty parts. "35.68,139.76" sets lat 35.68 and lon 139.76,
            // while "35.68" or "1,2,3" leave both at 0. A non-numeric part makes Double.valueOf
            // throw NumberFormatException.
            final String[] locationStr = loc.split(",", 0);
            if (locationStr.length == 2) {
                mShopLoc_Lat = Double.valueOf(locationStr[0]);
                mShopLoc_Lon = Double.valueOf(locationStr[1]);
            }
        }

        initDisplayParts();

        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(TAG, "onAttach()");
        if(context instanceof Activity){
            mActivity = (MainActivity)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(TAG, "onDetach()" );
        mActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(mBinding != null){
            mBinding.unbind();
        }
    }

    private void initDisplayParts(){

        LogUtil.d(TAG, "initDisplayParts()");

        // The map fragment comes from the layout through the child fragment manager; getMapAsync
        // later calls onMapReady on the main thread.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        if(mActivity != null){
            // Header buttons are changed only while attached to the activity.
            mActivity.changeHeaderRightBtn(1);
            mActivity.changeHeaderLeftBtn(1);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        LogUtil.d(TAG, "onMapReady()");

        // If either coordinate is exactly 0, there is no marker and the camera stays at the map's
        // default position.
        if(mShopLoc_Lat != 0 && mShopLoc_Lon != 0) {
            final LatLng location = new LatLng(mShopLoc_Lat, mShopLoc_Lon);
            googleMap.addMarker(new MarkerOptions()
                    .position(location)
                    .title(mShopName)
                    .snippet(mAddress));

            googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
        }

    }

    public void goToRouteGuideMap(){

        //OSのマップアプリを起動
        if(mActivity == null) return;

        // The device location is looked up here; the shop coordinates come from the parsed
        // argument.
        final LocationManager locMgr = (LocationManager)mActivity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        Location location = null;
        // Only enabled providers are asked, in the order returned, and the first non-null
        // last-known location wins.
        for (String name : locMgr.getProviders(true)) {
            location = locMgr.getLastKnownLocation(name);
            if (location != null) {
                LogUtil.d(TAG, "net provider: " + name + "; location not null");
                break;
            }
        }

        double lat_me = 0;
        double lng_me = 0;

        if(location != null) {
            lat_me = location.getLatitude();
            lng_me = location.getLongitude();

            // A zero coordinate is treated like having no location, and the same error dialog is
            // shown.
            if(lat_me != 0 && lng_me != 0) {
                //OSのマップアプリを使用
                Intent intent = new Intent();

                final String saddr = "saddr=" + lat_me + "," + lng_me;
                final String daddr = "daddr=" + mShopLoc_Lat + "," + mShopLoc_Lon;
                final String dirflgStr = "dirflg=w"; //wで徒歩、rで電車のオプションとなる

                final String query = "http://maps.google.com/maps?" + saddr + "&" + daddr + "&" + dirflgStr;

                intent.setAction(Intent.ACTION_VIEW);
                // The explicit component targets the Maps app's activity. If that app is missing,
                // startActivity throws, the catch prints the trace, and nothing opens.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                intent.setData(Uri.parse(query));

                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                AlertDialogFragment dialog = AlertDialogFragment.createInstance("",
                        getString(R.string.dlg_map_loc_setting_error),
                        getString(R.string.dlg_ok),
                        "",
                        null);
                dialog.show(getFragmentManager(), "dialog");
            }
        }else{
            AlertDialogFragment dialog = AlertDialogFragment.createInstance("",
                    getString(R.string.dlg_map_loc_setting_error),
                    getString(R.string.dlg_ok),
                    "",
                    null);
            dialog.show(getFragmentManager(), "dialog");
        }

        // Logs 0 and 0 when no location was found.
        LogUtil.d(TAG, "current Lat: " + lat_me + "; current Lon: " + lng_me);

    }

}
