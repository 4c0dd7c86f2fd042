// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

/**
 * The SDK inherits onError and onAdLoaded from AdListener instead.
 */
public interface InterstitialAdListener {

    void onInterstitialDisplayed(Ad ad);

    void onError(Ad ad, AdError error);

    void onInterstitialDismissed(Ad ad);

    /** The ad has loaded. */
    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
