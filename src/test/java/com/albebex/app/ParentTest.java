/*
 * Tests log a parent in through LoginActivity, build ParentDashboardActivity from the intent that
 * login yields, and check what it shows and the report rows the server stores. setUp caches the
 * server's store. Tests that change the seed, by adding a second child or a second grade, do so
 * before logIn so the dashboard loads the change. subjects() logs in, waits for the subject list
 * to fill, and lays it out so its rows exist as views.
 */
package com.albebex.app;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.parent.activity.ParentDashboardActivity;
import com.albebex.app.ui.parent.report.ReportActivity;
import com.albebex.backend.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The parent's dashboard lists the children, a child's subject averages and overall average, and
 * opens the overall and the subject-wise report (PDFs the server makes from the child's marks).
 */
@RunWith(RobolectricTestRunner.class)
public class ParentTest {

    @Rule
    public final Backend backend = new Backend();

    private Store store;
    private ParentDashboardActivity dashboard;

    @Before
    public void setUp() {
        store = backend.server.store();
    }

    private void logIn() {
        // The intent the login returns is reused to build the dashboard, so the dashboard starts
        // with the extras a real login passes.
        Intent home = LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "9876500011", "Parent@123");
        dashboard = Robolectric.buildActivity(ParentDashboardActivity.class, home).setup().get();
    }

    private RecyclerView subjects() {
        logIn();
        RecyclerView list = dashboard.findViewById(R.id.recyclerView);
        // The subject list fills from a server response, so the test waits for a non-empty
        // adapter.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1000 by 2000 px makes the RecyclerView create child views;
        // without that pass, getChildAt(0) in the report test would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void dashboardShowsChildAndSubjectAverages() {
        RecyclerView list = subjects();
        Spinner children = dashboard.findViewById(R.id.spinnerStudent);
        assertEquals(1, children.getAdapter().getCount());
        assertEquals("Class 9", ((TextView) dashboard.findViewById(R.id.spinnerCategory)).getText().toString());
        // Physics 23/30, Chemistry 24/30
        assertEquals("78.33%", ((TextView) dashboard.findViewById(R.id.txtOverAllPer)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void overallAndSubjectReportsAreMadeForTheChild() {
        RecyclerView list = subjects();
        LoginTest.click(dashboard, R.id.frmPerformance);
        Intent overall = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), overall.getComponent().getClassName());
        Robolectric.buildActivity(ReportActivity.class, overall).setup();
        // Opening ReportActivity asks the server for the report; the test waits for the first
        // stored one.
        Backend.waitUntil(() -> store.all("reports").size() == 1);
        JsonObject report = store.all("reports").get(0);
        assertEquals(103, Store.number(report, "studentId"));
        assertEquals("Performance report", Store.text(report, "title"));

        AccountTest.idle(1100); // the list's safe-click window
        list.getChildAt(0).performClick();
        Intent subject = shadowOf(dashboard).getNextStartedActivity();
        assertEquals("subject", subject.getStringExtra("reportType"));
        Robolectric.buildActivity(ReportActivity.class, subject).setup();
        Backend.waitUntil(() -> store.all("reports").size() == 2);
        String lines = store.all("reports").get(1).get("lines").toString();
        // Row 0 is Physics, so the subject report holds only Physics marks; the lines become the
        // assertion's message on failure.
        assertTrue(lines, lines.contains("Physics: 23/30 marks in 2 test(s)") && !lines.contains("Chemistry"));
    }

    /** For a parent whose second child is in no grade yet: picking that child leaves none of the first child's subjects. */
    @Test
    public void childInNoGradeShowsNoSubjectsOfTheOtherChild() {
        // Adds child 109 to user 102 before login, so the spinner lists two children.
        store.first("users", "id", 102).getAsJsonArray("children").add(109);
        RecyclerView list = subjects();
        Spinner children = dashboard.findViewById(R.id.spinnerStudent);
        assertEquals(2, children.getAdapter().getCount());
        children.setSelection(1);
        // Gives the new selection time to reload the lists.
        AccountTest.idle(500);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.lnrNoData).getVisibility());
        // With no marks, the overall average reads 0%.
        assertEquals("0%", ((TextView) dashboard.findViewById(R.id.txtOverAllPer)).getText().toString());
    }

    /** For a child in two grades: the grade sheet opens, the parent picks the second grade, its subjects load. */
    @Test
    public void parentPicksTheChildsSecondGrade() {
        // A second grade for child 103 with one score, 9 of 10, so the grade sheet offers two
        // choices.
        store.add("studentCategories", Store.obj("userId", 103, "categoryId", 10, "categoryName", "Class 10",
                "gradeName", "10", "categoryDisplayName", "Class 10 - A"));
        store.add("studentScores", Store.obj("userId", 103, "categoryId", 10, "course_id", 13, "course_name", "Mathematics",
                "thumb", "", "date", "2024-06-20 10:00:00", "marks", 9, "total", 10));
        logIn();
        View grades = MhtCetTest.dialogView(R.id.rcyBoardMedium);
        LibraryTest.layout(grades);
        View grade10 = MhtCetTest.findText(grades, "10");
        ((View) grade10.getParent()).performClick();
        MhtCetTest.dialogView(R.id.btn_filter).performClick();
        assertEquals("Class 10", ((TextView) dashboard.findViewById(R.id.spinnerCategory)).getText().toString());
        // Mathematics 9/10, the child's only mark in Class 10
        TextView overall = dashboard.findViewById(R.id.txtOverAllPer);
        // 9/10 formats as 90.00%; the wait covers the reload after the filter is applied.
        Backend.waitUntil(() -> "90.00%".contentEquals(overall.getText()));
    }
}
