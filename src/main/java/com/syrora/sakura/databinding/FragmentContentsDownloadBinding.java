/*
 * Binding for the fragment_contents_download layout, with no named views or variables. inflate or
 * bind returns it, and getRoot is the only handle this class gives to the layout's content.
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

public abstract class FragmentContentsDownloadBinding extends ViewDataBinding {
  protected FragmentContentsDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with the default binding component; root supplies layout params and is attached to
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentsDownloadBinding>inflateInternal(inflater, R.layout.fragment_contents_download, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and false, so the returned root has no parent.
   */
  @NonNull
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentsDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentContentsDownloadBinding>inflateInternal(inflater, R.layout.fragment_contents_download, null, false, component);
  }

  /**
   * view must be the root of a fragment_contents_download layout; the result is a binding over
   * that view.
   */
  public static FragmentContentsDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant of bind(view) with an explicit component; the plain overload passes DataBindingUtil's
   * default.
   */
  @Deprecated
  public static FragmentContentsDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContentsDownloadBinding)bind(component, view, R.layout.fragment_contents_download);
  }
}
