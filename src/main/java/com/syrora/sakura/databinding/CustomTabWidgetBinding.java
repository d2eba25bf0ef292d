/*
 * Binding for the custom_tab_widget layout, holding a tab's badge text, icon and title views. It
 * has no variables, so callers set the views' content directly after inflate or bind.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;

public abstract class CustomTabWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabBadge;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  /**
   * The two TextView parameters sit on either side of the ImageView; passing them in the wrong
   * order still compiles and wires badge and title backwards.
   */
  protected CustomTabWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabBadge, ImageView tabIcon, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBadge = tabBadge;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabWidgetBinding>inflateInternal(inflater, R.layout.custom_tab_widget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so tab views made this way get layout params only when they are added
   * to one.
   */
  @NonNull
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomTabWidgetBinding>inflateInternal(inflater, R.layout.custom_tab_widget, null, false, component);
  }

  /**
   * view must be the root of a custom_tab_widget layout, for example one inflated earlier; the
   * result is cast to this type.
   */
  public static CustomTabWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabWidgetBinding)bind(component, view, R.layout.custom_tab_widget);
  }
}
