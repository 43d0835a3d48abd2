package com.albebex.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.reevaluate.QuestionWiseReevaluationRequestActivity;
import com.albebex.app.ui.student.reevaluate.StudentReEvaluateResultActivity;
import com.albebex.app.ui.student.studenthomework.StudentHomeworkFragment;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.homework.AllHomeworkFragment;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailActivity;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentDetailFragment;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentTimeLineFragment;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultActivity;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultFragment;
import com.albebex.app.ui.teacher.assessmentresult.SubjectAssessmentResultActivity;
import com.albebex.app.ui.teacher.hwresulttimeline.TeacherTimeLineActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity;
import com.albebex.backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24 the result screens a student opens (StudentAssessmentResultActivity: report and timeline, the re-evaluation
 * asked for from the timeline and its revised result) and J52 the teacher's publishing and class result
 * (SubjectAssessmentResultActivity) with a student's detail (StudentAssessmentDetailActivity) and timeline
 * (TeacherTimeLineActivity). Input: the teacher's evaluation of the seeded "Physics Unit Test - Class 9" (work 611,
 * paper 801 of 10 marks), as the evaluation screens store it: Meera 6 of 10, Riya 7 of 10, Arjun 8 of 10.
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

    /** Every sheet of work 611 evaluated (answer 1 correct, 2 partly correct, 3 wrong). */
    private void evaluateAll() {
        evaluate(103, "2:1", "1:2", "1:3", "3:0");
        evaluate(108, "1:2", "1:2", "1:3", "2:1");
        evaluate(109, "1:2", "1:2", "1:3", "3:0");
    }

    /** Opens the homework tab of the home (bottom bar) and taps the row of that work on its "All" page. */
    private static void tapWork(FragmentActivity home, int nameId, String name) {
        LoginTest.click(home, R.id.lnr_bottom_status);
        RecyclerView[] list = new RecyclerView[1];
        Backend.waitUntil(() -> (list[0] = allPage(home.getSupportFragmentManager())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        P4TestTakingTest.laidOut(list[0]);
        for (int i = 0; i < list[0].getAdapter().getItemCount(); i++) {
            View row = list[0].findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) row.findViewById(nameId)).getText())) {
                P9DashboardTest.idleClick(row);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static RecyclerView allPage(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            if ((f instanceof AllHomeworkFragment || f instanceof StudentHomeworkFragment) && f.getView() != null
                    && f.requireArguments().getInt("position") == 0) {
                return f.requireView().findViewById(R.id.listReviewWork);
            }
            RecyclerView inner = f.getView() == null ? null : allPage(f.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The row at position of the result screen's timeline, once the timeline holds that many rows. */
    private static View timelineRow(FragmentActivity screen, int rows, int position) {
        Backend.waitUntil(() -> page(screen, StudentAssessmentTimeLineFragment.class) != null
                && rows(page(screen, StudentAssessmentTimeLineFragment.class), R.id.recyclerView) == rows);
        return P9DashboardTest.list(page(screen, StudentAssessmentTimeLineFragment.class), R.id.recyclerView)
                .findViewHolderForAdapterPosition(position).itemView;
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
        assertEquals("3", text(report, R.id.txtCumulativeRank));
        assertEquals("70.0%", text(report, R.id.txtClassAvg));
        // Q1 partly correct for 1 mark, Q2 and Q3 correct for 5
        RecyclerView summary = P9DashboardTest.list(report, R.id.rcyPerformanceSummary);
        assertEquals("1", text(summary.findViewHolderForAdapterPosition(2).itemView, R.id.txtOutOf));
        assertEquals("6.00", text(report, R.id.txtPerformanceTotalScore));
    }

    /**
     * J24: the student opens his published result from the homework list and asks from its timeline to re-evaluate
     * Q1; once the teacher completed the re-evaluation, the revised result opens from the timeline.
     */
    @Test
    public void studentAsksForReEvaluationFromTheTimelineAndOpensTheRevisedResult() {
        evaluateAll();
        Store store = backend.server.store();
        store.add("publishedResults", Store.obj("workId", 611, "questionPaperId", "801", "date", "2026-12-07 10:00:00"));
        StudentDashBoardActivity home = P9DashboardTest.home("9876500004", "Student@123", StudentDashBoardActivity.class);
        tapWork(home, R.id.txtWorkName, "Physics Unit Test - Class 9");
        Intent opened = P4TestTakingTest.nextIntent(home, StudentAssessmentResultActivity.class);
        StudentAssessmentResultActivity result = Robolectric.buildActivity(StudentAssessmentResultActivity.class, opened).setup().get();
        assertMeerasReport(result);
        Backend.waitUntil(() -> timelineRow(result, 4, 3).findViewById(R.id.btnReEvaluate).getVisibility() == View.VISIBLE);
        timelineRow(result, 4, 3).findViewById(R.id.btnReEvaluate).performClick();
        QuestionWiseReevaluationRequestActivity request = Robolectric.buildActivity(QuestionWiseReevaluationRequestActivity.class,
                shadowOf(result).getNextStartedActivityForResult().intent).setup().get();
        Backend.waitUntil(() -> {
            try {
                return request.getQuestionId() != 0;
            } catch (NullPointerException notLoaded) {
                return false;
            }
        });
        // asking with no question added is refused
        ShadowToast.reset();
        request.findViewById(R.id.rlRequest).performClick();
        assertEquals(request.getString(R.string.add_question), ShadowToast.getTextOfLatestToast());
        ((EditText) request.findViewById(R.id.edtStudentRemarks)).setText("Velocity was defined with its direction.");
        request.findViewById(R.id.btnAdd).performClick();
        request.findViewById(R.id.rlRequest).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Backend.waitUntil(request::isFinishing);
        JsonObject asked = store.first("reEvaluations", "studentId", 103, "workId", 611).getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals("8011", asked.get("childQuestion").getAsString());
        assertEquals("Velocity was defined with its direction.", asked.get("studentRemark").getAsString());

        // the teacher re-marks Q1 (1 -> 2) and completes the re-evaluation, as P8's screens store it
        store.first("evaluations", "studentId", 103, "questionId", 8011).addProperty("marks", "2");
        store.add("reEvaluationSchedule", Store.obj("workId", 611, "completed", true, "reEvaluationStartDate", "",
                "reEvaluationEndDate", "2026-12-12 10:00:00"));
        StudentAssessmentResultActivity again = Robolectric.buildActivity(StudentAssessmentResultActivity.class, opened).setup().get();
        View revised = timelineRow(again, 5, 4);
        assertEquals("7/10", text(revised, R.id.txtMarks));
        // asked once, and the window is closed: Re-evaluate is no longer offered
        long checked = System.currentTimeMillis() + 1500;
        Backend.waitUntil(() -> System.currentTimeMillis() > checked);
        assertEquals(View.GONE, timelineRow(again, 5, 3).findViewById(R.id.btnReEvaluate).getVisibility());
        revised.findViewById(R.id.btnReEvaluate).performClick();
        StudentReEvaluateResultActivity outcome = P9DashboardTest.follow(again, StudentReEvaluateResultActivity.class);
        RecyclerView rows = outcome.findViewById(R.id.rcyReevaluateResult);
        Backend.waitUntil(() -> rows.getAdapter() != null
                && P4TestTakingTest.laidOut(rows).findViewHolderForAdapterPosition(0) != null);
        assertTrue(text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txtUpdatedMarks).contains("2"));
    }

    /**
     * J52: every answer sheet evaluated, the teacher publishes the result from the paper's review (opened from the
     * homework tab); the students are told, and the same button then opens the class result, a student's detail and
     * timeline.
     */
    @Test
    public void teacherPublishesTheResultThenSeesTheClassResultAndAStudentsDetailAndTimeline() {
        evaluateAll();
        TeacherDashBoardActivity home = P9DashboardTest.teacherHome();
        tapWork(home, R.id.txt_name, "Physics Unit Test - Class 9");
        TeacherReviewWorkOfflinePaperActivity paper = P9DashboardTest.follow(home, TeacherReviewWorkOfflinePaperActivity.class);
        Button publish = paper.findViewById(R.id.publish_btn);
        Backend.waitUntil(() -> publish.isEnabled() && P9DashboardTest.rows(paper, R.id.listStudents) == 3);
        // nothing is out yet: the button publishes
        assertNotEquals(paper.getString(R.string.view_result), publish.getText().toString());
        LoginTest.click(paper, R.id.publish_btn);
        P9DashboardTest.confirm();
        Backend.waitUntil(() -> paper.getString(R.string.view_result).contentEquals(publish.getText()));
        for (int student : new int[]{103, 108, 109}) {
            assertEquals(1, backend.server.store().find("notifications", "userId", student,
                    "message", "Your result of Physics Unit Test - Class 9 is out.").size());
        }
        LoginTest.click(paper, R.id.publish_btn);
        SubjectAssessmentResultActivity result = P9DashboardTest.follow(paper, SubjectAssessmentResultActivity.class);
        Backend.waitUntil(() -> page(result, StudentAssessmentResultFragment.class) != null
                && rows(page(result, StudentAssessmentResultFragment.class), R.id.rcyStudentList) == 3);
        View report = page(result, StudentAssessmentResultFragment.class);
        RecyclerView students = P9DashboardTest.list(report, R.id.rcyStudentList);
        // best result first
        assertEquals("Arjun Shah", text(students.getChildAt(0), R.id.txtName));

        students.getChildAt(2).findViewById(R.id.imgMore).performClick();
        P9DashboardTest.pickMenuItem(R.id.details, null);
        StudentAssessmentDetailActivity detail = P9DashboardTest.follow(result, StudentAssessmentDetailActivity.class);
        assertMeerasReport(detail);

        students.getChildAt(2).findViewById(R.id.imgMore).performClick();
        P9DashboardTest.pickMenuItem(R.id.timeline, null);
        TeacherTimeLineActivity timeline = P9DashboardTest.follow(result, TeacherTimeLineActivity.class);
        Backend.waitUntil(() -> P9DashboardTest.rows(timeline, R.id.recyclerView) == 4);
        assertTrue(P9DashboardTest.shows(timeline, "Evaluated"));
        // the report's top-students tab lists them too
        report.findViewById(R.id.viewTopStudent).performClick();
        assertEquals(3, P9DashboardTest.list(report, R.id.listStudentsClassPerformance).getChildCount());
    }
}
