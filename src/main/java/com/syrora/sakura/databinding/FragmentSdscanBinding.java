/*
 * Typed binding for the fragment_sdscan layout. It hands out the close button and the status text
 * view, and holds the SDScanFragment variable that the layout's expressions read. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_sdscan, and the shorter overloads fill in DataBindingUtil's default component.
 * The class is abstract, so a concrete subclass implements setSdscan.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.SDScanFragment;

public abstract class FragmentSdscanBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final TextView sdscanStatus;

  /**
   * Bound fragment, null until setSdscan runs; SDScanFragment passes itself right after inflating
   * in onCreateView.
   */
  @Bindable
  protected SDScanFragment mSdscan;

  protected FragmentSdscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeBtn, TextView sdscanStatus) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.sdscanStatus = sdscanStatus;
  }

  public abstract void setSdscan(@Nullable SDScanFragment sdscan);

  @Nullable
  public SDScanFragment getSdscan() {
    return mSdscan;
  }

  @NonNull
  public static FragmentSdscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSdscanBinding>inflateInternal(inflater, R.layout.fragment_sdscan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSdscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSdscanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor inflated with a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentSdscanBinding>inflateInternal(inflater, R.layout.fragment_sdscan, null, false, component);
  }

  public static FragmentSdscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSdscanBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_sdscan layout; the cast assumes the binding
    // found for it is this type.
    return (FragmentSdscanBinding)bind(component, view, R.layout.fragment_sdscan);
  }
}
