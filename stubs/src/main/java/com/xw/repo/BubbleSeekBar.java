// Stand-in for com.xw.repo.BubbleSeekBar: a SeekBar with a float value (no bubble is drawn).
// The value is the SeekBar's int progress in tenths: value = progress / 10, so one decimal place.
// In XML, android:min / android:max / android:progress are in tenths (value 4 -> android:max="40");
// setProgress(int) / setProgress(float) called from code are in value units (setProgress(2) -> value 2.0).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The library's BubbleSeekBar extends View. Extending SeekBar here brings in SeekBar's own
 * methods, such as setMax and getProgress, which work in tenths.
 */
public class BubbleSeekBar extends SeekBar {

    private static final int SCALE = 10;

    // Left unset while the SeekBar constructor applies android:progress (raw tenths).
    private boolean constructed;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public BubbleSeekBar(Context context) {
        super(context);
        // Saved state holds the raw tenths, which setProgress(int) would scale a second time on restore.
        setSaveEnabled(false);
        constructed = true;
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSaveEnabled(false);
        constructed = true;
    }

    /** An int from code is a value, as in the library (2 -> 2.0). */
    @Override
    public synchronized void setProgress(int progress) {
        if (!constructed) {
            super.setProgress(progress);
            return;
        }
        setProgress((float) progress);
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress * SCALE), false);
    }

    private float value() {
        return getProgress() / (float) SCALE;
    }

    /** Reports the bar's own change and stop-tracking events to the listener. */
    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        // This takes SeekBar's single change-listener slot, so a later setOnSeekBarChangeListener
        // call drops these callbacks.
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(BubbleSeekBar.this, Math.round(value()), value(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.getProgressOnActionUp(BubbleSeekBar.this, Math.round(value()), value());
                listener.getProgressOnFinally(BubbleSeekBar.this, Math.round(value()), value(), true);
            }
        });
    }
}
