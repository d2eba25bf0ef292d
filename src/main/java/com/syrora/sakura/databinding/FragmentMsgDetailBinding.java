/*
 * Typed handle on the fragment_msg_detail layout. It holds text views, image views, four
 * ImageButtons, a YouTube player view and the HeaderBinding of an included header layout. It also
 * holds two bindable variables, a MessageDetailFragment and a ScaleImageViewSetHeight. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.fragment_msg_detail and return the binding as this abstract type. The setters are
 * abstract, and the getters return the protected fields unchanged.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrora.sakura.R;
import com.syrora.sakura.fragments.MessageDetailFragment;
import com.syrora.sakura.util.ScaleImageViewSetHeight;
import com.syrora.sakura.view.AutoLinkTextView;

public abstract class FragmentMsgDetailBinding extends ViewDataBinding {
  /**
   * AutoLinkTextView is an app view type; it is held like any other view and assigned once in the
   * constructor.
   */
  @NonNull
  public final AutoLinkTextView body;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final FrameLayout flYoutube;

  /**
   * Unlike the other fields, this is a nested binding rather than a View, so it carries its own
   * variables and pending-binding state.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout imageSeparator;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageButton introduce;

  @NonNull
  public final ImageButton mail;

  @NonNull
  public final LinearLayout msgTabbar;

  @NonNull
  public final LinearLayout msgTitleBar;

  @NonNull
  public final LinearLayout msgTopBar;

  @NonNull
  public final ImageButton tel;

  @NonNull
  public final TextView title;

  /**
   * YouTubePlayerView comes from the android-youtube-player library imported above and is stored
   * like the plain widgets.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Both bindable fields start null and are read back unchanged by getMsg and getScaleViewModel.
   */
  @Bindable
  protected MessageDetailFragment mMsg;

  @Bindable
  protected ScaleImageViewSetHeight mScaleViewModel;

  protected FragmentMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinkTextView body, ImageView couponImg, TextView date, ImageButton delete,
      FrameLayout flYoutube, HeaderBinding header, LinearLayout imageSeparator, ImageView img,
      ImageButton introduce, ImageButton mail, LinearLayout msgTabbar, LinearLayout msgTitleBar,
      LinearLayout msgTopBar, ImageButton tel, TextView title,
      YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.couponImg = couponImg;
    this.date = date;
    this.delete = delete;
    this.flYoutube = flYoutube;
    this.header = header;
    this.imageSeparator = imageSeparator;
    this.img = img;
    this.introduce = introduce;
    this.mail = mail;
    this.msgTabbar = msgTabbar;
    this.msgTitleBar = msgTitleBar;
    this.msgTopBar = msgTopBar;
    this.tel = tel;
    this.title = title;
    this.youtubePlayerView = youtubePlayerView;
  }

  public abstract void setMsg(@Nullable MessageDetailFragment msg);

  @Nullable
  public MessageDetailFragment getMsg() {
    return mMsg;
  }

  public abstract void setScaleViewModel(@Nullable ScaleImageViewSetHeight scaleViewModel);

  @Nullable
  public ScaleImageViewSetHeight getScaleViewModel() {
    return mScaleViewModel;
  }

  @NonNull
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgDetailBinding>inflateInternal(inflater, R.layout.fragment_msg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached, without parent layout params.
    return ViewDataBinding.<FragmentMsgDetailBinding>inflateInternal(inflater, R.layout.fragment_msg_detail, null, false, component);
  }

  public static FragmentMsgDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_msg_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static FragmentMsgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the inherited bind result for R.layout.fragment_msg_detail to this type.
    return (FragmentMsgDetailBinding)bind(component, view, R.layout.fragment_msg_detail);
  }
}
