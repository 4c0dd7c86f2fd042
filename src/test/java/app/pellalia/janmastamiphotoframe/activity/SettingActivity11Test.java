/*
 * Drives the settings screen under Robolectric and reaches it as the app does: open builds
 * MainActivity1, clicks its settings menu item and builds SettingActivity11 from the intent that
 * click started. The tests check the toolbar, and that each checkbox and its surrounding row both
 * flip a stored string preference. They also check that back returns RESULT_OK carrying an "a"
 * extra, that the resume dialog stores and later shows the chosen index, and that the native ad
 * stub fills the ad container.
 */
package app.pellalia.janmastamiphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.utils.PreferenceUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivity11Test {

    /** Opens the screen from the folders screen's menu, as the app does. */
    private SettingActivity11 open() {
        MainActivity1 folders = Robolectric.buildActivity(MainActivity1.class).setup().get();
        shadowOf(folders).clickMenuItem(R.id.action_settings);
        // Reads the for-result queue, so this only works while MainActivity1 starts settings with
        // startActivityForResult; a plain startActivity leaves it null and this line throws.
        Intent intent = shadowOf(folders).getNextStartedActivityForResult().intent;
        // visible() attaches the window so that performClick and the visibility checks below act
        // as on a shown screen.
        return Robolectric.buildActivity(SettingActivity11.class, intent).setup().visible().get();
    }

    private MaterialDialog openResume(SettingActivity11 settings) {
        settings.findViewById(R.id.resume_layout).performClick();
        // Runs posted work so a dialog shown asynchronously exists before getLatestDialog reads
        // it; the cast fails if the latest dialog is not a MaterialDialog.
        shadowOf(Looper.getMainLooper()).idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void toolbarTogglesAndResult() {
        SettingActivity11 settings = open();
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        assertEquals("Settings", ((TextView) toolbar.findViewById(R.id.tv_tital)).getText().toString());
        assertEquals(R.drawable.ic_back, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());

        CheckBox lastPlayed = settings.findViewById(R.id.last_check);
        CheckBox folders = settings.findViewById(R.id.check_folders);
        // Fresh preferences give last played off and folders on.
        assertFalse(lastPlayed.isChecked());
        assertTrue(folders.isChecked());

        // The box and its row (last_play) both toggle the same flag, stored as "1" when checked
        // and "0" when not.
        lastPlayed.performClick();
        assertTrue(lastPlayed.isChecked());
        assertEquals("1", PreferenceUtils.getPreference(settings, "last_played"));
        settings.findViewById(R.id.last_play).performClick();
        assertFalse(lastPlayed.isChecked());
        assertEquals("0", PreferenceUtils.getPreference(settings, "last_played"));

        // The folders flag is inverted: unchecking stores "1" in AUTO_ROTATED1 and checking again,
        // here through the folder_layout row, stores "0".
        folders.performClick();
        assertFalse(folders.isChecked());
        assertEquals("1", PreferenceUtils.getPreference(settings, "AUTO_ROTATED1"));
        settings.findViewById(R.id.folder_layout).performClick();
        assertTrue(folders.isChecked());
        assertEquals("0", PreferenceUtils.getPreference(settings, "AUTO_ROTATED1"));

        // Leaving by back must report RESULT_OK with an "a" extra, which the folders screen's
        // result handling receives.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().hasExtra("a"));

        // A second instance checks that the toolbar's home item finishes the screen too.
        SettingActivity11 again = open();
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertTrue(again.isFinishing());
    }

    @Test
    public void resumeDialogStoresTheChosenIndex() {
        SettingActivity11 settings = open();
        MaterialDialog dialog = openResume(settings);
        // With nothing stored, the dialog preselects index 0 of its three choices.
        assertEquals(0, dialog.getSelectedIndex());
        assertEquals(3, dialog.getItems().size());

        // Clicks the third row through its view holder; the stored value is the index as a string,
        // "2", not the item text.
        dialog.getRecyclerView().findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", PreferenceUtils.getPreference(settings, "SHOW_RESUME1"));
        dialog.dismiss();

        // A reopened dialog preselects the index read back from SHOW_RESUME1.
        assertEquals(2, openResume(settings).getSelectedIndex());
    }

    @Test
    public void nativeAdFillsAdUnit() {
        SettingActivity11 settings = open();
        ViewGroup container = settings.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // The container holds exactly one inflated ad layout; the title is non-empty and the call
        // to action shows because the NativeAd stub returns fixed text and true from
        // hasCallToAction.
        assertEquals(1, container.getChildCount());
        assertFalse(((TextView) container.findViewById(R.id.native_ad_title)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
        // One child means an AdChoicesView was added to its container.
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }
}
