package com.albebex.app;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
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
import com.albebex.app.ui.teacher.evaluation.OneByOneEvaluationActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result screens a student opens (StudentAssessmentResultActivity: report and timeline, the re-evaluation
 * asked for from the timeline, the teacher's re-marking and the revised result) and the teacher's
 * publishing and class result (SubjectAssessmentResultActivity) with a student's detail
 * (StudentAssessmentDetailActivity) and timeline (TeacherTimeLineActivity). Input: the teacher's evaluation of the seeded "Physics Unit Test - Class 9" (work 611,
 * paper 801 of 10 marks), as the evaluation screens store it (ReviewTest evaluates through them): Meera 6 of 10,
 * Riya 7 of 10, Arjun 8 of 10. Meera's sheet is written with them: the seed holds only Arjun's and Riya's.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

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
    static void tapWork(FragmentActivity home, int nameId, String name) {
        LoginTest.click(home, R.id.lnr_bottom_status);
        RecyclerView[] list = new RecyclerView[1];
        Backend.waitUntil(() -> (list[0] = allPage(home.getSupportFragmentManager())) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0);
        TestTakingTest.laidOut(list[0]);
        for (int i = 0; i < list[0].getAdapter().getItemCount(); i++) {
            View row = list[0].findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) row.findViewById(nameId)).getText())) {
                TeacherDashboardTest.idleClick(row);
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

    private static final String PAPER = "Physics Unit Test - Class 9";

    /** A user logs in on the device; screens started before (by another user) are passed over. */
    private static <T extends FragmentActivity> T logIn(String mobile, String password, Class<T> home) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // passed over
        }
        return TeacherDashboardTest.home(mobile, password, home);
    }

    /** The teacher logs in and opens the paper's review from her homework tab. */
    private static TeacherReviewWorkOfflinePaperActivity paperReview() {
        TeacherDashBoardActivity home = logIn("9876500010", "Teacher@123", TeacherDashBoardActivity.class);
        tapWork(home, R.id.txt_name, PAPER);
        return TeacherDashboardTest.follow(home, TeacherReviewWorkOfflinePaperActivity.class);
    }

    /** Publishes the result from the paper's review once its three sheets are listed (nothing was out before). */
    private static void publish(TeacherReviewWorkOfflinePaperActivity paper) {
        Button publish = paper.findViewById(R.id.publish_btn);
        Backend.waitUntil(() -> publish.isEnabled() && TeacherDashboardTest.rows(paper, R.id.listStudents) == 3);
        assertNotEquals(paper.getString(R.string.view_result), publish.getText().toString());
        LoginTest.click(paper, R.id.publish_btn);
        TeacherDashboardTest.confirm();
        Backend.waitUntil(() -> paper.getString(R.string.view_result).contentEquals(publish.getText()));
    }

    /** Meera logs in and opens her result of the paper from her homework tab. */
    private static StudentAssessmentResultActivity meerasResult() {
        StudentDashBoardActivity home = logIn("9876500004", "Student@123", StudentDashBoardActivity.class);
        tapWork(home, R.id.txtWorkName, PAPER);
        return AssignTest.next(home, StudentAssessmentResultActivity.class);
    }

    /** The row at position of the result screen's timeline, once the timeline holds that many rows. */
    private static View timelineRow(FragmentActivity screen, int rows, int position) {
        Backend.waitUntil(() -> page(screen, StudentAssessmentTimeLineFragment.class) != null
                && rows(page(screen, StudentAssessmentTimeLineFragment.class), R.id.recyclerView) == rows);
        return TeacherDashboardTest.list(page(screen, StudentAssessmentTimeLineFragment.class), R.id.recyclerView)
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
        RecyclerView summary = TeacherDashboardTest.list(report, R.id.rcyPerformanceSummary);
        assertEquals("1", text(summary.findViewHolderForAdapterPosition(2).itemView, R.id.txtOutOf));
        assertEquals("6.00", text(report, R.id.txtPerformanceTotalScore));
    }

    /**
     * The teacher publishes the result; Meera opens it from her homework list and
     * asks from its timeline to re-evaluate the paper's Q4; the teacher opens her sheet in re-evaluation mode (Q4
     * alone, with her remark), re-marks it and completes the re-evaluation; the revised result opens from Meera's
     * timeline, with Q4 numbered as the paper numbers it.
     */
    @Test
    public void studentAsksToReEvaluateQ4TheTeacherReMarksItAndTheRevisedResultShows() {
        evaluateAll();
        Store store = backend.server.store();
        publish(paperReview());
        StudentAssessmentResultActivity result = meerasResult();
        assertMeerasReport(result);
        Backend.waitUntil(() -> timelineRow(result, 4, 3).findViewById(R.id.btnReEvaluate).getVisibility() == View.VISIBLE);
        timelineRow(result, 4, 3).findViewById(R.id.btnReEvaluate).performClick();
        QuestionWiseReevaluationRequestActivity request = AssignTest.next(result, QuestionWiseReevaluationRequestActivity.class);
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
        for (int i = 0; i < 3; i++) {
            LoginTest.click(request, R.id.btnNext);
        }
        assertEquals("Q 4.", ReviewTest.text(request, R.id.txtQuestion));
        ((EditText) request.findViewById(R.id.edtStudentRemarks)).setText("p = m v = 2 x 3 = 6 kg m/s.");
        request.findViewById(R.id.btnAdd).performClick();
        request.findViewById(R.id.rlRequest).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Backend.waitUntil(request::isFinishing);
        JsonObject asked = store.first("reEvaluations", "studentId", 103, "workId", 611).getAsJsonArray("questions").get(0).getAsJsonObject();
        assertEquals("8014", asked.get("childQuestion").getAsString());

        TeacherReviewWorkOfflinePaperActivity paper = paperReview();
        OneByOneEvaluationActivity evaluation = ReviewTest.evaluateSheetOf(paper, 0);
        assertTrue(evaluation.getIntent().getBooleanExtra("reevaluation", false));
        assertEquals(1, store.find("evaluationLogs", "kind", "re-evaluation").size());
        Backend.waitUntil(() -> "p = m v = 2 x 3 = 6 kg m/s.".equals(ReviewTest.text(evaluation, R.id.edtStudentRemarks)));
        assertEquals("Final Review", ReviewTest.text(evaluation, R.id.txtNext)); // Q4 alone to re-evaluate
        ReviewTest.markCorrect(evaluation);
        ((TextView) evaluation.findViewById(R.id.edtTeacherReevaluationRemarks)).setText("The momentum is right.");
        LoginTest.click(evaluation, R.id.btnNext);
        JsonObject saved = store.first("evaluations", "studentId", 103, "questionId", 8014);
        Backend.waitUntil(() -> "3".equals(saved.get("marks").getAsString())); // was 0 of 3
        assertEquals("The momentum is right.", saved.get("re_evaluation_remarks").getAsString());
        LoginTest.click(paper, R.id.completeReEvaluation);
        MhtCetTest.dialogView(R.id.btn_reject_submit).performClick();
        Backend.waitUntil(() -> "Re-evaluation completed.".equals(ShadowToast.getTextOfLatestToast()));

        StudentAssessmentResultActivity again = meerasResult();
        View revised = timelineRow(again, 5, 4);
        assertEquals("9/10", text(revised, R.id.txtMarks));
        // asked once, and the window is closed: Re-evaluate is no longer offered
        AssignTest.idle(1500);
        assertEquals(View.GONE, timelineRow(again, 5, 3).findViewById(R.id.btnReEvaluate).getVisibility());
        revised.findViewById(R.id.btnReEvaluate).performClick();
        StudentReEvaluateResultActivity outcome = TeacherDashboardTest.follow(again, StudentReEvaluateResultActivity.class);
        RecyclerView rows = outcome.findViewById(R.id.rcyReevaluateResult);
        Backend.waitUntil(() -> rows.getAdapter() != null
                && TestTakingTest.laidOut(rows).findViewHolderForAdapterPosition(0) != null);
        assertEquals("Q-4", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txtQuestionHeader));
        assertEquals("3", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.txtUpdatedMarks));
    }

    /**
     * Every answer sheet evaluated, the teacher publishes the result from the paper's review (opened from the
     * homework tab); the students are told, and the same button then opens the class result, a student's detail and
     * timeline.
     */
    @Test
    public void teacherPublishesTheResultThenSeesTheClassResultAndAStudentsDetailAndTimeline() {
        evaluateAll();
        TeacherReviewWorkOfflinePaperActivity paper = paperReview();
        publish(paper);
        for (int student : new int[]{103, 108, 109}) {
            assertEquals(1, backend.server.store().find("notifications", "userId", student,
                    "message", "Your result of Physics Unit Test - Class 9 is out.").size());
        }
        LoginTest.click(paper, R.id.publish_btn);
        SubjectAssessmentResultActivity result = TeacherDashboardTest.follow(paper, SubjectAssessmentResultActivity.class);
        Backend.waitUntil(() -> page(result, StudentAssessmentResultFragment.class) != null
                && rows(page(result, StudentAssessmentResultFragment.class), R.id.rcyStudentList) == 3);
        View report = page(result, StudentAssessmentResultFragment.class);
        RecyclerView students = TeacherDashboardTest.list(report, R.id.rcyStudentList);
        // best result first
        assertEquals("Arjun Shah", text(students.getChildAt(0), R.id.txtName));

        students.getChildAt(2).findViewById(R.id.imgMore).performClick();
        TeacherDashboardTest.pickMenuItem(R.id.details, null);
        StudentAssessmentDetailActivity detail = TeacherDashboardTest.follow(result, StudentAssessmentDetailActivity.class);
        assertMeerasReport(detail);

        students.getChildAt(2).findViewById(R.id.imgMore).performClick();
        TeacherDashboardTest.pickMenuItem(R.id.timeline, null);
        TeacherTimeLineActivity timeline = TeacherDashboardTest.follow(result, TeacherTimeLineActivity.class);
        Backend.waitUntil(() -> TeacherDashboardTest.rows(timeline, R.id.recyclerView) == 4);
        assertTrue(TeacherDashboardTest.shows(timeline, "Evaluated"));
        // the report's top-students tab lists them too
        report.findViewById(R.id.viewTopStudent).performClick();
        assertEquals(3, TeacherDashboardTest.list(report, R.id.listStudentsClassPerformance).getChildCount());
    }

    /**
     * Meera's Q1 came with the teacher's spoken remark; she leaves the re-evaluation screen and comes back, and
     * her tap on play plays the remark, with its length shown.
     */
    @Test
    public void afterLeavingAndComingBackTheTeachersAudioRemarkPlays() {
        evaluate(103, "2:1", "1:2", "1:3", "3:0");
        Store store = backend.server.store();
        JsonArray attachments = new JsonArray();
        attachments.add(Store.obj("id", 1, "file", "remark-q1.mp3", "data_type", "audio", "image_name", ""));
        store.first("evaluations", "studentId", 103, "questionId", 8011).add("attachments", attachments);
        store.add("publishedResults", Store.obj("workId", 611, "questionPaperId", "801", "date", "2026-12-07 10:00:00"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://evaluations.example/remark-q1.mp3"),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        StudentAssessmentResultActivity result = meerasResult();
        Backend.waitUntil(() -> timelineRow(result, 4, 3).findViewById(R.id.btnReEvaluate).getVisibility() == View.VISIBLE);
        timelineRow(result, 4, 3).findViewById(R.id.btnReEvaluate).performClick();
        Intent[] opened = new Intent[1];
        Backend.waitUntil(() -> (opened[0] = shadowOf(result).getNextStartedActivity()) != null
                && QuestionWiseReevaluationRequestActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        ActivityController<QuestionWiseReevaluationRequestActivity> screen =
                Robolectric.buildActivity(QuestionWiseReevaluationRequestActivity.class, opened[0]).setup();
        QuestionWiseReevaluationRequestActivity request = screen.get();
        SeekBar seekbar = request.findViewById(R.id.seekbar);
        Backend.waitUntil(() -> seekbar.getMax() == 65000); // the remark, ready to play
        // she switches to another app and back
        screen.pause().stop().restart().start().resume();
        TestTakingTest.touch(request.findViewById(R.id.btnPlay));
        assertEquals("01:05", ReviewTest.text(request, R.id.txtFileLength));
    }
}
