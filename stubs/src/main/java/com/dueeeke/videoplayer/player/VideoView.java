// Stand-in for DKPlayer's VideoView (com.dueeeke, old JCenter artefact that no registry serves).
// No media is decoded here: the view keeps the url it was given and the play state, and holds
// the controller view.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private String mUrl;
    private int mCurrentPlayState = STATE_IDLE;
    private StandardVideoController mVideoController;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoController(StandardVideoController controller) {
        if (mVideoController != null) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void start() {
        if (mUrl != null) {
            // Only the state field changes and nothing is prepared or decoded, whereas the
            // library's start() creates a player and begins playing the url.
            mCurrentPlayState = STATE_PLAYING;
        }
    }

    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING) {
            mCurrentPlayState = STATE_PAUSED;
        }
    }

    public void release() {
        mCurrentPlayState = STATE_IDLE;
    }

    /**
     * This stand-in has no full-screen mode.
     */
    public boolean isFullScreen() {
        return false;
    }
}
