package com.albebex.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.parent.activity.ParentDashboardActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.utils.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J03 and the whole program joined: each seeded user logs in with mobile and password and reaches its home. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final Backend backend = new Backend();

    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        activity.findViewById(id).performClick();
    }

    /** Types the mobile, then the password, as a user would; returns the screen the app opens. */
    static Intent logIn(LoginActivity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.edt_username)).setText(mobile);
        click(login, R.id.btn_login);
        Backend.waitUntil(() -> login.findViewById(R.id.relPassword).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        ShadowToast.reset();
        click(login, R.id.btn_login);
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    private void assertHome(String mobile, String password, Class<?> home, int userType) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = logIn(login, mobile, password);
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
        assertHome("9876500040", "Learner@123", ARDashboardActivity.class, 4);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(logIn(login, "9876500004", "Wrong@123"));
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast().split("[.,]")[0]);
    }
}
