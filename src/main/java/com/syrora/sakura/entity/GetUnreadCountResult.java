/*
 * Unread-message count response; data.unread_count is a plain int.
 */
package com.syrora.sakura.entity;

/** getUnreadCount API応答 */
public class GetUnreadCountResult extends ApiResult {
    public Data data;

    public static class Data {
        public int unread_count;
    }
}
