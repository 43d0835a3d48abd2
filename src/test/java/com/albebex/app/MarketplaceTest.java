/*
 * Walks an independent learner through the marketplace screens under Robolectric against the
 * Backend rule's store. Each screen is built from the intent the previous one started, so every
 * step waits for that intent with waitForNext and passes it on to Robolectric.buildActivity.
 * Before each test the learner logs in through LoginTest.logIn and the network is marked
 * validated; openMarketplace then goes through the AR dashboard. Tests check both what the screens
 * show and what the store holds afterwards: course trials, orders (created, then paid only after
 * onPaymentSuccess) and addresses. The static helpers for finding list rows and collecting dialog
 * texts are written for reuse.
 */
package com.albebex.app;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.marketplace.AddAddressActivity;
import com.albebex.app.ui.marketplace.CheckoutActivity;
import com.albebex.app.ui.marketplace.CourseDetailsActivity;
import com.albebex.app.ui.marketplace.CourseListActivity;
import com.albebex.app.ui.marketplace.MarketplaceActivity;
import com.albebex.app.ui.marketplace.PaymentSuccessActivity;
import com.albebex.app.ui.student.InfoScreenActivity;
import com.albebex.app.utils.PrefUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Marketplace (categories, course list, course details, free trial), purchase (address, coupon, order,
 * Razorpay checkout), my orders and invoice. */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceTest {

    /**
     * A new Backend is built for each test instance; the trials, orders and addresses the tests
     * assert on are read from its server store.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The active network counts as validated internet, as Utility.isNetworkAvailable asks. */
    static void validatedNetwork() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A fresh capabilities object that gets only VALIDATED, so any other capability the app
        // checks reads as absent.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Logs in, asserts the learner lands on the AR dashboard (a failed login gives a null intent
     * and a NullPointerException here), then marks the network validated and returns the home
     * intent.
     */
    static Intent logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent home = LoginTest.logIn(login, mobile, password);
        assertEquals(ARDashboardActivity.class.getName(), home.getComponent().getClassName());
        validatedNetwork();
        return home;
    }

    /**
     * Polls until the activity starts something and returns that intent; getNextStartedActivity
     * hands each intent out only once, so it is kept from the poll that found it.
     */
    static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The same 1100 ms of virtual time that LoginTest.click waits before a press.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The row of the list whose view with that id shows the text (scrolled into view). */
    static View row(RecyclerView list, int textId, String text) {
        // RecyclerView binds only rows near the viewport, so each position is scrolled to and the
        // looper idled 50 ms before its holder is looked up; a holder that is still null is
        // skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView label = holder == null ? null : holder.itemView.findViewById(textId);
            // contentEquals compares against the CharSequence itself, so styled text matches as
            // well as a plain String.
            if (label != null && text.contentEquals(label.getText())) {
                return holder.itemView;
            }
        }
        // Reached only after every adapter position was scanned without a match.
        throw new AssertionError("no row " + text);
    }

    /**
     * Finds the row, lets the screen settle for 1100 ms as LoginTest.click does, then clicks the
     * whole row view.
     */
    static void clickRow(RecyclerView list, int textId, String text) {
        View row = row(list, textId, text);
        idle();
        row.performClick();
    }

    /**
     * Indexes laid-out child views, not adapter positions, so index 0 is the first row currently
     * on screen.
     */
    static String rowText(RecyclerView list, int index, int textId) {
        return ((TextView) list.getChildAt(index).findViewById(textId)).getText().toString();
    }

    private Intent home;

    @Before
    public void logInIndependentStudent() {
        home = logIn("9876500040", "Learner@123");
    }

    /** The home's "browse courses" opens the marketplace. */
    private MarketplaceActivity openMarketplace() {
        // Built from the login's intent, so the dashboard receives the extras the login put on it.
        ARDashboardActivity dashboard = Robolectric.buildActivity(ARDashboardActivity.class, home).setup().get();
        // The first-launch InfoScreenActivity start is dealt with before the browse click, so
        // ArTest.open below looks at the marketplace start.
        ArTest.started(dashboard, InfoScreenActivity.class); // the first-launch info screen
        dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container).requireView()
                .findViewById(R.id.txt_browse_course).performClick();
        return ArTest.open(dashboard, MarketplaceActivity.class);
    }

    @Test
    public void categoriesLeadToCourseListDetailsAndFreeTrial() {
        MarketplaceActivity market = openMarketplace();
        RecyclerView categories = market.findViewById(R.id.rcview);
        // Waits until both category rows are laid out, which happens only after the categories
        // have loaded.
        Backend.waitUntil(() -> categories.getChildCount() == 2);
        assertEquals("State Board", rowText(categories, 0, R.id.textViewName));
        clickRow(categories, R.id.textViewName, "State Board");

        // A second MarketplaceActivity, built from the category's intent, lists that category's
        // grades in the same rcview.
        MarketplaceActivity board = Robolectric.buildActivity(MarketplaceActivity.class, waitForNext(market)).setup().get();
        RecyclerView grades = board.findViewById(R.id.rcview);
        Backend.waitUntil(() -> grades.getChildCount() == 2);
        clickRow(grades, R.id.textViewName, "Grade 10");
        Intent listIntent = waitForNext(board);
        assertEquals(CourseListActivity.class.getName(), listIntent.getComponent().getClassName());
        // The extra joins category and grade with " | " and ends with the separator: "State Board
        // | Grade 10 | ".
        assertEquals("State Board | Grade 10 | ", listIntent.getStringExtra("board_level"));

        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, listIntent).setup().get();
        TabLayout tabs = list.findViewById(R.id.courselistTabLayout);
        // Both conditions are needed: the tabs and the course list view appear only after setup
        // has returned, so the list is looked up only once it exists.
        Backend.waitUntil(() -> tabs.getTabCount() == 3 && list.findViewById(R.id.courselistview) != null);
        assertEquals("All", tabs.getTabAt(0).getText().toString());
        // The subtitle counts the courses of Grade 10: "3 Courses".
        assertEquals("3 Courses", list.getSupportActionBar().getSubtitle().toString());
        RecyclerView courses = list.findViewById(R.id.courselistview);
        clickRow(courses, R.id.sub_name, "Grade 10 Mathematics");

        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, waitForNext(list)).setup().get();
        assertEquals("Grade 10 Mathematics", ((TextView) details.findViewById(R.id.txtCourseName)).getText().toString());
        // The price is the rupee string resource, a space and the amount, e.g. "₹ 999".
        assertEquals(details.getString(R.string.rupee) + " 999", ((TextView) details.findViewById(R.id.final_price)).getText().toString());
        LoginTest.click(details, R.id.trynow);
        idle();
        // The free-trial sheet is found by its fragment tag; the idle before lets the fragment
        // transaction commit so it can be looked up.
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("Filter_Dialog_try_now");
        assertEquals("Try Grade 10 Mathematics free for 7 days.",
                ((TextView) sheet.requireView().findViewById(R.id.txtTryNow)).getText().toString());
        idle();
        sheet.requireView().findViewById(R.id.addToMyCourse).performClick();
        assertEquals(ARDashboardActivity.class.getName(), waitForNext(details).getComponent().getClassName());
        // The trial is recorded on the server for user 104 with exactly one row, for course 3002.
        List<JsonObject> trials = backend.server.store().find("courseTrials", "userId", 104);
        assertEquals(1, trials.size());
        assertEquals("3002", trials.get(0).get("course_id").getAsString());
        assertTrue(new PrefUtils().getBoolean("isPurchased"));

        // the same course again: the server's answer is shown
        ShadowToast.reset();
        // The sheet is still shown after the first add, so the same button is pressed again once
        // the screen has settled.
        idle();
        sheet.requireView().findViewById(R.id.addToMyCourse).performClick();
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This course is already in your courses.", ShadowToast.getTextOfLatestToast());
    }

    /** A grade whose one shown course comes after a hidden one opens the shown course. */
    @Test
    public void gradeWithOneShownCourseOpensThatCourse() {
        // Set before openMarketplace so the grade's courses load with 3003 already hidden; with
        // one displayed course left, the grade click is expected to start CourseDetailsActivity
        // instead of CourseListActivity.
        backend.server.store().first("marketCourses", "course_id", 3003).addProperty("is_display", "0");
        MarketplaceActivity market = openMarketplace();
        RecyclerView categories = market.findViewById(R.id.rcview);
        Backend.waitUntil(() -> categories.getChildCount() == 2);
        clickRow(categories, R.id.textViewName, "State Board");
        MarketplaceActivity board = Robolectric.buildActivity(MarketplaceActivity.class, waitForNext(market)).setup().get();
        RecyclerView grades = board.findViewById(R.id.rcview);
        Backend.waitUntil(() -> grades.getChildCount() == 2);
        clickRow(grades, R.id.textViewName, "Grade 9");
        Intent detailsIntent = waitForNext(board);
        assertEquals(CourseDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, detailsIntent).setup().get();
        assertEquals("Grade 9 Mathematics", text(details, R.id.txtCourseName));
    }

    /** Marketplace -> State Board -> Grade 10: the course list of category 11. */
    private CourseListActivity openGrade10Courses() {
        MarketplaceActivity market = openMarketplace();
        RecyclerView categories = market.findViewById(R.id.rcview);
        Backend.waitUntil(() -> categories.getChildCount() == 2);
        clickRow(categories, R.id.textViewName, "State Board");
        MarketplaceActivity board = Robolectric.buildActivity(MarketplaceActivity.class, waitForNext(market)).setup().get();
        RecyclerView grades = board.findViewById(R.id.rcview);
        Backend.waitUntil(() -> grades.getChildCount() == 2);
        clickRow(grades, R.id.textViewName, "Grade 10");
        CourseListActivity list = Robolectric.buildActivity(CourseListActivity.class, waitForNext(board)).setup().get();
        // Only the list view is awaited; tabs and subtitle are left to the test that checks them.
        Backend.waitUntil(() -> list.findViewById(R.id.courselistview) != null);
        return list;
    }

    /**
     * Opens Grade 10 Science's details, presses Buy Now and builds the checkout from the started
     * intent, whose orderType is expected to be 4 here and 6 for the memory card pack below.
     */
    private CheckoutActivity checkoutOfGrade10Science() {
        CourseListActivity list = openGrade10Courses();
        clickRow(list.findViewById(R.id.courselistview), R.id.sub_name, "Grade 10 Science");
        CourseDetailsActivity details = Robolectric.buildActivity(CourseDetailsActivity.class, waitForNext(list)).setup().get();
        LoginTest.click(details, R.id.btnBuyNow);
        // Read without waiting: the start is expected to happen inside the click itself.
        Intent checkout = shadowOf(details).getNextStartedActivity();
        assertEquals(4, checkout.getIntExtra("orderType", 0));
        return Robolectric.buildActivity(CheckoutActivity.class, checkout).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void buyCourseWithCouponOrderStaysUnpaidUntilThePaymentIsVerified() throws Exception {
        CheckoutActivity checkout = checkoutOfGrade10Science();
        assertEquals("Grade 10 Science", text(checkout, R.id.txtSubname));
        assertEquals("\u20B9 1499.00", text(checkout, R.id.txtTotalamount));
        ((EditText) checkout.findViewById(R.id.edtPromocode)).setText("save10");
        LoginTest.click(checkout, R.id.couponApply);
        // The promo field is disabled once the coupon is accepted, which is the signal that the
        // server's answer has been applied.
        Backend.waitUntil(() -> !checkout.findViewById(R.id.edtPromocode).isEnabled());
        // The typed "save10" gives 10 percent off 1499.00: 149.90 discount and 1499.00 - 149.90 =
        // 1349.10 total; the order later stores the code upper-cased as SAVE10.
        assertEquals("\u20B9 149.90", text(checkout, R.id.txtPromocode));
        assertEquals("\u20B9 1349.10", text(checkout, R.id.txtTotalamount));

        LoginTest.click(checkout, R.id.txtProceed);
        // the Razorpay stand-in answers unpaid: the checkout shows its description (after its loading dialog)
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Payment not completed"));
        JsonObject order = backend.server.store().first("orders", "userId", 104);
        // amountPaid is in hundredths of a rupee: 1349.10 × 100 = 134910.
        assertEquals(134910, order.get("amountPaid").getAsInt());
        assertEquals("SAVE10", order.get("couponCode").getAsString());
        // The order exists as created before any payment; it must not turn paid merely because
        // checkout opened the payment screen.
        assertEquals("created", order.get("status").getAsString());

        // set paid by the test: the payment service reports the payment, the app verifies the order
        Constructor<PaymentData> paid = PaymentData.class.getDeclaredConstructor(String.class, String.class, String.class);
        paid.setAccessible(true);
        // The order id is the one stored on the server's order, so the app's verification request
        // names an order the server knows.
        checkout.onPaymentSuccess("pay_test1", paid.newInstance(order.get("razorpayOrderId").getAsString(), "pay_test1", "sig1"));
        Intent success = waitForNext(checkout);
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Grade 10 Science", success.getStringExtra("courseName"));
        assertEquals("paid", order.get("status").getAsString());
        assertEquals("pay_test1", order.get("razorpayPaymentId").getAsString());
    }

    /**
     * Collects the text of the view and all its descendants depth first, one line each; buttons
     * count too, since Button extends TextView.
     */
    static String viewTexts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(viewTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void couponMistakesShowTheirMessages() {
        CheckoutActivity checkout = checkoutOfGrade10Science();
        // With an empty field the toast is checked without waiting, so the app rejects it before
        // any server call.
        LoginTest.click(checkout, R.id.couponApply);
        assertEquals(checkout.getString(R.string.enter_coupon_code), ShadowToast.getTextOfLatestToast());

        ((EditText) checkout.findViewById(R.id.edtPromocode)).setText("BOGUS");
        ShadowToast.reset();
        LoginTest.click(checkout, R.id.couponApply);
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // A code the server does not know yields the server's own message.
        assertEquals("Invalid coupon code.", ShadowToast.getTextOfLatestToast());

        // FLAT200 is only for the MHT-CET courses
        ((EditText) checkout.findViewById(R.id.edtPromocode)).setText("FLAT200");
        ShadowToast.reset();
        LoginTest.click(checkout, R.id.couponApply);
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // A real code that does not apply to this course shows the app's not-applicable string and
        // leaves the total unchanged at 1499.00.
        assertEquals(checkout.getString(R.string.coupon_code_not_applicable), ShadowToast.getTextOfLatestToast());
        assertEquals("\u20B9 1499.00", text(checkout, R.id.txtTotalamount));
    }

    /** The memory card pack of Grade 10 bought from the course list: its checkout, after Proceed asked for the address. */
    private CheckoutActivity proceedWithMemoryCardPack() {
        CourseListActivity list = openGrade10Courses();
        // The bundle row is matched on its own name view, sub_name_bundle, and its buy button is
        // pressed rather than the row.
        View bundle = row(list.findViewById(R.id.courselistview), R.id.sub_name_bundle, "Grade 10 Complete Pack");
        idle();
        bundle.findViewById(R.id.txt_buynow).performClick();
        idle();
        // Choosing the memory card in the dialog starts checkout with orderType 6.
        ShadowDialog.getLatestDialog().findViewById(R.id.cardMemoryCard).performClick();
        Intent checkoutIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(6, checkoutIntent.getIntExtra("orderType", 0));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, checkoutIntent).setup().get();
        assertEquals("\u20B9 2699.00", text(checkout, R.id.txtTotalamount));
        LoginTest.click(checkout, R.id.txtProceed);
        return checkout;
    }

    @Test
    public void memoryCardPackAsksForTheAddressAnEmptyNameIsRefused() {
        CheckoutActivity checkout = proceedWithMemoryCardPack();
        Intent addressIntent = shadowOf(checkout).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), addressIntent.getComponent().getClassName());

        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class, addressIntent).setup().get();
        // the saved default address fills the form
        Backend.waitUntil(() -> "Kabir Shah".equals(text(address, R.id.edtName))
                && ((Spinner) address.findViewById(R.id.spnCity)).getSelectedItemPosition() > 0);
        // The spinner's selected view is read through viewTexts and trimmed of the trailing
        // newline.
        assertEquals("Pune", viewTexts(((Spinner) address.findViewById(R.id.spnCity)).getSelectedView()).trim());
        ((EditText) address.findViewById(R.id.edtName)).setText("");
        ShadowToast.reset();
        address.findViewById(R.id.btnAddAddress).performClick();
        // The toast is checked at once, so an empty name is refused locally without a server call.
        assertEquals(address.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());

        ((EditText) address.findViewById(R.id.edtName)).setText("Kabir Shah");
        ((EditText) address.findViewById(R.id.edtAddAddress)).setText("14 Lake Road");
        address.findViewById(R.id.btnAddAddress).performClick();
        // The screen finishes on its own after the save, with RESULT_OK for the checkout.
        Backend.waitUntil(address::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // The saved default address is record id 1, now holding the new line and city_id 2101, the
        // city shown as Pune above.
        JsonObject saved = backend.server.store().first("addresses", "id", 1);
        assertEquals("14 Lake Road", saved.get("line_one").getAsString());
        assertEquals("2101", saved.get("city_id").getAsString());

        // Hands the address screen's result back to the checkout, which then places the order; the
        // wait below lasts until the order exists.
        shadowOf(checkout).receiveResult(addressIntent, Activity.RESULT_OK, null);
        Backend.waitUntil(() -> backend.server.store().first("orders", "userId", 104) != null);
        JsonObject order = backend.server.store().first("orders", "userId", 104);
        assertEquals("6", order.get("orderType").getAsString());
        assertEquals("4001", order.get("courseBundleId").getAsString());
        // The pack price in hundredths of a rupee: 2699.00 × 100 = 269900.
        assertEquals(269900, order.get("amountPaid").getAsInt());
    }

    /** Picks the spinner's entry at that position once the spinner holds it and the screen has settled, as a user would. */
    private static void pick(Activity activity, int spinnerId, int position) {
        Spinner spinner = activity.findViewById(spinnerId);
        // Waits until the adapter holds at least position + 1 entries, because entries can arrive
        // after the screen opens.
        Backend.waitUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        // 500 ms of settling before and after the selection, so work posted by the previous pick
        // has run and the selection's own handling can finish.
        AssignTest.idle(500);
        spinner.setSelection(position);
        AssignTest.idle(500);
    }

    /** A learner with no saved address gets the empty form and adds the first address, as the default. */
    @Test
    public void learnerWithNoSavedAddressAddsTheFirstOne() {
        // Deletes every address of user 104 so the form opens empty and the new address is the
        // learner's first.
        backend.server.store().remove("addresses", "userId", 104);
        CheckoutActivity checkout = proceedWithMemoryCardPack();
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class,
                shadowOf(checkout).getNextStartedActivity()).setup().get();
        ((EditText) address.findViewById(R.id.edtName)).setText("Kabir Shah");
        ((EditText) address.findViewById(R.id.edtAddAddress)).setText("7 Hill Road");
        ((EditText) address.findViewById(R.id.edtPhoneNumber)).setText("9876500040");
        ((EditText) address.findViewById(R.id.edtPinCode)).setText("400001");
        // Picked in order country, state, city; pick waits for each spinner to hold the wanted
        // position before selecting it.
        pick(address, R.id.spnCountry, 1); // India
        pick(address, R.id.spnState, 1); // Maharashtra
        pick(address, R.id.spnCity, 2); // Mumbai
        address.findViewById(R.id.btnAddAddress).performClick();
        Backend.waitUntil(address::isFinishing);
        // Looked up by user, since the id of a first address is not fixed by this test.
        JsonObject saved = backend.server.store().first("addresses", "userId", 104);
        assertEquals("7 Hill Road", saved.get("line_one").getAsString());
        assertEquals("2102", saved.get("city_id").getAsString());
        // The first address is stored as the default, with is_default "true".
        assertEquals("true", saved.get("is_default").getAsString());
    }
}
