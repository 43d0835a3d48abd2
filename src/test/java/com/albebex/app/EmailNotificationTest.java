/*
 * Tests the teacher's e-mail notification screen, opened from the drawer. A verification dialog
 * shows first; it is filled and sent to the seeded server and later closed by a push message. Then
 * subject check boxes from nested grade lists are ticked and saved as subscription rows. The
 * @Before step logs in as the teacher. open clears the dialog shadow so the dialog found
 * afterwards belongs to this screen, then waits for three grade rows. subjects collects the check
 * boxes row by row.
 */
package com.albebex.app;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.fcm.MyFirebaseMessagingService;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.emailnotification.activity.EmailNotificationSubjectListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E-mail notification subscriptions (drawer -> EmailNotificationSubjectListActivity) and the e-mail verification dialog. */
@RunWith(RobolectricTestRunner.class)
public class EmailNotificationTest {

    @Rule
    public final Backend backend = new Backend();

    private TeacherDashBoardActivity home;

    @Before
    public void logIn() {
        home = TeacherDashboardTest.teacherHome();
    }

    private EmailNotificationSubjectListActivity open() {
        // Clearing the dialogs means getLatestDialog later returns the dialog this screen opens,
        // not one left over from login.
        ShadowDialog.reset();
        LoginTest.click(home, R.id.lnrEmailNotification);
        EmailNotificationSubjectListActivity screen = TeacherDashboardTest.follow(home, EmailNotificationSubjectListActivity.class);
        Backend.waitUntil(() -> TeacherDashboardTest.rows(screen, R.id.recyclerView) == 3);
        return screen;
    }

    /** The subject check boxes of every grade row, in order. */
    private static List<CheckBox> subjects(EmailNotificationSubjectListActivity screen) {
        List<CheckBox> boxes = new ArrayList<>();
        // Outer rows are grades, and each holds an inner list with the same id. Boxes are added in
        // grade order, then subject order. getChildCount counts only attached rows.
        RecyclerView grades = TeacherDashboardTest.list(screen.getWindow().getDecorView(), R.id.recyclerView);
        for (int i = 0; i < grades.getChildCount(); i++) {
            RecyclerView inner = TeacherDashboardTest.list(grades.getChildAt(i), R.id.recyclerView);
            for (int j = 0; j < inner.getChildCount(); j++) {
                boxes.add(inner.getChildAt(j).findViewById(R.id.chkName));
            }
        }
        return boxes;
    }

    @Test
    public void verifiedTeacherSubscribesToSubjects() {
        EmailNotificationSubjectListActivity screen = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edtEmail)).setText("asha@school.example");
        TeacherDashboardTest.idleClick(dialog.findViewById(R.id.btnSendLink));
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("E-mail address verified.", ShadowToast.getTextOfLatestToast());
        // The server stores the verification under profile 201 together with the address that was
        // entered.
        JsonObject verified = backend.server.store().first("emailVerifications", "profileId", 201);
        assertEquals("asha@school.example", verified.get("email").getAsString());
        // the push that the verification sends closes the dialog
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(CoreJobsTest.message("notification_type", "18"));
        // Idling runs the main-thread work that the push posts, so the dismissal has finished
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        List<CheckBox> boxes = subjects(screen);
        assertEquals(5, boxes.size());
        // These are the first and the last of the five boxes across the three grades.
        boxes.get(0).performClick();
        boxes.get(4).performClick();
        // Resetting the toasts means the toast read after saving is the save's own.
        ShadowToast.reset();
        screen.findViewById(R.id.btnSave).performClick();
        // The screen finishes only after the save is done.
        Backend.waitUntil(screen::isFinishing);
        assertEquals("E-mail notifications saved.", ShadowToast.getTextOfLatestToast());
        List<JsonObject> saved = backend.server.store().find("emailSubscriptions", "teacherId", 101);
        // The two stored rows, in order, match the first and last boxes that were ticked.
        assertEquals(2, saved.size());
        assertEquals("9-51-11", saved.get(0).get("dataId").getAsString());
        assertEquals("10-53-13", saved.get(1).get("dataId").getAsString());
    }

    @Test
    public void emptyOrInvalidEmailIsRefused() {
        open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        // With no address entered, the refusal toast is expected right after the click, with no
        // wait.
        TeacherDashboardTest.idleClick(dialog.findViewById(R.id.btnSendLink));
        assertEquals("Please Enter email", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.findViewById(R.id.edtEmail)).setText("asha.school");
        ShadowToast.reset();
        TeacherDashboardTest.idleClick(dialog.findViewById(R.id.btnSendLink));
        // For a malformed address, the test waits for a toast that may appear after the click's
        // work has run.
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please enter a valid e-mail address.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The empty verification table shows that the server stored nothing for the refused
        // addresses.
        assertTrue(backend.server.store().all("emailVerifications").isEmpty());
    }
}
