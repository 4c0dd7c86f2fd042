/*
 * Shows a settings screen with two on/off options and a resume choice, each kept as a string
 * through PreferenceUtils, and also requests an interstitial and a native ad. onCreate sets the
 * layout, starts both ad requests and sets up the toolbar through ToolbarActivity. initViews then
 * copies the stored values into the check boxes, and setClickListeners wires each check box, its
 * row and the resume row to rewrite those values. Every handler sets resultChanged, and
 * onBackPressed returns that flag to the caller as the boolean extra "a".
 */
package app.pellalia.janmastamiphotoframe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.utils.PreferenceUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.Arrays;

public class SettingActivity11 extends ToolbarActivity {
    RelativeLayout lastPlayLayout;
    RelativeLayout folderLayout;
    CheckBox lastPlayCheck;
    CheckBox checkFolders;
    RelativeLayout resumeLayout;
    /**
     * Set to true by any setting handler, even when a second tap restores the earlier value;
     * nothing in this class sets it back to false.
     */
    boolean resultChanged = false;
    private LinearLayout adContainer;
    /**
     * Null until initInterstitialAd runs; while it is null, loadInterstitialAd and
     * showInterstitialAd do nothing.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds the interstitial with the placement id from R.string.fb_inter. The context argument
     * is used only to read that string; the ad is bound to this activity. Only onAdLoaded does any
     * work, so a failed load shows nothing and a successful one covers the screen at once.
     */
    private void initInterstitialAd(final Context context) {
        interstitialAd = new InterstitialAd(this, context.getResources().getString(R.string.fb_inter));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                showInterstitialAd();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Requests an ad only when none is loaded yet, so a repeated call leaves a ready ad as it is.
     */
    private void loadInterstitialAd() {
        if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd();
        }
    }

