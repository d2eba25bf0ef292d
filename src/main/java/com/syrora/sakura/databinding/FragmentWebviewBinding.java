/*
 * Exposes the fragment_webview layout as a nested HeaderBinding and a WebView, together with a
 * bindable WebViewFragment variable. The static inflate and bind overloads that take no component
 * pass the default component to the deprecated overloads, which give R.layout.fragment_webview to
 * ViewDataBinding. A concrete subclass supplies the views through the constructor and implements
 * setWeb.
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
import com.syrora.sakura.fragments.WebViewFragment;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a plain View; the subclass forwards the web
   * variable and the lifecycle owner to it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final WebView webView;

  /**
   * Null until setWeb stores a fragment; getWeb returns it as is.
   */
  @Bindable
  protected WebViewFragment mWeb;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  /**
   * Implementations store the fragment and pass it on to header.setWeb during the next binding
   * pass.
   */
  public abstract void setWeb(@Nullable WebViewFragment web);

  @Nullable
  public WebViewFragment getWeb() {
    return mWeb;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
