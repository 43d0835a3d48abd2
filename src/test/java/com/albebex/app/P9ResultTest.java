package com.albebex.app;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailActivity;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailFragment;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentTimeLineFragment;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultActivity;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultFragment;
import com.albebex.app.ui.teacher.assessmentresult.SubjectAssessmentResultActivity;
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherTimeLineActivity;
import com.albebex.backend.Store;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J24 the result screens a student opens (StudentAssessmentResultActivity: report and timeline) and
 * J52 the teacher's class result (SubjectAssessmentResultActivity) with a student's detail
 * (StudentAssessmentDetailActivity) and timeline (TeacherTimeLineActivity). Input: the teacher's
 * evaluation of the seeded "Physics Unit Test - Class 9" (work 611, paper 801 of 10 marks), as the
 * evaluation screens store it: Meera 6 of 10, Arjun 8 of 10, the result published.
 */
@RunWith(RobolectricTestRunner.class)
public class P9ResultTest {

    @Rule
    public final Backend backend = new Backend();

    private void evaluate(int student, String... answersAndMarks) {
        Store store = backend.server.store();
        if (store.first("answerSheets", "questionPaperId", "801", "userId", student) == null) {
            store.add("answerSheets", Store.obj("questionPaperId", "801", "workId", 611, "userId", student,
                    "kind", "questionwise", "reUploaded", false, "submittedDate", "2026-12-05 09:30:00"));
        }
        double total = 0;
        for (int i = 0; i < answersAndMarks.length; i++) {
            String[] am = answersAndMarks[i].split(":");
            store.add("evaluations", Store.obj("questionPaperId", "801", "studentId", student, "questionId", 8011 + i,
                    "answer", am[0], "marks", am[1], "errorId", "0", "description", "", "remarks", "",
                    "re_evaluation_remarks", "", "created_by", 101, "date", "2026-12-06 10:00:00", "attachments", new JsonArray()));
            total += Double.parseDouble(am[1]);
        }
        store.add("finalReviews", Store.obj("questionPaperId", "801", "studentId", student, "review", "Good work",
                "obtainedMarksTotal", String.valueOf(total), "totalMarks", "10", "createdBy", 101, "date", "2026-12-06 10:00:00"));
    }

    private void evaluateAndPublish() {
        // answer 1 correct, 2 partly correct, 3 wrong
        evaluate(103, "1:2", "2:1", "1:3", "3:0");
        evaluate(108, "1:2", "1:2", "1:3", "2:1");
        backend.server.store().add("publishedResults", Store.obj("workId", 611, "questionPaperId", "801", "date", "2026-12-07 10:00:00"));
    }

    private static <F extends Fragment> View page(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits for the report page of the screen and checks Meera's figures on it. */
    private static void assertMeerasReport(FragmentActivity screen) {
        Backend.waitUntil(() -> page(screen, StudentAssessmentDetailFragment.class) != null
                && text(page(screen, StudentAssessmentDetailFragment.class), R.id.txtPercentage).endsWith("%"));
        View report = page(screen, StudentAssessmentDetailFragment.class);
        assertEquals("60.0%", text(report, R.id.txtPercentage));
        assertEquals("2", text(report, R.id.txtCumulativeRank));
        assertEquals("70.0%", text(report, R.id.txtClassAvg));
    }

    @Test
    public void studentOpensHisPublishedResultAndTimeline() {
        evaluateAndPublish();
        StudentDashBoardActivity home = P9DashboardTest.home("9876500004", "Student@123", StudentDashBoardActivity.class);
        // what the student's homework list starts for an evaluated test paper
        StudentAssessmentResultActivity result = Robolectric.buildActivity(StudentAssessmentResultActivity.class,
                new Intent(home, StudentAssessmentResultActivity.class).putExtra("qid", 801).putExtra("workId", 611)
                        .putExtra("name", "Physics Unit Test - Class 9").putExtra("chapter", "Ch: 1")
                        .putExtra("isCustomize", false).putExtra("withTemplate", true)).setup().get();
        assertMeerasReport(result);
        Backend.waitUntil(() -> page(result, StudentAssessmentTimeLineFragment.class) != null
                && rows(page(result, StudentAssessmentTimeLineFragment.class), R.id.recyclerView) == 4);
        assertTrue(P9DashboardTest.shows(page(result, StudentAssessmentTimeLineFragment.class), "Result Published"));
    }

    @Test
    public void teacherSeesTheClassResultAndAStudentsDetailAndTimeline() {
        evaluateAndPublish();
        P9DashboardTest.teacherHome();
        // what the publish button of the teacher's offline paper review starts once the result is out
        SubjectAssessmentResultActivity result = Robolectric.buildActivity(SubjectAssessmentResultActivity.class,
                new Intent().putExtra("workid", 611).putExtra("assessmentId", 801)
                        .putExtra("name", "Physics Unit Test - Class 9").putExtra("isWithoutTemplate", false)).setup().get();
        Backend.waitUntil(() -> page(result, StudentAssessmentResultFragment.class) != null
                && rows(page(result, StudentAssessmentResultFragment.class), R.id.rcyStudentList) == 2);
        View report = page(result, StudentAssessmentResultFragment.class);
        RecyclerView students = P9DashboardTest.list(report, R.id.rcyStudentList);
        // best result first
        assertEquals("Arjun Shah", text(students.getChildAt(0), R.id.txtName));

        students.getChildAt(1).findViewById(R.id.imgMore).performClick();
        P9DashboardTest.pickMenuItem(R.id.details, null);
        StudentAssessmentDetailActivity detail = P9DashboardTest.follow(result, StudentAssessmentDetailActivity.class);
        assertMeerasReport(detail);

        students.getChildAt(1).findViewById(R.id.imgMore).performClick();
        P9DashboardTest.pickMenuItem(R.id.timeline, null);
        TeacherTimeLineActivity timeline = P9DashboardTest.follow(result, TeacherTimeLineActivity.class);
        Backend.waitUntil(() -> P9DashboardTest.rows(timeline, R.id.recyclerView) == 4);
        assertTrue(P9DashboardTest.shows(timeline, "Evaluated"));
    }
}