    /**
     * Requests a native ad and, once the listener's onAdLoaded callback fires, inflates
     * R.layout.ad_unit into nativeAdContainer and fills it from the loaded ad. The container stays
     * hidden until then.
     */
    public void loadNativeAd(final LinearLayout nativeAdContainer) {
        // Placement id comes from R.string.native_fb; the ad object is held only by this local and
        // by the listener that captures it.
        NativeAd nativeAd = new NativeAd(this
                , getString(R.string.native_fb));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Failures are only logged, so no ad unit is added to the container.
                Log.i("hiks", "onError:n " + error.getErrorCode() + " " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdContainer.setVisibility(View.VISIBLE);
                LayoutInflater inflater = LayoutInflater.from(SettingActivity11.this);
                // Inflated with the container as parent for layout params but not attached yet, so
                // it is added exactly once below, after older views are cleared.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                if (nativeAdContainer != null) {
                    // Removes the unit from any earlier load so the container holds a single ad.
                    nativeAdContainer.removeAllViews();
                }
                nativeAdContainer.addView(adView);
                AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                TextView sponsoredLabel = adView.findViewById(R.id.sponsored_label);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                // Setting the Text
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                // INVISIBLE rather than GONE keeps the button's space in the ad layout when the ad
                // has no call to action.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // Adding the AdChoices icon
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                AdChoicesView adChoicesView = new AdChoicesView(SettingActivity11.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Registers the whole unit for impressions, passes the media and icon views for
                // the ad's content, and limits clicks to the title and the call-to-action button.
                nativeAd.registerViewForInteraction(
                        adView,
                        nativeAdMedia,
                        nativeAdIcon,
                        Arrays.asList(new View[]{nativeAdTitle, nativeAdCallToAction}));

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    public void initViews() {
        // Relies on setToolbarTitle having already installed the toolbar as the action bar;
        // onCreate calls it before initViews.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The status bar color can only be set from API 21 on; older versions keep the theme's
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        }
        lastPlayLayout = findViewById(R.id.last_play);
        folderLayout = findViewById(R.id.folder_layout);
        lastPlayCheck = findViewById(R.id.last_check);
        checkFolders = findViewById(R.id.check_folders);
        resumeLayout = findViewById(R.id.resume_layout);

        // Any stored value other than "0" shows this option checked.
        if (PreferenceUtils.getPreference(getApplicationContext(), "last_played").equals("0")) {
            lastPlayCheck.setChecked(false);
        } else {
            lastPlayCheck.setChecked(true);
        }
        // The folder option is shown checked while "AUTO_ROTATED1" is "0".
        if (PreferenceUtils.getPreference(getApplicationContext(), "AUTO_ROTATED1").equals("0")) {
            checkFolders.setChecked(true);
        } else {
            checkFolders.setChecked(false);
        }


    }

    public void setClickListeners() {
        // A CheckBox toggles itself before this listener runs; the handler then sets the state
        // from the stored value, so the box matches what it just wrote. Only "1" counts as on: "1"
        // becomes "0", and any other value becomes "1".
        lastPlayCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceUtils.getPreference(getApplicationContext(), "last_played").equals("1")) {
                    lastPlayCheck.setChecked(false);
                    PreferenceUtils.setPreference(getApplicationContext(), "last_played", "0");
                } else {
                    lastPlayCheck.setChecked(true);
                    PreferenceUtils.setPreference(getApplicationContext(), "last_played", "1");
                }
                resultChanged = true;
            }
        });
        // A tap anywhere on the row does the same toggle as the box, so both paths keep the box
        // and "last_played" in step.
        lastPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceUtils.getPreference(getApplicationContext(), "last_played").equals("1")) {
                    lastPlayCheck.setChecked(false);
                    PreferenceUtils.setPreference(getApplicationContext(), "last_played", "0");
                } else {
                    lastPlayCheck.setChecked(true);
                    PreferenceUtils.setPreference(getApplicationContext(), "last_played", "1");
                }
                resultChanged = true;
            }
        });
        // Mapping is inverted here: a stored "1" means unchecked. Example: stored "0" (checked),
        // tap, box unchecked, value "1"; tap again, box checked, value "0".
        checkFolders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceUtils.getPreference(getApplicationContext(), "AUTO_ROTATED1").equals("1")) {
                    checkFolders.setChecked(true);
                    PreferenceUtils.setPreference(getApplicationContext(), "AUTO_ROTATED1", "0");
                } else {
                    checkFolders.setChecked(false);
                    PreferenceUtils.setPreference(getApplicationContext(), "AUTO_ROTATED1", "1");
                }
                resultChanged = true;

            }
        });
        // The row tap repeats the checkFolders toggle, so the row and the box change
        // "AUTO_ROTATED1" the same way.
        folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreferenceUtils.getPreference(getApplicationContext(), "AUTO_ROTATED1").equals("1")) {
                    checkFolders.setChecked(true);
                    PreferenceUtils.setPreference(getApplicationContext(), "AUTO_ROTATED1", "0");
                } else {
                    checkFolders.setChecked(false);
                    PreferenceUtils.setPreference(getApplicationContext(), "AUTO_ROTATED1", "1");
                }
                resultChanged = true;

            }
        });
        resumeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a single-choice list built from R.array.resume, with the stored index
                // preselected.
                new MaterialDialog.Builder(SettingActivity11.this)
                        .title("Resume")
                        .items(R.array.resume)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .itemsCallbackSingleChoice(Integer.parseInt(PreferenceUtils.getPreference(getApplicationContext(), "SHOW_RESUME1")), new MaterialDialog.ListCallbackSingleChoice() {
                            @Override
                            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // Stores the tapped position as a string, the form parseInt reads
                                // back the next time the dialog opens; returning true lets the
                                // selection take effect.
                                PreferenceUtils.setPreference(getApplicationContext(), "SHOW_RESUME1", String.valueOf(which));
                                resultChanged = true;

                                return true;
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Shows only an ad that has finished loading; the interstitial listener calls this from
     * onAdLoaded.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("TAG", "onBackPressed: " + resultChanged);
        // setResult must come before super.onBackPressed, which finishes the activity. The caller
        // always gets RESULT_OK, and extra "a" tells whether any setting was tapped.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("a", resultChanged);
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: the ad container, the toolbar and every setting row are looked up in
        // this layout.
        setContentView(R.layout.activity_setting);
        // The interstitial listener's onAdLoaded callback calls showInterstitialAd, so the ad shows
        // from that callback.
        initInterstitialAd(this);
        loadInterstitialAd();
        adContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(adContainer);
        // Must precede initViews, which configures the action bar that this call installs.
        setToolbarTitle(R.string.tital_settings, true);

        initViews();
        setClickListeners();
    }
}
