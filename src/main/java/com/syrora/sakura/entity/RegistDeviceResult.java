/*
 * Device registration response giving the assigned device_id, with shop_id as an int here.
 */
package com.syrora.sakura.entity;

/** registerDevice API応答 */
public class RegistDeviceResult extends ApiResult {
    public Data data;

    public static class Data {
        public String device_id;
        public int shop_id;
    }
}
