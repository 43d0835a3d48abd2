/*
 * Robolectric tests of a teacher building a worksheet for a chapter out of question-bank
 * questions. A shared @Before step walks from the teacher dashboard through the library, the
 * chapter's content screen and its Worksheet tab to the question list, and stores that screen in a
 * field where each test starts. Results of screens opened for a result are handed back by hand
 * with receiveResult, since Robolectric does not return them itself. The tests then check the
 * preview screens and the worksheets and questionPapers that the Backend rule's store receives,
 * with ids flattening a stored paper's question ids in order.
 */
package com.albebex.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.albebex.app.model.CommanQuestionList;
import com.albebex.app.ui.homework.assign.ManualQuestionSelectionActivity;
import com.albebex.app.ui.homework.worksheet.QuestionListActivity;
import com.albebex.app.ui.homework.worksheet.SelectedQuestionPreviewActivity;
import com.albebex.app.ui.homework.worksheet.WorksheetPaperPreviewActivity;
import com.albebex.app.ui.student.librarycontent.LibraryAllContentActivity;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teacher creates a worksheet for a chapter from the question bank and previews it. */
@RunWith(RobolectricTestRunner.class)
public class WorksheetTest {

    /**
     * A new Backend object for each test method, since JUnit builds a new WorksheetTest for each
     * one.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Set by openWorksheetOfMotion before each test.
     */
    private QuestionListActivity questions;

    /** The teacher opens chapter 1. Motion (Physics, Class 9) from her library, its Worksheet tab, and taps "add worksheet". */
    @Before
    public void openWorksheetOfMotion() {
        TeacherDashBoardActivity dash = TeacherDashboardTest.teacherHome();
        LoginTest.click(dash, R.id.lnr_bottom_library);
        // The list lives outside the lambda and grows on every poll, so it can hold the same link
        // more than once; only its first entry is used.
        List<View> seeAll = new ArrayList<>();
        Backend.waitUntil(() -> {
            LibraryTest.layout(dash.getWindow().getDecorView());
            // Each chapter list found is laid out on its own, so its rows, and their "see all"
            // links, exist before they are searched.
            for (View chapters : AssignTest.find(dash.getWindow().getDecorView(), R.id.recycler_view)) {
                LibraryTest.layout(chapters);
                seeAll.addAll(AssignTest.find(chapters, R.id.txt_see_all));
            }
            return !seeAll.isEmpty();
        });
        TeacherDashboardTest.idleClick(seeAll.get(0));
        LibraryAllContentActivity chapter = AssignTest.next(dash, LibraryAllContentActivity.class);
        TabLayout tabs = chapter.findViewById(R.id.tabs);
        // The Worksheet tab is expected last; only the start of its label is checked.
        Backend.waitUntil(() -> tabs.getTabCount() > 0 && tabs.getTabAt(tabs.getTabCount() - 1).getText().toString().startsWith("Worksheet"));
        // Clicking the tab's view selects it as a tap would.
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        View[] add = new View[1];
        // Keeps only a visible add button of a resumed fragment; if several fragments match, the
        // one last in the manager's list wins.
        Backend.waitUntil(() -> {
            LibraryTest.layout(chapter.getWindow().getDecorView());
            for (Fragment f : chapter.getSupportFragmentManager().getFragments()) {
                View button = f.getView() == null ? null : f.getView().findViewById(R.id.add_external_file);
                if (f.isResumed() && button != null && button.getVisibility() == View.VISIBLE) {
                    add[0] = button;
                }
            }
            return add[0] != null;
        });
        TeacherDashboardTest.idleClick(add[0]);
        questions = AssignTest.next(chapter, QuestionListActivity.class);
    }

    /** Two questions of the chapter are chosen, previewed and saved as the chapter's worksheet. */
    @Test
    public void teacherCreatesWorksheetFromChosenQuestions() {
        LoginTest.click(questions, R.id.addnew);
        ManualQuestionSelectionActivity pick = AssignTest.next(questions, ManualQuestionSelectionActivity.class);
        View list = pick.findViewById(R.id.list_questions);
        Backend.waitUntil(() -> AssignTest.count(list) >= 2);
        AssignTest.clickRow(list, 0);
        AssignTest.clickRow(list, 1);
        LoginTest.click(pick, R.id.btncontinue);
        // Hands the selection back to the question list: pick's own intent identifies the request,
        // followed by the result code and data that pick set.
        shadowOf(questions).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        LoginTest.click(questions, R.id.btncontinue);
        SelectedQuestionPreviewActivity preview = AssignTest.next(questions, SelectedQuestionPreviewActivity.class);
        LoginTest.click(preview, R.id.btnPreview);
        WorksheetPaperPreviewActivity paper = AssignTest.next(preview, WorksheetPaperPreviewActivity.class);
        WebView page = paper.findViewById(R.id.pdf_web_view);
        // Waits for the preview page to load its HTML into the web view, then checks that the
        // chosen question's text is in it.
        Backend.waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Distinguish between distance and displacement."));
        // Continue is pressed on the question preview, not on the paper screen.
        LoginTest.click(preview, R.id.btnContinue);

        // The preview finishing marks the save as done, so the store can be read after this wait.
        Backend.waitUntil(preview::isFinishing);
        // The first stored worksheet; this test creates only one.
        JsonObject worksheet = backend.server.store().all("worksheets").get(0);
        assertEquals("21", worksheet.get("chapterIds").getAsString());
        JsonObject questionPaper = backend.server.store().first("questionPapers", "id", worksheet.get("questionPaperId").getAsInt());
        // The first two rows of the selection list are questions 3001 and 3002, in this order.
        assertEquals("[3001,3002]", ids(questionPaper));
    }

