/*
 * Tests test-taking as the student with user id 103: the online exam (work 602, quiz 502) from
 * instructions through the timer, saved answers, the finish dialog, the result, the answer key and
 * a bookmark, and the practice test made from chosen chapters. @Before logs in for each test and
 * keeps the home Intent, then marks the shadow network as validated. Each test builds
 * StudentDashBoardActivity from that Intent and moves on by reading the intents Robolectric
 * records and building the next activity from them. Options are shown shuffled, so answers are
 * picked by matching the shown option text against the seeded quiz. Results are checked in the
 * Backend's store as well as on screen.
 */
package com.albebex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.model.TestData;
import com.albebex.app.model.TestResultData;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.AnswerKeyActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.StudentTestResultActivity;
import com.albebex.app.ui.student.mcqtest.DPTChapterTopicSelectionActivity;
import com.albebex.app.ui.student.mcqtest.McqTestTabFragment;
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity;
import com.albebex.app.ui.student.questionpaper.TestActivity;
import com.albebex.app.ui.student.questionpaper.TestContentFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The online MCQ test (instructions, timer, answers saved, finish, result, answer key, bookmarks) and
 * the practice test by chapter and topic, as the institute student 9876500004.
 */
@RunWith(RobolectricTestRunner.class)
public class TestTakingTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * The home Intent from the login, kept for each test to build its own dashboard from.
     */
    private Intent home;

    @Before
    public void logIn() {
        // Built straight from the class, then logged in; the Intent it returns must not be null.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        home = LoginTest.logIn(login, "9876500004", "Student@123");
        assertNotNull(home);
        // Called after the login, so every screen built later sees the validated network.
        validatedNetwork();
    }

    /** Utility.isNetworkAvailable asks for a validated network, as a device on the internet has. */
    static void validatedNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both INTERNET and VALIDATED are set, and they are tied to whatever network the shadow
        // reports as active at this moment.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Lays the list out on a large screen, so its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) passes an UNSPECIFIED spec both ways; a 12000-pixel height leaves room for
        // every row these tests read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 12000);
        return list;
    }

    /** The next screen of the given type that the activity starts (others it starts on the way are passed by). */
    static Intent nextIntent(android.app.Activity from, Class<?> type) {
        Intent[] next = new Intent[1];
        // Each poll pops one recorded intent, and intents of other types are dropped. The wait
        // goes on until one of the wanted class turns up, and the slot then holds it.
        Backend.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        // setup runs the activity through create, start and resume, so its views exist on return.
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    /** The online exam "Acids and Bases Test" (work 602, quiz 502) opened from the student's homework list. */
    private QPInstructionActivity openOnlineExam() {
        StudentDashBoardActivity dash = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        // ResultTest.tapWork taps the row whose work-name text matches.
        ResultTest.tapWork(dash, R.id.txtWorkName, "Acids and Bases Test");
        return next(dash, QPInstructionActivity.class);
    }

    static TestActivity startTest(QPInstructionActivity instructions) {
        // The click helper idles past the click guard before it taps Start.
        LoginTest.click(instructions, R.id.starttest);
        TestActivity test = next(instructions, TestActivity.class);
        ViewPager pager = test.findViewById(R.id.viewPager);
        // The questions load after the test screen opens, so the pager is empty until they arrive.
        Backend.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return test;
    }

    static TestContentFragment page(FragmentActivity test, int position) {
        Backend.waitUntil(() -> find(test, position) != null);
        return find(test, position);
    }

    private static TestContentFragment find(FragmentActivity test, int position) {
        // Pages are matched by their position argument, and only once their view exists; null
        // until the pager has made that page.
        for (Fragment f : test.getSupportFragmentManager().getFragments()) {
            if (f instanceof TestContentFragment && f.getView() != null
                    && f.requireArguments().getInt("position") == position) {
                return (TestContentFragment) f;
            }
        }
        return null;
    }

    /** The text of the right option of a seeded question. */
    private String rightText(int questionId) {
        // Scans every seeded quiz and returns the first question with that id.
        for (JsonObject quiz : backend.server.store().all("quizzes")) {
            for (JsonElement e : quiz.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("id").getAsInt() == questionId) {
                    String letter = q.get("correctOption").getAsString();
                    String[] fields = {"optionOne", "optionTwo", "optionThree", "optionFour"};
                    // correctOption is a letter, and its index in "ABCD" picks the field: "C"
                    // gives 2, so optionThree. A letter outside ABCD gives -1 and an
                    // ArrayIndexOutOfBoundsException.
                    return q.get(fields["ABCD".indexOf(letter)]).getAsString();
                }
            }
        }
        throw new AssertionError("no question " + questionId);
    }

    /**
     * Touches the option whose (shuffled) text is the right answer on the page shown, where a finger lands: on the
     * option's text, its web view, which gets the touch itself (under Robolectric a web view measures 0 x 0, so the
     * touch is sent to it rather than through the window).
     */
    private void answerRight(TestActivity test, int position) {
        TestContentFragment fragment = page(test, position);
        // Idles so the fragment binds its option views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        TestData.Data data = (TestData.Data) fragment.requireArguments().getSerializable("data");
        String right = rightText(data.getId());
        String[] shown = {data.getOptionOne(), data.getOptionTwo(), data.getOptionThree(), data.getOptionFour()};
        int[] ids = {R.id.webOption1, R.id.webOption2, R.id.webOption3, R.id.webOption4};
        // The page's own option order is compared with the right text, so the shuffle does not
        // matter; the matching index picks the web view.
        for (int i = 0; i < 4; i++) {
            if (shown[i].equals(right)) {
                View option = fragment.requireView().findViewById(ids[i]);
                assertTrue(option.isShown());
                touch(option);
                return;
            }
        }
        throw new AssertionError("right option not shown");
    }

    /** A finger's tap at the middle of the view, sent to the view itself: down, then up. */
    static void touch(View view) {
        // The coordinates are in the view's own frame; a 0 x 0 view is touched at (0, 0), which it
        // still receives as the target of the dispatch.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        // Each event is recycled once it has been dispatched.
        down.recycle();
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(up);
        up.recycle();
        // Runs whatever the tap posted, such as saving the choice.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineExamIsTakenScoredAndItsAnswerKeyAndBookmarkWork() {
        QPInstructionActivity instructions = openOnlineExam();
        assertEquals("Acids and Bases Test", text(instructions, R.id.qptitle));
        // The seeded work's duration, shown in minutes with two digits.
        assertEquals("06 Min(s)", text(instructions, R.id.duration));

        TestActivity test = startTest(instructions);
        ViewPager pager = test.findViewById(R.id.viewPager);
        // The quiz has three questions, one page each.
        assertEquals(3, pager.getAdapter().getCount());
        answerRight(test, 0);
        // Moving on from a page saves its answer, so after the move to page 2 the store must hold
        // two answers for user 103 and quiz 502.
        pager.setCurrentItem(1);
        answerRight(test, 1);
        pager.setCurrentItem(2);
        // the answer of the page left was saved on the server
        Backend.waitUntil(() -> backend.server.store().find("quizAnswers", "userId", 103, "quizId", 502).size() == 2);
        // the timer counts down from 6 minutes
        String timer = text(test, R.id.txtTimer);
        // The timer starts at six minutes, so once time has run it should read 5 and some seconds.
        assertTrue(timer, timer.startsWith("5:"));
        // the third question is left unanswered: the finish dialog says so, and finishing hands the test in
        test.findViewById(R.id.finish).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        // One question skipped, so the skipped count formats as 1.
        assertEquals(String.format(test.getString(R.string.skipped_que), 1),
                ((TextView) finish.findViewById(R.id.txtSkipped)).getText().toString());
        finish.findViewById(R.id.btnFinish).performClick();

        StudentTestResultActivity result = next(test, StudentTestResultActivity.class);
        // The result loads after the screen opens; its correct count is the sign that it has
        // arrived.
        Backend.waitUntil(() -> text(result, R.id.txtCorrectAnswer).equals("2"));
        assertEquals("2", text(result, R.id.correct));
        assertEquals("3", text(result, R.id.total));
        // The stored result agrees: 2 right of 3, with the third question skipped.
        JsonObject stored = backend.server.store().first("quizResults", "user_id", 103, "quiz_id", 502);
        assertEquals("2", stored.get("marks_obtained").getAsString());
        assertEquals(1, stored.get("total_skipped").getAsInt());

        // a wrong or skipped answer lists the quiz's video to revise; its heart bookmarks it
        RecyclerView focus = result.findViewById(R.id.rcyFocusAreas);
        // laidOut runs inside the wait, so the list is laid out again on each poll until row 0
        // exists.
        Backend.waitUntil(() -> laidOut(focus).findViewHolderForAdapterPosition(0) != null);
        focus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_favorite).performClick();
        // The wait ends once the store holds a bookmark row for user 103 with reftypeid 7201.
        Backend.waitUntil(() -> backend.server.store().first("bookmarks", "userId", 103, "reftypeid", 7201) != null);

        LoginTest.click(result, R.id.btnViewAnswerKey);
        AnswerKeyActivity key = next(result, AnswerKeyActivity.class);
        ViewPager keys = key.findViewById(R.id.viewPager);
        assertEquals(3, keys.getAdapter().getCount());
        // the skipped question's page frames its right option green: the row holds that option's web view, with a height
        LibraryTest.layout(key.getWindow().getDecorView());
        // StudentDashboardTest.touch sends the tap through the window to the middle of the strip's
        // second item.
        StudentDashboardTest.touch(key, ((RecyclerView) key.findViewById(R.id.listView)).getChildAt(1)); // "2" of the strip
        assertEquals(1, keys.getCurrentItem()); // its neighbours' pages are made too
        LibraryTest.layout(key.getWindow().getDecorView());
        // Page 1 is the current page and its neighbours 0 and 2 are made, so the skipped third
        // question's page is among them. pages counts the pages that pass the checks.
        int pages = 0;
        for (Fragment f : key.getSupportFragmentManager().getFragments()) {
            TestResultData.Data.AnswerKey a = (TestResultData.Data.AnswerKey) f.requireArguments().getSerializable("data");
            // isSkipped is an int flag; only the page whose flag is 1 is checked.
            if (a.isSkipped() != 1) continue;
            // The letter's index picks both the option row and the web view. The parent check ties
            // the green border to the row that holds the right option.
            int right = "ABCD".indexOf(a.getCorrectOption());
            View row = f.requireView().findViewById(new int[]{R.id.lnrOption1, R.id.lnrOption2, R.id.lnrOption3, R.id.lnrOption4}[right]);
            assertEquals(R.drawable.qp_ans_green_border, shadowOf(row.getBackground()).getCreatedFromResId());
            assertEquals(row, f.requireView().findViewById(new int[]{R.id.webOption1, R.id.webOption2, R.id.webOption3, R.id.webOption4}[right]).getParent());
            // A height above 0 shows the row was laid out with its content, not collapsed.
            assertTrue(row.getHeight() > 0);
            pages++;
        }
        // Exactly one question was skipped, so exactly one made page must pass.
        assertEquals(1, pages);
    }

    @Test
    public void unansweredQuestionCannotBeFlaggedAndFinishDialogLeadsBackToIt() {
        TestActivity test = startTest(openOnlineExam());
        page(test, 0);
        ShadowToast.reset();
        // Flag is tapped on page 0 before any answer is chosen, so it only shows a toast.
        test.findViewById(R.id.flag).performClick();
        assertEquals(test.getString(R.string.please_select_answer), ShadowToast.getTextOfLatestToast());

        answerRight(test, 0);
        test.findViewById(R.id.finish).performClick();
        Dialog finish = ShadowDialog.getLatestDialog();
        // One of three is answered, so the unanswered count is 2.
        assertEquals(String.format(test.getString(R.string.unanswered_que), 2),
                ((TextView) finish.findViewById(R.id.txtUnanswered)).getText().toString());
        // The pager moves to the first unanswered question, page index 1.
        finish.findViewById(R.id.btnUnanswered).performClick();
        assertEquals(1, ((ViewPager) test.findViewById(R.id.viewPager)).getCurrentItem());
        // Nothing was handed in, so the store holds no result for this quiz.
        assertTrue(backend.server.store().find("quizResults", "user_id", 103, "quiz_id", 502).isEmpty());
    }

    @Test
    public void submittedExamOpensItsResultInsteadOfTheQuestions() {
        QPInstructionActivity instructions = openOnlineExam();
        // handed in meanwhile (from another device)
        JsonObject done = backend.server.store().add("quizResults", new JsonObject());
        done.addProperty("user_id", 103);
        done.addProperty("quiz_id", 502);
        done.addProperty("work_id", 602);
        LoginTest.click(instructions, R.id.starttest);
        TestActivity test = next(instructions, TestActivity.class);
        // The test screen hands over to the result, and the intent carries the stored row's id as
        // a string under "resultid".
        Intent result = nextIntent(test, StudentTestResultActivity.class);
        assertEquals(done.get("id").getAsString(), result.getStringExtra("resultid"));
    }

    /** The practice-test card of the student's home: a tab for each practice course of her grade; Physics (course 11) opens. */
    private DPTChapterTopicSelectionActivity openChapterTopics() {
        StudentDashBoardActivity dash = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        // The tab's Start button is clicked directly; physicsTab has already idled past the click
        // guard.
        physicsTab(dash).requireView().findViewById(R.id.starttest).performClick();
        DPTChapterTopicSelectionActivity dpt = next(dash, DPTChapterTopicSelectionActivity.class);
        ExpandableListView list = dpt.findViewById(R.id.list);
        // Two chapter groups for Physics are the sign that the chapters have loaded.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        return dpt;
    }

    /** The Physics (course 11) tab of the practice-test card of the home. */
    private static Fragment physicsTab(StudentDashBoardActivity dash) {
        // the licence check is sent once at a time; one of an earlier test may have ended with that test's server
        com.albebex.app.common.TopScorerApp.Companion.setCallingAPI(true);
        android.view.ViewGroup stack = dash.findViewById(R.id.stackview_main);
        // More than five cards means index 5, Practice Test, exists.
        Backend.waitUntil(() -> stack.getChildCount() > 5);
        StudentDashboardTest.tapCard(dash, 5);
        com.google.android.material.tabs.TabLayout tabs = StudentDashboardTest.card(dash, 5).findViewById(R.id.tabLayout);
        // Tabs are made per practice course, so two tabs are expected.
        Backend.waitUntil(() -> tabs != null && tabs.getTabCount() == 2);
        assertEquals("Physics", tabs.getTabAt(0).getText().toString());
        assertEquals("Chemistry", tabs.getTabAt(1).getText().toString());
        Fragment[] tab = new Fragment[1];
        // The tab is searched for through every fragment of the screen, since it sits nested
        // inside the card.
        Backend.waitUntil(() -> (tab[0] = tab(dash.getSupportFragmentManager(), 11)) != null);
        // Moves the clock past the click guard so the caller's first tap is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        return tab[0];
    }

    /** The practice tab of the course, among the fragments of the screen (at any depth). */
    private static Fragment tab(androidx.fragment.app.FragmentManager manager, int courseId) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = f instanceof McqTestTabFragment && f.getView() != null
                    && f.requireArguments().getInt("SUBJECT_ID") == courseId ? f : tab(f.getChildFragmentManager(), courseId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void checkChapter(DPTChapterTopicSelectionActivity dpt, int position) {
        ExpandableListView list = dpt.findViewById(R.id.list);
        // The list is laid out so that the row at that child index exists before its checkbox is
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.getChildAt(position).findViewById(R.id.chk_name).performClick();
        Backend.waitUntil(() -> true);
    }

    @Test
    public void practiceTestIsMadeFromTheChosenChaptersAndOpens() {
        DPTChapterTopicSelectionActivity dpt = openChapterTopics();
        checkChapter(dpt, 0);
        checkChapter(dpt, 1);
        ((EditText) dpt.findViewById(R.id.edtCount)).setText("6");
        dpt.findViewById(R.id.btnGenerate).performClick();

        TestActivity test = next(dpt, TestActivity.class);
        ViewPager pager = test.findViewById(R.id.viewPager);
        Backend.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        // The store must hold one practice quiz for user 103 with six questions; its stored
        // duration is also 6.
        List<JsonObject> made = backend.server.store().find("quizzes", "is_dpt", true, "userId", 103);
        assertEquals(1, made.size());
        assertEquals(6, made.get(0).getAsJsonArray("questions").size());
        assertEquals("6", made.get(0).get("duration").getAsString());
    }

    /** Start tapped while the device is off the network only says so; back online, Start opens the chapters. */
    @Test
    public void practiceTestStartsOnceTheNetworkIsBack() {
        StudentDashBoardActivity dash = Robolectric.buildActivity(StudentDashBoardActivity.class, home).setup().get();
        View start = physicsTab(dash).requireView().findViewById(R.id.starttest);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online state is kept so it can be restored after the offline tap.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // With the network shown as disconnected, Start only shows the no-internet toast.
        touch(start);
        assertEquals(dash.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Moves past the click guard so the second tap is not dropped as too soon.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        touch(start);
        // Fails unless the chapters screen is started once the network is back.
        next(dash, DPTChapterTopicSelectionActivity.class);
    }

    /** A chapter that the server sends without a semester number is listed with the others. */
    @Test
    public void practiceChapterWithoutASemesterIsListed() {
        // Chapter 22's semester_no is set to JSON null. openChapterTopics still waits for two
        // groups, so the chapter must be listed.
        backend.server.store().first("dptChapters", "id", 22).add("semester_no", com.google.gson.JsonNull.INSTANCE);
        openChapterTopics();
    }

    @Test
    public void practiceTestNeedsAChapterAndFiveToThirtyQuestions() {
        DPTChapterTopicSelectionActivity dpt = openChapterTopics();
        ShadowToast.reset();
        // No chapter is checked, so the first refusal is about the chapter count.
        dpt.findViewById(R.id.btnGenerate).performClick();
        assertEquals(dpt.getString(R.string.no_of_chapter_must_be_1_to_5), ShadowToast.getTextOfLatestToast());

        checkChapter(dpt, 0);
        ((EditText) dpt.findViewById(R.id.edtCount)).setText("4");
        // Four questions is below five, so the count is refused.
        dpt.findViewById(R.id.btnGenerate).performClick();
        assertEquals(dpt.getString(R.string.enter_valid_questions), ShadowToast.getTextOfLatestToast());
        ((EditText) dpt.findViewById(R.id.edtCount)).setText("6");
        dpt.findViewById(R.id.btnGenerate).performClick();
        // With one chapter and six questions, the refusal asks for more topics.
        assertEquals(dpt.getString(R.string.select_more_topics), ShadowToast.getTextOfLatestToast());
        // None of the refused attempts stored a practice quiz.
        assertTrue(backend.server.store().find("quizzes", "is_dpt", true).isEmpty());
    }

    @Test
    public void examOfOverAnHourShowsItsTimerAsHoursMinutesAndSeconds() {
        // The duration is set as hours:minutes:seconds, one hour and five minutes.
        backend.server.store().first("works", "id", 602).addProperty("duration", "01:05:00");
        TestActivity test = startTest(openOnlineExam());
        // the timer counts down from 1 h 5 min: two digits each for hours, minutes and seconds
        Backend.waitUntil(() -> !text(test, R.id.txtTimer).isEmpty());
        String timer = text(test, R.id.txtTimer);
        // Seconds may have run, so 01:05:xx and 01:04:xx are both accepted.
        assertTrue(timer, timer.matches("01:0[45]:\\d\\d"));
    }
}
