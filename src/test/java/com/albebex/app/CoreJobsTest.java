/*
 * Covers app-wide flows that depend on the full launch path. These are the splash's version check
 * that can lead to the downtime screen, the forgot-password dialog's OTP steps, logout, login and
 * logout events stored by the server, and push messages turned into notifications. launch,
 * afterSplash and loginScreen rebuild a user's way from the launcher activity through the
 * introduction to the login screen. If a session is still active, they log out first. Other test
 * classes reuse these helpers. Tests edit the Backend rule's store to shape the server's answers
 * and read it back to check what the app sent. message builds a RemoteMessage that is handed
 * straight to the messaging service.
 */
package com.albebex.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.albebex.app.fcm.MyFirebaseMessagingService;
import com.albebex.app.ui.common.DownTimeActivity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.parent.activity.ParentDashboardActivity;
import com.albebex.app.ui.signup.ForgotPasswordDialog;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.utils.PrefUtils;
import com.albebex.backend.Store;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Core jobs: server downtime from the version check, forgot / reset password by OTP,
 * log out from the student dashboard, push message to notification and its routing,
 * usage events stored by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * A new server starts before each test, so this reference is taken again in setUp every time.
     */
    private Store store;

    @Before
    public void setUp() {
        store = backend.server.store();
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted before any activity starts, so the screens find them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        // a validated network, as Utility.isNetworkAvailable asks
    }

    /**
     * This moves the main looper's clock forward by millis and runs every task due in that time.
     * Unlike Backend.waitUntil, it has no condition and no timeout.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the manifest's launcher activity as a device does, the user allowing what it asks for. */
    static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted again here because other test classes call launch without
        // this class's setUp.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        // The launch intent names the launcher activity declared in the manifest, so the test
        // starts whatever activity the app declares there.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the activity that the intent names. */
    private static Activity open(Intent intent) {
        try {
            // setup takes the named activity through create, start and resume. An intent with no
            // component would throw a NullPointerException before the class lookup.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen of that class that the launcher's splash opens. */
    static <T extends Activity> T afterSplash(Class<T> screen) {
        Activity splash = launch();
        // The splash finishes once it moves on. follow is then asked for the activity of the
        // requested class that the splash started.
        Backend.waitUntil(splash::isFinishing);
        return TeacherDashboardTest.follow(splash, screen);
    }

    /** The login screen as a user reaches it: the app started from the launcher, then the introduction's log-in button. */
    static LoginActivity loginScreen() {
        IntroductionActivity intro = afterSplash(IntroductionActivity.class);
        // An introduction that finishes at once has already started another screen.
        // getNextStartedActivity gives that home's intent, and logging out from that home leads to
        // a fresh introduction.
        if (intro.isFinishing()) {
            // a user is still logged in on the device: the app opens his home, where he logs out first
            Activity home = open(shadowOf(intro).getNextStartedActivity());
            LoginTest.click(home, R.id.lnrLogout);
            TeacherDashboardTest.confirm();
            Backend.waitUntil(home::isFinishing);
            intro = TeacherDashboardTest.follow(home, IntroductionActivity.class);
        }
        LoginTest.click(intro, R.id.btn_login);
        return TeacherDashboardTest.follow(intro, LoginActivity.class);
    }

    // server downtime

    @Test
    public void serverUpKeepsTheScreen() {
        LoginActivity login = loginScreen();
        // the splash checked the server on the way
        assertFalse(new PrefUtils().getString("current_date_time").isEmpty());
        // No started activity means the splash's check did not send the app away from the login
        // screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void serverDownShowsDowntimeScreenWithItsMessage() {
        JsonObject version = store.first("appVersion");
        // Setting isLaunch to 1 on the stored version row makes the server report downtime. The
        // message set on the next line is the text the downtime screen must show.
        version.addProperty("isLaunch", 1);
        version.addProperty("text_message", "Down for maintenance until 6 pm");
        Activity splash = launch();
        Intent[] next = new Intent[1];
        // The array keeps the intent found inside the lambda. The wait polls until the splash has
        // started something.
        Backend.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(DownTimeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        DownTimeActivity down = Robolectric.buildActivity(DownTimeActivity.class, next[0]).setup().get();
        assertEquals("Down for maintenance until 6 pm", ((TextView) down.findViewById(R.id.text_msg)).getText().toString());
    }

    // forgotten password

    /** Opens the forgot-password dialog, asks for the OTP for the parent's mobile; returns the dialog. */
    private AppCompatDialog askOtp(LoginActivity login) {
        LoginTest.click(login, R.id.textForgotPassword);
        idle(100);
        AppCompatDialog dialog = (AppCompatDialog) ((ForgotPasswordDialog) login.getSupportFragmentManager()
                .findFragmentByTag("dialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.enterEmailId)).setText("9876500011");
        // The first submit looks up the profiles behind the number. Two spinner entries are
        // expected before one is chosen.
        dialog.findViewById(R.id.btnSubmit_userDetails).performClick();
        Spinner profiles = dialog.findViewById(R.id.Forgot_User_Name_spinner);
        Backend.waitUntil(() -> profiles.getAdapter() != null && profiles.getAdapter().getCount() == 2);
        // the user's profile chosen, and the spinner laid out as on the screen
        profiles.setSelection(1);
        profiles.measure(0, 0);
        profiles.layout(0, 0, profiles.getMeasuredWidth(), profiles.getMeasuredHeight());
        idle(100);
        // The second submit asks for the OTP. The wait ends only when an otps row for the number
        // exists and the button shows the OTP-submit label, so the dialog is ready for the code.
        dialog.findViewById(R.id.btnSubmit_userDetails).performClick();
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500011").isEmpty()
                && ((Button) dialog.findViewById(R.id.btnSubmit_userDetails)).getText().toString()
                .equals(login.getString(R.string.otp_submit)));
        return dialog;
    }

    @Test
    public void forgottenPasswordIsResetByOtpThenLogsIn() {
        LoginActivity login = loginScreen();
        AppCompatDialog dialog = askOtp(login);
        // The code is read from the row the server stored, as a user would read it from the
        // message sent.
        String otp = Store.text(store.first("otps", "to", "9876500011"), "otp");
        ((EditText) dialog.findViewById(R.id.enterEmailId)).setText(otp);
        dialog.findViewById(R.id.btnSubmit_userDetails).performClick();
        // After a correct code, the button changes to the reset label. The same field then takes
        // the new password, and the second field takes its confirmation.
        Backend.waitUntil(() -> ((Button) dialog.findViewById(R.id.btnSubmit_userDetails)).getText().toString()
                .equals(login.getString(R.string.reset)));
        ((EditText) dialog.findViewById(R.id.enterEmailId)).setText("NewParent@1");
        ((EditText) dialog.findViewById(R.id.Enter_email_id)).setText("NewParent@1");
        dialog.findViewById(R.id.btnSubmit_userDetails).performClick();
        // The users row with id 102 must hold the new password before the success toast is
        // checked.
        Backend.waitUntil(() -> "NewParent@1".equals(Store.text(store.first("users", "id", 102), "password")));
        Backend.waitUntil(() -> login.getString(R.string.success_message).equals(ShadowToast.getTextOfLatestToast()));

        // A second trip to the login screen with the new password shows the reset works end to end
        // and leads to the parent home.
        Intent home = LoginTest.logIn(loginScreen(), "9876500011", "NewParent@1");
        assertEquals(ParentDashboardActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void wrongOtpShowsItsMessageAndKeepsThePassword() {
        LoginActivity login = loginScreen();
        AppCompatDialog dialog = askOtp(login);
        String otp = Store.text(store.first("otps", "to", "9876500011"), "otp");
        ((EditText) dialog.findViewById(R.id.enterEmailId)).setText(otp.equals("123456") ? "654321" : "123456");
        // Resetting the toasts means the wait below sees only a toast raised by this click.
        ShadowToast.reset();
        dialog.findViewById(R.id.btnSubmit_userDetails).performClick();
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The OTP is not valid.", ShadowToast.getTextOfLatestToast());
        assertEquals(login.getString(R.string.otp_submit), ((Button) dialog.findViewById(R.id.btnSubmit_userDetails)).getText().toString());
        // The stored password is still the seed's value, and the button label is unchanged, so the
        // wrong code led to no reset.
        assertEquals("Parent@123", Store.text(store.first("users", "id", 102), "password"));
    }

    @Test
    public void emptyEmailOrMobileIsRefused() {
        LoginActivity login = loginScreen();
        LoginTest.click(login, R.id.textForgotPassword);
        idle(100);
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        // Nothing has been typed, and the refusal toast is expected right after the click, with no
        // wait.
        dialog.findViewById(R.id.btnSubmit_userDetails).performClick();
        assertEquals(login.getString(R.string.please_enter_email_or_phone), ShadowToast.getTextOfLatestToast());
    }

    // log out, usage events

    @Test
    public void studentLogsOutToIntroductionAndLoginIsCleared() {
        Intent home = LoginTest.logIn(loginScreen(), "9876500004", "Student@123");
        // Login creates exactly one session row for user 103, and logout must remove it.
        assertEquals(1, store.find("sessions", "userId", 103).size());
        StudentDashBoardActivity dashboard = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        LoginTest.click(dashboard, R.id.lnrLogout);
        // The logout confirmation is the latest dialog, and its positive button confirms the
        // logout.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(dashboard).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(IntroductionActivity.class.getName()));
        assertTrue(store.find("sessions", "userId", 103).isEmpty());
        // After logout, the stored login flag reads as the string false and the user id is back to
        // 0.
        assertEquals("false", new PrefUtils().getString("is_login"));
        assertEquals(0, new PrefUtils().getInt("Userid"));
        // The server must record exactly one Logged Out event for this user.
        assertEquals(1, store.find("workLogEvents", "event", "Logged Out", "userId", 103).size());
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, next[0]).setup().get();
        assertEquals(intro.getString(R.string.login), ((TextView) intro.findViewById(R.id.btn_login)).getText().toString());
    }

    @Test
    public void loginIsLoggedWithTheUsersSession() {
        // Counting the events first lets the test find the new one at index before, even when seed
        // rows exist. For example, with 3 existing events, the login's event is get(3).
        int before = store.all("logEvents").size();
        LoginTest.logIn(loginScreen(), "9876500010", "Teacher@123");
        Backend.waitUntil(() -> store.all("logEvents").size() > before);
        JsonObject event = store.all("logEvents").get(before);
        assertEquals("Logged In", Store.text(event, "event"));
        assertEquals(101, Store.number(event, "userId"));
        // The event's session id must equal the one on the session row created for user 101.
        assertEquals(Store.text(store.first("sessions", "userId", 101), "sessionId"), Store.text(event, "sessionId"));
        assertEquals("mobile", Store.text(event, "source"));
    }

    // push messages

    static RemoteMessage message(String... keyValues) {
        // Consecutive arguments are paired as key and value in a Bundle. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        Bundle bundle = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // These are all notifications posted through the NotificationManager during this test.
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void pushForTeacherPostsNotificationThatOpensTheTeacherDashboard() {
        LoginTest.logIn(loginScreen(), "9876500010", "Teacher@123");
        // The service is created directly, and calling onMessageReceived on it bypasses real push
        // delivery.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("title", "Online test assigned", "message", "Algebra test is due tomorrow",
                "notification_type", "5", "id", "31", "name", "Algebra test", "quizid", "12", "courseId", "4",
                "course_name", "Maths"));
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Online test assigned", shadowOf(notification).getContentTitle().toString());
        assertEquals("Algebra test is due tomorrow", shadowOf(notification).getContentText().toString());
        // getSavedIntent returns the intent wrapped in the notification's PendingIntent, which is
        // what a tap would start.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(TeacherDashBoardActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("IS_FROM_PUSH_NOTIFICATION", false));
        // The string id 31 arrives as the int extra HOME_WORK_ID, and quizid 12 arrives as
        // QUIZ_ID, while the notification type stays a string.
        assertEquals(31, open.getIntExtra("HOME_WORK_ID", 0));
        assertEquals(12, open.getIntExtra("QUIZ_ID", 0));
        assertEquals("5", open.getStringExtra("NOTIFICATION_TYPE"));
    }

    @Test
    public void twoPushesInTheSameSecondKeepTheirOwnNotifications() {
        LoginTest.logIn(loginScreen(), "9876500010", "Teacher@123");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("title", "Online test assigned", "message", "Algebra test is due tomorrow",
                "notification_type", "5", "id", "31", "name", "Algebra test", "quizid", "12", "courseId", "4"));
        service.onMessageReceived(message("title", "Online test assigned", "message", "Geometry test is due on Friday",
                "notification_type", "5", "id", "32", "name", "Geometry test", "quizid", "13", "courseId", "4"));
        List<Notification> posted = notifications();
        // NotificationManager replaces a notification posted again under the same id. Two entries
        // therefore mean each push was posted under its own id.
        assertEquals(2, posted.size());
        // each notification opens its own test
        Set<Integer> opened = new HashSet<>();
        for (Notification notification : posted) {
            opened.add(shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("HOME_WORK_ID", 0));
        }
        assertEquals(new HashSet<>(Arrays.asList(31, 32)), opened);
    }

    @Test
    public void pushWhenLoggedOutOpensLogin() {
        // There is no login in this test, so no user is signed in when the message arrives.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("title", "New course", "message", "Physics crash course is out",
                "notification_type", "11"));
        Intent open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void homeworkPushIsDroppedForIndependentStudent() {
        LoginTest.logIn(loginScreen(), "9876500040", "Learner@123");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message("title", "Homework", "message", "Motion worksheet", "notification_type", "1", "id", "9"));
        // The independent learner is logged in, yet a message of type 1 posts nothing.
        assertTrue(notifications().isEmpty());
    }
}
