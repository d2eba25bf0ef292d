/*
 * Typed binding for one list_item_msg_list row. It holds the row's title, body and date text
 * views, its thumbnail image and its linear layout container, and declares no binding variables.
 * The inflate and bind overloads all end in ViewDataBinding with R.layout.list_item_msg_list, and
 * the shorter ones use DataBindingUtil's default component.
 */
package com.syrora.sakura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.R;

public abstract class ListItemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final LinearLayout msglistLayout;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding calls this with the views it located in the inflated row. Each view is
   * stored in a final field, so the references stay fixed for the life of this binding.
   */
  protected ListItemMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView date, ImageView imgThumbnail, LinearLayout msglistLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.date = date;
    this.imgThumbnail = imgThumbnail;
    this.msglistLayout = msglistLayout;
    this.title = title;
  }

  @NonNull
  public static ListItemMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets the parent's layout parameters but is not
    // added to it.
    return ViewDataBinding.<ListItemMsgListBinding>inflateInternal(inflater, R.layout.list_item_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemMsgListBinding>inflateInternal(inflater, R.layout.list_item_msg_list, null, false, component);
  }

  public static ListItemMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated list_item_msg_list row.
    return (ListItemMsgListBinding)bind(component, view, R.layout.list_item_msg_list);
  }
}
