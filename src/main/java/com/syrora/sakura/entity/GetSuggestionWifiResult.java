/*
 * Wi-Fi suggestion response: data.is_show says whether it is shown, and the other fields hold its
 * texts, button label and image URL.
 */
package com.syrora.sakura.entity;

/** getSuggestionWifi API応答 */
public class GetSuggestionWifiResult extends ApiResult {
    public Data data;

    public static class Data {
        public boolean is_show;
        public String title;
        public String notice;
        public String body;
        public String description;
        public String button_text;
        public String image_url;
    }
}
