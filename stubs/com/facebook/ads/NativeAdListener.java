// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
package com.facebook.ads;

public interface NativeAdListener {

    void a(Ad ad);

    void onError(Ad ad, AdError error);

    /** The ad has loaded. */
    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
