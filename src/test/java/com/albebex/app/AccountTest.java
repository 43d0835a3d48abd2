/*
 * Drives the app's account screens under Robolectric against the Backend rule's server. Each test
 * checks what the user sees and what the server's Store recorded. A test builds a starting
 * activity, then types into fields and clicks as a user would. It waits with Backend.waitUntil
 * until the server's reply reaches the screen. It then asserts on the next started activity, a
 * toast or dialog, the PrefUtils preferences and the Store's records. OTPs are read back from the
 * Store's otps records, so the code typed is the one the server issued.
 */
package com.albebex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.joininstitute.JoinInstituteActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.login.SocialMigratinoActivity;
import com.albebex.app.ui.parent.activity.ParentDashboardActivity;
import com.albebex.app.ui.parent.register.ParentRegistrationActivity;
import com.albebex.app.ui.signup.SignupActivity;
import com.albebex.app.ui.signup.withActivationId.SignupWithActivationId;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.switchprofile.SwitchProfileActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.utils.PrefUtils;
import com.albebex.backend.Store;
import com.google.android.material.textfield.TextInputLayout;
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
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account jobs: social login (declined by the sign-in stand-in; migration of a social account to
 * mobile + password), self sign-up with mobile and OTP, sign-up with an institute activation
 * code (three steps), joining another institute, parent first-time registration, switching
 * profile; and the rules they check (empty name, wrong OTP, wrong activation code, wrong password).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * A JUnit rule, so its setup and teardown run around every test. The assertions read its
     * server's Store to see what the app's requests changed.
     */
    @Rule
    public final Backend backend = new Backend();

    private Store store;

    /**
     * Takes the server's Store before each test, so every test reads the records of that test's
     * server.
     */
    @Before
    public void setUp() {
        store = backend.server.store();
        Context app = RuntimeEnvironment.getApplication();
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due in that time,
     * for screen work that is posted with a delay.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sets the text directly on the EditText; no key events are sent.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The OTP the SMS gateway stand-in last received for the number, as the user reads it in the SMS. */
    String otpSentTo(String mobile) {
        // Reads the otps records addressed to the number and takes the last one, so after a second
        // request the newest code is used. With no record the get throws, which is why callers
        // first wait for one.
        List<JsonObject> sms = store.find("otps", "to", mobile);
        return Store.text(sms.get(sms.size() - 1), "otp");
    }

    static Intent nextStarted(Activity activity) {
        // A one-element array lets the lambda store the intent it found.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call waits for a start
        // after the ones already taken.
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Clicks the view of that id as a user would and opens the screen of that class the app starts from it. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        // Clicks through LoginTest.click and builds the started screen through AssignTest.next.
        LoginTest.click(from, id);
        return AssignTest.next(from, screen);
    }

    static void waitForToast(String text) {
        // Only the latest toast counts; an earlier toast with the same text does not end the wait.
        Backend.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // social login and its migration

    static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case.
        // The first match is taken, and with no match the get throws.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void googleAndFacebookSignInDeclinedStayOnLoginWithoutSession() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number of sessions before the sign-in attempts, which must be unchanged afterwards.
        int sessions = store.all("sessions").size();
        idle(1100);
        button(login, "Google").performClick();
        // The intent started by the first social button is the sign-in request, which the next
        // line answers with RESULT_CANCELED.
        Intent signIn = nextStarted(login);
        // the device has no Google Play services to sign in with: the sign-in comes back cancelled
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        // the Facebook login stand-in ends every login cancelled
        button(login, "Facebook").performClick();
        idle(500);
        // nextStarted already took the sign-in intent, so any screen started by the declined
        // sign-ins would show up here.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(sessions, store.all("sessions").size());
        // An empty is_login preference means no login was stored.
        assertTrue(new PrefUtils().getString("is_login").isEmpty());
    }

    @Test
    public void socialAccountMovesToMobileAndPasswordWithOtp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // what onActivityResult does with the Google account of gp-1001, had the sign-in accepted it
        login.socialLogin$main("", true, "gp-1001", "riya@social.example");
        // The first screen started must be SocialMigratinoActivity, which is then built from that
        // same intent so it receives its extras.
        Intent migration = nextStarted(login);
        assertEquals(SocialMigratinoActivity.class.getName(), migration.getComponent().getClassName());
        // a rotation while the password step shows re-creates the screen and its fragments
        SocialMigratinoActivity migrate = Robolectric.buildActivity(SocialMigratinoActivity.class, migration).setup().recreate().get();
        type(migrate, R.id.edtMobileNo, "9876500309");
        type(migrate, R.id.edtPassword, "Riya@1234");
        type(migrate, R.id.edtConfirmPassword, "Riya@1234");
        LoginTest.click(migrate, R.id.btnRequestOtp);
        // Waits for the server to record the OTP before otpSentTo reads it.
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500309").isEmpty());
        type(migrate, R.id.otp_view, otpSentTo("9876500309"));
        LoginTest.click(migrate, R.id.btnSignUp);
        Intent home = nextStarted(migrate);
        assertEquals(StudentDashBoardActivity.class.getName(), home.getComponent().getClassName());
        // User 109 is the record of the social account: it now holds the mobile number, and
        // social_login is false.
        JsonObject user = store.first("users", "id", 109);
        assertEquals("9876500309", Store.text(user, "phone"));
        assertEquals("false", Store.text(user, "social_login"));
    }

    // self sign-up

    private SignupActivity fillSignup(String first, String mobile) {
        // Starts from the login screen and opens sign-up through its link. It fills every field
        // with the given first name and number, accepts the terms and requests the OTP. It returns
        // without waiting for the server.
        SignupActivity signup = open(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.txtSignUp, SignupActivity.class);
        type(signup, R.id.edtFirstName, first);
        type(signup, R.id.edtLastName, "Shah");
        type(signup, R.id.edtMobileNo, mobile);
        type(signup, R.id.edtPassword, "Tanvi@123");
        type(signup, R.id.edtConfirmPassword, "Tanvi@123");
        ((CheckBox) signup.findViewById(R.id.chkTermAndCondition)).setChecked(true);
        LoginTest.click(signup, R.id.btnRequestOtp);
        return signup;
    }

    @Test
    public void selfSignupWithSmsOtpCreatesVerifiedAccountAndOpensArDashboard() {
        SignupActivity signup = fillSignup("Tanvi", "9876500301");
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500301").isEmpty());
        type(signup, R.id.otp_view, otpSentTo("9876500301"));
        LoginTest.click(signup, R.id.btnSignUp);
        Intent next = nextStarted(signup);
        // A verified self sign-up lands on ARDashboardActivity.
        assertEquals(ARDashboardActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = store.first("users", "phone", "9876500301");
        assertEquals("Tanvi", Store.text(user, "first_name"));
        assertEquals("true", Store.text(user, "is_verified"));
        // The new user's id is stored as the Userid preference, so the app is logged in as that
        // user.
        assertEquals(Store.number(user, "id"), new PrefUtils().getInt("Userid"));
    }

    @Test
    public void signupWithWrongOtpShowsMessageAndCreatesNoAccount() {
        SignupActivity signup = fillSignup("Tanvi", "9876500302");
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500302").isEmpty());
        type(signup, R.id.otp_view, "000000");
        LoginTest.click(signup, R.id.btnSignUp);
        // The check runs without waiting, so the mismatch toast must appear during the click
        // itself. No users record is made for the number.
        assertEquals(signup.getString(R.string.error_otp_compare), ShadowToast.getTextOfLatestToast());
        assertNull(store.first("users", "phone", "9876500302"));
    }

    @Test
    public void signupWithEmptyFirstNameMarksTheFieldAndSendsNoOtp() {
        SignupActivity signup = fillSignup("", "9876500303");
        // Half a second lets any request start; the OTP list must still be empty afterwards.
        idle(500);
        TextInputLayout layout = signup.findViewById(R.id.textInputFirstName);
        // The error shows as the layout's hint, in place of the field's label.
        assertEquals(signup.getString(R.string.please_enter_first_name), layout.getHint().toString());
        assertTrue(store.find("otps", "to", "9876500303").isEmpty());
    }

    @Test
    public void signupWithRegisteredMobileOffersPasswordRecovery() {
        // This number is the one the student logs in with in joinFromHome, so it is already
        // registered. A dialog appears and no OTP is sent.
        fillSignup("Tanvi", "9876500004");
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(store.find("otps", "to", "9876500004").isEmpty());
    }

    // sign-up with an activation code

    @Test
    public void activationCodeSignupInThreeStepsActivatesTheAccount() {
        // The activation-code screen is reached from the introduction screen's register-with-code
        // button.
        SignupWithActivationId signup = open(Robolectric.buildActivity(IntroductionActivity.class).setup().get(),
                R.id.btn_register_with_code, SignupWithActivationId.class);
        type(signup, R.id.txtInputEdit, "SAMPLE-STU-120");
        ((CheckBox) signup.findViewById(R.id.chkTermAndCondition)).setChecked(true);
        LoginTest.click(signup, R.id.btnContinue);
        // step two: the code's user, with the name the institute gave
        Backend.waitUntil(() -> "Kiran".equals(((EditText) signup.findViewById(R.id.edtFirstName)).getText().toString()));
        type(signup, R.id.edtMobileNumber, "9876500320");
        type(signup, R.id.edtPassword, "Kiran@123");
        type(signup, R.id.edtConfirmPassword, "Kiran@123");
        LoginTest.click(signup, R.id.btnOtp);
        // step three: the OTP from the SMS
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500320").isEmpty()
                && "9876500320".equals(((EditText) signup.findViewById(R.id.edtMobileNumber1)).getText().toString()));
        type(signup, R.id.otpView, otpSentTo("9876500320"));
        type(signup, R.id.edtPassword1, "Kiran@123");
        type(signup, R.id.edtConfirmPassword1, "Kiran@123");
        LoginTest.click(signup, R.id.btnContinue);
        Intent next = nextStarted(signup);
        // After activation the app returns to the login screen rather than opening a dashboard.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        JsonObject user = store.first("users", "phone", "9876500320");
        // The account is the code's user 120 in institute 7, and the status of activation code 1
        // turns false.
        assertEquals(120, Store.number(user, "id"));
        assertEquals("7", Store.text(user, "instituteId"));
        assertEquals("false", Store.text(store.first("activationCodes", "id", 1), "status"));
    }

    @Test
    public void wrongActivationCodeMarksTheField() {
        SignupWithActivationId signup = open(Robolectric.buildActivity(IntroductionActivity.class).setup().get(),
                R.id.btn_register_with_code, SignupWithActivationId.class);
        type(signup, R.id.txtInputEdit, "NO-SUCH-CODE");
        ((CheckBox) signup.findViewById(R.id.chkTermAndCondition)).setChecked(true);
        LoginTest.click(signup, R.id.btnContinue);
        TextInputLayout layout = signup.findViewById(R.id.txtInputCode);
        // The wait itself is the check: the code's field shows error_invalid_activation_id as its
        // hint.
        Backend.waitUntil(() -> signup.getString(R.string.error_invalid_activation_id).equals(String.valueOf(layout.getHint())));
    }

    // joining another institute

    /** The student logs in and picks "Join institute" in his home's drawer. */
    private JoinInstituteActivity joinFromHome() {
        // TeacherDashboardTest.home logs in with that number and password and returns the screen
        // of the given class.
        StudentDashBoardActivity home = TeacherDashboardTest.home("9876500004", "Student@123", StudentDashBoardActivity.class);
        return open(home, R.id.lnrJoinInstitute, JoinInstituteActivity.class);
    }

    @Test
    public void studentJoinsAnotherInstituteWithItsCode() {
        JoinInstituteActivity join = joinFromHome();
        type(join, R.id.edtActivationCode, "RIVER-STU-103");
        LoginTest.click(join, R.id.btnSubmit);
        // The wait ends when btnGetStarted exists, the view of the step after the code.
        Backend.waitUntil(() -> join.findViewById(R.id.btnGetStarted) != null);
        type(join, R.id.edtPassword, "Student@123");
        type(join, R.id.edtConfirmPassword, "Student@123");
        ((CheckBox) join.findViewById(R.id.chkTermAndCondition)).setChecked(true);
        LoginTest.click(join, R.id.btnGetStarted);
        waitForToast(join.getString(R.string.congratulation_activation_new));
        // User 103 now belongs to institute 8, and the join screen is closing.
        assertNotNull(store.first("users", "id", 103, "instituteId", "8"));
        assertTrue(join.isFinishing());
    }

    @Test
    public void teacherWithoutMobileJoinsAnotherInstituteAfterOtp() {
        // the institute gave the teacher's code no mobile number: the teacher enters one and confirms it by OTP
        store.first("activationCodes", "id", 4).getAsJsonObject("user").addProperty("phone", "");
        TeacherDashBoardActivity home = TeacherDashboardTest.teacherHome();
        JoinInstituteActivity join = open(home, R.id.lnrJoinInstitute, JoinInstituteActivity.class);
        type(join, R.id.edtActivationCode, "RIVER-TCH-101");
        LoginTest.click(join, R.id.btnSubmit);
        Backend.waitUntil(() -> join.findViewById(R.id.btnGetStarted) != null);
        // The number typed here is where the OTP goes and what is saved on user 101.
        type(join, R.id.edtMobileNumber, "9876500330");
        ((CheckBox) join.findViewById(R.id.chkTermAndCondition)).setChecked(true);
        LoginTest.click(join, R.id.btnGetStarted);
        // Both the OTP record and the visible OTP view are awaited before the code is typed.
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500330").isEmpty()
                && join.findViewById(R.id.lnrOtpView).getVisibility() == View.VISIBLE);
        type(join, R.id.otpView, otpSentTo("9876500330"));
        // A second click on the same button submits the OTP.
        LoginTest.click(join, R.id.btnGetStarted);
        waitForToast(join.getString(R.string.congratulation_activation_new));
        assertNotNull(store.first("users", "id", 101, "instituteId", "8", "phone", "9876500330"));
    }

    @Test
    public void teacherJoinsWithCodeOfNewAccountAfterSettingItsPassword() {
        JoinInstituteActivity join = open(TeacherDashboardTest.teacherHome(), R.id.lnrJoinInstitute, JoinInstituteActivity.class);
        type(join, R.id.edtActivationCode, "SAMPLE-TCH-111");
        LoginTest.click(join, R.id.btnSubmit);
        // For this code the server's reply opens a dialog for the new account's password. The wait
        // needs both the dialog and its submit button.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmitPassword) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText("Vikram@123");
        ((EditText) dialog.findViewById(R.id.edtConfirmPassword)).setText("Vikram@123");
        TestTakingTest.touch(dialog.findViewById(R.id.btnSubmitPassword));
        waitForToast("The institute has been successfully added to your profile.");
        // The chosen password is stored on activation code 2.
        assertEquals("Vikram@123", Store.text(store.first("activationCodes", "id", 2), "password"));
        assertTrue(join.isFinishing());
    }

    @Test
    public void studentGivenATeachersCodeIsRefused() {
        JoinInstituteActivity join = joinFromHome();
        type(join, R.id.edtActivationCode, "RIVER-TCH-101");
        LoginTest.click(join, R.id.btnSubmit);
        // A student who enters a teacher's code gets invalid_activation_msg.
        waitForToast(join.getString(R.string.invalid_activation_msg));
        // The first step stays visible and code 4 keeps status true, so the refused code can still
        // be used.
        assertEquals(View.VISIBLE, join.findViewById(R.id.lnrJoin).getVisibility());
        assertEquals("true", Store.text(store.first("activationCodes", "id", 4), "status"));
    }

    // parent first-time registration

    @Test
    public void parentSetsPasswordAndMobileOnFirstLoginAndReachesDashboard() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the username is typed for this account, and the login sends it to
        // ParentRegistrationActivity.
        type(login, R.id.edt_username, "sunita@home.example");
        LoginTest.click(login, R.id.btn_login);
        Intent register = nextStarted(login);
        assertEquals(ParentRegistrationActivity.class.getName(), register.getComponent().getClassName());
        // a rotation while the password step shows re-creates the screen and its fragments
        ParentRegistrationActivity parent = Robolectric.buildActivity(ParentRegistrationActivity.class, register).setup().recreate().get();
        type(parent, R.id.edtMobileNo, "9876500307");
        type(parent, R.id.edtPassword, "Sunita@123");
        type(parent, R.id.edtConfirmPassword, "Sunita@123");
        LoginTest.click(parent, R.id.btnRequestOtp);
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500307").isEmpty());
        type(parent, R.id.otp_view, otpSentTo("9876500307"));
        LoginTest.click(parent, R.id.btnSignUp);
        Intent next = nextStarted(parent);
        assertEquals(ParentDashboardActivity.class.getName(), next.getComponent().getClassName());
        // User 107 ends up with the new mobile number and password.
        JsonObject user = store.first("users", "id", 107);
        assertEquals("9876500307", Store.text(user, "phone"));
        assertEquals("Sunita@123", Store.text(user, "password"));
    }

    // switching profile

    /** Logs Neha in to her first profile (institute 7) through the login's profile list; opens "Switch profile" from her home's drawer. */
    private SwitchProfileActivity switchFromNehasHome() {
        // Logs in with the number only; the reply is a dialog listing the user's profiles.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_username, "9876500050");
        LoginTest.click(login, R.id.btn_login);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.profileList) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.profileList);
        // The dialog's RecyclerView is measured and laid out by hand, because it is not laid out
        // on its own here and getChildAt would otherwise find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicking the first profile shows its password field in the same row, so the list is laid
        // out again before the row is read.
        list.getChildAt(0).performClick();
        idle(100);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        ((EditText) row.findViewById(R.id.edtPassword)).setText("Neha@1234");
        row.findViewById(R.id.btnSignin).performClick();
        // The login opens TeacherDashBoardActivity, and Switch profile is opened from its drawer.
        TeacherDashBoardActivity home = AssignTest.next(login, TeacherDashBoardActivity.class);
        return open(home, R.id.lnrSwitchProfile, SwitchProfileActivity.class);
    }

    private AppCompatDialog askSwitch(SwitchProfileActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rcySwitchProfile);
        // Waits until both profiles are listed.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Picks the row that is not the current profile: with profile 206 current, row 1 is
        // clicked, otherwise row 0.
        int other = new PrefUtils().getInt("profile_id") == 206 ? 1 : 0;
        // Lets 1100 ms pass on the main looper before the click.
        idle(1100);
        list.scrollToPosition(other);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // findViewHolderForAdapterPosition relies on the layout just done. The click opens the
        // password dialog, which is confirmed by finding its btnSubmit.
        list.findViewHolderForAdapterPosition(other).itemView.performClick();
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btnSubmit));
        return dialog;
    }

    @Test
    public void teacherSwitchesToHerOtherInstituteProfile() {
        SwitchProfileActivity activity = switchFromNehasHome();
        // The login chose the first profile, 206.
        assertEquals(206, new PrefUtils().getInt("profile_id"));
        AppCompatDialog dialog = askSwitch(activity);
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText("Neha@1234");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The dashboard starts again, now for the other profile.
        MhtCetTest.nextStarted(activity, TeacherDashBoardActivity.class); // her home, now of the other profile
        // Profile 207 becomes current while the user id stays 106, and the server marks 207 as
        // primary.
        assertEquals(207, new PrefUtils().getInt("profile_id"));
        assertEquals(106, new PrefUtils().getInt("Userid"));
        assertEquals(1, Store.number(store.first("users", "profile_id", 207), "is_primary"));
    }

    @Test
    public void switchWithWrongPasswordShowsServersMessage() {
        SwitchProfileActivity activity = switchFromNehasHome();
        AppCompatDialog dialog = askSwitch(activity);
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText("Wrong@123");
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The toast shows the server's message text, and the current profile stays 206.
        waitForToast("The password is not correct.");
        assertEquals(206, new PrefUtils().getInt("profile_id"));
    }

    /** A third profile of Neha without an institute: switching to it clears the stored name and logo of the old one. */
    @Test
    public void switchToProfileWithoutInstituteClearsTheOldInstitutesNameAndLogo() {
        // deepCopy leaves user 106's record untouched. The copy gets id 120, profile 220 and
        // institute 0.
        JsonObject own = store.first("users", "id", 106).deepCopy();
        own.addProperty("id", 120);
        own.addProperty("user_id", 120);
        own.addProperty("profile_id", 220);
        own.addProperty("instituteId", "0");
        own.addProperty("instituteName", "");
        store.add("users", own);
        SwitchProfileActivity activity = switchFromNehasHome();
        // Before the switch, the stored institute name is the first profile's.
        assertEquals("Sample Academy", new PrefUtils().getString("institutename"));
        RecyclerView list = activity.findViewById(R.id.rcySwitchProfile);
        // The added profile makes three rows, and it is expected at position 2.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        idle(1100);
        list.scrollToPosition(2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtPassword)).setText("Neha@1234");
        dialog.findViewById(R.id.btnSubmit).performClick();
        MhtCetTest.nextStarted(activity, TeacherDashBoardActivity.class);
        assertEquals(220, new PrefUtils().getInt("profile_id"));
        // The stored logo value is emptied along with the name.
        assertEquals("", new PrefUtils().getString("institutename"));
        assertEquals("", new PrefUtils().getString("institutelogo"));
    }
}
