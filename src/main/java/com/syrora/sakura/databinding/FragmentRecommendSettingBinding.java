/*
 * Binding for the fragment_recommend_setting layout. Its final fields expose a title, a
 * description and a subscript, a close area, a never-show-again row, and six setting rows, each
 * made of a FrameLayout, an ImageButton and a TextView. It also carries seven variables, the
 * DeviceSettingFragment and six SettingButton objects, which are written through abstract setters
 * and read back through plain getters. Instances come from inflate or bind.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.DeviceSettingFragment;
import com.syrora.sakura.settings.model.SettingButton;

public abstract class FragmentRecommendSettingBinding extends ViewDataBinding {
  /**
   * Setting rows follow one naming pattern: a container ending in Settings, an image and a text
   * view, as in btSettings, imageBt and textBt. Keep all three in step when adding or removing a
   * row.
   */
  @NonNull
  public final FrameLayout btSettings;

  /**
   * cbNeverShowAgain is typed ImageButton, so it has no checked state of its own; any on/off state
   * has to be kept outside this view.
   */
  @NonNull
  public final ImageButton cbNeverShowAgain;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout felicaSettings;

  @NonNull
  public final FrameLayout felicaSettingsForSpecific;

  @NonNull
  public final ImageButton imageBt;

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
  public final LinearLayout llNeverShowAgain;

  @NonNull
  public final FrameLayout locSettings;

  @NonNull
  public final FrameLayout notifySettings;

  @NonNull
  public final TextView subscript;

  @NonNull
  public final TextView textBt;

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
  public final LinearLayout topCloseArea;

  @NonNull
  public final ImageButton topCloseSettings;

  @NonNull
  public final FrameLayout wifiSettings;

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

  /**
   * Twenty-five views arrive in alphabetical order, and many share a type: nine TextViews, eight
   * ImageButtons, six FrameLayouts and two LinearLayouts. A mis-ordered argument therefore
   * compiles and silently wires the wrong view.
   */
  protected FragmentRecommendSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btSettings, ImageButton cbNeverShowAgain, TextView desc,
      FrameLayout felicaSettings, FrameLayout felicaSettingsForSpecific, ImageButton imageBt,
      ImageButton imageFelica, ImageButton imageFelicaForSpecific, ImageButton imageLoc,
      ImageButton imageNotify, ImageButton imageWifi, LinearLayout llNeverShowAgain,
      FrameLayout locSettings, FrameLayout notifySettings, TextView subscript, TextView textBt,
      TextView textFelica, TextView textFelicaForSpecific, TextView textLoc, TextView textNotify,
      TextView textWifi, TextView title, LinearLayout topCloseArea, ImageButton topCloseSettings,
      FrameLayout wifiSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSettings = btSettings;
    this.cbNeverShowAgain = cbNeverShowAgain;
    this.desc = desc;
    this.felicaSettings = felicaSettings;
    this.felicaSettingsForSpecific = felicaSettingsForSpecific;
    this.imageBt = imageBt;
    this.imageFelica = imageFelica;
    this.imageFelicaForSpecific = imageFelicaForSpecific;
    this.imageLoc = imageLoc;
    this.imageNotify = imageNotify;
    this.imageWifi = imageWifi;
    this.llNeverShowAgain = llNeverShowAgain;
    this.locSettings = locSettings;
    this.notifySettings = notifySettings;
    this.subscript = subscript;
    this.textBt = textBt;
    this.textFelica = textFelica;
    this.textFelicaForSpecific = textFelicaForSpecific;
    this.textLoc = textLoc;
    this.textNotify = textNotify;
    this.textWifi = textWifi;
    this.title = title;
    this.topCloseArea = topCloseArea;
    this.topCloseSettings = topCloseSettings;
    this.wifiSettings = wifiSettings;
  }

  /**
   * Each variable has an abstract setter and a getter, paired by name as setDevicesetting with
   * getDevicesetting; the getter returns the field as stored, possibly null.
   */
  public abstract void setDevicesetting(@Nullable DeviceSettingFragment devicesetting);

  @Nullable
  public DeviceSettingFragment getDevicesetting() {
    return mDevicesetting;
  }

  /**
   * felicabutton and felicabuttonforspecific are separate variables with separate setters, so each
   * must be set on its own.
   */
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

  public abstract void setFelicabuttonforspecific(@Nullable SettingButton felicabuttonforspecific);

  @Nullable
  public SettingButton getFelicabuttonforspecific() {
    return mFelicabuttonforspecific;
  }

  /**
   * Default-component form; root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSettingBinding>inflateInternal(inflater, R.layout.fragment_recommend_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSettingBinding>inflateInternal(inflater, R.layout.fragment_recommend_setting, null, false, component);
  }

  /**
   * view must be the root of a fragment_recommend_setting layout; the result is cast to this type.
   */
  public static FragmentRecommendSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the overloads without one pass DataBindingUtil's default.
   */
  @Deprecated
  public static FragmentRecommendSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendSettingBinding)bind(component, view, R.layout.fragment_recommend_setting);
  }
}
