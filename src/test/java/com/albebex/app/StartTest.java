package com.albebex.app;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.albebex.app.ui.ScreenCastDialogActivity;
import com.albebex.app.ui.common.SplashActivity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.utils.PrefUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The start, from the launcher's splash to the introduction and the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void grantPermissions() {
        // Granted before each test, so every screen starts with these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Returns the intent the splash started within the wait, or null if it started none.
     */
    private Intent splashFor(Duration wait) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(wait);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashShowsInstituteBrandingAndOpensIntroductionAfterTwoSeconds() {
        // Saved before the splash is built, so its setup already sees these values.
        new PrefUtils().save("institutelogo", "https://cdn.example/logo.png");
        new PrefUtils().save("institutename", "Green Valley School");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Green Valley School", ((TextView) splash.findViewById(R.id.txt_institute_name)).getText().toString());
        // After 1500 ms nothing may have started; 600 ms more brings the total to 2100 ms, past
        // the two-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(IntroductionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheLogoOfTheLoggedInStudentsInstitute() {
        // Logging in stores the institute preferences asynchronously, so the test waits for the
        // logo value before building the splash.
        StudentDashboardTest.dashboard("9876500004", "Student@123");
        Backend.waitUntil(() -> !new PrefUtils().getString("institutelogo", "").isEmpty());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("Sample Academy", ((TextView) splash.findViewById(R.id.txt_institute_name)).getText().toString());
        ImageView logo = splash.findViewById(R.id.viewGif);
        // Picasso replaces the placeholder with the picture it loaded from the server
        Backend.waitUntil(() -> logo.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void emulatorIsShownTheBlockingScreen() {
        // FINGERPRINT is a static final field, so it is replaced by reflection with the value an
        // emulator image reports.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk_gphone_x86/generic_x86:11/RSR1/1:user/release-keys");
        // 2100 ms is the same wait that lets the normal splash reach the introduction.
        assertEquals(ScreenCastDialogActivity.class.getName(), splashFor(Duration.ofMillis(2100)).getComponent().getClassName());
    }

    @Test
    public void introductionLeadsToLogin() {
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        // Clicking login must start the login activity directly.
        LoginTest.click(intro, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
