/*
 * Drives the real LoginActivity under Robolectric against the Backend rule's server. Each login
 * types the mobile, presses the button, waits for the password row, types the password, presses
 * again, and then polls until the activity starts its next screen or shows a toast. The static
 * helpers click and logIn are also called from MarketplaceTest, so their waiting behaviour is
 * shared. A successful login is checked by the started activity's class and by the is_login and
 * UserTypeId preferences the login leaves behind.
 */
package com.albebex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.albebex.app.data.local.LibraryDb;
import com.albebex.app.data.local.room.entity.ContentEntity;
import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.parent.activity.ParentDashboardActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.utils.PrefUtils;
import com.albebex.backend.Store;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login and the whole program joined: each seeded user logs in with mobile and password and reaches its home;
 * a device that the account's device list marks removed loses its offline data first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A new Backend is built for each test instance; its server store is seeded before a login, as
     * in the removed-device test, and read afterwards.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Lets 1100 ms of virtual main-looper time pass before the click, so posted and delayed work
     * from the previous step has run first; every button press in these tests goes through this.
     */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
    }

    /** Types the mobile, then the password, as a user would; returns the screen the app opens. */
    static Intent logIn(LoginActivity login, String mobile, String password) {
        enter(login, mobile, password);
        // A one-element array lets the lambda keep the intent it polls, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands an intent out only once, so it is stored on the poll that
        // finds it; if a toast ends the wait instead, null is returned, as for a wrong password.
        Backend.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    private static void enter(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.edt_username)).setText(mobile);
        click(login, R.id.btn_login);
        Backend.waitUntil(() -> login.findViewById(R.id.relPassword).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        // Earlier toasts are cleared so that logIn's wait ends only on a toast raised by this
        // second press.
        ShadowToast.reset();
        click(login, R.id.btn_login);
    }

    /**
     * Builds a fresh LoginActivity, logs in and compares the next screen's class, then checks the
     * stored login flag and user type.
     */
    private void assertHome(String mobile, String password, Class<?> home, int userType) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, mobile, password);
        // The latest toast is the failure message, so a rejected login shows the server's text; a
        // null intent compares null against the expected class name and fails.
        assertEquals(ShadowToast.getTextOfLatestToast(), home.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals("true", new PrefUtils().getString("is_login"));
        assertEquals(userType, new PrefUtils().getInt("UserTypeId"));
    }

    @Test
    public void teacherReachesTeacherDashboard() {
        assertHome("9876500010", "Teacher@123", TeacherDashBoardActivity.class, 10);
    }

    @Test
    public void parentReachesParentDashboard() {
        assertHome("9876500011", "Parent@123", ParentDashboardActivity.class, 11);
    }

    @Test
    public void instituteStudentReachesStudentDashboard() {
        assertHome("9876500004", "Student@123", StudentDashBoardActivity.class, 4);
    }

    @Test
    public void independentStudentReachesArDashboard() {
        // Same UserTypeId 4 as the institute student above, yet a different home is expected, so
        // the home is not chosen from that value alone.
        assertHome("9876500040", "Learner@123", ARDashboardActivity.class, 4);
    }

    @Test
    public void removedDeviceClearsItsOfflineDataAndGoesOnToTheHome() throws Exception {
        // this device was removed from the student's device list; a video is still downloaded on it
        new PrefUtils().save("device_id", "phone-1");
        // Puts phone-1, the id saved just above, into user 103's device list with status 2; during
        // login the app is expected to match it against this device.
        backend.server.store().add("devices", Store.obj("userId", 103, "deviceId", "phone-1", "status", 2));
        // A real temporary file, so its deletion shows the offline cleanup ran.
        File video = File.createTempFile("video", ".mp4");
        ContentEntity content = new ContentEntity();
        content.setContentId(7103);
        content.setContentType("video");
        content.setUserId(103);
        content.setInstituteId(7);
        content.setDownloaded(1);
        content.setLocalPath(video.getPath());
        // A downloaded video row for user 103 whose local path is that file; the cleanup is
        // expected to delete the file it points to.
        LibraryDb.Companion.with().insertContent(content);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // enter, not logIn: the dialog must be confirmed before any next activity starts, so
        // waiting for a start here would never end.
        enter(login, "9876500004", "Student@123");
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog); // "Your device removed"
        // Presses the dialog's confirming button through the helper in TeacherDashboardTest.
        TeacherDashboardTest.confirm();
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(StudentDashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        assertFalse(video.exists());
        // After the cleanup the server's record for phone-1 reads status 1 instead of the seeded
        // 2.
        assertEquals(1, backend.server.store().first("devices", "deviceId", "phone-1").get("status").getAsInt());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // logIn returns null here because the error toast, not a started activity, ended its wait.
        assertNull(logIn(login, "9876500004", "Wrong@123"));
        // Only the text before the first period or comma is compared, so the check holds whatever
        // the server appends after it.
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast().split("[.,]")[0]);
    }
}
