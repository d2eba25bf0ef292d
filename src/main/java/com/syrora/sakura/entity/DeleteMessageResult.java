/*
 * Response of message deletion; data holds only the deleted message's id.
 */
package com.syrora.sakura.entity;

/** deleteMsg API応答 */
public class DeleteMessageResult extends ApiResult {
    public Data data;

    public static class Data {
        /** 削除したメッセージID */
        public String message_id;
    }
}
