/*
 * Gives typed access to every view of the fragment_init_setting layout and to the variables that
 * layout binds: one DeviceSettingFragment and six SettingButton values. Each static inflate or
 * bind overload ends in a ViewDataBinding call with R.layout.fragment_init_setting and returns the
 * resulting binding as this abstract type. The constructor assigns the views once, and the fields
 * are final. The bindable variables live in protected fields: the setters are abstract and left to
 * a subclass, while the getters read the fields directly.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.DeviceSettingFragment;
import com.syrora.sakura.settings.model.SettingButton;

/**
 * Abstract with a protected constructor, so callers get instances through the static inflate and
 * bind methods rather than with new.
 */
public abstract class FragmentInitSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btSettings;

  @NonNull
  public final FrameLayout closeSettings;

  @NonNull
  public final FrameLayout felicaSettings;

  @NonNull
  public final FrameLayout felicaSettingsForSpecific;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageButton imageBt;

  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageButton imageFelica;

  @NonNull
  public final ImageButton imageFelicaForSpecific;

  @NonNull
  public final ImageButton imageLoc;

  @NonNull
  public final ImageButton imageNotify;

  @NonNull
  public final ImageButton imageWifi;

  @NonNull
  public final FrameLayout locSettings;

  @NonNull
  public final FrameLayout notifySettings;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subscript;

  @NonNull
  public final TextView textBt;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textFelica;

  @NonNull
  public final TextView textFelicaForSpecific;

  @NonNull
  public final TextView textLoc;

  @NonNull
  public final TextView textNotify;

  @NonNull
  public final TextView textWifi;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout wifiSettings;

  /**
   * Starts null because it has no initializer, and stays null until a subclass setter stores a
   * value; getDevicesetting returns it as-is.
   */
  @Bindable
  protected DeviceSettingFragment mDevicesetting;

  @Bindable
  protected SettingButton mFelicabutton;

  @Bindable
  protected SettingButton mBluetoothbutton;

  @Bindable
  protected SettingButton mNotificationbutton;

  @Bindable
  protected SettingButton mWifibutton;

  @Bindable
  protected SettingButton mLocationbutton;

  @Bindable
  protected SettingButton mFelicabuttonforspecific;

  protected FragmentInitSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btSettings, FrameLayout closeSettings, FrameLayout felicaSettings,
      FrameLayout felicaSettingsForSpecific, FrameLayout frameLayout2, ImageButton imageBt,
      ImageButton imageClose, ImageButton imageFelica, ImageButton imageFelicaForSpecific,
      ImageButton imageLoc, ImageButton imageNotify, ImageButton imageWifi,
      FrameLayout locSettings, FrameLayout notifySettings, ConstraintLayout root,
      ScrollView scrollView, TextView subscript, TextView textBt, TextView textClose,
      TextView textFelica, TextView textFelicaForSpecific, TextView textLoc, TextView textNotify,
      TextView textWifi, TextView title, FrameLayout wifiSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSettings = btSettings;
    this.closeSettings = closeSettings;
    this.felicaSettings = felicaSettings;
    this.felicaSettingsForSpecific = felicaSettingsForSpecific;
    this.frameLayout2 = frameLayout2;
    this.imageBt = imageBt;
    this.imageClose = imageClose;
    this.imageFelica = imageFelica;
    this.imageFelicaForSpecific = imageFelicaForSpecific;
    this.imageLoc = imageLoc;
    this.imageNotify = imageNotify;
    this.imageWifi = imageWifi;
    this.locSettings = locSettings;
    this.notifySettings = notifySettings;
    this.root = root;
    this.scrollView = scrollView;
    this.subscript = subscript;
    this.textBt = textBt;
    this.textClose = textClose;
    this.textFelica = textFelica;
    this.textFelicaForSpecific = textFelicaForSpecific;
    this.textLoc = textLoc;
    this.textNotify = textNotify;
    this.textWifi = textWifi;
    this.title = title;
    this.wifiSettings = wifiSettings;
  }

  /**
   * There is no body here, so what a new fragment value triggers depends on the subclass; the
   * annotation allows null.
   */
  public abstract void setDevicesetting(@Nullable DeviceSettingFragment devicesetting);

  @Nullable
  public DeviceSettingFragment getDevicesetting() {
    return mDevicesetting;
  }

  public abstract void setFelicabutton(@Nullable SettingButton felicabutton);

  @Nullable
  public SettingButton getFelicabutton() {
    return mFelicabutton;
  }

  public abstract void setBluetoothbutton(@Nullable SettingButton bluetoothbutton);

  @Nullable
  public SettingButton getBluetoothbutton() {
    return mBluetoothbutton;
  }

  public abstract void setNotificationbutton(@Nullable SettingButton notificationbutton);

  @Nullable
  public SettingButton getNotificationbutton() {
    return mNotificationbutton;
  }

  public abstract void setWifibutton(@Nullable SettingButton wifibutton);

  @Nullable
  public SettingButton getWifibutton() {
    return mWifibutton;
  }

  public abstract void setLocationbutton(@Nullable SettingButton locationbutton);

  @Nullable
  public SettingButton getLocationbutton() {
    return mLocationbutton;
  }

  public abstract void setFelicabuttonforspecific(
      @Nullable SettingButton felicabuttonforspecific);

  @Nullable
  public SettingButton getFelicabuttonforspecific() {
    return mFelicabuttonforspecific;
  }

  /**
   * Common entry point: it supplies DataBindingUtil's default component and delegates to the
   * four-argument overload. That overload inflates R.layout.fragment_init_setting and adds it to
   * root when attachToRoot is true.
   */
  @NonNull
  public static FragmentInitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentInitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns its
    // binding, typed through the explicit type argument.
    return ViewDataBinding.<FragmentInitSettingBinding>inflateInternal(inflater, R.layout.fragment_init_setting, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the delegate passes a null parent and false, so the root view is attached
   * nowhere and gets no parent layout params.
   */
  @NonNull
  public static FragmentInitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentInitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInitSettingBinding>inflateInternal(inflater, R.layout.fragment_init_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_init_setting, again using the default
   * component.
   */
  public static FragmentInitSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentInitSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the given layout id; the cast narrows it to
    // this type.
    return (FragmentInitSettingBinding)bind(component, view, R.layout.fragment_init_setting);
  }
}
