/*
 * Drives the teacher's review screens through the running app against the server held by the
 * Backend rule. Each test starts on the teacher dashboard opened before it, moves on by clicking
 * views and following the activities those clicks start, then asserts on web view content, list
 * rows or records in the server's store. The preview helper edits a stored work before opening the
 * homework tab, so the tab loads the changed work. Waits poll through Backend.waitUntil until a
 * screen's content has appeared. The texts helper gathers the strings of list rows for comparison.
 */
package com.albebex.app;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.evaluation.OneByOneEvaluationActivity;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ChapterWiseQuestionDetailActivity;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.ModelAnswerPaperViewActivity;
import com.albebex.app.ui.teacher.previewOfflineQuestionPaper.PreviewOfflineQuestionPaperActivity;
import com.albebex.app.ui.teacher.reviewwork.TeacherEditDueDate;
import com.albebex.app.ui.teacher.reviewwork.TeacherReviewWorkOfflinePaperActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The review side: the teacher previews a stored offline question paper and opens its chapter-wise question detail;
 * the model answer paper shows its answer key. The paper's assign date moved from the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionPaperReviewTest {

    /**
     * A new Backend comes with each test instance; its server's store is edited directly by the
     * tests and read back after the app writes to it.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Rows and screens are found by this exact text, so it must match the stored work's name.
     */
    private static final String PAPER = "Physics Unit Test - Class 9";

    /**
     * Set by logInAsTeacher before each test; every navigation here starts from it.
     */
    private TeacherDashBoardActivity dash;

    @Before
    public void logInAsTeacher() {
        dash = TeacherDashboardTest.teacherHome();
    }

    /**
     * Collects the text of each view under root with that id, in the order AssignTest.find yields
     * them, so lists compare as strings such as "[Motion, Force and Laws of Motion]"; a matched
     * view that is not a TextView throws ClassCastException.
     */
    private static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        for (View v : AssignTest.find(root, id)) {
            found.add(((TextView) v).getText().toString());
        }
        return found;
    }

    /**
     * The preview of work 611 (paper 801), once its paper is shown: the teacher opens the options of its row in her
     * homework tab and taps "change paper", offered while the paper is not given out yet (its assign date ahead).
     */
    private PreviewOfflineQuestionPaperActivity preview() {
        // The work is edited before the homework tab opens, so the list the app fetches already
        // carries the assign date that keeps change paper on offer.
        backend.server.store().first("works", "id", 611).addProperty("assign_date", "2030-12-01 09:00:00");
        LoginTest.click(dash, R.id.lnr_bottom_status);
        // The tab fills in after its data arrives, so the search for the name waits until the name
        // is on screen.
        Backend.waitUntil(() -> TeacherDashboardTest.shows(dash, PAPER));
        View row = MhtCetTest.findText(dash.getWindow().getDecorView(), PAPER);
        // findText returns the view holding the name; the loop climbs parents until it reaches the
        // row, the first ancestor that also contains the more-menu button.
        while (row.findViewById(R.id.workMoreMenu) == null) {
            row = (View) row.getParent();
        }
        TeacherDashboardTest.idleClick(row.findViewById(R.id.workMoreMenu));
        View changePaper = TeacherDashboardTest.popupView().findViewById(R.id.lnrChangePaper);
        // performClick on a hidden view would still run its listener, so visibility is checked
        // first; otherwise the test could pass while no option is shown.
        assertEquals(View.VISIBLE, changePaper.getVisibility());
        changePaper.performClick();
        PreviewOfflineQuestionPaperActivity preview = AssignTest.next(dash, PreviewOfflineQuestionPaperActivity.class);
        // A non-null loadData record means the paper's HTML has been rendered; both callers read
        // that HTML or open the menu that depends on it.
        Backend.waitUntil(() -> shadowOf((WebView) preview.findViewById(R.id.pdf_web_view)).getLastLoadData() != null);
        return preview;
    }

    /** The preview shows the paper the stand-in renders; its menu opens the marks chapter by chapter. */
    @Test
    public void teacherPreviewsOfflinePaperAndSeesChapterWiseMarks() {
        PreviewOfflineQuestionPaperActivity preview = preview();
        ShadowWebView web = shadowOf((WebView) preview.findViewById(R.id.pdf_web_view));
        // The HTML is what loadData received; the checks find the paper title and the fourth
        // question followed by its marks in brackets.
        String html = web.getLastLoadData().data;
        assertTrue(html, html.contains("<h2>Physics Unit Test</h2>"));
        assertTrue(html, html.contains("Q4. <p>Find the momentum of a 2 kg ball moving at 3 m/s.</p> <b>[3]</b>"));

        LoginTest.click(preview, R.id.imgMenu);
        // The options menu is an application popup window, taken as the latest one shown after the
        // menu icon tap.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lnrChapterDetails).getVisibility());
        menu.findViewById(R.id.lnrChapterDetails).performClick();
        // The tap only records an intent; the detail screen is then built from that same intent so
        // it receives the same extras.
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(ChapterWiseQuestionDetailActivity.class.getName(), next.getComponent().getClassName());
        ChapterWiseQuestionDetailActivity detail = Robolectric.buildActivity(ChapterWiseQuestionDetailActivity.class, next).setup().get();
        View list = detail.findViewById(R.id.recyclerview);
        // Asserting before both chapter rows are bound would see an empty or partial list.
        Backend.waitUntil(() -> texts(list, R.id.item_txt_chapter_name).size() == 2);
        assertEquals("[Class 9 Physics]", texts(list, R.id.tv_bmss_header).toString());
        // Q1, Q3 (2 + 3 marks) in Motion, Q2, Q4 in Force and Laws of Motion: 5 of 10 marks each
        assertEquals("[Motion, Force and Laws of Motion]", texts(list, R.id.item_txt_chapter_name).toString());
        assertEquals("[1, 2]", texts(list, R.id.item_txt_chapter_no).toString());
        assertEquals("[5, 5]", texts(list, R.id.item_txt_total_marks).toString());
        // Each chapter's share of the 10-mark paper: 5 / 10 × 100 gives 50.0 for both.
        assertEquals("[50.0, 50.0]", texts(list, R.id.item_txt_weightage).toString());
    }

    /** Before a paper is given out, the teacher moves its assign date from the preview's menu; work and paper keep it. */
    @Test
    public void teacherMovesTheAssignDateOfAPaper() {
        PreviewOfflineQuestionPaperActivity preview = preview();
        LoginTest.click(preview, R.id.imgMenu);
        // The assign date entry sits in the same popup menu and opens the due date editor.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lntAssignedDate).performClick();
        TeacherEditDueDate edit = AssignTest.next(preview, TeacherEditDueDate.class);
        Calendar day = Calendar.getInstance();
        // Three days ahead of the current day, so the chosen date is in the future whenever the
        // test runs.
        day.add(Calendar.DAY_OF_MONTH, 3);
        LoginTest.click(edit, R.id.imgDueDate);
        // After the date is confirmed, a time picker follows; idling lets it show before it is
        // taken as the latest dialog.
        AssignTest.pickDate(day);
        AssignTest.idle(300);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginTest.click(edit, R.id.btnAssign);
        // Waiting until the editor is finishing lets the save reach the store before the checks
        // read it.
        Backend.waitUntil(edit::isFinishing);
        // Locale.ENGLISH keeps the digits ASCII; the picked day plus " 10:00:00" matches the
        // stored year-month-day hour:minute:second layout.
        String expected = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime()) + " 10:00:00";
        assertEquals(expected, backend.server.store().first("works", "id", 611).get("assign_date").getAsString());
        // Both records must hold the new date; checking only the work would miss a save that
        // updates just one of them.
        assertEquals(expected, backend.server.store().first("questionPapers", "id", 801).get("assign_date").getAsString());
    }

    /** The evaluation menu's model answer paper shows the answer key the stand-in makes from the model answers. */
    @Test
    public void modelAnswerPaperShowsTheAnswerKeyOfThePaper() throws Exception {
        ResultTest.tapWork(dash, R.id.txt_name, PAPER);
        // Opens the paper's review from the tapped row, then the sheet at index 1 in the
        // one-by-one evaluation screen.
        OneByOneEvaluationActivity evaluation = ReviewTest.evaluateSheetOf(TeacherDashboardTest.follow(dash, TeacherReviewWorkOfflinePaperActivity.class), 1);
        shadowOf(evaluation).clickMenuItem(R.id.menu1);
        ModelAnswerPaperViewActivity key = TeacherDashboardTest.follow(evaluation, ModelAnswerPaperViewActivity.class);
        ShadowWebView web = shadowOf((WebView) key.findViewById(R.id.webAnswerPaper));
        Backend.waitUntil(() -> web.getLastLoadedUrl() != null);
        // The viewer's URL carries the PDF's address in its file query parameter; the regex keeps
        // that value up to the next '&', and decoding turns its percent escapes back into
        // characters.
        String file = URLDecoder.decode(web.getLastLoadedUrl().replaceFirst(".*[?]file=([^&]*).*", "$1"), "utf-8");
        assertTrue(file, file.endsWith("/key-801.pdf"));
        // ISO-8859-1 maps each byte to one char, so text stored uncompressed in the PDF can be
        // found with contains.
        try (InputStream in = new URL(file).openStream()) {
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf, pdf.contains("Velocity is the displacement per unit time in a given direction."));
        }
    }
}
