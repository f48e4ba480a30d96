/*
 * Shows a modal AlertDialog with a fixed consent text and forwards the user's choice to a
 * listener.
 */
package com.ralvotia.sumiao.comm.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Privacy consent shown at launch. It cannot be dismissed without a choice: "同意" calls success,
 * "不同意" calls error.
 */
public class YsDialog {

    private static final String MESSAGE = "欢迎使用素描！\n\n"
            + "我们非常重视您的个人信息和隐私保护。在使用本应用前，请您仔细阅读《用户协议》和《隐私政策》。\n\n"
            + "为向您提供课程学习、学习记录、会员服务和AI绘画等功能，我们会收集设备标识、账号信息和您主动上传的图片，"
            + "仅用于实现上述功能，未经您同意不会向第三方提供。\n\n"
            + "点击“同意”即表示您已阅读并同意上述内容。";

    public static void showYsDialog(Activity activity, YsDialogListener listener) {
        // Because setCancelable(false) ignores Back and taps outside the dialog, only the two
        // buttons close it, and each button also dismisses it.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage(MESSAGE)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> listener.success())
                .setNegativeButton("不同意", (dialog, which) -> listener.error())
                .show();
    }

    /**
     * Receives the choice; at most one of its methods runs for each dialog shown.
     */
    public interface YsDialogListener {
        void success();

        void error();
    }
}
