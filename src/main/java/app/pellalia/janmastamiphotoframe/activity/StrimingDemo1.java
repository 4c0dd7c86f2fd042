/*
 * Plays one video, whose address arrives as the "VURL" intent extra, in a UniversalVideoView with
 * its media controller. onCreate wires the views, posts setupVideoLayout to size the frame once
 * the layout has a width, and starts playback, seeking first to any saved position. The activity
 * is the view's callback: onFullscreenChanged either fills the screen or returns to videoHeight,
 * and it hides or shows the action bar. seekPosition carries the position from onPause through the
 * saved state into the next onCreate.
 */
package app.pellalia.janmastamiphotoframe.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.pellalia.janmastamiphotoframe.R;
import app.pellalia.janmastamiphotoframe.views.universalvideoview.UniversalMediaController;
import app.pellalia.janmastamiphotoframe.views.universalvideoview.UniversalVideoView;

public class StrimingDemo1 extends AppCompatActivity implements UniversalVideoView.VideoViewCallback {

    UniversalVideoView videoView;
    UniversalMediaController mediaController;
    View videoLayout;

    /**
     * Set only in onPause while playing and from saved state; 0 means play from the start.
     */
    private int seekPosition;
    /**
     * Height of the 16:9 frame, computed in setupVideoLayout and reused when leaving full screen.
     */
    private int videoHeight;
    private boolean fullscreen;

    /**
     * Replaced in onCreate by the "VURL" extra before it is used; being static, the value is
     * shared by all instances.
     */
    private static String videoUrl = "http://bollywoodmp4.net/videos/2017/nikka-zaildar-2/gaani-nikka-zaildar-2-bollywoodmp4.net.mp4";
    String videoTitle;


    private void toggleActionBar(boolean isShow) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null)
            return;
        if (isShow) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    private void setupVideoLayout() {
        // Posted so it runs after layout, when getWidth returns the laid-out width rather than 0.
        videoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = videoLayout.getWidth();
                // Keep a 16:9 frame for the current layout width.
                int chooseHeight = (int) (width * 405.0F / 720.0F);
                // Example: width 1080 gives 1080 * 405 / 720 = 607.5, truncated to 607.
                videoHeight = chooseHeight;
                final ViewGroup.LayoutParams videoLayoutParams = videoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = chooseHeight;

                videoLayout.setLayoutParams(videoLayoutParams);
                // The path is set only after the frame has its size.
                videoView.setVideoPath(videoUrl);
                videoView.requestFocus();
            }
        });
    }

    @Override
    public void onVideoPaused(MediaPlayer player) {
        Log.d("MainActivity1", "onPause UniversalVideoView callback");
    }

    @Override
    public void onVideoStarted(MediaPlayer player) {
        Log.d("MainActivity1", "onStart UniversalVideoView callback");
    }

    @Override
    public void onFullscreenChanged(boolean isFullScreen) {
        fullscreen = isFullScreen;
        if (isFullScreen) {
            final ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoLayout.setLayoutParams(layoutParams);

        } else {
            final ViewGroup.LayoutParams layoutParams = videoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = videoHeight;
            videoLayout.setLayoutParams(layoutParams);

        }
        toggleActionBar(!isFullScreen);
    }

    @Override
    public void onBufferingStart(MediaPlayer player) {
        Log.d("MainActivity1", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer player) {
        Log.d("MainActivity1", "onBufferingEnd UniversalVideoView callback");
    }

    @Override
    public void onBackPressed() {
        // In full screen, Back only leaves full screen; a second Back in the normal view closes
        // the activity.
        if (fullscreen) {
            videoView.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_striming_demo);
        videoUrl = getIntent().getStringExtra("VURL");
        videoLayout = findViewById(R.id.video_layout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        videoView.setMediaController(mediaController);
        setupVideoLayout();



        videoView.setVideoViewCallback(this);
        // Title is the text after the last '/', e.g. ".../clip.mp4" gives "clip.mp4".
        videoTitle = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);

        // onRestoreInstanceState runs only after onCreate, so the saved position is read here too.
        if (savedInstanceState != null) {
            seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        }
        // Seeks only when the saved position is positive.
        if (seekPosition > 0) {
            videoView.seekTo(seekPosition);
        }

        videoView.start();
        mediaController.setTitle(videoTitle);

        mediaController.show();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d("MainActivity1", "onCompletion ");
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MainActivity1", "onPause ");


        // Captures the position only while playing, so a paused video keeps the previously stored
        // seekPosition.
        if (videoView != null && videoView.isPlaying()) {
            seekPosition = videoView.getCurrentPosition();
            Log.d("MainActivity1", "onPause mSeekPosition=" + seekPosition);
            videoView.pause();
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate has already used the position, so it only refreshes the field.
        seekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("MainActivity1", "onRestoreInstanceState Position=" + seekPosition);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("MainActivity1", "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        // Saves seekPosition, the value captured in onPause, not the current position logged
        // above.
        outState.putInt("SEEK_POSITION_KEY", seekPosition);
    }


}
