// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: reports onAdLoaded, or onError for an empty placement id. */
    public void loadAd() {
        // Calls back at once, and show displays nothing, unlike the SDK's later callback and
        // full-screen ad.
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError(1002, "No placement id"));
            return;
        }
        loaded = true;
        listener.onAdLoaded(this);
    }

    /** Whether the ad has loaded. */
    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the loaded ad; answers whether it was shown. */
    public boolean show() {
        return loaded;
    }
}
