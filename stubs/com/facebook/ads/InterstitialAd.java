// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: reports c, or onError for an empty placement id. */
    public void a() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError(1002, "No placement id"));
            return;
        }
        loaded = true;
        listener.c(this);
    }

    /** Whether the ad has loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad; answers whether it was shown. */
    public boolean c() {
        shown = loaded;
        return shown;
    }
}
