package com.albebex.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetAnalyticsActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetAnswerKeyActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetBookmarkActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetGenerateTestActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetJEEActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetLinkDetailActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetLinksActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetResultActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetSubjectDetailActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetSubjectWiseAnalysis;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetTestActivity;
import com.albebex.app.ui.student.mhtcet.activity.PdfViewActivity;
import com.albebex.app.ui.student.mhtcet.activity.PreviewMhtCetJEEFragment;
import com.albebex.app.ui.student.mhtcet.fragment.MhtCetDashboardFragment;
import com.albebex.backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MHT-CET / JEE preparation: the dashboard, a mock test from generation to result and
 * answer key, study links and bookmarks; with the rules and error paths these rest on. The PDF
 * reader of these screens is tested in LibraryTest, where the notes open from the library.
 */
@RunWith(RobolectricTestRunner.class)
public class MhtCetTest {

    @Rule
    public final Backend backend = new Backend();

    private Store store;
    private Intent home;

    @Before
    public void setUp() {
        store = backend.server.store();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
        home = LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "9876500004", "Student@123");
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static boolean shows(Activity activity, String text) {
        layout(activity);
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    /** From the student's dashboard, the MHT-CET / JEE card's arrow opens the entrance exam screen. */
    private MhtCetJEEActivity openMhtCetFromDashboard() {
        return Robolectric.buildActivity(MhtCetJEEActivity.class, mhtCetStarted()).setup().get();
    }

    /** The screen that the MHT-CET / JEE card's arrow on the student's dashboard starts. */
    private Intent mhtCetStarted() {
        StudentDashBoardActivity dashboard = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        String card = dashboard.getString(R.string.my_mht_pack);
        View[] title = new View[1];
        Backend.waitUntil(() -> {
            layout(dashboard);
            return (title[0] = findText(dashboard.getWindow().getDecorView(), card)) != null;
        });
        View row = title[0];
        while (row.findViewById(R.id.layArrow) == null) {
            row = (View) row.getParent();
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        row.findViewById(R.id.layArrow).performClick();
        return nextStarted(dashboard, MhtCetJEEActivity.class);
    }

    private MhtCetDashboardFragment dashboardFragment(FragmentActivity activity) {
        MhtCetDashboardFragment[] fragment = new MhtCetDashboardFragment[1];
        Backend.waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("MHT-CET");
            return f != null && f.getView() != null && (fragment[0] = (MhtCetDashboardFragment) f) != null;
        });
        return fragment[0];
    }

    @Test
    public void dashboardShowsTheStudentsSubjectsAssignedTestAndTestCards() {
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        MhtCetDashboardFragment dashboard = dashboardFragment(mht);
        Backend.waitUntil(() -> shows(mht, "Physics") && shows(mht, "Mathematics") && shows(mht, "MHT-CET Weekly Mock 1")
                && dashboard.getView().findViewById(R.id.mock_test_card).getVisibility() == View.VISIBLE
                && dashboard.getView().findViewById(R.id.chapter_test_card).getVisibility() == View.VISIBLE);
    }

    /** Without a configuration from the server the MHT-CET screen still opens its dashboard, on the defaults. */
    @Test
    public void dashboardOpensWhenTheConfigurationRequestFails() {
        store.remove("mhtCetConfig", "JEE_STD", 61);
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        dashboardFragment(mht);
        Backend.waitUntil(() -> shows(mht, "Physics") && shows(mht, "MHT-CET Weekly Mock 1"));
    }

