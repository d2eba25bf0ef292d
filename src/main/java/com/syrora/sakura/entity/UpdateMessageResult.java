/*
 * Message status update response; data returns the id that was updated.
 */
package com.syrora.sakura.entity;

/** updateMsgStatus API応答 */
public class UpdateMessageResult extends ApiResult {
    public Data data;

    public static class Data {
        /** 更新したメッセージID */
        public String update_message_id;
    }
}
