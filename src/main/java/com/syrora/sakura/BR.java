/*
 * Fixed integer ids, 0 to 28, one per name, that the data-binding code uses to refer to bindable
 * variables and properties; DataBinderMapperImpl turns each id back into the same name through its
 * InnerBrLookup table, so a number here and the string there must stay paired.
 */
package com.syrora.sakura;

public class BR {
  /**
   * Id 0 is reserved for _all, which data binding uses to signal that every property changed at
   * once.
   */
  public static final int _all = 0;

  public static final int bluetoothbutton = 1;

  public static final int checkin = 2;

  public static final int contentsdl = 3;

  public static final int customTabView = 4;

  public static final int devicesetting = 5;

  public static final int felicabutton = 6;

  public static final int felicabuttonforspecific = 7;

  public static final int image = 8;

  public static final int locationbutton = 9;

  public static final int main = 10;

  public static final int map = 11;

  public static final int msg = 12;

  public static final int msglist = 13;

  public static final int notificationbutton = 14;

  public static final int popupAds = 15;

  public static final int postFB = 16;

  public static final int qr = 17;

  public static final int scaleViewModel = 18;

  public static final int sdscan = 19;

  public static final int setting = 20;

  public static final int suggestionWifi = 21;

  public static final int tag = 22;

  public static final int text = 23;

  public static final int textColor = 24;

  public static final int visibility = 25;

  public static final int web = 26;

  public static final int wifibutton = 27;

  public static final int youtube = 28;
}
