/*
 * Robolectric tests that write four files under external storage before each test, then drive
 * MainActivity1. They cover the folder list, selection mode with the action bar title and row
 * backgrounds, and a tap from a folder into VideoListActivity11 and then StrimingDemo1. The
 * helpers are public and static, so other tests can reuse them.
 */
package app.pellalia.janmastamiphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    /**
     * Writes size zero bytes under the external storage directory, creating missing parent folders
     * first.
     */
    public static File writeFile(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    public static MainActivity1 openFolders() {
        // Only READ_MEDIA_VIDEO is granted. MainActivity1 checks that permission only on API 33 or
        // later, so on an older SDK the list would stay empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().visible().get();
        // Runs the tasks posted to the main looper, so the adapter's updates land before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static View row(MainActivity1 activity, int position) {
        RecyclerView list = activity.findViewById(R.id.folder_list);
        // A RecyclerView binds rows only after layout. Without the fixed 480x800 layout,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int background(View row) {
        View bg = row.findViewById(R.id.selection_bg);
        // Two kinds of value come back: a color int for a ColorDrawable, or else the resource id
        // the drawable was made from. That is why one assert compares with 0xFFFFFFFF and another
        // with R.drawable.bg_video_selected.
        return bg.getBackground() instanceof ColorDrawable ? ((ColorDrawable) bg.getBackground()).getColor()
                : shadowOf(bg.getBackground()).getCreatedFromResId();
    }

    @Before
    public void writeVideos() throws IOException {
        // Movies gets two videos, 2048 + 1024 = 3072 bytes, which shows as "3.0 KB". Songs gets
        // one video. Docs has no .mp4, so it gives no folder.
        writeFile("Movies/a.mp4", 2048);
        writeFile("Movies/b.mp4", 1024);
        writeFile("Songs/c.mp4", 3072);
        writeFile("Docs/notes.txt", 4096);
    }

    @Test
    public void listsTheFoldersThatHoldVideos() {
        MainActivity1 activity = openFolders();
        RecyclerView list = activity.findViewById(R.id.folder_list);
        // Two rows: Movies and then Songs, in the sorted order of the walk. The storage root holds
        // no .mp4 of its own.
        assertEquals(2, list.getAdapter().getItemCount());
        View movies = row(activity, 0);
        assertEquals("Movies", text(movies, R.id.folder_name));
        assertEquals("3.0 KB", text(movies, R.id.video_size));
        assertEquals("2 Video", text(movies, R.id.no_video));
        assertEquals("Songs", text(row(activity, 1), R.id.folder_name));
        assertEquals("1 Video", text(row(activity, 1), R.id.no_video));
    }

    @Test
    public void selectionMode() {
        MainActivity1 activity = openFolders();
        // A long press starts selection mode with this row selected.
        row(activity, 0).performLongClick();
        assertEquals("1 selected", activity.getSupportActionBar().getTitle());
        assertEquals(R.drawable.bg_video_selected, background(row(activity, 0)));
        assertEquals(0xFFFFFFFF, background(row(activity, 1)));

        // In selection mode a tap toggles the row instead of opening it.
        row(activity, 1).performClick();
        assertEquals("2 selected", activity.getSupportActionBar().getTitle());
        row(activity, 0).performClick();
        row(activity, 1).performClick();
        // Deselecting both rows leaves selection mode; the title returns to the activity title,
        // "Videos", and no activity was started.
        assertEquals("Videos", activity.getSupportActionBar().getTitle());
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(activity, 1).performLongClick();
        // Back clears the selection instead of finishing the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals("Videos", activity.getSupportActionBar().getTitle());
        assertEquals(0xFFFFFFFF, background(row(activity, 1)));
    }

    @Test
    public void aTapOpensTheFolderAndAVideoTapPlaysIt() {
        MainActivity1 activity = openFolders();
        // Outside selection mode, a tap opens the folder's video list.
        row(activity, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoListActivity11.class.getName(), opened.getComponent().getClassName());
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        ArrayList<String> videos = new ArrayList<>(Arrays.asList(new File(movies, "a.mp4").getPath(), new File(movies, "b.mp4").getPath()));
        assertEquals(videos, opened.getSerializableExtra("FilesList"));
        // "0" here is row 0's position, sent as a string.
        assertEquals("0", opened.getStringExtra("group_pos"));
        // Matches the id StorageHelper derives from the folder path.
        assertEquals(String.valueOf(movies.getPath().hashCode()), opened.getStringExtra("bucket_id"));

        VideoListActivity11 videoList = Robolectric.buildActivity(VideoListActivity11.class, opened).setup().get();
        ListView list = videoList.findViewById(R.id.video_list);
        assertEquals("b.mp4", list.getAdapter().getItem(1));
        // Position 1 is b.mp4, because the paths were sorted during the walk.
        list.performItemClick(null, 1, 1);
        Intent player = shadowOf(videoList).getNextStartedActivity();
        assertEquals(StrimingDemo1.class.getName(), player.getComponent().getClassName());
        assertEquals(videos.get(1), player.getStringExtra("VURL"));
        // getString reads "" for a missing key, so this proves the value was written.
        assertEquals("Movies", PreferenceUtils.getString(videoList, "last_bucket"));
    }
}
