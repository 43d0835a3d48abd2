/*
 * Covers the teacher home under Robolectric and holds helpers that other teacher tests reuse. A
 * test logs in through LoginActivity, checks that the login's Intent names the expected home
 * class, and builds that activity from it. Later screens are reached through the intents
 * Robolectric records, which follow turns into built activities. RecyclerViews are measured and
 * laid out by hand before they are read, since otherwise they have no rows. Clicks first advance
 * the main looper past the app's one-second click guard. The dialog and popup helpers act on
 * whichever dialog or popup window the shadows saw last.
 */
package com.albebex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.albebex.app.ui.introduction.IntroductionActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.homework.AllHomeworkFragment;
import com.albebex.app.ui.teacher.homework.HomeworkTabFragment;
import com.albebex.app.utils.PrefUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher's home (the dashboard cards, the bottom bar, the drawer's log-out) and the
 * homework tabs (HomeworkTabFragment with its AllHomeworkFragment pages). Also the steps the other
 * teacher test classes share: log in as the teacher, follow the screen the app starts, read a list.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherDashboardTest {

    /**
     * A new Backend for each test; its store is the source of the expected counts.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Logs in through LoginActivity and opens the home the app starts for the user. */
    static <T extends Activity> T home(String mobile, String password, Class<T> home) {
        LoginActivity login = CoreJobsTest.loginScreen();
        Intent next = LoginTest.logIn(login, mobile, password);
        // Fails early, with both class names in the message, if the login leads to a different
        // home.
        assertEquals(home.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(home, next).setup().get();
    }

    static TeacherDashBoardActivity teacherHome() {
        return home("9876500010", "Teacher@123", TeacherDashBoardActivity.class);
    }

    /** The screen of that class that the activity started last (others it started are passed over), opened. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next;
        // Each call to getNextStartedActivity removes the intent it returns, so intents of other
        // classes read on the way are gone for later callers. Intents without a component are
        // skipped, and the loop stops at the first one of the wanted class.
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return Robolectric.buildActivity(screen, next).setup().get();
            }
        }
        // Reached once no recorded intent is left.
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // The height spec is AT_MOST, so the list measures only what its rows need, up to 4000;
        // the layout then gives it the full 4000 x 1080 frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // -1 tells a list that is absent or has no adapter yet apart from an empty one (0), so a
        // wait for more than 0 rows cannot pass early.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static void clickRow(Activity activity, int id, int position) {
        clickRow(activity.getWindow().getDecorView(), id, position);
    }

    static void clickRow(View root, int id, int position) {
        // findViewHolderForAdapterPosition gives null for a row outside the laid-out frame; the
        // click then throws and fails the test.
        idleClick(list(root, id).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks the view once the app's click guard (SafeClickListener, 1 s) lets clicks through. */
    static void idleClick(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }

    /** Whether a visible text of the view tree equals the text. */
    static boolean shows(View view, String text) {
        // Only the view's own flag is checked, but the recursion stops at any view that is not
        // VISIBLE, so text under a hidden parent is not found.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof RecyclerView) {
            // Lays the RecyclerView out on the way down, so that its rows exist as children to
            // search; list looks it up again by its own id.
            list(view, view.getId());
        }
        // contentEquals compares characters, so a text held as a Spannable or other CharSequence
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Picks the item of the menu that popped up last (an AppCompat PopupMenu) as a user would tap it. */
    static void pickMenuItem(int itemId, String title) {
        // The first AbsListView found in the popup's content is taken to hold the menu rows.
        AbsListView list = listIn(popupView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            MenuItem item = (MenuItem) list.getAdapter().getItem(i);
            // With a null title the item is picked by id alone; otherwise both id and title must
            // match.
            if (item.getItemId() == itemId && (title == null || title.contentEquals(item.getTitle()))) {
                // A null view still runs the list's item-click listener with the position; the
                // idle then runs whatever the pick posted.
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first; returns the first list in child order, or null if there is none.
     */
    private static AbsListView listIn(View view) {
        if (view instanceof AbsListView) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View popupView() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A missing popup fails here as an assertion, not later as a NullPointerException.
        assertNotNull(popup);
        return popup.getContentView();
    }

    /** Clicks the positive button of the dialog shown last (framework or AndroidX). */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // AppCompat's AlertDialog is not a subclass of the framework's, so each type needs its own
        // cast; a dialog of any other type fails the cast.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * The same container id the student dashboard uses for its fragments.
     */
    static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
    }

    @Test
    public void dashboardShowsTheCardsAndTheReviewWorkPreview() {
        TeacherDashBoardActivity home = teacherHome();
        // the seeded teacher and her institute, in the toolbar and the drawer
        Backend.waitUntil(() -> "Asha Kulkarni".contentEquals(home.getSupportActionBar().getTitle()));
        assertEquals("Sample Academy", home.getSupportActionBar().getSubtitle().toString());
        // The drawer header is taken as the parent of the edit-profile image, so the name lookups
        // stay inside it.
        View drawer = (View) home.findViewById(R.id.imgEditProfile).getParent();
        assertEquals("Asha Kulkarni", ((TextView) drawer.findViewById(R.id.txtName)).getText().toString());
        assertEquals("Sample Academy", ((TextView) drawer.findViewById(R.id.txtSchoolName)).getText().toString());
        for (int card : new int[]{R.string.review_work, R.string.calendar, R.string.class_performance,
                R.string.assign_work, R.string.favourite_video}) {
            // The card's string is the message, so a failure names the missing card.
            assertTrue(home.getString(card), shows(home, home.getString(card)));
        }
        Backend.waitUntil(() -> rows(home, R.id.recyclerview_review_work) > 0);
        // with rows listed, the card's no-licence and no-data views stay hidden
        View card = (View) home.findViewById(R.id.recyclerview_review_work).getParent();
        for (int empty : new int[]{R.id.txtEmpty, R.id.emptyView, R.id.rl_no_data}) {
            // isShown is false when the view or any of its ancestors is not visible.
            assertFalse(home.getResources().getResourceEntryName(empty), card.findViewById(empty).isShown());
        }
    }

    /** The list of the homework tab's page (0 All, 1 Pending, 2 Completed), -1 before it loaded. */
    private static int homeworkRows(HomeworkTabFragment tabs, int position) {
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            // Pages are matched by their int position argument and only once their view exists; -1
            // means the page or its adapter is not there yet.
            if (page instanceof AllHomeworkFragment && page.getView() != null
                    && page.requireArguments().getInt("position") == position) {
                RecyclerView list = page.requireView().findViewById(R.id.listReviewWork);
                return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void homeworkTabsListTheTeachersWorkAsPendingOrCompleted() {
        TeacherDashBoardActivity home = teacherHome();
        LoginTest.click(home, R.id.lnr_bottom_status);
        Backend.waitUntil(() -> current(home) instanceof HomeworkTabFragment);
        HomeworkTabFragment tabs = (HomeworkTabFragment) current(home);
        // The expected count comes from the store, so the All page must list every seeded work.
        int works = backend.server.store().all("works").size();
        Backend.waitUntil(() -> homeworkRows(tabs, 0) == works);
        assertTrue(shows(tabs.requireView(), "Pending"));

        ViewPager2 pager = tabs.requireView().findViewById(R.id.viewPager2);
        // each work is either pending (a student has not handed it in) or completed
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2);
        Backend.waitUntil(() -> homeworkRows(tabs, 1) + homeworkRows(tabs, 2) == works);
    }

    @Test
    public void drawerLogOutAsksThenClearsTheLogin() {
        TeacherDashBoardActivity home = teacherHome();
        LoginTest.click(home, R.id.lnrLogout);
        confirm();
        // The log-out runs after the confirm, so the test waits for the activity to finish.
        Backend.waitUntil(home::isFinishing);
        // Throws unless an IntroductionActivity intent was recorded.
        follow(home, IntroductionActivity.class);
        // The login flag is kept as the string "false", not as a boolean.
        assertEquals("false", new PrefUtils().getString("is_login"));
    }
}
