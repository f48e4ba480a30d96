/*
 * Walks the app as a first launch would and prints each screen it reaches: finds the launcher
 * activity through the package manager, accepts its dialog, starts the activity that follows,
 * lists the bottom tab titles and waits for the home tab's free list to fill from the server. It
 * has no assertions; only a failed cast, lookup or wait stops it.
 */
package com.ralvotia.sumiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the stand-in server and the app from its launcher, through the privacy dialog to MainActivity, printing each
 * screen reached: mvn -B -ntp -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false (not in the suite)
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.reset();
        System.out.println("stand-in server: " + TestSupport.server());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity that answers MAIN with the LAUNCHER category inside the app's own
        // package; no class is named here.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
        TestSupport.idle();
        // The launcher's dialog is the appcompat AlertDialog, and alertTitle is that dialog's
        // title view.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("screen: " + splashClass.getSimpleName() + " (launcher), dialog: "
                + ((TextView) dialog.findViewById(R.id.alertTitle)).getText() + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");

        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = TestSupport.nextStarted(splash);
        Class<? extends Activity> mainClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The started intent is reused with its extras; start only sets its class.
        Activity main = TestSupport.start(mainClass, next);
        ViewGroup tabs = main.findViewById(R.id.bottom_tab_view);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Each tab is taken as a ViewGroup whose second child is its title TextView; another
            // tab layout breaks this cast.
            titles.append(i == 0 ? "" : " | ").append(((TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1)).getText());
        }
        System.out.println("screen: " + mainClass.getSimpleName() + ", tabs: " + titles);

        ViewPager pager = main.findViewById(R.id.view_pager);
        // getItem(0) must be the attached home fragment, or getView gives null.
        RecyclerView free = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.free_list);
        // Waits for the server's answer; waitFor gives up after 10 s.
        TestSupport.waitFor(() -> free.getAdapter().getItemCount() > 0);
        System.out.println("screen: home tab, free courses from the server: " + free.getAdapter().getItemCount());
    }
}
