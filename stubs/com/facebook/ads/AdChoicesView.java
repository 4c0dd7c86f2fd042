// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        // Ignores the ad; the SDK's view shows its AdChoices icon.
        super(context);
    }
}
