/*
 * Binding for the fragment_qr layout. It exposes the ZXing embedded DecoratedBarcodeView and a
 * close button, and keeps the QRFragment as the qr variable. Instances come from inflate or bind.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.syrora.sakura.R;
import com.syrora.sakura.fragments.QRFragment;

public abstract class FragmentQrBinding extends ViewDataBinding {
  /**
   * This class never starts or pauses barcodeView, so scanning only runs if the caller calls
   * resume and pause on it.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * Set by the abstract setQr and read back unchanged by getQr; may be null.
   */
  @Bindable
  protected QRFragment mQr;

  protected FragmentQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ImageButton closeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.closeBtn = closeBtn;
  }

  public abstract void setQr(@Nullable QRFragment qr);

  @Nullable
  public QRFragment getQr() {
    return mQr;
  }

  /**
   * Default-component form; root is used for layout params and attached to only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrBinding>inflateInternal(inflater, R.layout.fragment_qr, root, attachToRoot, component);
  }

  /**
   * No parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrBinding>inflateInternal(inflater, R.layout.fragment_qr, null, false, component);
  }

  /**
   * view must be the root of a fragment_qr layout; returns a binding over it, cast to this type.
   */
  public static FragmentQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrBinding)bind(component, view, R.layout.fragment_qr);
  }
}
