/*
 * A VideoView that passes playing, buffering and fullscreen changes to a VideoViewCallback and
 * refreshes an attached UniversalMediaController after each one. It keeps the last seek position
 * and makes that seek again whenever a new path is set. The MediaPlayer is known only after
 * preparation, and it is handed to the callback as it stands.
 */
package app.pellalia.janmastamiphotoframe.views.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that reports its playing, buffering and fullscreen state to a VideoViewCallback
 * and drives a UniversalMediaController.
 */
public class UniversalVideoView extends VideoView {

    public interface VideoViewCallback {
        void onVideoPaused(MediaPlayer player);

        void onVideoStarted(MediaPlayer player);

        void onFullscreenChanged(boolean isFullScreen);

        void onBufferingStart(MediaPlayer player);

        void onBufferingEnd(MediaPlayer player);
    }

    private VideoViewCallback callback;
    private UniversalMediaController mediaController;
    /**
     * Stays null until onPrepared, so start or pause before then passes null to the callback.
     */
    private MediaPlayer player;
    /**
     * Holds the last seekTo value and is never reset here.
     */
    private int pendingSeek;
    /**
     * Only a flag for the controller and the callback; this class does not resize anything.
     */
    boolean fullscreen;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                player = mp;
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    callback.onBufferingStart(mp);
                } else if (callback != null && what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    callback.onBufferingEnd(mp);
                }
                // Returns false for every code, reporting it as not handled.
                return false;
            }
        });
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    public void setMediaController(UniversalMediaController controller) {
        mediaController = controller;
        // Links both ways and sets the button labels at once.
        controller.setVideoView(this);
    }

    /**
     * Setting a path drops a seek made before it, so that seek is made again.
     */
    @Override
    public void setVideoPath(String path) {
        super.setVideoPath(path);
        // Zero is skipped. After seekTo(5000), every later setVideoPath seeks to 5000 again, since
        // the value is never cleared.
        if (pendingSeek > 0) {
            super.seekTo(pendingSeek);
        }
    }

    @Override
    public void seekTo(int msec) {
        // The position is recorded even before any path is set, so the seek in setVideoPath can
        // make it.
        pendingSeek = msec;
        super.seekTo(msec);
    }

    @Override
    public void start() {
        super.start();
        if (callback != null) {
            // The callback runs right after super.start, whether or not playback has really begun.
            callback.onVideoStarted(player);
        }
        updateController();
    }

    @Override
    public void pause() {
        super.pause();
        if (callback != null) {
            callback.onVideoPaused(player);
        }
        updateController();
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        if (callback != null) {
            callback.onFullscreenChanged(fullscreen);
        }
        updateController();
    }

    private void updateController() {
        if (mediaController != null) {
            mediaController.updateButtons();
        }
    }
}
