// Stand-in for Kongzue DialogV2's com.kongzue.dialog.v2.CustomDialog: a borderless dialog showing an app layout.
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class CustomDialog {

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private final Dialog dialog;

    private CustomDialog(Context context, int layoutRes, BindView bindView) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(layoutRes, null);
        dialog.setContentView(rootView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindView.onBind(this, rootView);
    }

    /**
     * Inflates the layout and hands it to bindView; showDialog() puts it on screen.
     */
    public static CustomDialog build(Context context, int layoutRes, BindView bindView) {
        return new CustomDialog(context, layoutRes, bindView);
    }

    public CustomDialog showDialog() {
        dialog.show();
        return this;
    }

    public void doDismiss() {
        dialog.dismiss();
    }
}
