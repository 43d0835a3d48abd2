/*
 * Drives the student home under Robolectric against the seeded server of the Backend rule. Each
 * test logs in through the real login screen and then works the card stack, bottom bar and
 * dashboard fragments as a user would. The app drops clicks that come within a second of each
 * other and loads its data asynchronously. So each interaction first advances the main looper's
 * clock, and each check on loaded data goes through Backend.waitUntil. Tests that need other data
 * edit the store before the dashboard is built, so the first load already sees the change.
 * TestTakingTest reuses the static helpers card, tapCard and touch.
 */
package com.albebex.app;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.common.TopScorerApp;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.myperformance.detailedanalysis.DetailedAnalysisActivity;
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment;
import com.albebex.app.ui.student.pendingwork.PendingWorkFragment;
import com.albebex.app.ui.student.studenthomework.StudentHomeworkTabFragment;
import com.albebex.app.ui.teacher.calender.CalenderFragment;
import com.albebex.app.ui.teacher.calender.HomeworkCalenderFragment;
import com.albebex.app.ui.teacher.library.LibraryFragment;
import com.albebex.app.utils.PrefUtils;
import com.albebex.backend.Store;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The institute student's home: the card stack, drawer and bottom bar, the pending-work cards and
 * their list, the performance card and detailed analysis, the calendar of homework, and the licence check the
 * cards rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentDashboardTest {

    /**
     * A new Backend for each test method; tests reach its seeded records through
     * backend.server.store().
     */
    @Rule
    public final Backend backend = new Backend();

    /** Logs in through the login screen and opens the home the app starts; waits until its cards are there. */
    static StudentDashBoardActivity dashboard(String mobile, String password) {
        // The home activity is built from the Intent that the login returns, not from a bare
        // Intent, so it starts the way the login flow starts it.
        LoginActivity login = CoreJobsTest.loginScreen();
        Intent home = LoginTest.logIn(login, mobile, password);
        StudentDashBoardActivity activity = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        ViewGroup stack = activity.findViewById(R.id.stackview_main);
        // The cards arrive after setup returns, so any card index is used only after this wait.
        Backend.waitUntil(() -> stack != null && stack.getChildCount() > 0);
        return activity;
    }

    /**
     * Indexes follow the stack's child order, which the first test pins down: 0 Pending Work, 2 My
     * Performance, 3 Calendar, 5 Practice Test.
     */
    static ViewGroup card(StudentDashBoardActivity activity, int index) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.stackview_main)).getChildAt(index);
    }

    static void idle(long ms) {
        // idleFor moves Robolectric's paused main-looper clock forward and runs every task that
        // falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A click as a user makes it (the app drops clicks within a second of the last one). */
    static void click(View view) {
        // 1100 ms keeps the gap past the one-second click guard, even right after another click.
        idle(1100);
        view.performClick();
    }

    /** A tap on a card's title image, which brings the card to the front. */
    static void tapCard(StudentDashBoardActivity activity, int index) {
        // The events go straight to the title image at (1, 1) in its own frame, so the card needs
        // no window position; an up 50 ms after the down reads as a tap, not a long press.
        View title = card(activity, index).findViewById(R.id.img_list_card_title);
        long t = SystemClock.uptimeMillis();
        title.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets the card's posted work run before the caller reads the card.
        idle(500);
    }

    /** A finger's tap: a touch through the window at the view's middle on the screen. */
    static void touch(android.app.Activity activity, View view) {
        // Idles first so that a pending layout gives the view its place and size.
        idle(500);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window position plus half the size gives the centre: a view at (40, 300) that is 100
        // x 60 is hit at (90, 330). Sending the events through the decor view lets the hierarchy
        // route them, so any view lying on top takes the touch, as it would on a device.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    /**
     * The fragment in the dashboard container, or null while none is there.
     */
    static Fragment current(StudentDashBoardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
    }

    /** The texts of the views with this id in the list's rows, in order. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // A RecyclerView makes no rows under Robolectric until it is measured and laid out. Only
        // rows that fit in 1080 x 4000 are read, and rows without a view of that id are skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * An id that is missing or not a TextView throws, which fails the test.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheCardsThePendingWorkTheDrawerAndTheBottomBar() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        ViewGroup stack = home.findViewById(R.id.stackview_main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < stack.getChildCount(); i++) {
            titles.add(text(stack.getChildAt(i), R.id.text_list_card_title));
        }
        // The order of this list fixes the card indexes that the other tests pass to card and
        // tapCard.
        assertEquals(Arrays.asList("Pending Work", "Recommendation", "My Performance", "Calendar", "Mht-Cet / Jee",
                "Practice Test", "Favourite"), titles);
        // the first card is open: the student's unfinished works, newest first
        RecyclerView pending = card(home, 0).findViewById(R.id.list);
        // The pending list fills after the stack does, so it needs its own wait.
        Backend.waitUntil(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() > 0);
        // all eight works of the seed are unfinished; the newest (by assignment) come first
        assertEquals(8, pending.getAdapter().getItemCount());
        // texts reads only the rows that are laid out, so only the first three are compared; the
        // count above covers the rest.
        assertEquals(Arrays.asList("Force - Online Class", "Physics Unit Test", "Acids and Bases Test"),
                texts(pending, R.id.txtWorkName).subList(0, 3));
        assertEquals("Meera  Patil", text(home, R.id.tvName));
        // click idles first, so the login's last tap does not cause this tap to be dropped.
        click(home.findViewById(R.id.lnr_bottom_library));
        Backend.waitUntil(() -> current(home) instanceof LibraryFragment);
    }

    @Test
    public void pendingWorkCardOpensTheListAndItsTabsFilterByKind() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // The fragment swap may be posted, so the test waits for it rather than reading current at
        // once.
        click(card(home, 0).findViewById(R.id.layArrow));
        Backend.waitUntil(() -> current(home) instanceof PendingWorkFragment);
        PendingWorkFragment pending = (PendingWorkFragment) current(home);
        TabLayout tabs = pending.requireView().findViewById(R.id.tabLayout);
        List<String> all = page(pending, 0);
        assertTrue(all.contains("Force - Online Class"));
        assertTrue(all.contains("Motion revision"));
        // the question-paper tab asks for papers and online tests only, the ongoing ones first
        tabs.getTabAt(2).select();
        assertEquals(Arrays.asList("Physics Unit Test", "Acids and Bases Test", "Motion - Online Test",
                "Physics Unit Test - Class 9"), page(pending, 2).subList(0, 4));
    }

    /** The work names listed on one page of the pending-work tabs, once loaded. */
    private static List<String> page(PendingWorkFragment pending, int position) {
        // A one-slot array lets the lambda store the page it finds, since a lambda can only
        // capture effectively final locals.
        AllPendingWorkFragment[] page = new AllPendingWorkFragment[1];
        Backend.waitUntil(() -> {
            for (Fragment f : pending.getChildFragmentManager().getFragments()) {
                // Pages are matched by their serialized position argument, not by their place in
                // the manager, and only once their view exists. Integer.equals is false for a null
                // or an other-typed value. If several pages match, the last one found wins.
                if (f instanceof AllPendingWorkFragment && f.getView() != null
                        && Integer.valueOf(position).equals(f.requireArguments().getSerializable("position"))) {
                    page[0] = (AllPendingWorkFragment) f;
                }
            }
            // Returning false keeps the wait going until the pager has made the page.
            if (page[0] == null) {
                return false;
            }
            RecyclerView list = page[0].requireView().findViewById(R.id.listGoingTask);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return texts(page[0].requireView().findViewById(R.id.listGoingTask), R.id.txtWorkName);
    }

    @Test
    public void performanceCardShowsTheScoresAndTheDetailedAnalysisPerSubject() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // Tapping card 2, My Performance, brings it to the front so that it binds its data.
        tapCard(home, 2);
        View card = card(home, 2);
        Backend.waitUntil(() -> card.findViewById(R.id.txt_my_rank) != null && text(card, R.id.txt_my_rank).equals("2"));
        // her results 80, 75 (Physics) and 65 (Chemistry); her classmates average 75 and 68.33
        assertEquals("73.33%", text(card, R.id.txt_my_avg_result));
        assertEquals("72.22%", text(card, R.id.txt_class_avg_result));
        assertEquals("5", text(card, R.id.txt_pending_test));
        click(card.findViewById(R.id.btnDetailedAnalysis));
        // The button only starts the activity; Robolectric records the intent, and the test builds
        // the analysis screen from it itself.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailedAnalysisActivity.class.getName(), next.getComponent().getClassName());
        DetailedAnalysisActivity analysis = Robolectric.buildActivity(DetailedAnalysisActivity.class, next).setup().get();
        TabLayout tabs = analysis.findViewById(R.id.tabLayout);
        Backend.waitUntil(() -> analysis.findViewById(R.id.txt_total_test) != null
                && !text(analysis, R.id.txt_total_test).isEmpty());
        assertEquals(2, tabs.getTabCount());
        assertEquals("Physics", tabs.getTabAt(0).getText().toString());
        assertEquals("2", text(analysis, R.id.txt_total_test));
        // Physics holds her two results, 80 and 75: (80 + 75) / 2 = 77.50.
        assertEquals("77.50%", text(analysis, R.id.txt_avg_result));
    }

    @Test
    public void calendarMarksTheDaysWithHomeworkAndOpensThatDaysHomework() {
        // The same yyyy-MM-dd string serves three times: in the seeded assign_date, to find the
        // day's cell and as the expected date argument.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        JsonArray student = new JsonArray();
        // 103 is the logged-in student's user id, the same id the licence test edits.
        student.add(103);
        // the teacher's homework of today, for this student
        backend.server.store().add("works", Store.obj("name", "Today's reading", "type", 1, "assign_date", today + " 08:00:00",
                "due_date", "2099-12-31 18:00:00", "studentIds", student, "categoryId", 9, "courseId", 11));
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // Card 3 is Calendar.
        click(card(home, 3).findViewById(R.id.layArrow));
        Backend.waitUntil(() -> current(home) instanceof CalenderFragment);
        Fragment[] homework = new Fragment[1];
        Backend.waitUntil(() -> {
            for (Fragment f : current(home).getChildFragmentManager().getFragments()) {
                // The homework calendar is a child fragment of the calendar fragment. The
                // conditional keeps the last match while the loop scans.
                homework[0] = f instanceof HomeworkCalenderFragment && f.getView() != null ? f : homework[0];
            }
            return homework[0] != null;
        });
        // the month arrows change the month shown, tapped where a finger lands on them
        TextView month = homework[0].requireView().findViewById(R.id.display_current_date);
        // Both the expected and the shown month names use English, so the strings compare.
        SimpleDateFormat monthYear = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        Calendar shown = Calendar.getInstance(Locale.ENGLISH);
        // isLaidOut makes sure the arrows have window positions before touch works out where to
        // tap.
        Backend.waitUntil(() -> month.isLaidOut() && month.getText().toString().equals(monthYear.format(shown.getTime())));
        touch(home, homework[0].requireView().findViewById(R.id.next_month));
        // The expected Calendar moves in step with each arrow tap; add rolls the year over, so
        // month 12 plus one gives month 1 of the next year.
        shown.add(Calendar.MONTH, 1);
        assertEquals(monthYear.format(shown.getTime()), month.getText().toString());
        touch(home, homework[0].requireView().findViewById(R.id.previous_month));
        shown.add(Calendar.MONTH, -1);
        assertEquals(monthYear.format(shown.getTime()), month.getText().toString());
        GridView grid = homework[0].requireView().findViewById(R.id.calendar_grid);
        // substring(8) is the day part of yyyy-MM-dd, and parseInt drops a leading zero, so 05
        // becomes 5, as the cells show it.
        String day = String.valueOf(Integer.parseInt(today.substring(8)));
        int red = home.getColor(R.color.faded_red);
        TextView[] cell = new TextView[1];
        int[] position = new int[1];
        Backend.waitUntil(() -> {
            // The grid is laid out again on each poll, since its cells can change as data arrives.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 1080, 4000);
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView number = grid.getChildAt(i).findViewById(R.id.calendar_date_id);
                // Hidden cells are passed over, so a cell with the same number that is not shown
                // cannot match. The wait ends only when the visible cell is coloured faded_red.
                if (number != null && number.getVisibility() == View.VISIBLE && number.getText().toString().equals(day)) {
                    cell[0] = number;
                    position[0] = i;
                }
            }
            return cell[0] != null && cell[0].getCurrentTextColor() == red;
        });
        // a tap on the day opens that day's pending homework
        grid.performItemClick(grid.getChildAt(position[0]), position[0], 0);
        Backend.waitUntil(() -> current(home) instanceof StudentHomeworkTabFragment);
        assertEquals(today, current(home).requireArguments().getString("date"));
        assertEquals("Pending", current(home).requireArguments().getString("status"));
    }

    @Test
    public void anExpiredInstituteLicenceKeepsTheCardsClosed() {
        // The user record is changed before login, so the licence check answers with main_status
        // false.
        JsonObject me = backend.server.store().first("users", "id", 103);
        me.addProperty("main_status", false);
        // the check is sent once at a time; a check of an earlier test may have ended with that test's server
        TopScorerApp.Companion.setCallingAPI(true);
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // Waiting on the stored flag makes sure the check's answer has landed before the card is
        // tapped.
        Backend.waitUntil(() -> new PrefUtils().getBoolean("license_expired"));
        // Clears earlier toasts, so the toast read next comes from this click.
        ShadowToast.reset();
        click(card(home, 0).findViewById(R.id.layArrow));
        assertEquals(home.getString(R.string.no_license_available_expired), ShadowToast.getTextOfLatestToast());
        // The refused open leaves the pending-work fragment unshown.
        assertTrue(!(current(home) instanceof PendingWorkFragment));
    }
}
