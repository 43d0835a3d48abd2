/*
 * Robolectric tests that log student 9876500004 in to StudentDashBoardActivity in setUp. From that
 * home they open notifications, the profile, change password or usage history. Screens the home
 * starts are built through the AccountTest, LoginTest and TestTakingTest helpers, and each server
 * call is awaited with Backend.waitUntil before the Backend store is checked. The server keeps
 * this student as the users row with id 103 and profile_id 203. The two photo tests stand in for
 * the gallery by registering a generated PNG on the content resolver and handing activity results
 * back to MyProfileActivity by hand.
 */
package com.albebex.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.notification.NotificationActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.myprofile.ChangePasswordActivity;
import com.albebex.app.ui.student.myprofile.CircleImageCropActivity;
import com.albebex.app.ui.student.myprofile.MyProfileActivity;
import com.albebex.app.ui.usageHistory.UsageHistoryActivity;
import com.albebex.app.utils.PrefUtils;
import com.albebex.backend.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An institute student's own things: the notification list (new ones marked as read), the profile (edit
 * profile and mobile number with OTP, a photo from the gallery cropped and uploaded, change password; a wrong current password or a mismatched
 * confirmation shows its message), the usage history (total and last session, and the activity log).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final Backend backend = new Backend();

    private Store store;
    /**
     * The logged-in dashboard, rebuilt for each test by setUp.
     */
    private StudentDashBoardActivity home;

    @Before
    public void setUp() {
        store = backend.server.store();
        Context app = RuntimeEnvironment.getApplication();
        home = TeacherDashboardTest.home("9876500004", "Student@123", StudentDashBoardActivity.class);
    }

    // notification list

    @Test
    public void bellOpensNotificationsAndMarksTheNewOnesRead() {
        // Waits 1100 ms before the menu click, the same wait these tests use for a safe-click
        // window.
        AccountTest.idle(1100);
        shadowOf(home).clickMenuItem(R.id.menu_notification);
        NotificationActivity notifications = AssignTest.next(home, NotificationActivity.class);
        RecyclerView unread = notifications.findViewById(R.id.list_message);
        // Two new notifications are expected in the list.
        Backend.waitUntil(() -> unread.getAdapter() != null && unread.getAdapter().getItemCount() == 2);
        // Waits for the screen to report RESULT_OK before the store is read, so the read-state
        // checks run after that.
        Backend.waitUntil(() -> shadowOf(notifications).getResultCode() == Activity.RESULT_OK);
        assertEquals(1, Store.number(store.first("notifications", "id", 4), "is_read"));
        assertEquals(1, Store.number(store.first("notifications", "id", 5), "is_read"));
        // Notification 6 stays unread.
        assertEquals(0, Store.number(store.first("notifications", "id", 6), "is_read"));
    }

    // profile

    @Test
    public void profileEditWithNewMobileVerifiedByOtpIsSaved() {
        MyProfileActivity profile = AccountTest.open(home, R.id.imgEditProfile, MyProfileActivity.class);
        AccountTest.type(profile, R.id.edtFirstName, "Meeru");
        // A changed mobile number makes the save send an OTP first.
        AccountTest.type(profile, R.id.edtPhoneNumber, "9876500313");
        LoginTest.click(profile, R.id.btnSave);
        // The OTP goes through the server; polling the otps rows for the new number waits for it
        // to be sent.
        Backend.waitUntil(() -> !store.find("otps", "to", "9876500313").isEmpty());
        AppCompatDialog dialog = (AppCompatDialog) ShadowDialog.getLatestDialog();
        List<JsonObject> sms = store.find("otps", "to", "9876500313");
        ((EditText) dialog.findViewById(R.id.editText)).setText(Store.text(sms.get(0), "otp"));
        dialog.findViewById(R.id.btnSubmit).performClick();
        // The profile screen finishes once the save succeeds, so the checks below run after it.
        Backend.waitUntil(profile::isFinishing);
        JsonObject user = store.first("users", "profile_id", 203);
        assertEquals("Meeru", Store.text(user, "first_name"));
        assertEquals("9876500313", Store.text(user, "phone"));
        // The saved name also reaches the locally stored user data.
        assertEquals("Meeru", new PrefUtils().getUserData().getFirstName());
    }

    @Test
    public void galleryPhotoIsCroppedAndUploadedAsProfilePhoto() throws Exception {
        // Camera permission is granted before the photo chooser is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyProfileActivity profile = AccountTest.open(home, R.id.imgEditProfile, MyProfileActivity.class);
        LoginTest.click(profile, R.id.imgProfileEdit);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // Choose from Gallery
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // the picture the user picks in the gallery
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A 120 by 120 PNG, registered for the picked URI so that reading that URI returns
        // decodable image bytes.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(profile.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Hands the gallery's result, carrying the picked URI, back to the profile, which then
        // starts the cropper.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        assertEquals(CircleImageCropActivity.class.getName(), crop.getComponent().getClassName());
        CircleImageCropActivity cropper = Robolectric.buildActivity(CircleImageCropActivity.class, crop).setup().get();
        LoginTest.click(cropper, R.id.btnSave);
        // Save finishes the cropper.
        assertTrue(cropper.isFinishing());
        // The crop's result goes back with null data; the upload is awaited from that result
        // alone.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        Backend.waitUntil(() -> !store.find("uploads", "userId", 103).isEmpty());
        // The user's dp now holds a path under /files/dp/.
        assertTrue(Store.text(store.first("users", "id", 103), "dp").contains("/files/dp/"));
    }

    /** A name typed before changing the photo stays in the form while the gallery and the cropper are open; Save sends it. */
    @Test
    public void nameTypedBeforeChangingThePhotoIsSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LoginTest.click(home, R.id.imgEditProfile);
        // Keeping the controller lets the test drive the profile's lifecycle while other screens
        // cover it.
        ActivityController<MyProfileActivity> screen = Robolectric.buildActivity(MyProfileActivity.class,
                TestTakingTest.nextIntent(home, MyProfileActivity.class)).setup();
        MyProfileActivity profile = screen.get();
        AccountTest.type(profile, R.id.edtFirstName, "Meeru");
        LoginTest.click(profile, R.id.imgProfileEdit);
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1); // Choose from Gallery
        Intent pick = shadowOf(profile).getNextStartedActivity();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(profile.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Pauses and stops the profile before any result arrives, as happens when another activity
        // is in front.
        screen.pause().stop(); // the gallery, then the cropper, cover the screen
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent crop = shadowOf(profile).getNextStartedActivity();
        Robolectric.buildActivity(CircleImageCropActivity.class, crop).setup().get().findViewById(R.id.btnSave).performClick();
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, null);
        // Brings the profile back to the foreground; the typed name must have survived the stop
        // and restart.
        screen.restart().resume();
        assertEquals("Meeru", ((EditText) profile.findViewById(R.id.edtFirstName)).getText().toString());
        LoginTest.click(profile, R.id.btnSave);
        Backend.waitUntil(profile::isFinishing);
        assertEquals("Meeru", Store.text(store.first("users", "profile_id", 203), "first_name"));
    }

    /**
     * Opens the profile, then change password, types the three fields and clicks the button. It
     * returns the screen without waiting for any server response, so each caller decides what to
     * wait for. Toasts are cleared just before the click so the latest toast belongs to this
     * attempt.
     */
    private ChangePasswordActivity changePassword(String current, String next, String confirm) {
        MyProfileActivity profile = AccountTest.open(home, R.id.imgEditProfile, MyProfileActivity.class);
        LoginTest.click(profile, R.id.imgChangePassword);
        Intent open = shadowOf(profile).getNextStartedActivity();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        AccountTest.type(change, R.id.edtCurrentPassword, current);
        AccountTest.type(change, R.id.edtNewPassword, next);
        AccountTest.type(change, R.id.edtConfirmPassword, confirm);
        ShadowToast.reset();
        LoginTest.click(change, R.id.btnChangePassword);
        return change;
    }

    @Test
    public void passwordIsChanged() {
        ChangePasswordActivity change = changePassword("Student@123", "Meera@456", "Meera@456");
        // Success finishes the screen after the server stores the new password.
        Backend.waitUntil(change::isFinishing);
        assertEquals(change.getString(R.string.password_changed), ShadowToast.getTextOfLatestToast());
        assertEquals("Meera@456", Store.text(store.first("users", "id", 103), "password"));
    }

    @Test
    public void wrongCurrentPasswordShowsServersMessage() {
        changePassword("Wrong@123", "Meera@456", "Meera@456");
        // The server's own message is shown, and the stored password is unchanged.
        AccountTest.waitForToast("The current password is not correct.");
        assertEquals("Student@123", Store.text(store.first("users", "id", 103), "password"));
    }

    @Test
    public void mismatchedConfirmationIsRefusedBeforeAnyCall() {
        ChangePasswordActivity change = changePassword("Student@123", "Meera@456", "Meera@789");
        // The mismatch toast is checked at once, with no wait, and the stored password still holds
        // the old one.
        assertEquals(change.getString(R.string.confirm_password_not_match), ShadowToast.getTextOfLatestToast());
        assertEquals("Student@123", Store.text(store.first("users", "id", 103), "password"));
    }

    // usage history

    @Test
    public void usageHistoryShowsTotalsAndTheActivityLog() {
        UsageHistoryActivity usage = AccountTest.open(home, R.id.lnrUsageHistory, UsageHistoryActivity.class);
        TextView total = usage.findViewById(R.id.txtTotalDuration);
        // 45 + 30 + 90 + 25 minutes in the stored sessions; the last one 25 minutes
        Backend.waitUntil(() -> "3 Hr(s)\n10 Min(s)".equals(total.getText().toString()));
        // The last session's hour keeps two digits, 00.
        assertEquals("00 Hr(s)\n25 Min(s)", ((TextView) usage.findViewById(R.id.txtLastSession)).getText().toString());
        RecyclerView log = usage.findViewById(R.id.recyclerView);
        // four seeded events and this login's
        Backend.waitUntil(() -> log.getAdapter() != null && log.getAdapter().getItemCount() == 5);
    }
}
