/*
 * Exercises the student's homework tab and the homework screen under Robolectric. The Backend
 * rule's fake store both seeds changes and records what the app wrote. logIn signs in and keeps
 * the dashboard intent, and homework() builds a dashboard from it and switches to the homework
 * tab. allTab waits for the All tab's list to reach a given row count, and row scrolls a list
 * until a bound row exists so it can be clicked by position or by work name. The tests cover the
 * type filter, the late-reason dialog, refusing past-due work, offline download and opening each
 * asset of a homework.
 */
package com.albebex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.mhtcet.activity.PdfViewActivity;
import com.albebex.app.ui.student.pendingwork.AllPendingWorkFragment;
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity;
import com.albebex.app.ui.student.studenthomework.StudentHomeworkFragment;
import com.albebex.app.ui.student.studenthomework.StudentHomeworkTabFragment;
import com.albebex.app.ui.student.takehomework.TakeHomeWorkActivity;
import com.albebex.app.ui.video.FullScreenVideoPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The homework list (filters, late-submission reason, homework download) and the homework's assets (open
 * and complete them), as the institute student 9876500004.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Dashboard intent returned by the login. Each test builds its own dashboard from it.
     */
    private Intent home;

    @Before
    public void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        home = LoginTest.logIn(login, "9876500004", "Student@123");
        // The tests below all start from this intent, so a missing one fails the setup at once.
        assertNotNull(home);
        TestTakingTest.validatedNetwork();
    }

    private StudentDashBoardActivity homework() {
        StudentDashBoardActivity dash = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        LoginTest.click(dash, R.id.lnr_bottom_status);
        // Waits until the container holds the homework tab fragment before any list is looked up.
        Backend.waitUntil(() -> dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container)
                instanceof StudentHomeworkTabFragment);
        return dash;
    }

    /** The list of the "All" tab once it holds the given number of rows. */
    static RecyclerView allTab(StudentDashBoardActivity dash, int rows) {
        // A one-element array lets the lambda hand the found list back, since a lambda cannot
        // assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        Backend.waitUntil(() -> {
            for (Fragment f : dash.getSupportFragmentManager().getFragments()) {
                // Several homework fragments can exist at once, so only the resumed one whose
                // position argument is 0, the All tab, counts. Its list is returned only once the
                // adapter reports exactly rows items. This is why a wait for the filtered count of
                // 2 does not accept the earlier list of 8.
                if (f instanceof StudentHomeworkFragment && f.getView() != null && f.isResumed()
                        && f.requireArguments().getInt("position") == 0) {
                    list[0] = f.requireView().findViewById(R.id.listReviewWork);
                    return list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows;
                }
            }
            // No matching fragment yet, so the wait keeps polling.
            return false;
        });
        return list[0];
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Each position is bound in turn through row, so names also covers rows that are not on
        // screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.txtWorkName)).getText().toString());
        }
        return names;
    }

    private static View row(RecyclerView list, int position) {
        View root = list.getRootView();
        // The whole window is measured at exactly 1080 by 1920 so the list gets a real size to lay
        // out rows in.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Backend.waitUntil(() -> {
            // A scroll only takes effect on the next layout, so scrolling and laying out repeat
            // until the holder for that position exists.
            list.scrollToPosition(position);
            return TestTakingTest.laidOut(list).findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(RecyclerView list, String name) {
        // Looks the row up by its work name, using the order that names reads from the adapter.
        return row(list, names(list).indexOf(name));
    }

    private static void idle() {
        // Runs main-thread tasks due within 1.1 seconds. The tests call it before row clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void homeworkListShowsTheStudentsWorkAndFiltersByType() {
        StudentDashBoardActivity dash = homework();
        // Eight works are listed for this student before any filter.
        RecyclerView all = allTab(dash, 8);
        List<String> names = names(all);
        // Checking index 1 fixes the order of the list, not only its contents.
        assertEquals("Physics Unit Test", names.get(1));
        assertTrue(names.contains("Motion revision"));
        assertTrue(names.contains("Chemistry Worksheet Paper"));

        StudentHomeworkTabFragment tab = (StudentHomeworkTabFragment)
                dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
        idle();
        tab.requireView().findViewById(R.id.imgFilter).performClick();
        // The filter is a DialogFragment added to the tab's child manager under the tag
        // Filter_Dialog. Both the fragment and its dialog's button must exist before anything is
        // clicked.
        Backend.waitUntil(() -> tab.getChildFragmentManager().findFragmentByTag("Filter_Dialog") != null);
        DialogFragment filter = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("Filter_Dialog");
        Backend.waitUntil(() -> filter.getDialog() != null && filter.getDialog().findViewById(R.id.btn_filter) != null);
        filter.requireView().findViewById(R.id.txt_online).performClick();
        filter.getDialog().findViewById(R.id.btn_filter).performClick();

        // Choosing Online and applying leaves two rows in the All tab, in this order.
        RecyclerView online = allTab(dash, 2);
        assertEquals(List.of("Acids and Bases Test", "Motion - Online Test"), names(online));
    }

    @Test
    public void lateHomeworkAsksForAReasonAndIsCompleteOnceItsNotesAreRead() {
        StudentDashBoardActivity dash = homework();
        RecyclerView all = allTab(dash, 8);
        idle();
        row(all, "Force practice").performClick();
        Intent open = TestTakingTest.nextIntent(dash, TakeHomeWorkActivity.class);
        // Force practice is work 605. Its due date has passed but late submission is allowed, so
        // the intent opening it carries isMissed true.
        assertTrue(open.getBooleanExtra("isMissed", false));
        org.robolectric.android.controller.ActivityController<TakeHomeWorkActivity> screen =
                Robolectric.buildActivity(TakeHomeWorkActivity.class, open).setup();
        TakeHomeWorkActivity take = screen.get();
        // The homework screen shows the reason dialog as it opens, so the wait is for a dialog
        // that holds the comment field.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.edtComment) != null);
        Dialog reason = ShadowDialog.getLatestDialog();

        // an empty reason is refused
        ShadowToast.reset();
        reason.findViewById(R.id.btnSubmit).performClick();
        assertEquals(take.getString(R.string.reason_late_submission), ShadowToast.getTextOfLatestToast());
        // The empty lateReasons collection shows that the refused submit made no server call.
        assertTrue(backend.server.store().find("lateReasons").isEmpty());

        ((EditText) reason.findViewById(R.id.edtComment)).setText("I was unwell last week.");
        reason.findViewById(R.id.btnSubmit).performClick();
        Backend.waitUntil(() -> "Reason submitted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("I was unwell last week.",
                backend.server.store().first("lateReasons", "workId", 605, "userId", 103).get("reason").getAsString());

        // once its only asset, the notes, is read, the homework is complete, and the screen tells the lists so
        AllPendingWorkFragment.Companion.setCompletedPaper(false);
        RecyclerView assets = take.findViewById(R.id.homework_rv);
        Backend.waitUntil(() -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 1);
        idle();
        row(assets, 0).performClick();
        // A workProgress record for work 605 and user 103 marks the notes as read.
        Backend.waitUntil(() -> backend.server.store().first("workProgress", "workId", 605, "userId", 103) != null);
        // The flag is awaited only after the screen has been paused and resumed.
        screen.pause().resume();
        Backend.waitUntil(AllPendingWorkFragment.Companion::isCompletedPaper);
    }

    @Test
    public void dueDatePassedWithoutLateSubmissionIsNotOpened() {
        // Turning off lateSubmission on work 605 before the dashboard loads makes the same
        // past-due work closed to the student.
        backend.server.store().first("works", "id", 605).addProperty("lateSubmission", false);
        StudentDashBoardActivity dash = homework();
        RecyclerView all = allTab(dash, 8);
        idle();
        ShadowToast.reset();
        row(all, "Force practice").performClick();
        assertEquals("Homework's Due date is Completed", ShadowToast.getTextOfLatestToast());
        // Drains every started activity. Intents without a component are allowed, but none may
        // open the homework screen.
        for (Intent started; (started = shadowOf(dash).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null
                    || !TakeHomeWorkActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void homeworkIsDownloadedForOfflineUse() {
        // a phone with 400 MB free
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 200000, 100000, 100000);
        StudentDashBoardActivity dash = homework();
        RecyclerView all = allTab(dash, 8);
        idle();
        row(all, "Motion revision").findViewById(R.id.imgDownload).performClick();
        // The download asks for confirmation in an AlertDialog, and its positive button starts the
        // download.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // the work and its test's questions are kept for offline use, and the files go to the download service
        com.albebex.app.data.local.LibraryDb db = com.albebex.app.data.local.LibraryDb.Companion.with();
        // The local database is queried with the same id arguments in the wait and in the count.
        // Both the work and a non-empty question list must exist before the count is checked.
        Backend.waitUntil(() -> db.getWorkById(103, 7, 601) != null && !db.allQuestions(501, 103, 9, 601).isEmpty());
        // The chapter test of work 601 has four questions.
        assertEquals(4, db.allQuestions(501, 103, 9, 601).size());
        // The next service the application started must be the download service, told to fetch
        // work 601.
        Intent service = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.albebex.app.service.DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(601, service.getIntExtra("workId", 0));
    }

    /** The homework "Motion revision" (video, notes PDF, chapter test) opened from the list. */
    @Test
    public void homeworkAssetsOpenAndTheNotesAreMarkedDone() {
        StudentDashBoardActivity dash = homework();
        RecyclerView all = allTab(dash, 8);
        // with rows listed, the page's "No pending work" stays hidden
        assertFalse(((View) all.getParent()).findViewById(R.id.txtEmpty).isShown());
        idle();
        row(all, "Motion revision").performClick();
        org.robolectric.android.controller.ActivityController<TakeHomeWorkActivity> screen = Robolectric.buildActivity(
                TakeHomeWorkActivity.class, TestTakingTest.nextIntent(dash, TakeHomeWorkActivity.class)).setup();
        TakeHomeWorkActivity take = screen.get();
        RecyclerView assets = take.findViewById(R.id.homework_rv);
        Backend.waitUntil(() -> assets.getAdapter() != null && assets.getAdapter().getItemCount() == 3);
        // The title is shown with its position number in front.
        assertEquals("1.Motion - Introduction",
                ((TextView) row(assets, 0).findViewById(R.id.title)).getText().toString());
        idle();

        row(assets, 1).performClick();
        // Row 1, the notes PDF, opens the PDF viewer with the file's URL. Opening it records
        // progress for asset 702 of work 601.
        Intent pdf = TestTakingTest.nextIntent(take, PdfViewActivity.class);
        assertTrue(pdf.getStringExtra("url"), pdf.getStringExtra("url").endsWith("/files.example/motion-notes.pdf"));
        Backend.waitUntil(() -> backend.server.store().first("workProgress", "workId", 601, "userId", 103,
                "assetId", 702) != null);

        idle();
        row(assets, 0).performClick();
        Intent video = TestTakingTest.nextIntent(take, FullScreenVideoPlayActivity.class);
        // Row 0, the video, opens the full-screen player with asset id 701.
        assertEquals(701, video.getIntExtra("id", 0));

        idle();
        row(assets, 2).performClick();
        Intent quiz = TestTakingTest.nextIntent(take, QPInstructionActivity.class);
        // Row 2, the chapter test, opens the question-paper instructions with work id 601.
        assertEquals(601, quiz.getIntExtra("workid", 0));

        // back on the screen, the notes show as done
        screen.pause().resume();
        Backend.waitUntil(() -> row(assets, 1).findViewById(R.id.iv_completed).getVisibility() == View.VISIBLE);
        // The video was only opened, so its completed mark stays INVISIBLE while the notes' mark
        // is VISIBLE.
        assertEquals(View.INVISIBLE, row(assets, 0).findViewById(R.id.iv_completed).getVisibility());
    }
}
