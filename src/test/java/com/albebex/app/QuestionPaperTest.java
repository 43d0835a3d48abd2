/*
 * Walks a teacher through building question papers on the dashboard's assign tab and checks what
 * lands in the server's store, with one test carrying an online paper through to a student's
 * score. Each test logs in through logInAsTeacher and opens the assign fragment. It waits for the
 * template to load, ticks chapters with pickTemplateChapters, fills in the name and sometimes a
 * due date, then taps continue. The screens that follow are reached through next, which returns
 * the started activity, and the stored work is looked up by its name.
 */
package com.albebex.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.model.TestData;
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment;
import com.albebex.app.ui.homework.assign.Assign_QuestionPaperToGroup;
import com.albebex.app.ui.homework.assign.QuestionPaperPreviewActivity;
import com.albebex.app.ui.homework.assign.QuestionSelectionListActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.StudentTestResultActivity;
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity;
import com.albebex.app.ui.student.questionpaper.TestActivity;
import com.albebex.app.ui.student.questionpaper.TestContentFragment;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.utils.PrefUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static com.albebex.app.AssignTest.choose;
import static com.albebex.app.AssignTest.count;
import static com.albebex.app.AssignTest.idle;
import static com.albebex.app.AssignTest.next;
import static com.albebex.app.AssignTest.openAssign;
import static com.albebex.app.AssignTest.pickDate;
import static com.albebex.app.AssignTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher generates a question paper from the dashboard's assign tab, questions chosen by the template:
 * an online assessment (looks over its questions, assigns it) and a print-only offline paper (previews it, generates
 * it); and the checks of the paper form.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionPaperTest {

    @Rule
    public final Backend backend = new Backend();

    private TeacherDashBoardActivity dash;

    @Before
    public void logInAsTeacher() {
        // Logging in returns the intent for the home screen, and the dashboard is built from it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent home = LoginTest.logIn(login, "9876500010", "Teacher@123");
        dash = Robolectric.buildActivity(TeacherDashBoardActivity.class, home).setup().get();
        // Holds until the saved time_interval preference differs from "0", the default read here,
        // so later steps start after that setting is stored.
        Backend.waitUntil(() -> !"0".equals(new PrefUtils().getString("time_interval", "0")));
    }

    /** Chooses the online assessment and waits for the first subject's template (its marks and minutes). */
    private View onlineAssessment(AssignHomeworkFragment assign) {
        View v = assign.requireView();
        choose(v, R.id.spinner_select_work_type, dash.getString(R.string.online_assesment));
        // All three must hold before the form is used: the marks label reads like "10 Marks", the
        // exam type spinner has more than one entry, and some students are checked.
        Backend.waitUntil(() -> ((TextView) v.findViewById(R.id.txt_marks)).getText().toString().endsWith("Marks")
                && ((Spinner) v.findViewById(R.id.spinner_exam_type)).getCount() > 1
                && !assign.getCheckedStudents().isEmpty());
        return v;
    }

    /** Ticks every chapter of the template in its picker (laid out as on screen, under the subject's title) and confirms. */
    private void pickTemplateChapters() {
        // A one-slot array lets the lambda hand back the dialog it found, because lambdas can only
        // capture effectively final locals.
        Dialog[] picker = new Dialog[1];
        Backend.waitUntil(() -> {
            // Each attempt taps again; a picker shown before the chapters load is empty, so it is
            // dismissed and the next attempt opens a fresh one.
            LoginTest.click(dash, R.id.select_chapter);
            picker[0] = ShadowDialog.getLatestDialog();
            if (picker[0] != null && picker[0].isShowing() && count(picker[0].findViewById(R.id.student_list_rv)) > 0) {
                return true;
            }
            if (picker[0] != null) {
                picker[0].dismiss();
            }
            return false;
        });
        RecyclerView chapters = picker[0].findViewById(R.id.student_list_rv);
        // Lays the list out so that findViewByPosition returns a view; position 0 is the subject's
        // title row, not a chapter.
        LibraryTest.layout(chapters);
        assertEquals("Physics", ((TextView) chapters.getLayoutManager().findViewByPosition(0).findViewById(R.id.course_name)).getText().toString());
        // Select all ticks every chapter at once, and ok closes the picker with them.
        picker[0].findViewById(R.id.checkBoxSelectAll).performClick();
        picker[0].findViewById(R.id.ok).performClick();
    }

    /** The template's questions of the ticked chapters make the paper; assigning stores the online test, which a student takes. */
    @Test
    public void teacherGeneratesOnlinePaperFromTemplateAndAssignsIt() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = onlineAssessment(assign);
        // After loading, the first subject's template sets the marks to 10.
        assertEquals("10 Marks", ((TextView) v.findViewById(R.id.txt_marks)).getText().toString());
        Spinner examType = v.findViewById(R.id.spinner_exam_type);
        // choose selects by label, so the second entry is passed by its text.
        choose(v, R.id.spinner_exam_type, examType.getItemAtPosition(1).toString()); // Unit Test
        pickTemplateChapters();
        type(v, R.id.edt_name, "Motion unit test");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);
        LoginTest.click(dash, R.id.imgDueDate);
        pickDate(due);
        LoginTest.click(dash, R.id.btncontinue);

        QuestionSelectionListActivity paper = next(dash, QuestionSelectionListActivity.class);
        // The list view and at least one row are both needed, since get(0) throws on an empty
        // result.
        Backend.waitUntil(() -> !AssignTest.find(paper.getWindow().getDecorView(), R.id.list_questions).isEmpty()
                && count(AssignTest.find(paper.getWindow().getDecorView(), R.id.list_questions).get(0)) > 0);
        // template 71 asks for 2 + 2 questions; an online paper takes the MCQs of Motion and Force (4 of 1 mark)
        assertEquals(4, count(AssignTest.find(paper.getWindow().getDecorView(), R.id.list_questions).get(0)));
        LoginTest.click(paper, R.id.btncontinue);

        // Assigning writes the work to the store later, so the test polls until it appears by name
        // before reading it.
        Backend.waitUntil(() -> backend.server.store().first("works", "name", "Motion unit test") != null);
        JsonObject work = backend.server.store().first("works", "name", "Motion unit test");
        assertEquals(3, work.get("type").getAsInt());
        assertEquals("[103,108]", work.get("studentIds").toString());
        // Four questions of one mark each give 4 marks; both counts are stored as strings.
        assertEquals("4", work.get("totalQuestions").getAsString());
        assertEquals("4", work.get("marks").getAsString());
        // quizId links the work to its quiz record, which keeps the four questions and the chapter
        // name.
        JsonObject quiz = backend.server.store().first("quizzes", "id", work.get("quizId").getAsInt());
        assertEquals("Motion", quiz.get("chapter_name").getAsString());
        assertEquals(4, quiz.getAsJsonArray("questions").size());

        // a student of the class takes it from her homework list, tapping the seed's right options: all four count
        Intent home = LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "9876500004", "Student@123");
        // The student's dashboard is built from the intent her login returned, the same way as the
        // teacher's.
        StudentDashBoardActivity student = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        LoginTest.click(student, R.id.lnr_bottom_status);
        StudentDashboardTest.click(HomeworkTest.row(HomeworkTest.allTab(student, 9), "Motion unit test"));
        TestActivity test = TestTakingTest.startTest(TestTakingTest.next(student, QPInstructionActivity.class));
        List<String> right = List.of("m/s<sup>2</sup>", "positive, negative or zero", "mass", "velocity");
        int[] options = {R.id.lnrOption1, R.id.lnrOption2, R.id.lnrOption3, R.id.lnrOption4};
        // Each page is shown in turn so its fragment exists. Its four option texts come from the
        // page's serialized data, and the slot whose text is a right answer is tapped, so the
        // order the options are shown in does not matter.
        for (int i = 0; i < 4; i++) {
            ((ViewPager) test.findViewById(R.id.viewPager)).setCurrentItem(i);
            TestContentFragment page = TestTakingTest.page(test, i);
            TestData.Data data = (TestData.Data) page.requireArguments().getSerializable("data");
            String[] shown = {data.getOptionOne(), data.getOptionTwo(), data.getOptionThree(), data.getOptionFour()};
            for (int o = 0; o < 4; o++) {
                if (right.contains(shown[o])) {
                    page.requireView().findViewById(options[o]).performClick();
                }
            }
        }
        // Finish asks for confirmation in a dialog, and its finish button submits the test.
        test.findViewById(R.id.finish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFinish).performClick();
        StudentTestResultActivity result = TestTakingTest.next(test, StudentTestResultActivity.class);
        // The result screen fills in later; 4 correct answers means every question was answered
        // right.
        Backend.waitUntil(() -> "4".equals(((TextView) result.findViewById(R.id.txtCorrectAnswer)).getText().toString()));
    }

    /** Manual mode: the template gives way to the subject's own chapters, and the paper opens for questions picked by hand. */
    @Test
    public void manualModeOffersTheSubjectsChaptersAndOpensTheManualPaper() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = onlineAssessment(assign);
        // Switching to manual generation hides the template frame.
        v.findViewById(R.id.manual_generate).performClick();
        assertEquals(View.GONE, v.findViewById(R.id.frameTemplate).getVisibility());
        Spinner examType = v.findViewById(R.id.spinner_exam_type);
        choose(v, R.id.spinner_exam_type, examType.getItemAtPosition(1).toString());
        AssignTest.pickFirstChapter(dash); // 1. Motion
        type(v, R.id.edt_name, "Motion picked questions");
        // Without a template, the marks and minutes are typed by hand.
        type(v, R.id.txt_marks, "10");
        type(v, R.id.txt_minutes, "30");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);
        LoginTest.click(dash, R.id.imgDueDate);
        pickDate(due);
        LoginTest.click(dash, R.id.btncontinue);
        // Only the started intent is checked, and no screen is built from it; it must flag manual
        // online mode and carry the picked chapter's id as a string.
        Intent paper = MhtCetTest.nextStarted(dash, QuestionSelectionListActivity.class);
        assertTrue(paper.getBooleanExtra("Manual_online", false));
        assertEquals("21", paper.getStringExtra("chapterIds"));
    }

    /** An online paper without a chosen exam type shows the code's message and generates nothing. */
    @Test
    public void paperWithoutExamTypeShowsItsMessage() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = onlineAssessment(assign);
        pickTemplateChapters();
        type(v, R.id.edt_name, "Motion unit test");
        // Clears earlier toasts so the latest toast comes from this tap.
        ShadowToast.reset();
        LoginTest.click(dash, R.id.btncontinue);
        assertEquals("Please select exam type", ShadowToast.getTextOfLatestToast());
        // No exam type and no due date were set; the exam type message is shown, and no question
        // paper of that name is stored.
        assertNull(backend.server.store().first("questionPapers", "name", "Motion unit test"));
    }

    /** Offline: a print-only paper from the template; its preview shows the picked questions; generating stores it. */
    @Test
    public void teacherGeneratesOfflinePaperPreviewsAndStoresIt() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = assign.requireView();
        // The offline wait leaves out the checked-students condition that the online helper adds.
        choose(v, R.id.spinner_select_work_type, dash.getString(R.string.offline_assessment));
        Backend.waitUntil(() -> ((TextView) v.findViewById(R.id.txt_marks)).getText().toString().endsWith("Marks")
                && ((Spinner) v.findViewById(R.id.spinner_exam_type)).getCount() > 1);
        Spinner examType = v.findViewById(R.id.spinner_exam_type);
        choose(v, R.id.spinner_exam_type, examType.getItemAtPosition(1).toString());
        // Print only is ticked, and no due date is picked in this flow.
        v.findViewById(R.id.chkBoxPrintOnly).performClick();
        pickTemplateChapters();
        type(v, R.id.edt_name, "Motion term paper");
        LoginTest.click(dash, R.id.btncontinue);

        QuestionSelectionListActivity paper = next(dash, QuestionSelectionListActivity.class);
        // Idles a fixed 3000 ms instead of polling, so the question list can load before preview
        // is tapped.
        idle(3000);
        LoginTest.click(paper, R.id.btnPreview);
        QuestionPaperPreviewActivity preview = next(paper, QuestionPaperPreviewActivity.class);
        WebView web = preview.findViewById(R.id.pdf_web_view);
        // This preview uses loadDataWithBaseURL, so its last call of that kind, not plain
        // loadData, shows that the HTML is in.
        Backend.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The fourth question's label shows that all four questions reached the preview; the HTML
        // doubles as the failure message.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data, shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Q4."));
        // Continue is tapped on the selection screen, still open behind the preview, and leads to
        // the group assignment screen.
        LoginTest.click(paper, R.id.btncontinue);
        next(paper, Assign_QuestionPaperToGroup.class);

        Backend.waitUntil(() -> backend.server.store().first("works", "name", "Motion term paper") != null);
        JsonObject work = backend.server.store().first("works", "name", "Motion term paper");
        assertEquals(2, work.get("type").getAsInt());
        // Both picked chapters' names are stored, joined by a comma and a space.
        assertEquals("Motion, Force and Laws of Motion", work.get("chapter").getAsString());
    }
}
