package com.syrora.sakura.util;

/**
 * fragment_msg_detail のデータバインディング変数 scaleViewModel の型。
 * アプリのコードからは値を設定せず、メンバも使われない。
 */
public class ScaleImageViewSetHeight {
}
