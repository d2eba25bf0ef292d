/*
 * Holds the toolbar views of the header layout along with four bindable variables: a
 * MessageDetailFragment, a WebViewFragment, a SettingFragment and a MainActivity. Each variable
 * has an abstract setter and a getter that returns the stored value, which is null until it is
 * set. FragmentWebviewBindingImpl sets only the web variable, through setWeb. The static factories
 * follow the same pattern as the other bindings, using R.layout.header with either the default
 * component or a given one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.fragments.MessageDetailFragment;
import com.syrora.sakura.fragments.SettingFragment;
import com.syrora.sakura.fragments.WebViewFragment;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton headerLeftbtn;

  @NonNull
  public final ImageButton headerRightbtn;

  @NonNull
  public final TextView headerRootbtn;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Each of these four variables stays null until its setter is called, so code that reads the
   * header may find any combination of them unset.
   */
  @Bindable
  protected MessageDetailFragment mMsg;

  @Bindable
  protected WebViewFragment mWeb;

  @Bindable
  protected SettingFragment mSetting;

  @Bindable
  protected MainActivity mMain;

  /**
   * Each view is stored unchanged in the final field of the same name, so a subclass must pass the
   * views in exactly this parameter order.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton headerLeftbtn, ImageButton headerRightbtn, TextView headerRootbtn, Toolbar toolBar,
      ImageView toolbarLogo, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLeftbtn = headerLeftbtn;
    this.headerRightbtn = headerRightbtn;
    this.headerRootbtn = headerRootbtn;
    this.toolBar = toolBar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setMsg(@Nullable MessageDetailFragment msg);

  @Nullable
  public MessageDetailFragment getMsg() {
    return mMsg;
  }

  /**
   * FragmentWebviewBindingImpl calls this from its executeBindings whenever its own web variable
   * changes or is invalidated.
   */
  public abstract void setWeb(@Nullable WebViewFragment web);

  @Nullable
  public WebViewFragment getWeb() {
    return mWeb;
  }

  public abstract void setSetting(@Nullable SettingFragment setting);

  @Nullable
  public SettingFragment getSetting() {
    return mSetting;
  }

  public abstract void setMain(@Nullable MainActivity main);

  @Nullable
  public MainActivity getMain() {
    return mMain;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.header, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree that is already inflated; the result is cast to this type, so the view
    // must come from the header layout.
    return (HeaderBinding)bind(component, view, R.layout.header);
  }
}
