/*
 * Inflates the title and two buttons into this layout and wires the buttons to a
 * UniversalVideoView. The button labels follow the video's state through updateButtons, which the
 * video view calls after start, pause and every fullscreen change. setVideoView must run before
 * any tap or label update, because until then videoView is null.
 */
package app.pellalia.janmastamiphotoframe.views.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.pellalia.janmastamiphotoframe.R;

/**
 * The title, a play/pause button and a fullscreen button over a UniversalVideoView.
 */
public class UniversalMediaController extends LinearLayout {

    private TextView titleView;
    private Button playPauseButton;
    private Button fullscreenButton;
    private UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.media_controller, this);
        titleView = findViewById(R.id.controller_title);
        playPauseButton = findViewById(R.id.controller_play_pause);
        fullscreenButton = findViewById(R.id.controller_fullscreen);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video view's start and pause call updateButtons back, so the label flips
                // after each tap.
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
        });
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the package-private flag and asks for the opposite state.
                videoView.setFullscreen(!videoView.fullscreen);
            }
        });
    }

    /**
     * Reached through UniversalVideoView.setMediaController, which links both sides in one call.
     */
    void setVideoView(UniversalVideoView videoView) {
        this.videoView = videoView;
        updateButtons();
    }

    /**
     * Each button's word names what a tap on it does.
     */
    void updateButtons() {
        playPauseButton.setText(videoView.isPlaying() ? "Pause" : "Play");
        fullscreenButton.setText(videoView.fullscreen ? "Exit fullscreen" : "Fullscreen");
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show() {
        // Only makes this visible; nothing in this class hides it again.
        setVisibility(VISIBLE);
    }
}
