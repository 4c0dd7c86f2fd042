/*
 * Plays a stream in StrimingDemo1, launched with a "VURL" extra, and checks the player. The tests
 * cover the title taken from the URL, the frame's 720:405 height, play/pause, fullscreen on and
 * off, back leaving fullscreen instead of finishing, and a recreated activity resuming at the
 * position reached before. play builds and shows the activity, then idles the main looper so
 * posted start and layout work has run. click idles the same way after every tap, so each assert
 * sees the settled state.
 */
package app.pellalia.janmastamiphotoframe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.views.universalvideoview.UniversalVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StrimingDemo1Test {

    /**
     * The .invalid domain never resolves; the shadowed video view only records the path, and the
     * title check expects this URL's last segment.
     */
    private static final String URL = "http://example.invalid/videos/clip.mp4";

    private static ActivityController<StrimingDemo1> play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrimingDemo1.class).putExtra("VURL", URL);
        ActivityController<StrimingDemo1> controller = Robolectric.buildActivity(StrimingDemo1.class, intent).setup().visible();
        idle();
        return controller;
    }

    private static UniversalVideoView video(StrimingDemo1 player) {
        return player.findViewById(R.id.videoView);
    }

    @Test
    public void playsFramedWithTitleAndControls() {
        StrimingDemo1 player = play().get();
        View frame = player.findViewById(R.id.video_layout);
        // The title is expected to be the text after the URL's last slash: ".../videos/clip.mp4"
        // gives "clip.mp4".
        assertEquals("clip.mp4", ((TextView) player.findViewById(R.id.controller_title)).getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.media_controller).getVisibility());
        assertEquals(URL, shadowOf(video(player)).getVideoPath());
        assertTrue(video(player).isPlaying());
        // The frame keeps a 720:405 ratio with integer division: a 1080-pixel width gives 1080 *
        // 405 / 720 = 607 (607.5 truncated), so the activity must round down the same way.
        int height = frame.getWidth() * 405 / 720;
        // Guards against a zero width, which would make the next check a trivial 0 == 0.
        assertTrue(height > 0);
        assertEquals(height, frame.getHeight());

        click(player, R.id.controller_play_pause);
        assertFalse(video(player).isPlaying());
        click(player, R.id.controller_play_pause);
        assertTrue(video(player).isPlaying());

        // Fullscreen makes the frame MATCH_PARENT and hides the action bar; toggling back must
        // restore the exact computed height, not the layout's own value.
        click(player, R.id.controller_fullscreen);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().height);
        assertFalse(player.getSupportActionBar().isShowing());
        click(player, R.id.controller_fullscreen);
        assertEquals(height, frame.getLayoutParams().height);
        assertTrue(player.getSupportActionBar().isShowing());

        // Back while in fullscreen only leaves fullscreen: the activity keeps running with height
        // and action bar restored.
        click(player, R.id.controller_fullscreen);
        player.onBackPressed();
        idle();
        assertFalse(player.isFinishing());
        assertEquals(height, frame.getLayoutParams().height);
        assertTrue(player.getSupportActionBar().isShowing());
    }

    @Test
    public void keepsThePositionWhenLeftAndRecreated() {
        ActivityController<StrimingDemo1> controller = play();
        StrimingDemo1 left = controller.get();
        // Seeks to 4200 ms so the restored position can be told apart from a fresh start at 0.
        video(left).seekTo(4200);
        // recreate destroys this instance and builds a new one through the instance-state save and
        // restore, so the position has to survive that path.
        controller.recreate();
        idle();
        // The old instance's view has stopped once left, while the new one resumes playing at
        // 4200.
        assertFalse(video(left).isPlaying());
        assertEquals(4200, video(controller.get()).getCurrentPosition());
        assertTrue(video(controller.get()).isPlaying());
    }

    private static void click(StrimingDemo1 player, int id) {
        player.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
