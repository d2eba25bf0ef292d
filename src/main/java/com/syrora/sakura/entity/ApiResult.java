/*
 * Envelope fields shared by every API result class; each subclass adds its own data field.
 * toString reports the subclass name and these four fields, not data.
 */
package com.syrora.sakura.entity;

/**
 * API応答の共通部分: {"status", "error_code", "display_message", "responsed_at", "data"}.
 */
public class ApiResult {
    public boolean status;
    public String error_code;
    public String display_message;
    public String responsed_at;

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{status=" + status + ", error_code=" + error_code
                + ", display_message=" + display_message + ", responsed_at=" + responsed_at + "}";
    }
}
