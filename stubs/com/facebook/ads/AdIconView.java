// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        // Draws nothing, unlike the SDK's, which shows the ad's icon.
        super(context, attrs);
    }
}
