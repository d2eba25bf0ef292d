/*
 * Response of the message lookup: data holds the shop's contact details and its message list, with
 * each Message carrying text and media for several channels.
 */
package com.syrora.sakura.entity;

import java.util.List;

/** findMessage API応答 */
public class GetMessageResult extends ApiResult {
    public Data data;

    public static class Data {
        public String shop_id;
        public String shop_name;
        public String shps_domain_name;
        public String shop_email;
        public String shop_phoneno;
        public List<Message> message_list;
    }

    /**
     * One message; every field, including the flags and the send time, is kept as a raw string.
     */
    public static class Message {
        public String message_id;
        public String message_subject;
        public String message_body;
        public String img_url;
        public String coupon_flg;
        public String coupon_url;
        public String youtube_flg;
        public String youtube_url;
        public String read_flg;
        public String send_time;
        public String facebook_body;
        public String facebook_url;
        public String facebook_img;
        public String intro_facebook;
        public String twiter_body;
        public String line_body;
        public String mail_subject;
        public String mail_body;
    }
}
