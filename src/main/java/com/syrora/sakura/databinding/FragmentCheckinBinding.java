/*
 * Binding for the fragment_checkin layout. It exposes a banner image and two image buttons, each
 * with a text label, and carries the CheckInFragment as the checkin variable so the layout can
 * refer to it. Instances come from inflate or bind.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.CheckInFragment;

public abstract class FragmentCheckinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageButton btnQrcode;

  @NonNull
  public final ImageButton btnSdscan;

  @NonNull
  public final TextView nameQrcode;

  @NonNull
  public final TextView nameSdscan;

  /**
   * Holds the fragment passed to setCheckin; getCheckin reads it back unchanged and may return
   * null.
   */
  @Bindable
  protected CheckInFragment mCheckin;

  /**
   * btnQrcode and btnSdscan share a type, and so do nameQrcode and nameSdscan, so only the
   * argument order keeps each pair apart; swapping them compiles.
   */
  protected FragmentCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageButton btnQrcode, ImageButton btnSdscan, TextView nameQrcode,
      TextView nameSdscan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.btnQrcode = btnQrcode;
    this.btnSdscan = btnSdscan;
    this.nameQrcode = nameQrcode;
    this.nameSdscan = nameSdscan;
  }

  public abstract void setCheckin(@Nullable CheckInFragment checkin);

  @Nullable
  public CheckInFragment getCheckin() {
    return mCheckin;
  }

  /**
   * From a fragment's onCreateView, pass the container as root with attachToRoot false, because
   * the fragment manager adds the returned view itself.
   */
  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinBinding>inflateInternal(inflater, R.layout.fragment_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckinBinding>inflateInternal(inflater, R.layout.fragment_checkin, null, false, component);
  }

  /**
   * Wraps a view that already is the root of fragment_checkin, such as one returned earlier by
   * inflate.
   */
  public static FragmentCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCheckinBinding)bind(component, view, R.layout.fragment_checkin);
  }
}
