/*
 * Plain data holder for one row of template settings, covering header, table background, message
 * display, URLs and version or update flags. TemplateTbl_Relation copies every field except id
 * into ContentValues when it saves a row.
 */
package com.syrora.sakura.model;

/**
 * テーブルテンプレートデータ保持クラス
 */
public class TemplateTbl {

    /**
     * Row key. When it is 0, upsertWithoutTransaction skips the update attempt and inserts, then
     * returns the stored row read back by its new row id.
     */
    public long id;
    /** テキスト更新認否 */
    public boolean is_txt_update;
    /** イメージ更新認否 */
    public boolean is_img_update;
    /** テキストバージョン */
    public String txt_version;
    /** イメージバージョン */
    public String img_version;

    /** ヘッダーロゴタイプ */
    public String h_logo_type;
    /** ヘッダーテキスト */
    public String h_logo_text;
    /** ヘッダーテキストカラーコード */
    public String h_logo_text_color_code;
    /** ヘッダー背景タイプ */
    public String h_bg_type;
    /** ヘッダー背景カラーコード */
    public String h_bg_code;
    /** ヘッダ背景_背景コード */
    public String hbg_bg_code;
    /** ヘッダ背景_テキストコード */
    public String hbg_txt_code;
    /** テーブル背景タイプ */
    public String t_bg_type;
    /** テーブル背景カラーコード */
    public String t_bg_code;
    /** メッセージバナー背景コード */
    public String message_banner_bg_code;
    /** download_url */
    public String download_url;
    /** 利用登録URL */
    public String init_regist_url;
    /** 設定URL */
    public String setting_url;
    /** use_wifi_flg */
    public int use_wifi_flg;
    /** 送信間隔 */
    public String send_interval;
    /** メッセージイメージ表示 */
    public boolean is_show_message_list_img;
    /** メッセージ内容文字色 */
    public String message_detail_color;
    /** 説明画面の表示設定 */
    public int is_introduction;
}
