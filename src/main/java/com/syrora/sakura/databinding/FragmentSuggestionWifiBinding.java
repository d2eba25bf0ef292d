/*
 * Holds the views of the fragment_suggestion_wifi layout and a bindable SuggestionWifiFragment
 * variable, and offers static factories that inflate that layout or bind to a view already
 * inflated from it. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * hand the layout id R.layout.fragment_suggestion_wifi to ViewDataBinding.inflateInternal or to
 * ViewDataBinding.bind. A concrete subclass fills every view field through the protected
 * constructor and implements setSuggestionWifi, which is where the fragment gets wired to the
 * views.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.suggestionwifi.SuggestionWifiFragment;

public abstract class FragmentSuggestionWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbNeverShowAgainSuggestuionWifi;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView dialogAnnotationText;

  @NonNull
  public final ConstraintLayout dialogContentLayout;

  @NonNull
  public final TextView dialogExplanationText;

  @NonNull
  public final TextView dialogNoticeText;

  @NonNull
  public final TextView dialogueText;

  @NonNull
  public final ImageView ibClosebtn;

  @NonNull
  public final TextView ibWifibtn;

  @NonNull
  public final ImageView imgvWifiThumbnail;

  @NonNull
  public final View lineHorizontalCenter;

  @NonNull
  public final View lineHorizontalCenter2;

  @NonNull
  public final View lineHorizontalCenter3;

  @NonNull
  public final TextView textNeverShowAgain;

  @NonNull
  public final TextView tvSsidText;

  /**
   * The fragment whose methods the click listeners call; it stays null until setSuggestionWifi
   * stores one, and getSuggestionWifi returns it as is.
   */
  @Bindable
  protected SuggestionWifiFragment mSuggestionWifi;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields, and the
   * subclass passes 0 here. Each view argument is stored unchanged in the final field of the same
   * name, so the subclass must pass the views in exactly this parameter order.
   */
  protected FragmentSuggestionWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbNeverShowAgainSuggestuionWifi, TextView desc, TextView dialogAnnotationText,
      ConstraintLayout dialogContentLayout, TextView dialogExplanationText, TextView dialogNoticeText,
      TextView dialogueText, ImageView ibClosebtn, TextView ibWifibtn, ImageView imgvWifiThumbnail,
      View lineHorizontalCenter, View lineHorizontalCenter2, View lineHorizontalCenter3,
      TextView textNeverShowAgain, TextView tvSsidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNeverShowAgainSuggestuionWifi = cbNeverShowAgainSuggestuionWifi;
    this.desc = desc;
    this.dialogAnnotationText = dialogAnnotationText;
    this.dialogContentLayout = dialogContentLayout;
    this.dialogExplanationText = dialogExplanationText;
    this.dialogNoticeText = dialogNoticeText;
    this.dialogueText = dialogueText;
    this.ibClosebtn = ibClosebtn;
    this.ibWifibtn = ibWifibtn;
    this.imgvWifiThumbnail = imgvWifiThumbnail;
    this.lineHorizontalCenter = lineHorizontalCenter;
    this.lineHorizontalCenter2 = lineHorizontalCenter2;
    this.lineHorizontalCenter3 = lineHorizontalCenter3;
    this.textNeverShowAgain = textNeverShowAgain;
    this.tvSsidText = tvSsidText;
  }

  /**
   * Implementations store the fragment and schedule a rebind, which attaches or clears the click
   * listeners on the three clickable views.
   */
  public abstract void setSuggestionWifi(@Nullable SuggestionWifiFragment suggestionWifi);

  @Nullable
  public SuggestionWifiFragment getSuggestionWifi() {
    return mSuggestionWifi;
  }

  @NonNull
  public static FragmentSuggestionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuggestionWifiBinding>inflateInternal(inflater, R.layout.fragment_suggestion_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuggestionWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuggestionWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no layout parameters from a parent.
    return ViewDataBinding.<FragmentSuggestionWifiBinding>inflateInternal(inflater, R.layout.fragment_suggestion_wifi, null, false, component);
  }

  public static FragmentSuggestionWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuggestionWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated; the result is cast to this type, so the view
    // must come from the fragment_suggestion_wifi layout.
    return (FragmentSuggestionWifiBinding)bind(component, view, R.layout.fragment_suggestion_wifi);
  }
}
