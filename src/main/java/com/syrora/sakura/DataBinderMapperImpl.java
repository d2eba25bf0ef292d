/*
 * Tells the data-binding framework which generated binding class to build for an inflated layout,
 * and translates between layout tags, layout resource ids and variable-id names. A static table
 * first maps each of twenty R.layout ids to a dense number from 1 to 20. getDataBinder switches on
 * that number, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching binding class. getLayoutId runs the other way, from tag string to
 * R.layout id, and convertBrIdToString maps BR numbers back to names. All tables are filled in
 * static initializers and are only read afterwards.
 */
package com.syrora.sakura;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.databinding.ActivityMainBindingImpl;
import com.syrora.sakura.databinding.ActivityYoutubeBindingImpl;
import com.syrora.sakura.databinding.CustomTabWidgetBindingImpl;
import com.syrora.sakura.databinding.FragmentCheckinBindingImpl;
import com.syrora.sakura.databinding.FragmentContentsDownloadBindingImpl;
import com.syrora.sakura.databinding.FragmentInitSettingBindingImpl;
import com.syrora.sakura.databinding.FragmentMapBindingImpl;
import com.syrora.sakura.databinding.FragmentMsgDetailBindingImpl;
import com.syrora.sakura.databinding.FragmentMsgListBindingImpl;
import com.syrora.sakura.databinding.FragmentPopupAdsBindingImpl;
import com.syrora.sakura.databinding.FragmentPostFbBindingImpl;
import com.syrora.sakura.databinding.FragmentQrBindingImpl;
import com.syrora.sakura.databinding.FragmentRecommendSettingBindingImpl;
import com.syrora.sakura.databinding.FragmentSdscanBindingImpl;
import com.syrora.sakura.databinding.FragmentSettingsBindingImpl;
import com.syrora.sakura.databinding.FragmentSuggestionWifiBindingImpl;
import com.syrora.sakura.databinding.FragmentWebviewBindingImpl;
import com.syrora.sakura.databinding.HeaderBindingImpl;
import com.syrora.sakura.databinding.ListItemHgMenuBindingImpl;
import com.syrora.sakura.databinding.ListItemMsgListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this app's layouts; through collectDependencies the framework is also handed the
 * library's base-adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 means "not one of these layouts" in getDataBinder. Each number is a case
   * label below, so adding a layout needs a new constant, a lookup entry and a case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 2;

  private static final int LAYOUT_CUSTOMTABWIDGET = 3;

  private static final int LAYOUT_FRAGMENTCHECKIN = 4;

  private static final int LAYOUT_FRAGMENTCONTENTSDOWNLOAD = 5;

  private static final int LAYOUT_FRAGMENTINITSETTING = 6;

  private static final int LAYOUT_FRAGMENTMAP = 7;

  private static final int LAYOUT_FRAGMENTMSGDETAIL = 8;

  private static final int LAYOUT_FRAGMENTMSGLIST = 9;

  private static final int LAYOUT_FRAGMENTPOPUPADS = 10;

  private static final int LAYOUT_FRAGMENTPOSTFB = 11;

  private static final int LAYOUT_FRAGMENTQR = 12;

  private static final int LAYOUT_FRAGMENTRECOMMENDSETTING = 13;

  private static final int LAYOUT_FRAGMENTSDSCAN = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTSUGGESTIONWIFI = 16;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 17;

  private static final int LAYOUT_HEADER = 18;

  private static final int LAYOUT_LISTITEMHGMENU = 19;

  private static final int LAYOUT_LISTITEMMSGLIST = 20;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; the capacity of 20
   * matches the twenty entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs one layout resource with its internal number; a layout left out here makes
    // getDataBinder return null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.custom_tab_widget, LAYOUT_CUSTOMTABWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_checkin, LAYOUT_FRAGMENTCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_contents_download, LAYOUT_FRAGMENTCONTENTSDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_init_setting, LAYOUT_FRAGMENTINITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_msg_detail, LAYOUT_FRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_msg_list, LAYOUT_FRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_popup_ads, LAYOUT_FRAGMENTPOPUPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_post_fb, LAYOUT_FRAGMENTPOSTFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_qr, LAYOUT_FRAGMENTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_recommend_setting, LAYOUT_FRAGMENTRECOMMENDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_sdscan, LAYOUT_FRAGMENTSDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_suggestion_wifi, LAYOUT_FRAGMENTSUGGESTIONWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.list_item_hg_menu, LAYOUT_LISTITEMHGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.syrora.sakura.R.layout.list_item_msg_list, LAYOUT_LISTITEMMSGLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_qr the lookup gives 12 (LAYOUT_FRAGMENTQR); for any id not in
    // the table it gives 0, the if is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, and a missing tag is an
      // error rather than a fall-through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws, naming the layout and the
      // tag received, so a view whose tag does not match is rejected rather than bound by the
      // wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBE: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTABWIDGET: {
          if ("layout/custom_tab_widget_0".equals(tag)) {
            return new CustomTabWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_tab_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKIN: {
          if ("layout/fragment_checkin_0".equals(tag)) {
            return new FragmentCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTSDOWNLOAD: {
          if ("layout/fragment_contents_download_0".equals(tag)) {
            return new FragmentContentsDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contents_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINITSETTING: {
          if ("layout/fragment_init_setting_0".equals(tag)) {
            return new FragmentInitSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_init_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGDETAIL: {
          if ("layout/fragment_msg_detail_0".equals(tag)) {
            return new FragmentMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGLIST: {
          if ("layout/fragment_msg_list_0".equals(tag)) {
            return new FragmentMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUPADS: {
          if ("layout/fragment_popup_ads_0".equals(tag)) {
            return new FragmentPopupAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTFB: {
          if ("layout/fragment_post_fb_0".equals(tag)) {
            return new FragmentPostFbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_fb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQR: {
          if ("layout/fragment_qr_0".equals(tag)) {
            return new FragmentQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDSETTING: {
          if ("layout/fragment_recommend_setting_0".equals(tag)) {
            return new FragmentRecommendSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSDSCAN: {
          if ("layout/fragment_sdscan_0".equals(tag)) {
            return new FragmentSdscanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sdscan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTIONWIFI: {
          if ("layout/fragment_suggestion_wifi_0".equals(tag)) {
            return new FragmentSuggestionWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        // Trace: R.layout.list_item_hg_menu looks up 19 and requires the tag
        // "layout/list_item_hg_menu_0"; any other tag, such as "layout/header_0", throws
        // IllegalArgumentException.
        case  LAYOUT_LISTITEMHGMENU: {
          if ("layout/list_item_hg_menu_0".equals(tag)) {
            return new ListItemHgMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_hg_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMSGLIST: {
          if ("layout/list_item_msg_list_0".equals(tag)) {
            return new ListItemMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_msg_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the table, since every internal value 1 to 20 has
    // a case that either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a binding built over several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view overload, a known layout whose first view has no tag throws
      // RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout with a tagged first view control leaves it
      // and the method returns null, the same result as for an unknown layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/header_0" into R.layout.header through InnerLayoutIdLookup,
   * and returns 0 for a null tag or any string not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so callers get null rather than an
    // exception: 12 gives "msg", while 99 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds this single dependency, which is why it is created with capacity 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table; its static block runs the first time
   * convertBrIdToString touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 covers ids 0 to 28; the entries mirror the BR constants one for one, so a new BR
     * id needs a matching put here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bluetoothbutton");
      sKeys.put(2, "checkin");
      sKeys.put(3, "contentsdl");
      sKeys.put(4, "customTabView");
      sKeys.put(5, "devicesetting");
      sKeys.put(6, "felicabutton");
      sKeys.put(7, "felicabuttonforspecific");
      sKeys.put(8, "image");
      sKeys.put(9, "locationbutton");
      sKeys.put(10, "main");
      sKeys.put(11, "map");
      sKeys.put(12, "msg");
      sKeys.put(13, "msglist");
      sKeys.put(14, "notificationbutton");
      sKeys.put(15, "popupAds");
      sKeys.put(16, "postFB");
      sKeys.put(17, "qr");
      sKeys.put(18, "scaleViewModel");
      sKeys.put(19, "sdscan");
      sKeys.put(20, "setting");
      sKeys.put(21, "suggestionWifi");
      sKeys.put(22, "tag");
      sKeys.put(23, "text");
      sKeys.put(24, "textColor");
      sKeys.put(25, "visibility");
      sKeys.put(26, "web");
      sKeys.put(27, "wifibutton");
      sKeys.put(28, "youtube");
    }
  }

  /**
   * The same lazy holder pattern for the tag-to-layout map read by getLayoutId; its keys are
   * exactly the twenty tag strings the cases in getDataBinder accept.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must equal the tag literal in the matching case above, or getLayoutId and
      // getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_main_0", com.syrora.sakura.R.layout.activity_main);
      sKeys.put("layout/activity_youtube_0", com.syrora.sakura.R.layout.activity_youtube);
      sKeys.put("layout/custom_tab_widget_0", com.syrora.sakura.R.layout.custom_tab_widget);
      sKeys.put("layout/fragment_checkin_0", com.syrora.sakura.R.layout.fragment_checkin);
      sKeys.put("layout/fragment_contents_download_0", com.syrora.sakura.R.layout.fragment_contents_download);
      sKeys.put("layout/fragment_init_setting_0", com.syrora.sakura.R.layout.fragment_init_setting);
      sKeys.put("layout/fragment_map_0", com.syrora.sakura.R.layout.fragment_map);
      sKeys.put("layout/fragment_msg_detail_0", com.syrora.sakura.R.layout.fragment_msg_detail);
      sKeys.put("layout/fragment_msg_list_0", com.syrora.sakura.R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_popup_ads_0", com.syrora.sakura.R.layout.fragment_popup_ads);
      sKeys.put("layout/fragment_post_fb_0", com.syrora.sakura.R.layout.fragment_post_fb);
      sKeys.put("layout/fragment_qr_0", com.syrora.sakura.R.layout.fragment_qr);
      sKeys.put("layout/fragment_recommend_setting_0", com.syrora.sakura.R.layout.fragment_recommend_setting);
      sKeys.put("layout/fragment_sdscan_0", com.syrora.sakura.R.layout.fragment_sdscan);
      sKeys.put("layout/fragment_settings_0", com.syrora.sakura.R.layout.fragment_settings);
      sKeys.put("layout/fragment_suggestion_wifi_0", com.syrora.sakura.R.layout.fragment_suggestion_wifi);
      sKeys.put("layout/fragment_webview_0", com.syrora.sakura.R.layout.fragment_webview);
      sKeys.put("layout/header_0", com.syrora.sakura.R.layout.header);
      sKeys.put("layout/list_item_hg_menu_0", com.syrora.sakura.R.layout.list_item_hg_menu);
      sKeys.put("layout/list_item_msg_list_0", com.syrora.sakura.R.layout.list_item_msg_list);
    }
  }
}
