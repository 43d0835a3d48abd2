/*
 * Runs the purchased-course learner's path end to end under Robolectric against the seeded
 * backend. Before login it adds a practice test and its result to the server's store, so the app
 * receives them when it asks. It then logs in through the real launcher and login screens and
 * builds the dashboard activity from the intent that login returns. After that it waits in turn
 * for the fragment, the card stack, the grade sheet and the library fragment, because each appears
 * only after Backend.waitUntil drains the app's background work. Text and layout helpers come from
 * StudentDashboardTest and LibraryTest.
 */
package com.albebex.app;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.b2cdashboard.B2CDashboardFragment;
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment;
import com.albebex.backend.Store;

import org.junit.Rule;
import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.albebex.app.StudentDashboardTest.idle;
import static com.albebex.app.StudentDashboardTest.text;
import static com.albebex.app.StudentDashboardTest.texts;
import static org.junit.Assert.assertEquals;

/** The independent (B2C) learner's home with the cards of his purchased courses, and a held course in the library. */
@RunWith(RobolectricTestRunner.class)
public class B2cTest {

    /**
     * Before each test a new server starts from the seed file, and after it the server stops. Rows
     * added to the store here exist only for this test.
     */
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void purchasedLearnerSeesHisCoursesAndHisPerformance() {
        // the learner finished a practice test of his Grade 9 Science course: 3 of 4
        backend.server.store().add("quizzes", Store.obj("id", 3901, "name", "Light - Practice Test", "courseId", 3003, "categoryId", 12));
        // The result points back at quiz 3901 and course 3003 from the row above. Its percentage
        // of 75 is what the performance card later shows as 75.00%.
        backend.server.store().add("quizResults", Store.obj("user_id", 110, "quiz_id", 3901, "work_id", 0, "course_id", 3003,
                "percentage", "75", "marks_obtained", "3", "total_marks", "4"));
        LoginActivity login = CoreJobsTest.loginScreen();
        Intent home = LoginTest.logIn(login, "9876500110", "Meera@123");
        // Checking the target class first makes a login that lands on the wrong home fail here
        // rather than as a timeout in a later wait.
        assertEquals(ARDashboardActivity.class.getName(), home.getComponent().getClassName());
        ARDashboardActivity dashboard = Robolectric.buildActivity(ARDashboardActivity.class, home).setup().get();
        // The dashboard attaches its fragment asynchronously. Without this wait, findFragmentById
        // below could return null or a different fragment.
        Backend.waitUntil(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container) instanceof B2CDashboardFragment);
        Fragment b2c = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        ViewGroup stack = b2c.requireView().findViewById(R.id.stackview_main);
        // Titles are read only once all four cards exist; reading earlier would give a shorter
        // list.
        Backend.waitUntil(() -> stack.getChildCount() == 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < stack.getChildCount(); i++) {
            titles.add(text(stack.getChildAt(i), R.id.text_list_card_title));
        }
        assertEquals(Arrays.asList("My courses", "My Performance", "Practice Test", "Favourite"), titles);
        // the courses of his two orders and his trial, in two grades: the courses card asks for one; closing the sheet
        // keeps the first, Grade 9, with the course of his first order and the course he tries
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.img_grade_Close).performClick();
        RecyclerView courses = stack.getChildAt(0).findViewById(R.id.recycler_view);
        // The courses list fills only after the sheet closes and the server answers, so the test
        // waits for a non-empty adapter.
        Backend.waitUntil(() -> courses != null && courses.getAdapter() != null && courses.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Grade 9 Science", "Grade 9 Mathematics"), texts(courses, R.id.txt_name));
        View title = stack.getChildAt(1).findViewById(R.id.imgCard);
        // The DOWN and UP events share downTime t and come 50 ms apart at point (1,1), which the
        // view's touch handling reads as a tap.
        long t = SystemClock.uptimeMillis();
        title.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        title.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Half a second of looper time lets the tap's work run before the card is read.
        idle(500);
        View card = stack.getChildAt(1);
        Backend.waitUntil(() -> card.findViewById(R.id.txt_my_avg_result) != null
                && !((TextView) card.findViewById(R.id.txt_my_avg_result)).getText().toString().isEmpty());
        assertEquals("75.00%", text(card, R.id.txt_my_avg_result));
        // The expected text pads both hours and minutes to two digits.
        assertEquals("00 Hr(s) 00 Min(s)", text(card, R.id.txt_learning_time));
        // the course he tries opens in the library with its chapters: the first (its free chapter) open, the next locked
        idle(1100);
        // getChildAt returns only attached rows, so the list is laid out first. Child 1 is then
        // the second course, Grade 9 Mathematics, in the order asserted above.
        LibraryTest.layout(courses);
        courses.getChildAt(1).performClick();
        // A one-element array lets the lambda store the fragment it found, since a lambda cannot
        // assign a local variable.
        Fragment[] library = new Fragment[1];
        Backend.waitUntil(() -> (library[0] = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container)) instanceof LibraryExpandedFragment
                && ((RecyclerView) library[0].requireView().findViewById(R.id.recycler_view)).getAdapter() != null);
        RecyclerView chapters = library[0].requireView().findViewById(R.id.recycler_view);
        LibraryTest.layout(chapters);
        assertEquals(2, chapters.getAdapter().getItemCount());
        // findViewByPosition returns only laid-out rows. That is why position 1 is scrolled to and
        // the list laid out again before it is read.
        View free = chapters.getLayoutManager().findViewByPosition(0);
        assertEquals("Number Systems", text(free, R.id.txt_chapter_name));
        assertEquals(View.GONE, free.findViewById(R.id.img_lock).getVisibility());
        chapters.scrollToPosition(1);
        LibraryTest.layout(chapters);
        View locked = chapters.getLayoutManager().findViewByPosition(1);
        assertEquals("Polynomials", text(locked, R.id.txt_chapter_name));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.img_lock).getVisibility());
        // INVISIBLE rather than GONE means the hidden see-all link still takes up its space in the
        // locked row.
        assertEquals(View.INVISIBLE, locked.findViewById(R.id.txt_see_all).getVisibility());
    }
}
