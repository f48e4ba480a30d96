// Stand-in for me.leefeng.promptlibrary.PromptDialog: a small borderless dialog with a progress spinner or a
// success/error text. Loading stays until dismiss(); success and error close themselves after a short time.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {

    /** How long a success or error text stays, on top of the view animation time. */
    private static final long SHOW_TIME = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoDismiss = this::dismiss;
    private final Dialog dialog;
    private final ProgressBar progress;
    private final TextView text;
    private long viewAnimDuration = 300;

    public PromptDialog(Activity activity) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        progress = new ProgressBar(activity);
        box.addView(progress);
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        box.addView(text);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    /** No animation is drawn; the duration lengthens the time a success or error text stays. */
    public void setViewAnimDuration(long duration) {
        this.viewAnimDuration = duration;
    }

    public void showLoading(String msg) {
        show(msg, true);
    }

    public void showSuccess(String msg) {
        show("✓ " + msg, false);
        handler.postDelayed(autoDismiss, SHOW_TIME + viewAnimDuration);
    }

    public void showError(String msg) {
        show("✕ " + msg, false);
        handler.postDelayed(autoDismiss, SHOW_TIME + viewAnimDuration);
    }

    /** Shows the success text after delay ms. */
    public void showSuccessDelay(String msg, long delay) {
        handler.postDelayed(() -> showSuccess(msg), delay);
    }

    public void dismiss() {
        handler.removeCallbacks(autoDismiss);
        dialog.dismiss();
    }

    private void show(String msg, boolean loading) {
        handler.removeCallbacks(autoDismiss);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        text.setText(msg);
        dialog.show();
    }
}
