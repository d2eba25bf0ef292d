/*
 * Typed binding for the fragment_settings layout. It exposes the embedded header binding and the
 * WebView, and holds the SettingFragment variable read by the layout's expressions. Each inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_settings, and the shorter ones supply DataBindingUtil's default component. A
 * concrete subclass provides setSetting.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.databinding.HeaderBinding;
import com.syrora.sakura.fragments.SettingFragment;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, the kind that MakeHeaderItems.createForFragment styles
   * and fills with buttons.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final WebView webView;

  /**
   * Bound fragment, null until setSetting is called; getSetting just returns it.
   */
  @Bindable
  protected SettingFragment mSetting;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  public abstract void setSetting(@Nullable SettingFragment setting);

  @Nullable
  public SettingFragment getSetting() {
    return mSetting;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument inflate with the default component; attachToRoot true also adds
    // the root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated fragment_settings layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
