// Stand-in for DKPlayer's StandardVideoController (com.dueeeke, old JCenter artefact that no
// registry serves): the controller view laid over the player; it shows the episode title.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StandardVideoController extends FrameLayout {

    private final TextView mTitle;

    public StandardVideoController(Context context) {
        super(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    /**
     * Shows the title of what plays; isLive would hide the seek bar, which this stand-in does not
     * draw.
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        // The library also adds prepare, complete, error and playback-control components here;
        // only the title is kept.
        mTitle.setText(title);
    }
}
