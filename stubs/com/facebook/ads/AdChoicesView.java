// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
