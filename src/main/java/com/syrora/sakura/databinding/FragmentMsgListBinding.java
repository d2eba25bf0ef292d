/*
 * Binding for the fragment_msg_list layout. It exposes one ListView and keeps the
 * MessageListFragment as the msglist variable. Nothing here supplies list items, so the caller has
 * to set an adapter on listview.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;
import com.syrora.sakura.fragments.MessageListFragment;

public abstract class FragmentMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  /**
   * Written by the abstract setMsglist and returned by getMsglist without null checks; it holds
   * the fragment, not the list data.
   */
  @Bindable
  protected MessageListFragment mMsglist;

  protected FragmentMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  public abstract void setMsglist(@Nullable MessageListFragment msglist);

  @Nullable
  public MessageListFragment getMsglist() {
    return mMsglist;
  }

  /**
   * Uses the default binding component; root is attached to only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgListBinding>inflateInternal(inflater, R.layout.fragment_msg_list, null, false, component);
  }

  /**
   * view must already be a fragment_msg_list root; the base bind result is cast to this type.
   */
  public static FragmentMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgListBinding)bind(component, view, R.layout.fragment_msg_list);
  }
}
