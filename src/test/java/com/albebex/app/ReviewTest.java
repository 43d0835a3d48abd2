package com.albebex.app;

import android.app.Activity;
import android.widget.Spinner;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate;
import org.robolectric.shadows.ShadowDialog;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.reviewwork.ReviewTestResultActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherAnswerKeyActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherMeetingDetailActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity;
import com.albebex.backend.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.albebex.app.ui.teacher.evaluation.FinalReviewActivity;
import com.albebex.app.ui.teacher.evaluation.OneByOneEvaluationActivity;
import com.albebex.app.utils.Utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Meeting detail, review of homework, offline answer sheets (evaluation, final review, publish):
 * the teacher's review screens, each opened from its row in the teacher's homework tab. The re-evaluation a student
 * asks for, re-marked and completed by the teacher, is in ResultTest.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    @Rule
    public final Backend backend = new Backend();

    private static final String PAPER = "Physics Unit Test - Class 9";

    private TeacherDashBoardActivity dash;

    @Before
    public void logInAsTeacher() {
        dash = TeacherDashboardTest.teacherHome();
    }

    /** The teacher taps the work's row in her homework tab; the screen it opens. */
    <T extends Activity> T open(Class<T> screen, String work) {
        ResultTest.tapWork(dash, R.id.txt_name, work);
        return TeacherDashboardTest.follow(dash, screen);
    }

    static int count(Activity a, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The review of a homework lists the students it went to. */
    @Test
    public void reviewOfHomeworkListsItsStudents() throws Exception {
        TeacherReviewWorkActivity review = open(TeacherReviewWorkActivity.class, "Motion revision");
        Backend.waitUntil(() -> count(review, R.id.listStudents) > 0);
        assertEquals(1, count(review, R.id.listStudents)); // work 601 went to Meera Patil alone
    }

    /** From the homework tab the teacher opens an online test's result, then its answer key, one row a question. */
    @Test
    public void teacherOpensTheAnswerKeyOfAnOnlineTest() {
        for (int[] answer : new int[][]{{108, 40}, {109, 45}}) { // the two students' times on question 5011 of the test
            backend.server.store().add("quizAnswers", Store.obj("userId", answer[0], "quizId", 501, "workId", 612, "questionId", "5011", "t", answer[1]));
        }
        ReviewTestResultActivity result = open(ReviewTestResultActivity.class, "Motion - Online Test");
        AssignTest.idle(1100);
        shadowOf(result).clickMenuItem(R.id.menu_answer_key);
        TeacherAnswerKeyActivity key = TeacherDashboardTest.follow(result, TeacherAnswerKeyActivity.class);
        assertEquals(key.getString(R.string.title_answer_key), key.getSupportActionBar().getTitle().toString());
        RecyclerView answers = key.findViewById(R.id.list_answers);
        Backend.waitUntil(() -> answers.getAdapter().getItemCount() > 0);
        LibraryTest.layout(answers);
        assertEquals(4, answers.getChildCount()); // the four questions of the test
        // each option's row holds its web view, the (shuffled) right one "m/s" framed green; the time is the answers' mean
        View first = answers.getChildAt(0);
        int[] rows = {R.id.lnrOption1, R.id.lnrOption2, R.id.lnrOption3, R.id.lnrOption4};
        int[] webs = {R.id.webOption1, R.id.webOption2, R.id.webOption3, R.id.webOption4};
        for (int i = 0; i < 4; i++) {
            WebView web = first.findViewById(webs[i]);
            assertEquals(first.findViewById(rows[i]), web.getParent());
            boolean right = Utility.setHtmlFont("m/s").equals(shadowOf(web).getLastLoadDataWithBaseURL().data);
            assertEquals(right ? R.drawable.btn_green_border : R.drawable.btn_gray_border, shadowOf(((View) web.getParent()).getBackground()).getCreatedFromResId());
        }
        assertEquals("42.5s", ((TextView) first.findViewById(R.id.txtTime)).getText().toString());
    }

    /** The detail of an online class shows it and its students. */
    @Test
    public void meetingDetailListsItsStudents() throws Exception {
        TeacherMeetingDetailActivity meeting = open(TeacherMeetingDetailActivity.class, "Force - Online Class");
        Backend.waitUntil(() -> count(meeting, R.id.listStudents) > 0);
        assertEquals(3, count(meeting, R.id.listStudents));
        assertEquals("Force - Online Class", text(meeting, R.id.txt_name));
    }

    /** The teacher deletes an online class from its detail's menu; the stand-in drops it. */
    @Test
    public void teacherDeletesAnOnlineClass() throws Exception {
        TeacherMeetingDetailActivity meeting = open(TeacherMeetingDetailActivity.class, "Force - Online Class");
        Backend.waitUntil(() -> count(meeting, R.id.listStudents) > 0);
        LoginTest.click(meeting, R.id.workMoreMenu);
        View delete = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lnrDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDeleteWork).performClick();
        // (the app's answer callback then runs off the main thread here: see the report)
        Backend.waitUntil(() -> "true".equals(Store.text(backend.server.store().first("works", "id", 613), "isDeleted")));
    }

    /** The review of an offline question paper lists its students. */
    @Test
    public void offlinePaperReviewListsAnswerSheets() throws Exception {
        TeacherReviewWorkOfflinePaperActivity paper = open(TeacherReviewWorkOfflinePaperActivity.class, PAPER);
        Backend.waitUntil(() -> count(paper, R.id.listStudents) > 0);
        assertEquals(3, count(paper, R.id.listStudents));
    }

    /** From the offline paper's review, the teacher opens a submitted answer sheet question by question. */
    static OneByOneEvaluationActivity evaluateSheetOf(TeacherReviewWorkOfflinePaperActivity paper, int studentRow) {
        Backend.waitUntil(() -> count(paper, R.id.listStudents) > 0);
        View row = AssignTest.clickRow(paper.findViewById(R.id.listStudents), studentRow);
        row.findViewById(R.id.action_btn).performClick();
        OneByOneEvaluationActivity evaluation = AssignTest.next(paper, OneByOneEvaluationActivity.class);
        Backend.waitUntil(() -> ((Spinner) evaluation.findViewById(R.id.spinnerAnswer)).getCount() > 0);
        AssignTest.idle(1000);
        return evaluation;
    }

    /** Judges the answer shown correct, with the question's full marks. */
    static void markCorrect(OneByOneEvaluationActivity evaluation) {
        ((Spinner) evaluation.findViewById(R.id.spinnerAnswer)).setSelection(1); // correct
        AssignTest.idle(300);
        Spinner marks = evaluation.findViewById(R.id.spinnerMarks);
        marks.setSelection(marks.getCount() - 1); // full marks
        AssignTest.idle(300);
    }

    OneByOneEvaluationActivity evaluateSheetOf(int studentRow) {
        return evaluateSheetOf(open(TeacherReviewWorkOfflinePaperActivity.class, PAPER), studentRow);
    }

    /** The teacher marks the first question of a sheet correct with full marks; the evaluation is stored. */
    @Test
    public void teacherEvaluatesAQuestionAndTheMarksAreStored() throws Exception {
        OneByOneEvaluationActivity evaluation = evaluateSheetOf(1);
        markCorrect(evaluation);
        LoginTest.click(evaluation, R.id.btnNext);
        Backend.waitUntil(() -> !backend.server.store().all("evaluations").isEmpty());
        JsonObject saved = backend.server.store().all("evaluations").get(0);
        assertEquals(108, saved.get("studentId").getAsInt()); // Arjun Shah's sheet
        assertEquals("8011", saved.get("questionId").getAsString()); // Q1 "Define velocity.", 2 marks
        assertEquals("2", saved.get("marks").getAsString());
    }

    /**
     * The teacher evaluates every question of a sheet, the last save opens the final review, which is saved
     * with the marks the stand-in summed; then the paper's results are published.
     */
    @Test
    public void teacherReviewsAnEvaluatedSheetAndPublishesTheResult() throws Exception {
        OneByOneEvaluationActivity evaluation = evaluateSheetOf(1);
        for (int question = 1; question <= 4; question++) { // paper 801: 2 + 2 + 3 + 3 marks
            markCorrect(evaluation);
            LoginTest.click(evaluation, R.id.btnNext);
            int saved = question;
            Backend.waitUntil(() -> backend.server.store().all("evaluations").size() == saved);
            AssignTest.idle(1000);
        }
        FinalReviewActivity review = AssignTest.next(evaluation, FinalReviewActivity.class);
        Backend.waitUntil(() -> review.findViewById(R.id.btnSave).isEnabled());
        assertEquals("10/10", text(review, R.id.txtMarks));
        ((TextView) review.findViewById(R.id.edtReview)).setText("Well written throughout.");
        LoginTest.click(review, R.id.btnSave);
        Backend.waitUntil(review::isFinishing);
        JsonObject stored = backend.server.store().first("finalReviews", "questionPaperId", "801", "studentId", 108);
        assertEquals("Well written throughout.", stored.get("review").getAsString());
        assertEquals("10", stored.get("obtainedMarksTotal").getAsString());

        TeacherReviewWorkOfflinePaperActivity paper = open(TeacherReviewWorkOfflinePaperActivity.class, PAPER);
        Backend.waitUntil(() -> paper.findViewById(R.id.publish_btn).isEnabled() && count(paper, R.id.listStudents) > 0);
        LoginTest.click(paper, R.id.publish_btn);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitUntil(() -> backend.server.store().first("publishedResults", "workId", 611) != null);
        assertEquals(1, backend.server.store().find("notifications", "userId", 108, "title", "Result published").size());
    }

    /** Going on without judging the answer shows the code's message and stores nothing. */
    @Test
    public void evaluationWithoutAnswerShowsItsMessage() throws Exception {
        OneByOneEvaluationActivity evaluation = evaluateSheetOf(1);
        ShadowToast.reset();
        LoginTest.click(evaluation, R.id.btnNext);
        assertEquals(evaluation.getString(R.string.please_select_answer), ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.server.store().all("evaluations").size());
    }

    /** From a homework's review the teacher moves its due date; the stand-in keeps the new one. */
    @Test
    public void teacherMovesTheDueDateOfAHomework() throws Exception {
        TeacherReviewWorkActivity review = open(TeacherReviewWorkActivity.class, "Motion revision");
        Backend.waitUntil(() -> count(review, R.id.listStudents) > 0);
        LoginTest.click(review, R.id.btnEditDueDate);
        TeacherEditDueDate edit = AssignTest.next(review, TeacherEditDueDate.class);
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 5);
        LoginTest.click(edit, R.id.imgDueDate);
        AssignTest.pickDate(due);
        AssignTest.idle(300);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.click(edit, R.id.btnAssign);
        String expected = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(due.getTime()) + " 17:30:00";
        Backend.waitUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(expected, backend.server.store().first("works", "id", 601).get("due_date").getAsString());
    }
}
