/*
 * Robolectric tests of the teacher's question bank. Before each test the teacher's home is opened
 * and the drawer's question bank entry followed, and the list is awaited until it holds its 12
 * seeded rows. New and edited questions go through CreateQuestionActivity's three fragments in
 * order: topic selection, detail, then the question itself. page finds each step's view, pick
 * selects spinner items with retries, typeMark drives the keyboard so the question types reload,
 * and write fills the rich-text editors. Results are checked through toasts, the row count and the
 * server's questionBank collection.
 */
package com.albebex.app;

import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.albebex.app.customview.Summernote;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionActivity;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionDetailFragment;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionFragment;
import com.albebex.app.ui.teacher.questionbank.CreateQuestionTopicSelectionFragment;
import com.albebex.app.ui.teacher.questionbank.QuestionBankQuestionListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teacher's question bank (drawer -> QuestionBankQuestionListActivity -> CreateQuestionActivity). */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    @Rule
    public final Backend backend = new Backend();

    private QuestionBankQuestionListActivity bank;

    @Before
    public void openTheQuestionBankFromTheDrawer() {
        TeacherDashBoardActivity home = TeacherDashboardTest.teacherHome();
        LoginTest.click(home, R.id.lnrQuestionBank);
        bank = TeacherDashboardTest.follow(home, QuestionBankQuestionListActivity.class);
        // 12 is the seeded count that later checks build on: 11 after a delete, still 12 after
        // refused submissions.
        Backend.waitUntil(() -> TeacherDashboardTest.rows(bank, R.id.listQuestions) == 12);
    }

    /**
     * Returns the view of the first fragment of the given type held by the activity's fragment
     * manager. If no such fragment exists yet, for example when a step is asked for before Next
     * has added it, it throws an AssertionError naming the type.
     */
    private static <F extends Fragment> View page(CreateQuestionActivity create, Class<F> type) {
        for (Fragment f : create.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Picks the item of a spinner as a user would, once its list has loaded and stays. */
    private static void pick(View page, int spinner, int position) {
        Spinner list = page.findViewById(spinner);
        // Up to five tries. Each try waits until the spinner holds the position, selects it, waits
        // 600 ms and checks that the selection held. A list that reloads in that time may change
        // the selection and force another try; after five failures the pick fails.
        for (int i = 0; i < 5; i++) {
            Backend.waitUntil(() -> list.getCount() > position);
            list.setSelection(position);
            // A fixed 600 ms settle time, polled through waitUntil.
            long settle = System.currentTimeMillis() + 600;
            Backend.waitUntil(() -> System.currentTimeMillis() > settle);
            if (list.getSelectedItemPosition() == position) {
                return;
            }
        }
        throw new AssertionError("could not pick " + position);
    }

    /** The question's text in the rich-text editor of the last step. */
    private static void write(View page, int editor, String html) {
        ((Summernote) page.findViewById(editor)).setText(html);
    }

    /** Opens the row's more-menu and picks "Edit" or "Delete". */
    private void menu(int row, String item) {
        // Finds the row's view holder in the list, clicks its more icon, then picks the named
        // popup item.
        TeacherDashboardTest.list(bank.getWindow().getDecorView(), R.id.listQuestions)
                .findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imgMore).performClick();
        TeacherDashboardTest.pickMenuItem(0, item);
    }

    /**
     * Types the mark with the soft keyboard up, then closes it: the form reloads the question types
     * for the mark once the keyboard goes (it watches the visible display frame shrink and grow).
     */
    private static void typeMark(View detail, String mark) {
        EditText edit = detail.findViewById(R.id.edtMark);
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        edit.requestFocus();
        // Shrinking the display to a quarter of its height, for example 800 to 200, and
        // dispatching a global layout shows the form a shrunken visible frame, as when the
        // keyboard opens.
        shadowOf(display).setHeight(height / 4);
        edit.getViewTreeObserver().dispatchOnGlobalLayout();
        edit.setText(mark);
        // Restoring the full height and dispatching a second layout pass completes the
        // shrink-then-grow the form watches for.
        shadowOf(display).setHeight(height);
        edit.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    private CreateQuestionActivity newQuestionToLastStep() {
        LoginTest.click(bank, R.id.fabAdd);
        CreateQuestionActivity create = TeacherDashboardTest.follow(bank, CreateQuestionActivity.class);
        View topic = page(create, CreateQuestionTopicSelectionFragment.class);
        // Each list below the grade loads from the choice above it, so picks go in the order
        // grade, subject, chapter, topic.
        pick(topic, R.id.spinnerBms, 1);      // Class 9
        pick(topic, R.id.spinnerCourse, 1);   // Physics
        pick(topic, R.id.spinnerChapter, 1);  // Motion
        pick(topic, R.id.spinnerTopic, 2);    // Speed and Velocity
        topic.findViewById(R.id.btnNext).performClick();

        View detail = page(create, CreateQuestionDetailFragment.class);
        // The mark goes in before the question type is picked, because the type list is reloaded
        // for the mark.
        typeMark(detail, "1");
        pick(detail, R.id.spinnerQuestionType, 1); // MCQ (single correct)
        pick(detail, R.id.spinnerObjectives, 1);
        pick(detail, R.id.spinnerLevel, 1);
        detail.findViewById(R.id.btnNext).performClick();
        return create;
    }

    @Test
    public void createdQuestionIsStoredWithItsOptions() {
        CreateQuestionActivity create = newQuestionToLastStep();
        View last = page(create, CreateQuestionFragment.class);
        write(last, R.id.question, "<p>Speed is distance per</p>");
        write(last, R.id.option1, "metre");
        write(last, R.id.option2, "time");
        // Checks option B, the second of four, which gives correct [0,1,0,0].
        last.findViewById(R.id.chkCorrectB).performClick();
        last.findViewById(R.id.btnSubmit).performClick();
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Question saved successfully.", ShadowToast.getTextOfLatestToast());
        JsonObject q = backend.server.store().first("questionBank", "question", "<p>Speed is distance per</p>");
        // 2102 is the topic picked at position 2; question_type 1 matches the type picked at
        // position 1.
        assertEquals(2102, q.get("topic_id").getAsInt());
        assertEquals(1, q.get("question_type").getAsInt());
        assertEquals("[0,1,0,0]", q.get("correct").toString());
        assertEquals("metre", q.getAsJsonArray("option").get(0).getAsString());
    }

    @Test
    public void emptyQuestionOrNoCorrectOptionIsRefused() {
        CreateQuestionActivity create = newQuestionToLastStep();
        View last = page(create, CreateQuestionFragment.class);
        // The question-text check comes before the correct-option check, so an empty form shows
        // the enter-question message.
        ShadowToast.reset();
        last.findViewById(R.id.btnSubmit).performClick();
        assertEquals(create.getString(R.string.enter_question), ShadowToast.getTextOfLatestToast());
        write(last, R.id.question, "<p>Unit of speed?</p>");
        write(last, R.id.option1, "m/s");
        write(last, R.id.option2, "kg");
        last.findViewById(R.id.btnSubmit).performClick();
        // With the question and options filled but nothing checked, the correct-option message
        // appears.
        assertEquals(create.getString(R.string.select_correct_option), ShadowToast.getTextOfLatestToast());
        // Neither refused submission added a question; the seed's 12 remain.
        assertEquals(12, backend.server.store().all("questionBank").size());
    }

    @Test
    public void firstStepNeedsTheSubject() {
        LoginTest.click(bank, R.id.fabAdd);
        CreateQuestionActivity create = TeacherDashboardTest.follow(bank, CreateQuestionActivity.class);
        View topic = page(create, CreateQuestionTopicSelectionFragment.class);
        // Only the grade is picked, leaving the subject unselected.
        pick(topic, R.id.spinnerBms, 1);
        ShadowToast.reset();
        topic.findViewById(R.id.btnNext).performClick();
        assertEquals(create.getString(R.string.select_subject), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editedQuestionIsUpdated() {
        // the list shows the newest question first: 3012, an MCQ of Chemistry, chapter "Acids, Bases and Salts"
        menu(0, "Edit");
        CreateQuestionActivity edit = TeacherDashboardTest.follow(bank, CreateQuestionActivity.class);
        // Waits until all three step fragments exist, filled from the stored question.
        Backend.waitUntil(() -> edit.getSupportFragmentManager().getFragments().size() >= 3);
        View topic = page(edit, CreateQuestionTopicSelectionFragment.class);
        // the grade comes back preselected; the lists below it load again as it is applied, so the
        // teacher picks subject, chapter and topic
        Backend.waitUntil(() -> ((Spinner) topic.findViewById(R.id.spinnerBms)).getSelectedItemPosition() == 1);
        pick(topic, R.id.spinnerCourse, 2);   // Chemistry
        pick(topic, R.id.spinnerChapter, 2);  // Acids, Bases and Salts
        pick(topic, R.id.spinnerTopic, 1);    // Indicators
        topic.findViewById(R.id.btnNext).performClick();

        View detail = page(edit, CreateQuestionDetailFragment.class);
        // The stored question type comes back preselected at position 1, along with mark 1 and the
        // level at position 1.
        Backend.waitUntil(() -> ((Spinner) detail.findViewById(R.id.spinnerQuestionType)).getSelectedItemPosition() == 1);
        assertEquals("1", ((EditText) detail.findViewById(R.id.edtMark)).getText().toString());
        assertEquals(1, ((Spinner) detail.findViewById(R.id.spinnerLevel)).getSelectedItemPosition());
        // Objectives position 2 is stored as Understanding.
        pick(detail, R.id.spinnerObjectives, 2);
        detail.findViewById(R.id.btnNext).performClick();

        View last = page(edit, CreateQuestionFragment.class);
        // The options come back from the stored question; only the question text is changed.
        assertEquals("lemon juice", ((Summernote) last.findViewById(R.id.option2)).getText());
        write(last, R.id.question, "<p>Which of these turns blue litmus paper red?</p>");
        ShadowToast.reset();
        last.findViewById(R.id.btnSubmit).performClick();
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Question updated successfully.", ShadowToast.getTextOfLatestToast());
        JsonObject q = backend.server.store().first("questionBank", "id", 3012);
        assertEquals("<p>Which of these turns blue litmus paper red?</p>", q.get("question").getAsString());
        // The topic and objectives picked above are stored, and the correct option B is kept.
        assertEquals(2401, q.get("topic_id").getAsInt());
        assertEquals("Understanding", q.get("objectives").getAsString());
        assertEquals("[0,1,0,0]", q.get("correct").toString());
    }

    @Test
    public void deletedQuestionLeavesTheStoreAndTheList() {
        // Row 0 is question 3012, the newest; Delete asks for confirmation first.
        menu(0, "Delete");
        TeacherDashboardTest.confirm();
        // The list drops to 11 rows once the server has deleted the question.
        Backend.waitUntil(() -> TeacherDashboardTest.rows(bank, R.id.listQuestions) == 11);
        assertEquals(bank.getString(R.string.question_deleted), ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.store().first("questionBank", "id", 3012));
    }

    @Test
    public void filterByGradeAndSubjectListsThoseQuestions() {
        shadowOf(bank).clickMenuItem(R.id.menuFilter);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ShadowToast.reset();
        // Submitting with no grade picked is refused.
        filter.findViewById(R.id.btn_submit).performClick();
        assertEquals("Select category", ShadowToast.getTextOfLatestToast());

        pick(filter, R.id.spinner_grade, 1);     // Class 9
        pick(filter, R.id.spinner_subject, 2);   // Chemistry
        filter.findViewById(R.id.radioPublic).performClick();  // the filter starts on private questions
        // Filters to Class 9 Chemistry, public questions.
        filter.findViewById(R.id.btn_submit).performClick();
        // the three public Chemistry questions of the seed
        Backend.waitUntil(() -> TeacherDashboardTest.rows(bank, R.id.listQuestions) == 3);
    }
}
