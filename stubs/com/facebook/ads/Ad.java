// A stand-in for the Audience Network SDK, an ad service that can't be had here: only the members
// that SettingActivity11 calls, under the names it calls them.
package com.facebook.ads;

public interface Ad {
}
