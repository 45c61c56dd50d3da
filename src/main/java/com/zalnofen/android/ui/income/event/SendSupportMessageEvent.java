/*
 * Carries one support message string, set at construction and read back unchanged.
 */
package com.zalnofen.android.ui.income.event;

public class SendSupportMessageEvent {
    private String message;

    public SendSupportMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
