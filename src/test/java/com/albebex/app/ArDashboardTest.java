/*
 * Drives the independent-student home screen through Robolectric, with a fresh Backend rule for
 * each test. Each test logs in through LoginTest.logIn, builds ARDashboardActivity from the intent
 * that login started, then clicks cards in the dashboard fragment and rows in the activity's
 * drawer. After each click it checks the intent the app queued on the activity shadow. Each read
 * takes one intent off that queue, so the checks must follow the order in which the app starts
 * screens. The first test covers the tutorial video, the marketplace, orders and logout; the
 * second downloads an invoice PDF from the orders list into the Downloads directory.
 */
package com.albebex.app;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.ar.dashboard.ARDashboardFragment;
import com.albebex.app.ui.ar.activity.VideoViewActivity;
import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.marketplace.MarketplaceActivity;
import com.albebex.app.ui.marketplace.MyOrdersActivity;
import com.albebex.app.ui.student.InfoScreenActivity;
import com.albebex.app.utils.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The B2C (independent student) home ARDashboardActivity with ARDashboardFragment - tutorial video, AR and
 * marketplace cards, drawer (my orders, logout). */
@RunWith(RobolectricTestRunner.class)
public class ArDashboardTest {

    /**
     * JUnit only accepts public fields as rules, so this field stays public and final; a new
     * Backend is made for each test.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Login is run for real and its started intent is reused, so the dashboard gets the same
     * extras the app would pass. The assertion stops the test early if login routed the user
     * anywhere but the AR home.
     */
    private ARDashboardActivity openHome(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent home = LoginTest.logIn(login, mobile, password);
        assertEquals(ARDashboardActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(ARDashboardActivity.class, home).setup().get();
    }

    /**
     * Takes the next queued started intent and returns its class name, or null when the queue is
     * empty. Because each call consumes one intent, an unchecked start left in the queue would
     * shift every later check by one.
     */
    private static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void independentStudentHomeShowsArCardsAndDrawerOpensScreens() {
        ARDashboardActivity home = openHome("9876500040", "Learner@123");
        // On this first launch the home starts the info screen before anything is clicked; that
        // start is consumed here so the card checks below see only their own starts.
        assertEquals(InfoScreenActivity.class.getName(), next(home));
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        assertTrue(String.valueOf(shown), shown instanceof ARDashboardFragment);

        // The tutorial card lives in the fragment's view, not the activity's, so it is found
        // through the fragment's view.
        shown.requireView().findViewById(R.id.frmHowToScan).performClick();
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("https://youtu.be/HowToScanAR", video.getStringExtra("url"));
        // the player starts; without the YouTube service here it reports why
        Robolectric.buildActivity(VideoViewActivity.class, video).setup();
        // Building the player with the card's intent runs its setup; the toast text shows the
        // player reached its initialisation and reported the missing service.
        assertEquals("There was an error initializing the YouTubePlayer SERVICE_MISSING", ShadowToast.getTextOfLatestToast());

        shown.requireView().findViewById(R.id.txt_browse_course).performClick();
        assertEquals(MarketplaceActivity.class.getName(), next(home));
        // The my-orders row belongs to the activity's drawer, so it is looked up on the activity
        // rather than the fragment.
        home.findViewById(R.id.lnrmyorder).performClick();
        assertEquals(MyOrdersActivity.class.getName(), next(home));

        home.findViewById(R.id.lnrLogout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logout asks for confirmation first; only the positive button goes on to sign out.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] out = new Intent[1];
        // The intro screen may start after a background step, so the wait polls the queue. The
        // one-element array carries the intent out of the lambda, which may only capture
        // effectively final locals.
        Backend.waitUntil(() -> (out[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(IntroductionActivity.class.getName(), out[0].getComponent().getClassName());
        // After logout the stored login flag reads "false".
        assertEquals("false", new PrefUtils().getString("is_login", "false"));
    }

    @Test
    public void purchasedUserSeesOrdersAndDownloadsTheInvoice() {
        ARDashboardActivity home = openHome("9876500110", "Meera@123");
        MarketplaceTest.validatedNetwork();
        // Granting storage permission up front keeps the invoice download from stopping at a
        // permission request.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a device, Downloads lies in the external storage that the FileProvider shares
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Making the parent of Downloads the external storage root puts the Downloads directory
        // inside external storage.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        home.findViewById(R.id.lnrmyorder).performClick();
        Intent ordersIntent = shadowOf(home).getNextStartedActivity();
        // Other starts, such as the first-launch info screen, may be queued ahead of the orders
        // screen, so intents are skipped until MyOrdersActivity appears. If none matches, the loop
        // ends on null.
        while (ordersIntent != null && !MyOrdersActivity.class.getName().equals(ordersIntent.getComponent().getClassName())) {
            ordersIntent = shadowOf(home).getNextStartedActivity();
        }
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class, ordersIntent).setup().get();
        RecyclerView list = orders.findViewById(R.id.rcyMyOrderList);
        // The list fills in once the orders load, so the wait requires the adapter to exist and to
        // report both orders.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // newest first
        View first = MarketplaceTest.row(list, R.id.txtInvoiceNo, "INV-1002");
        assertEquals("Grade 10 Complete Pack", ((TextView) first.findViewById(R.id.txtTitleStandardList)).getText().toString());
        assertEquals("ORDER NO: TSM110P1710000000000", ((TextView) first.findViewById(R.id.txtOrderNo)).getText().toString());
        assertEquals("AMOUNT : \u20B9 2199.00*", ((TextView) first.findViewById(R.id.txtAmount)).getText().toString());

        first.findViewById(R.id.txtInvoiceNo).performClick();
        // The name the app gives this user's invoice file in the Downloads directory.
        File pdf = new File(downloads, "TOPScorer_Invoice_2.pdf");
        // The toast that names the saved path only shows once the file is written, so waiting for
        // it comes before the length check.
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast().contains(pdf.getPath()));
        assertTrue(pdf.length() > 0);
        Intent open = shadowOf(orders).getNextStartedActivity();
        // Once saved, the app offers a chooser to open the PDF.
        assertEquals(Intent.ACTION_CHOOSER, open.getAction());
    }
}
