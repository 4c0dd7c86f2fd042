// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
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

    /** Loads the ad: reports c, or onError for an empty placement id. */
    public void i() {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(this, new AdError(1002, "No placement id"));
            return;
        }
        listener.c(this);
    }

    /** Whether the ad has a call to action. */
    public boolean k() {
        return true;
    }

    /** The title. */
    public String m() {
        return "Sample ad";
    }

    /** The body. */
    public String n() {
        return "An ad stand-in's placeholder text.";
    }

    /** The call to action. */
    public String o() {
        return "Open";
    }

    /** The social context. */
    public String p() {
        return "Placeholder";
    }

    /** The sponsored label. */
    public String q() {
        return "Sponsored";
    }

    /** The stand-in serves no clicks. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
