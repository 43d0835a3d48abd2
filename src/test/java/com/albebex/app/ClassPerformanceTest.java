/*
 * Checks the teacher's class performance screen, reached from its dashboard card, then the class's
 * student list with its filter sheet, and a student's profile, all fed by the seeded backend.
 * Before each test, openClassPerformanceFromItsCard logs in as the teacher, finds the card's arrow
 * by walking the whole view tree and waits until both summary numbers are filled. It keeps the
 * dashboard and the fragment's root view in fields that every test uses. studentList opens the
 * list from that root view and waits for its two rows. item finds a list row by its text so the
 * tests can click filter choices. Navigation and row helpers come from TeacherDashboardTest.
 */
package com.albebex.app;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.teacher.classperformance.ClassPerformanceFragment;
import com.albebex.app.ui.teacher.classperformance.studentlist.ClassPerformanceStudentListActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.studentprofile.StudentProfileActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Class performance (the dashboard's class performance card -> ClassPerformanceFragment), the
 * class's student list with its filter (ClassPerformanceStudentListActivity,
 * StudentListBottomFilterDialog) and a student's profile (StudentProfileActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassPerformanceTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Both fields are set before every test by openClassPerformanceFromItsCard. performance is the
     * fragment's root view, whose buttons the tests click.
     */
    private TeacherDashBoardActivity home;
    private View performance;

    /** The arrow of the dashboard card with that title. */
    private static View cardArrow(View view, String title) {
        // This is a depth-first search. A group matches only when it is the card item itself,
        // holds an arrow, and its title text equals the title. findViewById also searches
        // descendants, so the id check on the view keeps an outer container from matching through
        // a nested card. Otherwise the children are searched in order, and the first match wins.
        if (view instanceof ViewGroup) {
            View arrow = view.findViewById(R.id.layArrow);
            View name = view.findViewById(R.id.text_list_card_title);
            if (arrow != null && name instanceof TextView && title.contentEquals(((TextView) name).getText())
                    && view.getId() == R.id.linear_list_card_item) {
                return arrow;
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cardArrow(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        // A null result means no card with that title lies in this subtree, including when the
        // view is a leaf.
        return null;
    }

    @Before
    public void openClassPerformanceFromItsCard() {
        home = TeacherDashboardTest.teacherHome();
        // The title comes from the string resource, so the search matches whatever text the app
        // shows for the card.
        TeacherDashboardTest.idleClick(cardArrow(home.getWindow().getDecorView(), home.getString(R.string.class_performance)));
        Backend.waitUntil(() -> TeacherDashboardTest.current(home) instanceof ClassPerformanceFragment);
        performance = TeacherDashboardTest.current(home).requireView();
        // Both numbers come from a server call. Waiting on them keeps the tests from reading empty
        // text.
        Backend.waitUntil(() -> ((TextView) performance.findViewById(R.id.txtAvgResult)).getText().length() > 0
                && ((TextView) performance.findViewById(R.id.txtTestAssigned)).getText().length() > 0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void classPerformanceShowsTheClassResultsForTheFirstSubject() {
        // Class 9 A, Physics: 80, 75 (Meera), 60, 90 and an online test of 75 (Arjun)
        assertEquals("3", text(performance, R.id.txtTestAssigned));
        // The five results in the comment above sum to 80+75+60+90+75 = 380. Divided by 5 that
        // gives 76, shown with two decimals.
        assertEquals("76.00%", text(performance, R.id.txtAvgResult));
        assertTrue(TeacherDashboardTest.shows(performance, "Meera Patil"));
    }

    private ClassPerformanceStudentListActivity studentList() {
        TeacherDashboardTest.idleClick(performance.findViewById(R.id.btnStudentList));
        ClassPerformanceStudentListActivity students = TeacherDashboardTest.follow(home, ClassPerformanceStudentListActivity.class);
        // The seeded class has two students before any filter is applied.
        Backend.waitUntil(() -> TeacherDashboardTest.rows(students, R.id.listStudents) == 2);
        return students;
    }

    /** The list item (of any list, nested ones too) that shows the text. */
    private static View item(View root, String text) {
        // On a TextView with exactly this text, the loop climbs parents until it reaches the view
        // whose parent is a RecyclerView. The result is the clickable row, and in nested lists it
        // is the innermost list's row. The text must sit inside some RecyclerView for the climb to
        // stop.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = item(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void studentListFilteredBySectionShowsThatSection() {
        ClassPerformanceStudentListActivity students = studentList();
        TeacherDashboardTest.idleClick(students.findViewById(R.id.btnFilterStudent));
        // Idling lets the filter dialog fragment commit, so findFragmentByTag finds it and its
        // dialog exists.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment filter = (DialogFragment) students.getSupportFragmentManager().findFragmentByTag("Filter_Dialog");
        View sheet = filter.getDialog().getWindow().getDecorView();
        // the class shown comes preselected; a tap takes it off, a second tap chooses it again
        item(sheet, "Class 9").performClick();
        // Idling after each tap lets that tap's work finish before the next lookup reads the
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        item(sheet, "Class 9").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Section B is chosen on top of the class, and btn_filter applies the choice. The list
        // should then shrink from two rows to one.
        item(sheet, "B").performClick();
        sheet.findViewById(R.id.btn_filter).performClick();
        Backend.waitUntil(() -> TeacherDashboardTest.rows(students, R.id.listStudents) == 1);
        assertTrue(TeacherDashboardTest.shows(students, "Riya Desai"));
    }

    @Test
    public void studentListOpensTheStudentsProfile() {
        ClassPerformanceStudentListActivity students = studentList();
        // ranked by the average of all their results: Arjun 75.00, Meera 73.33
        RecyclerView list = TeacherDashboardTest.list(students.getWindow().getDecorView(), R.id.listStudents);
        assertTrue(TeacherDashboardTest.shows(list.getChildAt(0), "Arjun Shah"));
        assertTrue(TeacherDashboardTest.shows(list.getChildAt(1), "Meera Patil"));

        // Row 1 is the second-ranked student, and follow gives the profile activity that the click
        // started.
        TeacherDashboardTest.clickRow(students, R.id.listStudents, 1);
        StudentProfileActivity profile = TeacherDashboardTest.follow(students, StudentProfileActivity.class);
        // The profile loads from the server, so the test waits for the name before reading any
        // field.
        Backend.waitUntil(() -> text(profile.getWindow().getDecorView(), R.id.txtStudentName).length() > 0);
        assertEquals("Meera Patil", text(profile.getWindow().getDecorView(), R.id.txtStudentName));
        assertEquals("Class 9 A", text(profile.getWindow().getDecorView(), R.id.txtStudentClass));
        // all of Meera's results: 80, 75 and 65; second in Class 9 after Arjun
        assertEquals("73.33%", text(profile.getWindow().getDecorView(), R.id.txtAvgResult));
        // (80+75+65)/3 = 220/3 rounds to 73.33. That is below the other student's 75.00, which
        // puts this student second.
        assertEquals("2", text(profile.getWindow().getDecorView(), R.id.txtStudentClassRank));
    }
}