    /** The student goes to the phone's home screen before the configuration arrives; back, the screen shows its dashboard. */
    @Test
    public void dashboardShowsWhenTheScreenWasLeftBeforeTheConfigurationArrived() {
        Intent next = mhtCetStarted();
        ActivityController<MhtCetJEEActivity> screen;
        synchronized (store) { // the stand-in answers once the screen is stopped
            screen = Robolectric.buildActivity(MhtCetJEEActivity.class, next).setup();
            screen.pause().stop();
        }
        Backend.waitUntil(() -> screen.get().getSupportFragmentManager().findFragmentByTag("MHT-CET") != null);
        screen.restart().start().resume();
        MhtCetJEEActivity mht = screen.get();
        dashboardFragment(mht);
        Backend.waitUntil(() -> shows(mht, "Physics") && shows(mht, "MHT-CET Weekly Mock 1"));
    }

    /** The place of the MHT-CET / JEE card in the stack of the student's home, once it is there. */
    private static int mhtCetCard(StudentDashBoardActivity dashboard) {
        String name = dashboard.getString(R.string.my_mht_pack);
        int[] card = new int[1];
        Backend.waitUntil(() -> {
            layout(dashboard);
            ViewGroup stack = dashboard.findViewById(R.id.stackview_main);
            for (card[0] = 0; card[0] < stack.getChildCount(); card[0]++) {
                if (findText(stack.getChildAt(card[0]), name) != null) {
                    return true;
                }
            }
            return false;
        });
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        return card[0];
    }

