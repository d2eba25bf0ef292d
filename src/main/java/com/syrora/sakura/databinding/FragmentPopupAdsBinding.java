/*
 * Binding for the fragment_popup_ads layout. It exposes a popup container, an image, subject and
 * title texts and a close button, and keeps the PopUpAdsFragment as the popupAds variable.
 * Instances come from inflate or bind.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.PopUpAdsFragment;

public abstract class FragmentPopupAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final TextView popupSubject;

  @NonNull
  public final TextView popupTitle;

  /**
   * topCloseBtn is the only button field, and this class attaches no listener to it.
   */
  @NonNull
  public final ImageButton topCloseBtn;

  /**
   * Set only through the abstract setPopupAds; getPopupAds returns the stored reference, which may
   * be null.
   */
  @Bindable
  protected PopUpAdsFragment mPopupAds;

  /**
   * popupSubject and popupTitle are neighbouring TextView parameters, so swapping them compiles
   * and shows each text in the other's view.
   */
  protected FragmentPopupAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPopup, ImageView popupImage, TextView popupSubject, TextView popupTitle,
      ImageButton topCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPopup = llPopup;
    this.popupImage = popupImage;
    this.popupSubject = popupSubject;
    this.popupTitle = popupTitle;
    this.topCloseBtn = topCloseBtn;
  }

  public abstract void setPopupAds(@Nullable PopUpAdsFragment popupAds);

  @Nullable
  public PopUpAdsFragment getPopupAds() {
    return mPopupAds;
  }

  /**
   * Default-component form; with a non-null root and attachToRoot false, root still supplies
   * layout params for the inflated root view.
   */
  @NonNull
  public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupAdsBinding>inflateInternal(inflater, R.layout.fragment_popup_ads, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root view's layout params are left to whoever adds it.
   */
  @NonNull
  public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopupAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopupAdsBinding>inflateInternal(inflater, R.layout.fragment_popup_ads, null, false, component);
  }

  /**
   * Binds an existing fragment_popup_ads root instead of inflating one; the view passed must be
   * that root.
   */
  public static FragmentPopupAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopupAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPopupAdsBinding)bind(component, view, R.layout.fragment_popup_ads);
  }
}
