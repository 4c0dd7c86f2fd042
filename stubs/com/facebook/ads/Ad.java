// A stand-in for the Audience Network ad SDK, which doesn't run here: only the members that
// SettingActivity11 calls, under the names the SDK gives them.
package com.facebook.ads;

/**
 * Unlike the SDK's Ad, declares no destroy method.
 */
public interface Ad {
}
