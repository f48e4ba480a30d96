// Stand-in for Kongzue DialogV2's com.kongzue.dialog.v2.DialogSettings: global dialog settings.
// The plain dialogs here read only dialog_theme (1 = dark, otherwise light); blur, style and tip_theme are kept for callers.
package com.kongzue.dialog.v2;

public class DialogSettings {

    /**
     * Read by nothing here; the library blurs dialog backgrounds when it is true.
     */
    public static boolean use_blur = false;

    public static int style = 0;

    public static int tip_theme = 0;

    public static int dialog_theme = 0;

    static int alertTheme() {
        return dialog_theme == 1
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }
}
