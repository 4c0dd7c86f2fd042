// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: reports onAdLoaded, or onError for an empty placement id. */
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError(1002, "No placement id"));
            return;
        }
        // Calls back at once, unlike the SDK's later, networked callback.
        listener.onAdLoaded(this);
    }

    /** Whether the ad has a call to action. */
    public boolean hasCallToAction() {
        // Fixed answers here and below; the SDK returns the loaded ad's own data.
        return true;
    }

    /** The advertiser's name. */
    public String getAdvertiserName() {
        return "Sample ad";
    }

    /** The body. */
    public String getAdBodyText() {
        return "An ad stand-in's placeholder text.";
    }

    /** The call to action. */
    public String getAdCallToAction() {
        return "Open";
    }

    /** The social context. */
    public String getAdSocialContext() {
        return "Placeholder";
    }

    /** The sponsored label. */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** The stand-in serves no clicks. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
