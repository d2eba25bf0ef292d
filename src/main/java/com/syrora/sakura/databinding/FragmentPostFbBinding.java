/*
 * Binding for the fragment_post_fb layout. It exposes three image buttons and an introduce text
 * view, and keeps the PostFaceBookFragment as the postFB variable. Instances come from inflate or
 * bind.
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
import com.syrora.sakura.fragments.PostFaceBookFragment;

public abstract class FragmentPostFbBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibClosebtn;

  @NonNull
  public final ImageButton ibCopybtn;

  @NonNull
  public final ImageButton ibPostbtn;

  @NonNull
  public final TextView tvIntroduceText;

  /**
   * Written through the abstract setPostFB and returned as stored by getPostFB, so it may be null.
   */
  @Bindable
  protected PostFaceBookFragment mPostFB;

  /**
   * The three ImageButton parameters share a type, so only their order decides which becomes
   * close, copy or post; tvIntroduceText comes last.
   */
  protected FragmentPostFbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClosebtn, ImageButton ibCopybtn, ImageButton ibPostbtn,
      TextView tvIntroduceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClosebtn = ibClosebtn;
    this.ibCopybtn = ibCopybtn;
    this.ibPostbtn = ibPostbtn;
    this.tvIntroduceText = tvIntroduceText;
  }

  public abstract void setPostFB(@Nullable PostFaceBookFragment postFB);

  @Nullable
  public PostFaceBookFragment getPostFB() {
    return mPostFB;
  }

  /**
   * Uses DataBindingUtil's default component; root is attached to only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPostFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostFbBinding>inflateInternal(inflater, R.layout.fragment_post_fb, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; getRoot() must be added to a container before it can be shown.
   */
  @NonNull
  public static FragmentPostFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostFbBinding>inflateInternal(inflater, R.layout.fragment_post_fb, null, false, component);
  }

  /**
   * view must be the root of a fragment_post_fb layout; the result is cast to this type.
   */
  public static FragmentPostFbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take the component explicitly; the non-deprecated overloads above pass
   * the default one.
   */
  @Deprecated
  public static FragmentPostFbBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostFbBinding)bind(component, view, R.layout.fragment_post_fb);
  }
}
