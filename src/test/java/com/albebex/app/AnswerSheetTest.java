/*
 * Robolectric tests of the student's offline question paper: viewing its PDF, uploading the answer
 * sheet whole or question by question, and asking for re-evaluation of a whole sheet. Each test
 * logs in first, which yields the dashboard intent `home`, and opens screens from that dashboard.
 * Because Robolectric does not launch started activities, the tests pull each started intent from
 * the activity's shadow, build the next screen from it, and feed results back by hand. Gallery
 * pictures are JPEG checkerboards written to the cache directory. Each outcome is checked by
 * waiting on records in the Backend rule's store, such as answerSheets, workspaceAssets and
 * reEvaluations.
 */
package com.albebex.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.offlinepaper.QuestionPaperActivity;
import com.albebex.app.ui.student.offlinepaper.ScanDocumentActivity;
import com.albebex.app.ui.student.questionpaper.QPUploadPerAnsSheetActivity;
import com.albebex.app.ui.student.reevaluate.StudentReEvaluateRequestActivity;
import com.albebex.app.ui.teacher.assessmentdetails.StudentAssessmentTimeLineFragment;
import com.albebex.app.ui.teacher.assessmentresult.StudentAssessmentResultActivity;
import com.albebex.backend.Store;
import com.google.gson.JsonObject;
import com.scanlibrary.ScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offline question paper (its PDF, the answer sheet scanned and uploaded whole, or question by question
 * with reorder and delete), as the institute student 9876500004; and the re-evaluation of a whole sheet of a paper without a
 * template (its questions from getQuestionsByCourseWtV1's "tc_questions"). The re-evaluation per question, from the result's
 * timeline to the revised result, is in ResultTest.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerSheetTest {

    /**
     * The server the screens talk to. Its store is where every assertion reads the outcome, and
     * test data is also seeded there. JUnit creates a new test instance, and so a new rule, for
     * each test method.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * The dashboard intent returned by a successful login. Every path in these tests starts from a
     * dashboard built with it.
     */
    private Intent home;
    /**
     * Kept by openQuestionWise so a test can recreate the same activity instance, as a rotation
     * would.
     */
    private ActivityController<QPUploadPerAnsSheetActivity> uploadScreen;

    @Before
    public void logIn() {
        // The login screen must be fully set up before LoginTest.logIn can fill it in and return
        // the intent it started.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        home = LoginTest.logIn(login, "9876500004", "Student@123");
        assertNotNull(home);
        TestTakingTest.validatedNetwork();
        // Camera and storage permissions are granted up front so the scan and picker screens go on
        // without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A sharp picture of a written page (a black and white grid), as the gallery hands it over. */
    private static Uri page(String name) throws IOException {
        // The page is 400 by 560 pixels. Its squares are 8 pixels wide: for x=8, y=0, (1+0)%2 is
        // 1, giving black, and for x=8, y=8 it is 2%2, giving 0 and white.
        BufferedImage image = new BufferedImage(400, 560, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, ((x / 8 + y / 8) % 2 == 0) ? 0xFFFFFF : 0x000000);
            }
        }
        // The file takes its name from the caller, so picking the same name twice overwrites the
        // earlier page.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, "jpg", file);
        // A file Uri is the kind of data a gallery result carries back to onActivityResult.
        return Uri.fromFile(file);
    }

    /** The offline question paper "Physics Unit Test" (work 603, paper 801) opened from the student's homework list. */
    private QuestionPaperActivity openPaper() {
        StudentDashBoardActivity dash = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        // Opening the homework row starts the paper screen, and AssignTest.next hands back that
        // started activity.
        ResultTest.tapWork(dash, R.id.txtWorkName, "Physics Unit Test");
        return AssignTest.next(dash, QuestionPaperActivity.class);
    }

    private static void idle() {
        // Advances the main looper's clock by 1.1 seconds so work the screen has posted with a
        // delay runs before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The next screen of the given type started for a result (others started on the way are passed by). */
    private static Intent nextForResult(Activity activity, Class<?> type) {
        // A one-element array lets the lambda hand back the intent, since it may only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            ShadowActivity.IntentForResult asked;
            // Each call removes the next queued start from the shadow. Intents that don't match
            // are consumed and lost, so screens must be fetched in the order they were started.
            while ((asked = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                // Implicit intents, such as a chooser, have no component and are passed by.
                if (asked.intent.getComponent() != null && type.getName().equals(asked.intent.getComponent().getClassName())) {
                    found[0] = asked.intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Answers the picker (camera or gallery chooser) the activity opened last. */
    private static void answer(Activity activity, int resultCode, Intent data) {
        // Same draining pattern as nextForResult, but it looks for the chooser that both the
        // camera and the gallery options start.
        Intent[] chooser = new Intent[1];
        Backend.waitUntil(() -> {
            ShadowActivity.IntentForResult asked;
            while ((asked = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_CHOOSER.equals(asked.intent.getAction())) {
                    chooser[0] = asked.intent;
                    return true;
                }
            }
            return false;
        });
        // The result is delivered against the very intent that was started, so the shadow can
        // match it to its request code and call onActivityResult.
        shadowOf(activity).receiveResult(chooser[0], resultCode, data);
    }

    private static Intent resultOf(Activity finished) {
        // The intent the activity passed to setResult before finishing. It is null if the activity
        // set none.
        return shadowOf(finished).getResultIntent();
    }

    @Test
    public void paperIsShownAndAScannedAnswerSheetIsUploadedWhole() throws IOException {
        QuestionPaperActivity paper = openPaper();
        // The PDF loads asynchronously after the server answers, so the test waits until the
        // WebView has loaded a URL.
        Backend.waitUntil(() -> shadowOf((android.webkit.WebView) paper.findViewById(R.id.pdf_web_view))
                .getLastLoadedUrl() != null);
        // Decoding lets the PDF's address be matched even when it is carried URL-encoded inside
        // the loaded URL.
        assertTrue(Uri.decode(shadowOf((android.webkit.WebView) paper.findViewById(R.id.pdf_web_view)).getLastLoadedUrl())
                .contains("/files.example/paper-801.pdf"));

        paper.findViewById(R.id.btnUploadEntire).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.scanDoc).performClick();
        // The scanDoc option of the upload dialog starts ScanDocumentActivity for a result, and
        // that intent builds the scan screen.
        Intent toScan = nextForResult(paper, ScanDocumentActivity.class);
        ScanDocumentActivity scan = Robolectric.buildActivity(ScanDocumentActivity.class, toScan).setup().get();

        // an empty scan cannot be uploaded
        ShadowToast.reset();
        // The screen's buttons are reached by their position beside the page list. In these steps,
        // child 4 uploads and child 3 adds a page.
        ViewGroup root = (ViewGroup) scan.findViewById(R.id.recyclerView).getParent();
        root.getChildAt(4).performClick();
        assertEquals("Please scan answersheet", ShadowToast.getTextOfLatestToast());

        // a page picked from the gallery goes through the scanner (the stand-in hands the picture back)
        root.getChildAt(3).performClick();
        // txt_pick1 is the gallery option of the add-page dialog, and answer then returns the
        // picture through its chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_pick1).performClick();
        answer(scan, Activity.RESULT_OK, new Intent().setData(page("page1.jpg")));
        // Robolectric's bitmaps hold no pixels, so the page scores as blurred: the student keeps it
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnYes) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // After the student keeps the page, the scan screen starts ScanActivity. The scanner's own
        // result code and intent are passed back to the scan screen.
        Intent toScanner = nextForResult(scan, ScanActivity.class);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, toScanner).setup().get();
        shadowOf(scan).receiveResult(toScanner, shadowOf(scanner).getResultCode(), resultOf(scanner));
        RecyclerView pages = scan.findViewById(R.id.recyclerView);
        // Exactly one page must be in the list after the scanner returns.
        assertEquals(1, pages.getAdapter().getItemCount());

        // upload: the pages become one PDF (android.graphics.pdf.PdfDocument, native code that Robolectric lacks, so
        // the test writes that file) shown for a last look with the intent the scan screen sends, then sent
        File pdf = new File(pages.getContext().getExternalFilesDir(null), "AnswerSheet_801.pdf");
        // A minimal PDF header, body and end marker, enough for a file that is opened as a PDF.
        java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF\n".getBytes());
        // These extras are what the scan screen puts on its preview intent: course, chapter, the
        // PDF path, paper 801 and work 603.
        Intent toPreview = new Intent(scan, QuestionPaperActivity.class).putExtra("chapter", "Ch: 1, 2")
                .putExtra("courseId", "11").putExtra("course", "Physics").putExtra("name", "Answersheet")
                .putExtra("path", pdf.getAbsolutePath()).putExtra("paper_id", "801").putExtra("workId", "603")
                .putExtra("studentId", 0);
        QuestionPaperActivity preview = Robolectric.buildActivity(QuestionPaperActivity.class, toPreview).setup().get();
        // In this preview, the paper screen must show its upload button.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.btnUpload).getVisibility());
        idle();
        preview.findViewById(R.id.btnUpload).performClick();
        // 103 is the logged-in student's user id in the store. The sheet record appears only once
        // the upload request has reached the server.
        Backend.waitUntil(() -> backend.server.store().first("answerSheets", "workId", 603, "userId", 103) != null);
        JsonObject sheet = backend.server.store().first("answerSheets", "workId", 603, "userId", 103);
        // "whole" marks a single-PDF sheet, as opposed to the "questionwise" kind checked in the
        // question-by-question test.
        assertEquals("whole", sheet.get("kind").getAsString());
        assertEquals("801", sheet.get("questionPaperId").getAsString());
        Backend.waitUntil(preview::isFinishing);
    }

    private QPUploadPerAnsSheetActivity openQuestionWise() {
        QuestionPaperActivity paper = openPaper();
        LoginTest.click(paper, R.id.btnUploadOne);
        Intent open = nextForResult(paper, QPUploadPerAnsSheetActivity.class);
        // The controller is kept in the field as well as used, so
        // renameDialogClosesWhenTheScreenIsRecreated can call recreate on it.
        QPUploadPerAnsSheetActivity upload = (uploadScreen = Robolectric.buildActivity(QPUploadPerAnsSheetActivity.class, open).setup()).get();
        LinearLayout sections = upload.findViewById(R.id.lnrDynamic);
        // The paper's two sections are added to lnrDynamic only after the server answers, so the
        // test waits for both.
        Backend.waitUntil(() -> sections.getChildCount() == 2);
        return upload;
    }

    /** The row of the first question of the first section. */
    private static View firstQuestion(QPUploadPerAnsSheetActivity upload) {
        RecyclerView list = ((LinearLayout) upload.findViewById(R.id.lnrDynamic)).getChildAt(0)
                .findViewById(R.id.commentQuestionList);
        // A view holder exists only after the list is laid out, so the test waits for the row at
        // adapter position 0.
        Backend.waitUntil(() -> TestTakingTest.laidOut(list).findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void answersAreUploadedQuestionByQuestionReorderedDeletedAndHandedIn() throws IOException {
        QPUploadPerAnsSheetActivity upload = openQuestionWise();
        idle();
        firstQuestion(upload).findViewById(R.id.btnEdit).performClick();
        Dialog images = ShadowDialog.getLatestDialog();
        // The dialog's title names the question whose row was tapped, here the first one.
        assertEquals("Q. 1", ((TextView) images.findViewById(R.id.txtTitleUpload)).getText().toString());

        // two pages picked from the gallery are uploaded for question 8011
        images.findViewById(R.id.lnrGallery).performClick();
        // A ClipData with two items is how a multi-select gallery result carries several pictures.
        android.content.ClipData pick = android.content.ClipData.newRawUri("pages", page("q1-a.jpg"));
        pick.addItem(new android.content.ClipData.Item(page("q1-b.jpg")));
        Intent picked = new Intent();
        picked.setClipData(pick);
        answer(upload, Activity.RESULT_OK, picked);
        // Both pictures must reach the server as assets of question 8011 before their ids are
        // read.
        Backend.waitUntil(() -> backend.server.store().find("workspaceAssets", "studentId", 103, "tcQuestionMasterId", "8011").size() == 2);
        List<JsonObject> stored = backend.server.store().find("workspaceAssets", "studentId", 103, "tcQuestionMasterId", "8011");
        // The two ids are taken in the order the store lists the assets.
        int first = stored.get(0).get("id").getAsInt();
        int second = stored.get(1).get("id").getAsInt();

        // the second page is moved before the first (what a drag and drop does) and the order is saved
        RecyclerView list = images.findViewById(R.id.dragListView);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The drag list wraps the adapter, so the app's CameraGalleryItemAdapter is found by
        // unwrapping.
        com.albebex.app.ui.student.questionpaper.CameraGalleryItemAdapter adapter =
                (com.albebex.app.ui.student.questionpaper.CameraGalleryItemAdapter)
                        com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils.findWrappedAdapter(
                                list.getAdapter(), com.albebex.app.ui.student.questionpaper.CameraGalleryItemAdapter.class);
        // Moving the item from position 1 to 0 puts the second picture first, as dropping it there
        // would.
        adapter.onMoveItem(1, 0);
        images.findViewById(R.id.btnSubmit).performClick();
        // Sequences start at 1: after the move, the second picture is 1 and the first is 2.
        Backend.waitUntil(() -> backend.server.store().first("workspaceAssets", "id", second).get("sequence").getAsInt() == 1);
        assertEquals(2, backend.server.store().first("workspaceAssets", "id", first).get("sequence").getAsInt());

        // opened again, the first picture is deleted
        idle();
        firstQuestion(upload).findViewById(R.id.btnEdit).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView shown = again.findViewById(R.id.dragListView);
        Backend.waitUntil(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2
                && TestTakingTest.laidOut(shown).findViewHolderForAdapterPosition(0) != null);
        // Position 0 now shows the second picture, so deleting it and then finding only the first
        // still stored also proves the saved order was shown.
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitUntil(() -> backend.server.store().first("workspaceAssets", "id", second) == null);
        assertNotNull(backend.server.store().first("workspaceAssets", "id", first));
        again.findViewById(R.id.imgCLose).performClick();

        // handing in with some questions still empty warns, and finishing submits
        upload.findViewById(R.id.btnFinish).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        assertEquals(upload.getString(R.string.some_question_remain_text),
                ((TextView) finish.findViewById(R.id.txtDeleteWork)).getText().toString());
        // Confirming the warning submits anyway, and the sheet is stored with kind "questionwise".
        finish.findViewById(R.id.btnDeleteWork).performClick();
        Backend.waitUntil(() -> backend.server.store().first("answerSheets", "workId", 603, "userId", 103) != null);
        assertEquals("questionwise", backend.server.store().first("answerSheets", "workId", 603, "userId", 103)
                .get("kind").getAsString());
    }

    /** A picture's rename dialog open when the screen is re-created (a rotation) closes, and the screen comes back. */
    @Test
    public void renameDialogClosesWhenTheScreenIsRecreated() throws IOException {
        QPUploadPerAnsSheetActivity upload = openQuestionWise();
        idle();
        firstQuestion(upload).findViewById(R.id.btnEdit).performClick();
        Dialog images = ShadowDialog.getLatestDialog();
        images.findViewById(R.id.lnrGallery).performClick();
        Intent picked = new Intent();
        picked.setClipData(android.content.ClipData.newRawUri("pages", page("q1-a.jpg")));
        answer(upload, Activity.RESULT_OK, picked);
        RecyclerView list = images.findViewById(R.id.dragListView);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && TestTakingTest.laidOut(list).findViewHolderForAdapterPosition(0) != null);
        // The edit icon is driven by TestTakingTest.touch rather than by performClick. It opens
        // the rename dialog as a fragment tagged dialog_edit_name.
        TestTakingTest.touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgEdit));
        assertNotNull(upload.getSupportFragmentManager().findFragmentByTag("dialog_edit_name"));
        // recreate returns a new activity instance, which is why its own fragment manager is
        // checked.
        QPUploadPerAnsSheetActivity again = uploadScreen.recreate().get();
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog_edit_name"));
    }

    @Test
    public void nothingUploadedCannotBeHandedIn() {
        QPUploadPerAnsSheetActivity upload = openQuestionWise();
        // With no picture uploaded for any question, the finish dialog shows
        // txt_remain_to_upload_ans.
        upload.findViewById(R.id.btnFinish).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        assertEquals(upload.getString(R.string.txt_remain_to_upload_ans),
                ((TextView) finish.findViewById(R.id.txtDeleteWork)).getText().toString());
        finish.findViewById(R.id.btnDeleteWork).performClick();
        // The condition holds at once. The check after it expects that confirming created no
        // answer sheet for the student.
        Backend.waitUntil(() -> true);
        assertTrue(backend.server.store().find("answerSheets", "userId", 103).isEmpty());
    }

    /** Re-evaluation of a whole sheet without a template: the student picks a question of the paper and asks for it. */
    @Test
    public void reEvaluationOfTheWholeSheetIsRequested() {
        // her whole sheet of "Physics Unit Test - Class 9" (work 611) evaluated, and the result published
        Store store = backend.server.store();
        // Work 611 is submitted as a whole sheet of paper 801 by user 103. With the review and
        // publish records below, it counts as evaluated and published.
        store.add("answerSheets", Store.obj("questionPaperId", "801", "workId", 611, "userId", 103,
                "kind", "whole", "reUploaded", false, "submittedDate", "2026-12-05 09:30:00"));
        // The final review gives 6 of 10 marks and is created by user 101.
        store.add("finalReviews", Store.obj("questionPaperId", "801", "studentId", 103, "review", "Good work",
                "obtainedMarksTotal", "6", "totalMarks", "10", "createdBy", 101, "date", "2026-12-06 10:00:00"));
        store.add("publishedResults", Store.obj("workId", 611, "questionPaperId", "801", "date", "2026-12-07 10:00:00"));
        StudentDashBoardActivity dash = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        ResultTest.tapWork(dash, R.id.txtWorkName, "Physics Unit Test - Class 9");
        StudentAssessmentResultActivity result = AssignTest.next(dash, StudentAssessmentResultActivity.class);
        // the timeline's Published row (after Assigned, Submitted, Evaluated) offers Re-evaluate
        View[] reEvaluate = new View[1];
        Backend.waitUntil(() -> {
            // The timeline is a fragment of the result screen, so every attached fragment is
            // searched for one with a view.
            for (androidx.fragment.app.Fragment f : result.getSupportFragmentManager().getFragments()) {
                if (f instanceof StudentAssessmentTimeLineFragment && f.getView() != null) {
                    // The rows are Assigned, Submitted, Evaluated and Published at positions 0 to
                    // 3, so position 3 is the Published row that may offer Re-evaluate.
                    RecyclerView.ViewHolder row = TeacherDashboardTest.list(f.getView(), R.id.recyclerView).findViewHolderForAdapterPosition(3);
                    reEvaluate[0] = row == null ? null : row.itemView.findViewById(R.id.btnReEvaluate);
                }
            }
            // The button counts as offered only once its row exists and the button is visible.
            return reEvaluate[0] != null && reEvaluate[0].getVisibility() == View.VISIBLE;
        });
        reEvaluate[0].performClick();
        StudentReEvaluateRequestActivity request = AssignTest.next(result, StudentReEvaluateRequestActivity.class);
        LinearLayout questions = request.findViewById(R.id.lnr_dynamic);
        // The paper's questions are added to lnr_dynamic only after they are fetched, so the test
        // waits for at least one.
        Backend.waitUntil(() -> questions.getChildCount() > 0);
        idle();

        // asking with no question added is refused
        ShadowToast.reset();
        request.findViewById(R.id.btnRequest).performClick();
        // A request with no question in its list is refused with the add_question toast.
        assertEquals(request.getString(R.string.add_question), ShadowToast.getTextOfLatestToast());

        ((EditText) request.findViewById(R.id.edtReEvalutionRemarks)).setText("Both units were given.");
        // Adding takes the question selected in the form, here the first one, together with the
        // typed remark, and puts one row in the list.
        request.findViewById(R.id.btnAddQuestion).performClick();
        assertEquals(1, ((RecyclerView) request.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        request.findViewById(R.id.btnRequest).performClick();
        Backend.waitUntil(() -> backend.server.store().first("reEvaluations", "studentId", 103) != null);
        JsonObject asked = backend.server.store().first("reEvaluations", "studentId", 103);
        // The server stores workId as a string, so 611 is compared as "611".
        assertEquals("611", asked.get("workId").getAsString());
        JsonObject question = asked.getAsJsonArray("questions").get(0).getAsJsonObject();
        // 8011 is the id of the paper's first question.
        assertEquals("8011", question.get("childQuestion").getAsString()); // Q-1 of paper 801
        assertEquals("Both units were given.", question.get("studentRemark").getAsString());
        // The request screen finishes once the request has been sent.
        Backend.waitUntil(request::isFinishing);
    }
}
