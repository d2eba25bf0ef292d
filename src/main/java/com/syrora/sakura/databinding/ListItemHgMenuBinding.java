/*
 * Typed binding for the list_item_hg_menu layout. It exposes no views and no variables, so it only
 * ties the inflated root to a binding object. All inflate and bind overloads end in
 * ViewDataBinding with R.layout.list_item_hg_menu, and the shorter ones supply DataBindingUtil's
 * default component.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;

public abstract class ListItemHgMenuBinding extends ViewDataBinding {
  /**
   * Only the binding component, the root and the observed-field count go to the base class; there
   * are no view fields to set.
   */
  protected ListItemHgMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemHgMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHgMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHgMenuBinding>inflateInternal(inflater, R.layout.list_item_hg_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHgMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemHgMenuBinding>inflateInternal(inflater, R.layout.list_item_hg_menu, null, false, component);
  }

  public static ListItemHgMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHgMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemHgMenuBinding)bind(component, view, R.layout.list_item_hg_menu);
  }
}
