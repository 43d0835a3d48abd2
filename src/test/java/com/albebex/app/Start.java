package com.albebex.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albebex.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the program (README): starts the backend stand-in with a seed (-Dalbebex.seed), points the
 * app at it, starts the manifest's launcher activity as a device would, lets the main looper run, follows
 * each activity that is started and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Without the property, the seed path is relative to the working directory the test runs
        // in.
        BackendServer server = BackendServer.start(Paths.get(System.getProperty("albebex.seed", "stubs/backend/seed.json")));
        System.setProperty("albebex.server", server.url());
        try {
            // the user allows what the app asks for
            String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            // At most ten screens are printed, so two activities that start each other cannot loop
            // forever.
            for (int screens = 0; intent != null && screens < 10; screens++) {
                // Only the launcher intent of the first pass may lack a component; a later one
                // with no component is implicit and resolves outside the app.
                if (screens > 0 && intent.getComponent() == null) {
                    System.out.println("== (outside the app) " + intent);
                    break;
                }
                // Throws IndexOutOfBoundsException if the manifest declares no launcher activity.
                String name = intent.getComponent() != null ? intent.getComponent().getClassName() : launchers.get(0).activityInfo.name;
                Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                // Three simulated seconds let delayed posts such as a splash timer fire before the
                // screen is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                System.out.println("== " + name);
                print(activity.getWindow().getDecorView(), "  ");
                // Takes and removes the intent this activity started; null ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    private static void print(View view, String indent) {
        // Views that are invisible or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app's own resources, are named. For example,
        // 0x7f0a0123 >>> 24 is 0x7f, while framework ids and View.NO_ID (-1) are left out.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0 ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither an app id nor text are not printed, but their children are still
        // visited one indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
