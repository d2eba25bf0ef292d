/*
 * Binding type for the fragment_map layout that exposes no view fields, only a single bindable
 * ShopMapFragment variable named map. Every inflate and bind overload resolves to a
 * ViewDataBinding call with R.layout.fragment_map. setMap is abstract and getMap reads the
 * protected field.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.ShopMapFragment;

public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a fragment; no other state is kept here.
   */
  @Bindable
  protected ShopMapFragment mMap;

  /**
   * Takes no view arguments, so the views of this layout can be reached only through the root view
   * that ViewDataBinding holds.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMap(@Nullable ShopMapFragment map);

  @Nullable
  public ShopMapFragment getMap() {
    return mMap;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: a null parent and false mean the returned root is not attached and
    // gets no parent layout params.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result for R.layout.fragment_map to this type.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
