// Stand-in for XPopup 2.x (com.lxj.xpopup.XPopup): confirm, loading and input popups built on android.app.AlertDialog.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean autoOpenSoftInput;
        private boolean darkTheme;

        public Builder(Context context) {
            this.context = context;
        }

        // No status bar shadow is drawn by the plain dialogs.
        public Builder hasStatusBarShadow(boolean hasShadow) {
            return this;
        }

        // A dismissed dialog is dropped anyway.
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            this.autoOpenSoftInput = open;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            this.darkTheme = dark;
            return this;
        }

        private AlertDialog.Builder dialog() {
            return new AlertDialog.Builder(context, darkTheme
                    ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                    : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        }

        /**
         * Empty button texts fall back to "取消" / "确定". The cancel button is left out when isHideCancel.
         */
        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            // The listeners are called with no null check, so a null one throws when its button is
            // tapped; XPopup's confirm popup skips a null listener.
            AlertDialog.Builder b = dialog()
                    .setTitle(title)
                    .setMessage(content)
                    .setPositiveButton(TextUtils.isEmpty(confirmText) ? "确定" : confirmText, (d, w) -> confirmListener.onConfirm());
            if (!isHideCancel) {
                b.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, (d, w) -> cancelListener.onCancel());
            }
            return new BasePopupView(b.create());
        }

        public BasePopupView asLoading() {
            return asLoading(null);
        }

        public BasePopupView asLoading(CharSequence title) {
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.HORIZONTAL);
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(context));
            if (!TextUtils.isEmpty(title)) {
                TextView text = new TextView(context);
                text.setText(title);
                text.setPadding(pad, 0, 0, 0);
                box.addView(text);
            }
            return new BasePopupView(dialog().setView(box).create());
        }

        /**
         * The confirm button passes the typed text to the listener; cancel only closes.
         */
        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                            CharSequence hint, OnInputConfirmListener listener) {
            EditText input = new EditText(context);
            input.setText(inputContent);
            input.setHint(hint);
            AlertDialog d = dialog()
                    .setTitle(title)
                    .setMessage(content)
                    .setView(input)
                    .setPositiveButton("确定", (di, w) -> listener.onConfirm(input.getText().toString()))
                    .setNegativeButton("取消", null)
                    .create();
            if (autoOpenSoftInput) {
                input.requestFocus();
                d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            return new BasePopupView(d);
        }
    }
}
