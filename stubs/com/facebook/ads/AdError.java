// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error's code. */
    public int getErrorCode() {
        return code;
    }

    /** The error's message. */
    public String getErrorMessage() {
        return message;
    }
}