    /** Back from writing a new question, the teacher sees each question of the chapter once, and her tick holds. */
    @Test
    public void questionsShowOnceAfterTheTeacherWritesANewOne() {
        LoginTest.click(questions, R.id.addnew);
        ManualQuestionSelectionActivity pick = AssignTest.next(questions, ManualQuestionSelectionActivity.class);
        View list = pick.findViewById(R.id.list_questions);
        Backend.waitUntil(() -> AssignTest.count(list) >= 2);
        // The number of rows before a new question is written, compared again after the reload.
        int all = AssignTest.count(list);
        AssignTest.clickRow(list, 0);
        LoginTest.click(pick, R.id.btnAddNew);
        Intent write = MhtCetTest.nextStarted(pick, CreateQuestionActivity.class);
        // Returns RESULT_OK with no data to the selection screen, as if the new question had been
        // saved, which makes the list load again.
        shadowOf(pick).receiveResult(write, Activity.RESULT_OK, null);
        AssignTest.idle(3000);
        assertEquals(all - 1, AssignTest.count(list)); // the others, once each; the ticked one is kept aside
        LoginTest.click(pick, R.id.btncontinue);
        // The ticked questions come back serialized under "selectedData"; the tick on row 0 must
        // survive the reload.
        List<?> chosen = (List<?>) shadowOf(pick).getResultIntent().getSerializableExtra("selectedData");
        assertEquals(1, chosen.size());
        assertEquals(3001, ((CommanQuestionList) chosen.get(0)).getTcQuestionId());
    }

    /** A preview row that showed an MCQ's four options shows none once it is bound to a question without options. */
    @Test
    public void previewRowReboundToAQuestionWithoutOptionsHidesTheOldOptions() {
        LoginTest.click(questions, R.id.addnew);
        ManualQuestionSelectionActivity pick = AssignTest.next(questions, ManualQuestionSelectionActivity.class);
        View list = pick.findViewById(R.id.list_questions);
        Backend.waitUntil(() -> AssignTest.count(list) >= 4);
        AssignTest.clickRow(list, 3); // 3006, an MCQ with four options
        AssignTest.clickRow(list, 0); // 3001, a question without options
        LoginTest.click(pick, R.id.btncontinue);
        shadowOf(questions).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        LoginTest.click(questions, R.id.btncontinue);
        SelectedQuestionPreviewActivity preview = AssignTest.next(questions, SelectedQuestionPreviewActivity.class);
        RecyclerView rows = preview.findViewById(R.id.recycler_questions);
        Backend.waitUntil(() -> AssignTest.count(rows) == 2);
        // Finds the adapter position of the MCQ: if the first selected question has no options,
        // the MCQ is at 1, otherwise at 0.
        int mcq = preview.getSelectedQuestions().get(0).getMcqOptions().isEmpty() ? 1 : 0;
        RecyclerView.ViewHolder row = TeacherDashboardTest.list(preview.getWindow().getDecorView(), R.id.recycler_questions)
                .findViewHolderForAdapterPosition(mcq);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.opt4).getVisibility());
        // Binding the MCQ's holder to the other position imitates recycling, so the adapter itself
        // must hide the options left over from the MCQ.
        rows.getAdapter().bindViewHolder(row, 1 - mcq); // the row recycled for the other question
        assertEquals(View.GONE, row.itemView.findViewById(R.id.opt1).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.opt4).getVisibility());
    }

    /** The question ids of a stored paper, in order. */
    static String ids(JsonObject paper) {
        // Builds "[a,b,...]" by writing "[" before the first id and "," before each later one,
        // across all sections in order; sections [[3001],[3002]] give "[3001,3002]", and a paper
        // with no questions gives "]".
        StringBuilder ids = new StringBuilder();
        for (JsonElement section : paper.getAsJsonArray("sections")) {
            for (JsonElement question : section.getAsJsonObject().getAsJsonArray("questions")) {
                ids.append(ids.length() == 0 ? "[" : ",").append(question.getAsJsonObject().get("tc_question_id").getAsInt());
            }
        }
        return ids.append("]").toString();
    }

    /** Going on with no question chosen shows the code's message and creates nothing. */
    @Test
    public void continueWithoutQuestionsShowsItsMessage() {
        // The toasts are reset so that the latest toast can only come from this tap.
        ShadowToast.reset();
        LoginTest.click(questions, R.id.btncontinue);
        assertEquals(questions.getString(R.string.add_questions), ShadowToast.getTextOfLatestToast());
        // No worksheet reaches the store when nothing is chosen.
        assertEquals(0, backend.server.store().all("worksheets").size());
    }
}
