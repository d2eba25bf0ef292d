package com.syrora.sakura.entity;

/** getPopUpAd API応答. data が null なら表示する広告なし */
public class GetPopUpAdResult extends ApiResult {
    public Data data;

    public static class Data {
        public String title;
        public String subject;
        /** 画像の絶対URL (なしは "") */
        public String image_url;
    }
}