    /** The home's MHT-CET card, opened just before the app goes to the background, shows its dashboard on return. */
    @Test
    public void homeCardShowsItsDashboardWhenTheAppWasLeftBeforeTheConfigurationArrived() {
        ActivityController<StudentDashBoardActivity> screen = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup();
        StudentDashBoardActivity dashboard = screen.get();
        int card = mhtCetCard(dashboard);
        synchronized (store) { // the stand-in answers once the app is in the background
            StudentDashboardTest.tapCard(dashboard, card);
            screen.pause().stop();
        }
        Fragment[] preview = new Fragment[1];
        Backend.waitUntil(() -> (preview[0] = StudentDashboardTest.current(dashboard).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PreviewMhtCetJEEFragment).findFirst().orElse(null)) != null
                && preview[0].getChildFragmentManager().findFragmentByTag("MHT-CET") != null);
        screen.restart().start().resume();
        Backend.waitUntil(() -> preview[0].getChildFragmentManager().findFragmentByTag("MHT-CET").getView() != null);
    }

    /** The home turned while its MHT-CET card loads: the old card's late configuration is passed over, the turned home goes on. */
    @Test
    public void homeTurnedWhileItsMhtCetCardLoadsShowsItsCards() {
        ActivityController<StudentDashBoardActivity> screen = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup();
        int card = mhtCetCard(screen.get());
        Dialog loading;
        synchronized (store) { // the stand-in answers once the home has turned
            StudentDashboardTest.tapCard(screen.get(), card);
            loading = ShadowDialog.getLatestDialog();
            screen.recreate();
        }
        Backend.waitUntil(() -> !loading.isShowing());
        mhtCetCard(screen.get());
    }

    /** Two mock-test packs: the dialog counts the tests left in both, however often the package pager moves. */
    @Test
    public void mockTestsLeftOfTwoPacksStayTheirSumWhenThePackagePagerMoves() {
        store.add("mhtCetQuota", Store.obj("userId", 103, "standard_id", 46, "pid", "9004", "quiz_type", 6, "quantity", 2));
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        MhtCetDashboardFragment dashboard = dashboardFragment(mht);
        View mockCard = dashboard.getView().findViewById(R.id.mock_test_card);
        Backend.waitUntil(() -> mockCard.getVisibility() == View.VISIBLE && mockCard.hasOnClickListeners());
        // the student moves the package pager to JEE and back to MHT-CET
        RecyclerView packs = dashboard.getView().findViewById(R.id.enterance_test_list);
        for (int page : new int[] {1, 0, 1, 0}) {
            packs.scrollToPosition(page);
            layout(mht);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        mockCard.performClick();
        TextView left = (TextView) dialogView(R.id.qty);
        assertEquals(mht.getString(R.string.mock_test_qty_msg) + " 7", left.getText().toString());
    }

    /** A chapter picked in a subject's analysis opens the synopsis under that chapter's name, the last chapter too. */
    @Test
    public void synopsisOfThePickedLastChapterOpensUnderItsName() {
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        RecyclerView subjects = dashboardFragment(mht).getView().findViewById(R.id.subject_list);
        Backend.waitUntil(() -> shows(mht, "Physics"));
        tap(subjects, findText(subjects, "Physics"));
        MhtCetSubjectDetailActivity detail = Robolectric.buildActivity(MhtCetSubjectDetailActivity.class,
                nextStarted(mht, MhtCetSubjectDetailActivity.class)).setup().get();
        // the chapter picker: All, 1, 2; the student taps 1, then 2, the last chapter of physics
        RecyclerView picker = detail.findViewById(R.id.rv_horizontal_picker);
        TextView synopsis = detail.findViewById(R.id.txtSynopsis);
        for (String[] chapter : new String[][] {{"1", "Ch-1. Motion in a Plane"}, {"2", "Ch-2. Laws of Motion"}}) {
            View[] label = new View[1];
            Backend.waitUntil(() -> shows(detail, "All") && picker.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && (label[0] = findText(picker, chapter[0])) != null && !ShadowDialog.getLatestDialog().isShowing());
            // a moment to read, as the screen drops a load asked while one loads or within 400 ms of its answer
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            tap(picker, label[0]);
            Backend.waitUntil(() -> shows(detail, chapter[1]) && synopsis.isShown());
        }
        synopsis.performClick();
        Intent pdf = nextStarted(detail, PdfViewActivity.class);
        assertEquals("Laws of Motion", pdf.getStringExtra("PdfName"));
    }

    /** The dashboard's analytics menu opens the overall analytics, worked out by the stand-in from the results. */
    @Test
    public void analyticsShowPreparationLevelAndSubjectPercentagesOfTheFinishedTests() {
        // a finished test of the student: physics 3 of 4 marks, chemistry 1 of 4
        JsonArray parts = new JsonArray();
        parts.add(Store.obj("subject_id", 143, "achieved", 3, "total", 4, "right", 3, "wrong", 1, "skipped", 0, "negative", 0));
        parts.add(Store.obj("subject_id", 144, "achieved", 1, "total", 4, "right", 1, "wrong", 2, "skipped", 1, "negative", 0));
        store.add("mhtCetResults", Store.obj("userId", 103, "quizInstanceId", 0, "quiz_title", "Mock Test 1",
                "finish_time", "2025-01-10 10:00:00", "subjects", parts));
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        dashboardFragment(mht);
        shadowOf(mht).clickMenuItem(R.id.menu1);
        MhtCetAnalyticsActivity analytics = Robolectric.buildActivity(MhtCetAnalyticsActivity.class,
                nextStarted(mht, MhtCetAnalyticsActivity.class)).setup().get();
        TextView level = analytics.findViewById(R.id.txt_preparation_level);
        Backend.waitUntil(() -> "50.00%".equals(level.getText().toString()));
        assertEquals("Physics 75.00%", ((TextView) analytics.findViewById(R.id.txt_physics)).getText().toString());
        assertEquals("Chemistry 25.00%", ((TextView) analytics.findViewById(R.id.txt_chemistry)).getText().toString());
        assertEquals("Mathematics 0.00%", ((TextView) analytics.findViewById(R.id.txt_maths)).getText().toString());
        // the physics card opens its subject-wise analysis: 3 right answers
        LoginTest.click(analytics, R.id.physics_ll);
        MhtCetSubjectWiseAnalysis physics = Robolectric.buildActivity(MhtCetSubjectWiseAnalysis.class,
                nextStarted(analytics, MhtCetSubjectWiseAnalysis.class)).setup().get();
        Backend.waitUntil(() -> "3".equals(((TextView) physics.findViewById(R.id.txtRightAns)).getText().toString()));
    }

    /** A tap (down and up) on the middle of this view, sent to the list that holds it. */
    static void tap(View list, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A subject's card of the links screen opens its links; a confirmed delete removes the link. */
    @Test
    public void studentDeletesAPhysicsLinkAfterConfirming() {
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        dashboardFragment(mht).getView().findViewById(R.id.link_card).performClick();
        MhtCetLinksActivity links = Robolectric.buildActivity(MhtCetLinksActivity.class,
                nextStarted(mht, MhtCetLinksActivity.class)).setup().get();
        RecyclerView cards = links.findViewById(R.id.recycleview);
        Backend.waitUntil(() -> {
            cards.scrollToPosition(0);
            return shows(links, "Physics");
        });
        tap(cards, findText(cards, "Physics"));
        MhtCetLinkDetailActivity detail = Robolectric.buildActivity(MhtCetLinkDetailActivity.class,
                nextStarted(links, MhtCetLinkDetailActivity.class)).setup().get();
        Backend.waitUntil(() -> shows(detail, "https://physics.example/projectile-motion"));
        detail.findViewById(R.id.btn_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitUntil(() -> "Deleted.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(store.first("mhtCetLinks", "id", 1));
        assertEquals(1, store.find("mhtCetLinks", "user_id", 103).size());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.recycler_main)).getAdapter().getItemCount());
    }

    /** The latest dialog's view with this id, once a dialog holding it is shown. */
    static View dialogView(int id) {
        View[] view = new View[1];
        Backend.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (view[0] = d.findViewById(id)) != null;
        });
        return view[0];
    }

    /** The next screen of this class that the app starts (others it starts meanwhile are passed over). */
    static Intent nextStarted(Activity activity, Class<?> screen) {
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /** The next intent with this action that the app starts. */
    static Intent nextStartedAction(Activity activity, String action) {
        Intent[] next = new Intent[1];
        Backend.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && action.equals(next[0].getAction()));
        return next[0];
    }

    @Test
    public void mockTestIsGeneratedTakenAndScoredWithItsAnswerKey() {
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        MhtCetDashboardFragment dashboard = dashboardFragment(mht);
        View mockCard = dashboard.getView().findViewById(R.id.mock_test_card);
        Backend.waitUntil(() -> mockCard.getVisibility() == View.VISIBLE && mockCard.hasOnClickListeners());
        mockCard.performClick();
        dialogView(R.id.btn_ok).performClick();
        // the generated test: physics, chemistry and maths questions of the bank
        Intent generated = nextStarted(mht, MhtCetGenerateTestActivity.class);
        JsonObject quiz = store.first("mhtCetQuizzes", "userId", 103);
        assertEquals("Mock Test 1", Store.text(quiz, "name"));
        MhtCetGenerateTestActivity generate = Robolectric.buildActivity(MhtCetGenerateTestActivity.class, generated).setup().get();
        generate.findViewById(R.id.checkBox).performClick();
        ((ViewGroup) generate.findViewById(R.id.lnr_btn_ll)).getChildAt(0).performClick(); // Start test
        Intent test = nextStarted(generate, MhtCetTestActivity.class);
        MhtCetTestActivity taking = Robolectric.buildActivity(MhtCetTestActivity.class, test).setup().get();
        Backend.waitUntil(() -> shows(taking, "Mock Test 1 Part-1"));
        // the student picks option A of the first question, then finishes the whole test
        layout(taking);
        taking.findViewById(R.id.lnrOption1).performClick();
        taking.findViewById(R.id.finish).performClick();
        dialogView(R.id.finishTest).performClick();
        Intent result = nextStarted(taking, MhtCetResultActivity.class);
        JsonObject marks = store.first("mhtCetResults", "userId", 103);
        assertNotNull(marks);
        MhtCetResultActivity resultScreen = Robolectric.buildActivity(MhtCetResultActivity.class, result).setup().get();
        String expected = (int) marks.get("achieved").getAsDouble() + "/" + (int) marks.get("total").getAsDouble();
        Backend.waitUntil(() -> ((TextView) resultScreen.findViewById(R.id.txtScore)).getText().toString().startsWith(expected));
        resultScreen.findViewById(R.id.btnAnswerKey).performClick();
        Intent key = nextStarted(resultScreen, MhtCetAnswerKeyActivity.class);
    }

    /** A question bookmarked just before the phone is turned: the stand-in keeps it, the turned test goes on. */
    @Test
    public void questionBookmarkedJustBeforeTheTestScreenTurnsIsKept() {
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        MhtCetDashboardFragment dashboard = dashboardFragment(mht);
        View mockCard = dashboard.getView().findViewById(R.id.mock_test_card);
        Backend.waitUntil(() -> mockCard.getVisibility() == View.VISIBLE && mockCard.hasOnClickListeners());
        mockCard.performClick();
        dialogView(R.id.btn_ok).performClick();
        MhtCetGenerateTestActivity generate = Robolectric.buildActivity(MhtCetGenerateTestActivity.class,
                nextStarted(mht, MhtCetGenerateTestActivity.class)).setup().get();
        generate.findViewById(R.id.checkBox).performClick();
        ((ViewGroup) generate.findViewById(R.id.lnr_btn_ll)).getChildAt(0).performClick(); // Start test
        ActivityController<MhtCetTestActivity> screen = Robolectric.buildActivity(MhtCetTestActivity.class,
                nextStarted(generate, MhtCetTestActivity.class)).setup();
        Backend.waitUntil(() -> shows(screen.get(), "Mock Test 1 Part-1"));
        int marks = store.find("mhtCetBookmarks", "userId", 103).size();
        Dialog loading;
        synchronized (store) { // the stand-in answers once the screen has turned
            StudentDashboardTest.touch(screen.get(), screen.get().findViewById(R.id.imgBookmark));
            loading = ShadowDialog.getLatestDialog();
            screen.recreate();
        }
        Backend.waitUntil(() -> !loading.isShowing());
        assertEquals(marks + 1, store.find("mhtCetBookmarks", "userId", 103).size());
        Backend.waitUntil(() -> shows(screen.get(), "Mock Test 1 Part-1"));
    }

    /** An assigned test of one part is finished from the submit dialog, which shows only the buttons it answers to. */
    @Test
    public void assignedOnePartTestIsSubmittedWithTheDialogsWiredButtons() {
        // the institute's assigned test covers maths alone: a test of one part
        JsonArray maths = new JsonArray();
        maths.add(145);
        store.first("mhtCetAssignedTests", "quiz_id", 8101).add("subjects", maths);
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        RecyclerView assigned = dashboardFragment(mht).getView().findViewById(R.id.test_list);
        Backend.waitUntil(() -> shows(mht, "MHT-CET Weekly Mock 1"));
        tap(assigned, findText(assigned, "MHT-CET Weekly Mock 1"));
        MhtCetGenerateTestActivity generate = Robolectric.buildActivity(MhtCetGenerateTestActivity.class,
                nextStarted(mht, MhtCetGenerateTestActivity.class)).setup().get();
        generate.findViewById(R.id.checkBox).performClick();
        ((ViewGroup) generate.findViewById(R.id.lnr_btn_ll)).getChildAt(0).performClick(); // Start test
        MhtCetTestActivity taking = Robolectric.buildActivity(MhtCetTestActivity.class,
                nextStarted(generate, MhtCetTestActivity.class)).setup().get();
        Backend.waitUntil(() -> shows(taking, "MHT-CET Weekly Mock 1"));
        layout(taking);
        taking.findViewById(R.id.lnrOption1).performClick();
        taking.findViewById(R.id.finish).performClick();
        // Submit and Cancel show; the exit dialog's part and finish buttons and its close icon do not
        View submit = dialogView(R.id.ok);
        assertTrue(submit.isShown() && dialogView(R.id.cancel).isShown());
        for (int id : new int[] {R.id.lnrFinish, R.id.submitPart1, R.id.finishTest, R.id.imgClose}) {
            assertFalse(taking.getResources().getResourceEntryName(id) + " shows", dialogView(id).isShown());
        }
        submit.performClick();
        // the test is scored; an assigned test's result waits for the institute
        Backend.waitUntil(() -> store.first("mhtCetResults", "userId", 103, "quiz_id", 8101) != null);
        String waiting = ((TextView) dialogView(R.id.text)).getText().toString();
        assertTrue(waiting, waiting.startsWith(taking.getString(R.string.result_will_be_published_on)));
    }

    /** Opens the links screen from the MHT-CET dashboard and the add-link dialog with a subject chosen. */
    private MhtCetLinksActivity openAddLinkDialog() {
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        MhtCetDashboardFragment dashboard = dashboardFragment(mht);
        dashboard.getView().findViewById(R.id.link_card).performClick();
        MhtCetLinksActivity links = Robolectric.buildActivity(MhtCetLinksActivity.class,
                nextStarted(mht, MhtCetLinksActivity.class)).setup().get();
        // the student's saved links per subject: one each for physics and chemistry in the seed
        RecyclerView list = links.findViewById(R.id.recycleview);
        Backend.waitUntil(() -> {
            list.scrollToPosition(0);
            return shows(links, "1 Links");
        });
        links.findViewById(R.id.btn_add_link).performClick();
        Spinner subject = (Spinner) dialogView(R.id.spinner_subject);
        subject.setSelection(1);
        layout(subject.getRootView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return links;
    }

    @Test
    public void studentAddsAStudyLinkToASubjectAndSeesItListed() {
        MhtCetLinksActivity links = openAddLinkDialog();
        ((EditText) dialogView(R.id.edt_add_link)).setText("https://physics.example/Optics-Notes");
        dialogView(R.id.btn_submit).performClick();
        Backend.waitUntil(() -> store.find("mhtCetLinks", "user_id", 103).size() == 3);
        JsonObject added = store.first("mhtCetLinks", "link", "https://physics.example/Optics-Notes");
        assertNotNull(added);
        assertEquals(143, Store.number(added, "subject_id"));
        Backend.waitUntil(() -> "Link added.".equals(ShadowToast.getTextOfLatestToast()));
        // the list, loaded again, counts two physics links
        RecyclerView list = links.findViewById(R.id.recycleview);
        Backend.waitUntil(() -> {
            list.scrollToPosition(0);
            return shows(links, "2 Links");
        });
    }

    @Test
    public void addLinkRefusesATextThatIsNotALinkOrLacksHttp() {
        openAddLinkDialog();
        EditText link = (EditText) dialogView(R.id.edt_add_link);
        link.setText("not a link");
        dialogView(R.id.btn_submit).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_valid_link), ShadowToast.getTextOfLatestToast());
        link.setText("physics.example/optics");
        dialogView(R.id.btn_submit).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_add_http), ShadowToast.getTextOfLatestToast());
        assertEquals(2, store.find("mhtCetLinks", "user_id", 103).size());
    }

    @Test
    public void bookmarkedQuestionsAreCountedPerSubject() {
        // the student bookmarks one more physics question
        store.add("mhtCetBookmarks", Store.obj("userId", 103, "questionId", 70001, "chapterId", 1431));
        MhtCetJEEActivity mht = openMhtCetFromDashboard();
        dashboardFragment(mht).getView().findViewById(R.id.bookmark_card).performClick();
        MhtCetBookmarkActivity bookmarks = Robolectric.buildActivity(MhtCetBookmarkActivity.class,
                nextStarted(mht, MhtCetBookmarkActivity.class)).setup().get();
        RecyclerView list = bookmarks.findViewById(R.id.recycleview);
        Backend.waitUntil(() -> {
            list.scrollToPosition(0);
            return shows(bookmarks, "2 Bookmarks") && shows(bookmarks, "Physics");
        });
    }
}
