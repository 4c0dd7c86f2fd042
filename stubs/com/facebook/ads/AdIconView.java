// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
