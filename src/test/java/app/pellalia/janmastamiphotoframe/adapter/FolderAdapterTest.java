/*
 * Checks FolderAdapter's size formatting and row binding, using MainActivity1Test's helpers.
 * writeFile puts a file of the given byte length on storage, openFolders builds the folders
 * screen, and row and text read a bound row. formatSize is called directly with byte counts, and a
 * hand-built adapter binds the root folder to check its label and summed size. Two openings of the
 * folders screen then show that the highlight colours follow the last_bucket and last_played
 * preferences.
 */
package app.pellalia.janmastamiphotoframe.adapter;

import static app.pellalia.janmastamiphotoframe.activity.MainActivity1Test.openFolders;
import static app.pellalia.janmastamiphotoframe.activity.MainActivity1Test.row;
import static app.pellalia.janmastamiphotoframe.activity.MainActivity1Test.text;
import static app.pellalia.janmastamiphotoframe.activity.MainActivity1Test.writeFile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.activity.MainActivity1;
import app.pellalia.janmastamiphotoframe.model.VideoFolder;
import app.pellalia.janmastamiphotoframe.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FolderAdapterTest {

    @Test
    public void formatSizePicksTheLargestUnitAboveOne() {
        // The one-argument constructor is enough here, since formatSize uses no folder data.
        FolderAdapter adapter = new FolderAdapter(openFolders());
        // The unit moves up only past 1024: 1024 stays "1024.0 B", while 1025 / 1024 ≈ 1.0009
        // gives "1.0 KB", and 1572864 = 1.5 × 1048576 gives "1.5 MB".
        assertEquals("1024.0 B", adapter.formatSize(1024));
        assertEquals("1.0 KB", adapter.formatSize(1025));
        assertEquals("1.5 MB", adapter.formatSize(1572864));
        // Long shifts are needed: as an int, 3 << 40 shifts by 40 mod 32 = 8 and gives 768.
        assertEquals("2.0 GB", adapter.formatSize(2L << 30));
        assertEquals("3.0 TB", adapter.formatSize(3L << 40));
    }

    @Test
    public void theRootCountsOnlyItsVideosOverOneKilobyte() throws Exception {
        // Of 3072 + 1024 bytes of mp4 and 4096 of text, only big.mp4 counts: small.mp4 is exactly
        // 1024, not over it, and the .txt file is no video, so the sum is 3072 bytes = "3.0 KB".
        writeFile("big.mp4", 3072);
        writeFile("small.mp4", 1024);
        writeFile("notes.txt", 4096);
        MainActivity1 activity = openFolders();
        FolderAdapter adapter = new FolderAdapter(activity, activity, new ArrayList<>(Arrays.asList(
                new VideoFolder("1", "0", "/", new ArrayList<>(Arrays.asList("big.mp4", "small.mp4"))))));
        // A bare FrameLayout serves as the parent, with view type 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Internal Memory", text(holder.itemView, R.id.folder_name));
        assertEquals("3.0 KB", text(holder.itemView, R.id.video_size));
    }

    @Test
    public void onlyTheLastPlayedFolderKeepsItsColours() throws Exception {
        writeFile("Movies/a.mp4", 2048);
        writeFile("Songs/b.mp4", 2048);
        // Preferences are set before openFolders so the adapter reads them while binding; the test
        // expects Movies as row 0 and Songs as row 1.
        PreferenceUtils.setPreference(RuntimeEnvironment.getApplication(), "last_bucket", "Songs");
        PreferenceUtils.setPreference(RuntimeEnvironment.getApplication(), "last_played", "1");
        MainActivity1 activity = openFolders();
        int highlight = activity.getResources().getColor(R.color.colorPrimaryDark);
        int black = activity.getResources().getColor(R.color.black);
        int gray = activity.getResources().getColor(R.color.gray);
        assertEquals(black, color(row(activity, 0), R.id.folder_name));
        assertEquals(gray, color(row(activity, 0), R.id.no_video));
        assertEquals(highlight, color(row(activity, 1), R.id.folder_name));
        assertEquals(highlight, color(row(activity, 1), R.id.no_video));

        // With last_played "0", a reopened screen colours Songs normally even though last_bucket
        // still names it.
        PreferenceUtils.setPreference(activity, "last_played", "0");
        activity = openFolders();
        assertEquals(black, color(row(activity, 1), R.id.folder_name));
        assertEquals(gray, color(row(activity, 1), R.id.no_video));
    }

    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }
}
