/*
 * Robolectric tests of the student dashboard's offline switch, run against the Backend rule's
 * server. Before each test the active network gets validated internet capabilities, and the local
 * library rows of user 103 at institute 7 are deleted so nothing from an earlier test carries
 * over. Each test logs the student in. It then either clicks the offline control, or writes the
 * stored offline state with offlineSince and relaunches through startAgain. Finally it checks the
 * preferences, the dialogs shown, the local database and the server's devices and videoWatches
 * collections.
 */
package com.albebex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

import com.albebex.app.data.local.LibraryDb;
import com.albebex.app.data.local.room.entity.ContentEntity;
import com.albebex.app.data.local.room.entity.VideoDataEntity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.utils.PrefUtils;
import com.albebex.app.utils.Utility;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static com.albebex.app.StudentDashboardTest.dashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offline mode: going offline needs downloads, the offline validity ends, going online syncs. */
@RunWith(RobolectricTestRunner.class)
public class OfflineModeTest {

    /**
     * A field rule, so JUnit wraps every test in a fresh Backend; backend.server.store() holds the
     * server-side data the assertions read.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The device's network is up and checked (what Utility.isNetworkAvailable asks for). */
    @Before
    public void validatedNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities are attached to the active network, which is the network a check of
        // current connectivity reads.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The app's database lives as long as the test JVM: nothing the student downloaded in an earlier test stays. */
    @Before
    public void noDownloads() {
        // The going-offline test inserts content 501 for this same user and institute. Clearing it
        // here keeps the refusal test's nothing-downloaded precondition true, whatever order the
        // tests run in.
        LibraryDb.Companion.with().deleteRecordByUserId(103, 7);
    }

    /** What the app stored when it went offline, `days` ago, with the validity the server gave. */
    private static void offlineSince(int days, int validity) {
        PrefUtils prefs = new PrefUtils();
        prefs.save("is_offline", true);
        // The L suffix makes the product a long: for 25 days an int product would be 2,160,000,000
        // and overflow past 2,147,483,647. For days 10 the stored date lies 864,000,000 ms before
        // now, written in Utility.sf2's format.
        prefs.save("offline_date", Utility.sf2.format(new Date(System.currentTimeMillis() - days * 86400000L)));
        prefs.save("offline_validity", validity);
        prefs.save("reminding_offline_days", 2);
        prefs.save("offline_expire_course_time", "0");
    }

    /** The app started again as a device starts it: the launcher's splash, the introduction, the home it opens. */
    private static StudentDashBoardActivity startAgain() {
        // Builds the screen reached after the splash and follows the activity it starts through to
        // StudentDashBoardActivity.
        return TeacherDashboardTest.follow(CoreJobsTest.afterSplash(IntroductionActivity.class), StudentDashBoardActivity.class);
    }

    @Test
    public void goingOfflineWithoutDownloadedContentIsRefused() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // Clears earlier toasts, such as any from logging in, so the latest toast is the one this
        // click shows.
        ShadowToast.reset();
        home.findViewById(R.id.lnrOffline).performClick();
        assertEquals(home.getString(R.string.please_download_video), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the offline flag unset.
        assertFalse(new PrefUtils().getBoolean("is_offline"));
    }

    @Test
    public void goingOfflineTakesTheDownloadedTestAlongAndLastsTheValidityTheServerGives() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // a test of the library the student downloaded before (Physics, Class 9)
        ContentEntity test = new ContentEntity();
        test.setContentId(501);
        test.setContentName("Motion - Chapter Test");
        test.setContentType("quiz");
        test.setGradeId(9);
        test.setSubjectId(11);
        test.setUserId(103);
        test.setInstituteId(7);
        // Marked downloaded under the same user and institute ids the @Before cleanup deletes, so
        // it counts as the logged-in student's downloaded content.
        test.setDownloaded(1);
        LibraryDb.Companion.with().insertContent(test);
        home.findViewById(R.id.lnrOffline).performClick();
        androidx.appcompat.app.AlertDialog guideline = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.offline_message), ((TextView) guideline.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts the switch asynchronously, so the test polls the preference rather
        // than asserting at once.
        guideline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitUntil(() -> new PrefUtils().getBoolean("is_offline"));
        // The server records the device with status 0 here; the validity test expects 1 once the
        // student is back online.
        assertEquals(0, backend.server.store().first("devices", "userId", 103).get("status").getAsInt());
        assertFalse(new PrefUtils().getString("offline_date").isEmpty());
        // Several activities may have been started; this drains the queue until it reaches the
        // relaunch that carries the fromOffline extra.
        Intent restart = shadowOf(home).getNextStartedActivity();
        while (restart != null && !restart.hasExtra("fromOffline")) {
            restart = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(StudentDashBoardActivity.class.getName(), restart.getComponent().getClassName());

        // the app started again, within the offline validity the server gave: the home opens offline, nothing ends it
        StudentDashBoardActivity again = startAgain();
        assertEquals(7, new PrefUtils().getInt("offline_validity"));
        // A shown dialog without R.id.txt_dialog passes; one that has it must not carry the
        // validity-over text.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView text = shown.findViewById(R.id.txt_dialog);
            assertFalse(text != null && text.getText().toString().equals(again.getString(R.string.offline_validity_over)));
        }
        assertTrue(new PrefUtils().getBoolean("is_offline"));
    }

    @Test
    public void afterTheOfflineValidityTheAppOnlyOffersToSwitchBackOnline() {
        dashboard("9876500004", "Student@123").finish();
        // Ten days offline against a validity of 7, so the relaunch finds the validity over.
        offlineSince(10, 7);
        StudentDashBoardActivity home = startAgain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.offline_validity_over), ((TextView) dialog.findViewById(R.id.txt_dialog)).getText().toString());
        // Not cancelable, so the positive button is the only way to leave the dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btnPositive).performClick();
        Backend.waitUntil(() -> !new PrefUtils().getBoolean("is_offline"));
        JsonObject device = backend.server.store().first("devices", "userId", 103);
        assertEquals(1, device.get("status").getAsInt());
        // Going back online relaunches the dashboard.
        assertEquals(StudentDashBoardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goingOnlineUploadsTheVideosWatchedOffline() {
        dashboard("9876500004", "Student@123").finish();
        // One day offline against a validity of 7 is still within validity, so the relaunch opens
        // offline.
        offlineSince(1, 7);
        // what the player recorded while the student watched offline: 90 s of video 7103 of Physics
        VideoDataEntity watch = new VideoDataEntity(7103, "1700000000", 90, 0, 103, 7, 11, 9, 0, 22, "2026-12-01 10:00:00", "12");
        LibraryDb.Companion.with().insertVideoData(watch);
        StudentDashBoardActivity home = startAgain();
        // Counted after the relaunch, so only the upload that the click below triggers adds to it.
        int before = backend.server.store().find("videoWatches", "userId", 103).size();
        // While offline, the same control switches back online.
        home.findViewById(R.id.lnrOffline).performClick();
        Backend.waitUntil(() -> !new PrefUtils().getBoolean("is_offline"));
        assertEquals(before + 1, backend.server.store().find("videoWatches", "userId", 103).size());
        JsonObject uploaded = backend.server.store().first("videoWatches", "userId", 103, "assetId", 7103);
        // The 90 recorded seconds arrive as 90000, a factor of 1000.
        assertEquals(90000, uploaded.get("usage").getAsInt());
        // After the upload, the local video rows for user 103 at institute 7 are gone.
        assertTrue(LibraryDb.Companion.with().getAllVideoData(103, 7).isEmpty());
    }
}
