// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
package com.facebook.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error's code. */
    public int a() {
        return code;
    }

    /** The error's message. */
    public String b() {
        return message;
    }
}
