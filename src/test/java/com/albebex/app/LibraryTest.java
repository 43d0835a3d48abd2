package com.albebex.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.transport.ProxyCandidate;
import com.albebex.app.data.local.LibraryDb;
import com.albebex.app.data.local.room.entity.ContentEntity;
import com.albebex.app.data.local.room.entity.QuestionDataModel;
import com.albebex.app.service.DownloadService;
import com.albebex.app.model.TestData;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.StudentTestResultActivity;
import com.albebex.app.ui.student.mhtcet.activity.PdfViewActivity;
import com.albebex.app.ui.student.librarycontent.LibraryAllContentActivity;
import com.albebex.app.ui.student.questionpaper.QPInstructionActivity;
import com.albebex.app.ui.student.questionpaper.TestActivity;
import com.albebex.app.ui.student.questionpaper.TestContentFragment;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.library.LibraryFragment;
import com.albebex.app.ui.teacher.library.libraryexpanded.LibraryExpandedFragment;
import com.albebex.app.ui.video.LibraryVideoPlayActivity;
import com.albebex.app.ui.video.VideoActivity;
import com.albebex.backend.Store;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Library and media: browse the library, download content for offline use, watch a
 * video (signed URL or encrypted offline file) with bookmark and usage, share a video link and open a
 * shared link, a teacher adds external content, and the PDF reader of the MHT-CET screens for a chapter's notes;
 * with the rules and error paths these rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Rule
    public final Backend backend = new Backend();

    private Store store;

    @Before
    public void setUp() {
        store = backend.server.store();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS);
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Every TextView text under a view. */
    static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        if (view instanceof TextView) {
            list.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                list.addAll(texts(group.getChildAt(i)));
            }
        }
        return list;
    }

    private static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** Lays a view out on a 1080x1920 screen (lists then bind their rows). */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Whether a view is on the screen: shown, laid out with a height, inside its window. */
    static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        return view.isShown() && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The student logs in, opens the Library tab and waits for the chapters of his grade's first subject. */
    private LibraryExpandedFragment openStudentLibrary(Activity[] out) {
        return openLibrary(out, "9876500004", "Student@123");
    }

    /** A user logs in, opens the Library tab of his home and waits for the chapters of the first subject shown. */
    private LibraryExpandedFragment openLibrary(Activity[] out, String mobile, String password) {
        Intent home = LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile, password);
        FragmentActivity dashboard = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(home), home).setup().get();
        out[0] = dashboard;
        return library(dashboard);
    }

    /** The Library tab of a home, once the chapters of the first subject shown are listed. */
    private static LibraryExpandedFragment library(FragmentActivity dashboard) {
        LoginTest.click(dashboard, R.id.lnr_bottom_library);
        LibraryExpandedFragment[] expanded = new LibraryExpandedFragment[1];
        Backend.waitUntil(() -> {
            Fragment library = dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
            if (!(library instanceof LibraryFragment) || library.getView() == null) {
                return false;
            }
            for (Fragment f : library.getChildFragmentManager().getFragments()) {
                if (f instanceof LibraryExpandedFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                    layout(dashboard);
                    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                        expanded[0] = (LibraryExpandedFragment) f;
                        return true;
                    }
                }
            }
            return false;
        });
        return expanded[0];
    }

    /** The texts of the rows on the chapter's content tabs. */
    static List<String> contentsShown(LibraryAllContentActivity all) {
        layout(all);
        List<String> shown = new ArrayList<>();
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.recycler_view) != null) {
                View list = f.getView().findViewById(R.id.recycler_view);
                layout(list);
                shown.addAll(texts(list));
            }
        }
        return shown;
    }

    /** The student's library, then "See all" of its first chapter (Motion): the chapter's contents screen. */
    private LibraryAllContentActivity openFirstChapter(boolean checkChapters) {
        return openChapter(0, "1.Distance and Displacement", checkChapters);
    }

    private LibraryAllContentActivity openChapter(int row, String firstItem, boolean checkChapters) {
        return openChapter(new Activity[1], row, firstItem, checkChapters);
    }

    private LibraryAllContentActivity openChapter(Activity[] dashboard, int row, String firstItem, boolean checkChapters) {
        LibraryExpandedFragment expanded = openStudentLibrary(dashboard);
        RecyclerView chapters = expanded.getView().findViewById(R.id.recycler_view);
        layout(chapters);
        if (checkChapters) {
            List<String> shown = texts(chapters);
            assertTrue(shown.toString(), shown.contains("Motion"));
            assertTrue(shown.toString(), shown.contains("1.Distance and Displacement"));
            // Physics (his grade's first subject) has two chapters: Motion, Force and Laws of Motion
            assertEquals(2, chapters.getAdapter().getItemCount());
        }
        return seeAll(dashboard[0], chapters, row, firstItem);
    }

    /** "See all" of a chapter row of the library: the chapter's contents screen, once it lists firstItem. */
    private static LibraryAllContentActivity seeAll(Activity dashboard, RecyclerView chapters, int row, String firstItem) {
        chapters.scrollToPosition(row);
        layout(chapters);
        View chapterRow = chapters.getLayoutManager().findViewByPosition(row);
        idle(1100);
        chapterRow.findViewById(R.id.txt_see_all).performClick();
        Intent next = MhtCetTest.nextStarted(dashboard, LibraryAllContentActivity.class);
        LibraryAllContentActivity all = Robolectric.buildActivity(LibraryAllContentActivity.class, next).setup().get();
        Backend.waitUntil(() -> contentsShown(all).contains(firstItem));
        return all;
    }

    @Test
    public void studentBrowsesLibraryChaptersAndOpensAChaptersContents() {
        LibraryAllContentActivity all = openFirstChapter(true);
        assertEquals("Motion", all.getSupportActionBar().getTitle().toString());
        // on the Test tab, the chapter's test lasts 10 minutes
        testTab(all);
        Backend.waitUntil(() -> contentsShown(all).contains("10:00 Min(s)"));
    }

    /** Selects the Test tab of a chapter's contents screen. */
    private static void testTab(LibraryAllContentActivity all) {
        com.google.android.material.tabs.TabLayout tabs = all.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().startsWith("Test")) {
                tabs.getTabAt(i).select();
            }
        }
    }

    /** The row of the chapter's test (Motion - Chapter Test) on the Test tab. */
    private static View testRow(LibraryAllContentActivity all) {
        testTab(all);
        return contentRow(all, "Motion - Chapter Test");
    }

    /** The row of a chapter's contents screen that shows the text, once it is shown. */
    private static View contentRow(LibraryAllContentActivity all, String text) {
        Backend.waitUntil(() -> contentsShown(all).contains(text));
        View row = MhtCetTest.findText(all.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The home's "Go offline", confirmed: the app starts its home again, offline; there, its first chapter's contents. */
    private static LibraryAllContentActivity offlineFirstChapter(Activity dashboard) {
        dashboard.findViewById(R.id.lnrOffline).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] restart = new Intent[1];
        Backend.waitUntil(() -> (restart[0] = shadowOf(dashboard).getNextStartedActivity()) != null && restart[0].hasExtra("fromOffline"));
        FragmentActivity offline = Robolectric.buildActivity(StudentDashBoardActivity.class, restart[0]).setup().get();
        RecyclerView chapters = library(offline).getView().findViewById(R.id.recycler_view);
        layout(chapters);
        return seeAll(offline, chapters, 0, "1.Distance and Displacement");
    }

    /**
     * The student downloads the chapter's test from its row, goes offline and takes the test from the
     * downloaded copy: one answer wrong, the rest left. The result lists the topics to revise under the names the
     * server sent with the questions.
     */
    @Test
    public void downloadedTestIsTakenOfflineAndItsResultNamesTheTopicsToRevise() {
        TestTakingTest.validatedNetwork();
        Activity[] dashboard = new Activity[1];
        LibraryAllContentActivity all = openChapter(dashboard, 0, "1.Distance and Displacement", false);
        testRow(all).findViewById(R.id.btn_download).performClick();
        Backend.waitUntil(() -> LibraryDb.Companion.with().allQuestions(501, 103, 9, 0).size() == 4);
        LibraryAllContentActivity downloaded = offlineFirstChapter(dashboard[0]);
        idle(1100);
        testRow(downloaded).performClick();
        QPInstructionActivity instructions = TestTakingTest.next(downloaded, QPInstructionActivity.class);
        LoginTest.click(instructions, R.id.starttest);
        TestActivity test = TestTakingTest.next(instructions, TestActivity.class);
        TestContentFragment[] page = new TestContentFragment[1];
        Backend.waitUntil(() -> {
            for (Fragment f : test.getSupportFragmentManager().getFragments()) {
                if (f instanceof TestContentFragment && f.getView() != null && f.requireArguments().getInt("position") == 0) {
                    page[0] = (TestContentFragment) f;
                }
            }
            return page[0] != null;
        });
        // an option other than the right one
        String right = ((TestData.Data) page[0].requireArguments().getSerializable("data")).getCorrectOption();
        page[0].requireView().findViewById(right.equals("A") ? R.id.lnrOption2 : R.id.lnrOption1).performClick();
        test.findViewById(R.id.finish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFinish).performClick();
        StudentTestResultActivity result = TestTakingTest.next(test, StudentTestResultActivity.class);
        // a row of this list fills the list's height: each row in its turn
        RecyclerView focus = result.findViewById(R.id.rcyFocusAreas);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < focus.getAdapter().getItemCount(); i++) {
            focus.scrollToPosition(i);
            layout(focus);
            shown.addAll(texts(focus.getLayoutManager().findViewByPosition(i)));
        }
        assertTrue(shown.toString(), shown.contains("1.Distance and Displacement") && shown.contains("1.Uniform and Non-uniform Motion"));
    }

    /** The downloaded test, taken online; the answer given on a page is kept on that question's downloaded copy. */
    @Test
    public void downloadedTestTakenOnlineKeepsEachAnswerOnItsQuestion() {
        TestTakingTest.validatedNetwork();
        LibraryAllContentActivity all = openFirstChapter(false);
        testRow(all).findViewById(R.id.btn_download).performClick();
        Backend.waitUntil(() -> LibraryDb.Companion.with().allQuestions(501, 103, 9, 0).size() == 4);
        idle(1100);
        testRow(all).performClick();
        TestActivity test = TestTakingTest.startTest(TestTakingTest.next(all, QPInstructionActivity.class));
        TestContentFragment first = TestTakingTest.page(test, 0);
        int shown = ((TestData.Data) first.requireArguments().getSerializable("data")).getId();
        first.requireView().findViewById(R.id.lnrOption1).performClick();
        ((androidx.viewpager.widget.ViewPager) test.findViewById(R.id.viewPager)).setCurrentItem(1);
        for (QuestionDataModel q : LibraryDb.Companion.with().allQuestions(501, 103, 9, 0)) {
            assertEquals("question " + q.getQuestion_id(), q.getQuestion_id() == shown, q.getAnswer() > 0);
        }
    }

    /** A chapter test that has no questions yet: its download stores nothing, and its row still offers the download. */
    @Test
    public void testWithoutQuestionsIsNotShownAsDownloaded() {
        TestTakingTest.validatedNetwork();
        store.add("quizzes", Store.obj("name", "Motion - Revision Test", "courseId", 11, "categoryId", 9, "chapterId", 21,
                "chapter_name", "Motion", "chapter_number", 1, "duration", 10, "total_marks", "0", "instruction", ""));
        LibraryAllContentActivity all = openFirstChapter(false);
        testTab(all);
        contentRow(all, "Motion - Revision Test").findViewById(R.id.btn_download).performClick();
        AssignTest.idle(2000);
        layout(all);
        android.widget.ImageView download = contentRow(all, "Motion - Revision Test").findViewById(R.id.btn_download);
        assertEquals(R.drawable.ic_download, shadowOf(download.getDrawable()).getCreatedFromResId());
    }

    /** The result of the downloaded test, taken online: a picture of a question points to the local copy under its file name. */
    @Test
    public void downloadedTestsResultPointsAQuestionsPictureToItsLocalCopy() {
        TestTakingTest.validatedNetwork();
        LibraryAllContentActivity all = openFirstChapter(false);
        testRow(all).findViewById(R.id.btn_download).performClick();
        Backend.waitUntil(() -> LibraryDb.Companion.with().allQuestions(501, 103, 9, 0).size() == 4);
        backend.server.store().first("quizzes", "id", 501).getAsJsonArray("questions").get(0).getAsJsonObject()
                .addProperty("question", "<p>Speed</p><img src=\"http://img.example/motion/speed.png\">");
        idle(1100);
        testRow(all).performClick();
        TestActivity test = TestTakingTest.startTest(TestTakingTest.next(all, QPInstructionActivity.class));
        TestTakingTest.page(test, 0).requireView().findViewById(R.id.lnrOption1).performClick();
        test.findViewById(R.id.finish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFinish).performClick();
        StudentTestResultActivity result = TestTakingTest.next(test, StudentTestResultActivity.class);
        Backend.waitUntil(() -> !((android.widget.TextView) result.findViewById(R.id.txtCorrectAnswer)).getText().toString().isEmpty());
        LoginTest.click(result, R.id.btnViewAnswerKey);
        Intent key = TestTakingTest.nextIntent(result, com.albebex.app.ui.student.AnswerKeyActivity.class);
        String question = ((com.albebex.app.model.TestResultData.Data) key.getSerializableExtra("anskey")).getAnswerKey().get(0).getQuestion();
        String local = new File(com.albebex.app.utils.Utility.getExternalImageDir(result), "501/speed.png").getAbsolutePath();
        assertTrue(question, question.contains("src=\"file://" + local + "\""));
    }

    /** The teacher picks her second grade (Class 10) in the grade sheet; the library shows its subject's chapters. */
    @Test
    public void teacherSwitchesTheLibraryToHerSecondGrade() {
        Activity[] teacher = new Activity[1];
        LibraryExpandedFragment expanded = openLibrary(teacher, "9876500010", "Teacher@123");
        shadowOf(teacher[0]).clickMenuItem(R.id.menu_filter);
        RecyclerView grades = (RecyclerView) MhtCetTest.dialogView(R.id.rcyBoardMedium);
        layout(grades);
        View class10 = grades.getLayoutManager().findViewByPosition(1);
        assertEquals(Arrays.asList("Class 10", "Class 10"), texts(class10)); // the grade under its category
        ((RecyclerView) class10.findViewById(R.id.recyclerview)).getChildAt(0).performClick();
        MhtCetTest.dialogView(R.id.btn_filter).performClick();
        // Mathematics, the grade's subject: its chapter Real Numbers
        RecyclerView chapters = expanded.getView().findViewById(R.id.recycler_view);
        Backend.waitUntil(() -> {
            layout(chapters);
            return texts(chapters).contains("1.Real Numbers - Euclid's Division");
        });
        // once every answer has come, the grade's one chapter is listed once
        AssignTest.idle(1000);
        assertEquals(1, chapters.getAdapter().getItemCount());
    }

    /** The bytes the stand-in serves for a library item. */
    private byte[] served(int id, String extension) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.server.url() + "/library-files.example/lib-" + id + "." + extension).openConnection();
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The first chapter, downloaded from its contents' menu by the download service: its stored video. */
    private ContentEntity downloadFirstChapter(Activity[] dashboard) {
        // the device has 200 MB free
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        LibraryAllContentActivity all = openChapter(dashboard, 0, "1.Distance and Displacement", false);
        shadowOf(all).clickMenuItem(R.id.menu_download);
        // the app asks to confirm the download size
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] start = new Intent[1];
        Backend.waitUntil(() -> (start[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(DownloadService.class.getName(), start[0].getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start[0]).create().startCommand(0, 1);
        ContentEntity[] stored = new ContentEntity[1];
        Backend.waitUntil(() -> (stored[0] = LibraryDb.Companion.with().getContentBySubject(0, 11, 7101, 103, 7, 9, "mp4")) != null
                && stored[0].isDownloaded() == 1);
        return stored[0];
    }

    @Test
    public void chapterDownloadStoresEncryptedFilesThatThePlayerDecryptsOffline() throws Exception {
        Activity[] dashboard = new Activity[1];
        ContentEntity stored = downloadFirstChapter(dashboard);
        byte[] plain = served(7101, "mp4");
        byte[] onDisk = Files.readAllBytes(new File(stored.getLocalPath()).toPath());
        assertEquals(plain.length, onDisk.length);
        assertFalse(Arrays.equals(plain, onDisk));
        // online, the video's screen plays the stored file from a local server, which stops when the screen is closed
        Activity home = dashboard[0];
        RecyclerView chapters = library((FragmentActivity) home).getView().findViewById(R.id.recycler_view);
        layout(chapters);
        RecyclerView items = chapters.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        idle(1100);
        items.getLayoutManager().findViewByPosition(0).performClick();
        android.provider.Settings.System.putInt(home.getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class,
                MhtCetTest.nextStarted(home, VideoActivity.class)).setup();
        String shown = shadowOf((VideoView) screen.get().findViewById(R.id.videoView)).getVideoPath();
        assertArrayEquals(plain, fetch(shown));
        screen.pause().stop().destroy();
        assertFalse(accepts(shown));
        // offline, the video's row opens the player, which serves the stored file decrypted from its local server
        LibraryAllContentActivity downloaded = offlineFirstChapter(dashboard[0]);
        idle(1100);
        contentRow(downloaded, "1.Distance and Displacement").performClick();
        ActivityController<LibraryVideoPlayActivity> player = Robolectric.buildActivity(LibraryVideoPlayActivity.class,
                TestTakingTest.nextIntent(downloaded, LibraryVideoPlayActivity.class)).setup();
        String path = shadowOf((VideoView) player.get().findViewById(R.id.videoView)).getVideoPath();
        assertTrue(path, path.startsWith("http://127.0.0.1:"));
        assertArrayEquals(plain, fetch(path));
        // the player closed, its local server stops
        player.pause().stop().destroy();
        assertFalse(accepts(path));
    }

    /** The player asks for a stored video larger than 2 GB without a range: its first bytes come at once, decrypted. */
    @Test
    public void offlinePlayerSendsALargeStoredVideoAskedForWhole() throws Exception {
        Activity[] dashboard = new Activity[1];
        File video = new File(downloadFirstChapter(dashboard).getLocalPath());
        byte[] plain = served(7101, "mp4");
        try {
            // the stored file grows past 2 GB (sparse), its encrypted start unchanged
            try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
                file.setLength(3L << 30);
            }
            LibraryAllContentActivity downloaded = offlineFirstChapter(dashboard[0]);
            idle(1100);
            contentRow(downloaded, "1.Distance and Displacement").performClick();
            ActivityController<LibraryVideoPlayActivity> player = Robolectric.buildActivity(LibraryVideoPlayActivity.class,
                    TestTakingTest.nextIntent(downloaded, LibraryVideoPlayActivity.class)).setup();
            HttpURLConnection c = (HttpURLConnection) new URL(shadowOf((VideoView) player.get().findViewById(R.id.videoView)).getVideoPath()).openConnection();
            try (InputStream in = c.getInputStream()) {
                assertEquals(200, c.getResponseCode());
                assertEquals(3L << 30, c.getContentLengthLong());
                assertArrayEquals(plain, in.readNBytes(plain.length));
            } finally {
                c.disconnect();
            }
            player.pause().stop().destroy();
        } finally {
            video.delete();
        }
    }

    /** Whether the local server of a URL still accepts connections. */
    private static boolean accepts(String url) throws Exception {
        try (Socket socket = new Socket("127.0.0.1", new URL(url).getPort())) {
            return true;
        } catch (ConnectException e) {
            return false;
        }
    }

    @Test
    public void chapterDownloadThatCannotReachTheServerSaysSoAndStops() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        Activity[] dashboard = new Activity[1];
        LibraryAllContentActivity all = openChapter(dashboard, 0, "1.Distance and Displacement", false);
        shadowOf(all).clickMenuItem(R.id.menu_download);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] start = new Intent[1];
        Backend.waitUntil(() -> (start[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        // the connection drops before the service asks for the first file's address
        System.setProperty("albebex.server", "http://127.0.0.1:1");
        DownloadService service = Robolectric.buildService(DownloadService.class, start[0]).create().startCommand(0, 1).get();
        // the download ends with a message instead of a notification that stays for ever
        Backend.waitUntil(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(all.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPlaysFromItsSignedUrlAndItsViewingIsCounted() {
        // the video screen's other video of the chapter, tapped, opens in the player
        VideoActivity screen = openVideo();
        idle(1100);
        RecyclerView related = screen.findViewById(R.id.related_content_rv);
        View[] row = new View[1];
        Backend.waitUntil(() -> {
            layout(related);
            return (row[0] = related.getLayoutManager().findViewByPosition(0)) != null;
        });
        row[0].performClick();
        LibraryVideoPlayActivity player = TestTakingTest.next(screen, LibraryVideoPlayActivity.class);
        VideoView video = player.findViewById(R.id.videoView);
        Backend.waitUntil(() -> shadowOf(video).getVideoPath() != null);
        assertEquals(backend.server.url() + "/library-files.example/lib-7102.mp4", shadowOf(video).getVideoPath());
        // the title is the video's name, as the video screen passes it
        assertEquals("Uniform and Non-uniform Motion", player.getSupportActionBar().getTitle().toString());
        // at the end of the video the app reports the viewing and closes the player
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        Backend.waitUntil(player::isFinishing);
        JsonObject usage = store.first("contentUsage", "userId", 103, "assetId", 7102);
        assertEquals("v", Store.text(usage, "asset"));
    }

    /** A library video opens in the video screen, which lists the chapter's other video below it. */
    @Test
    public void libraryVideoOpensWithTheChaptersOtherVideos() {
        RecyclerView related = openVideo().findViewById(R.id.related_content_rv);
        assertTrue(texts(related).toString(), texts(related).contains("1.Uniform and Non-uniform Motion"));
    }

    /** The student's library, then the first video of its first chapter: the video screen, once it lists the chapter's other videos. */
    private VideoActivity openVideo() {
        Activity[] dashboard = new Activity[1];
        LibraryExpandedFragment expanded = openStudentLibrary(dashboard);
        RecyclerView chapters = expanded.getView().findViewById(R.id.recycler_view);
        layout(chapters);
        RecyclerView items = chapters.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        idle(1100);
        items.getLayoutManager().findViewByPosition(0).performClick(); // Distance and Displacement
        // a device has the auto-rotate setting
        android.provider.Settings.System.putInt(dashboard[0].getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 1);
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class,
                MhtCetTest.nextStarted(dashboard[0], VideoActivity.class)).setup().get();
        RecyclerView related = video.findViewById(R.id.related_content_rv);
        Backend.waitUntil(() -> related.getAdapter().getItemCount() > 0);
        layout(related);
        return video;
    }

    @Test
    public void downloadIsRefusedWhenTheDeviceHasNoFreeSpace() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 0, 0);
        LibraryAllContentActivity all = openFirstChapter(false);
        shadowOf(all).clickMenuItem(R.id.menu_download);
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("Not enough space to download the content"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** A chapter's notes open in the PDF viewer from their signed URL. */
    @Test
    public void notesOpenInThePdfViewerFromTheirSignedUrl() throws Exception {
        LibraryAllContentActivity all = openChapter(1, "2.Newton's First Law", false);
        ((ViewPager2) all.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        contentRow(all, "Force and Laws of Motion - Notes").performClick();
        Intent open = MhtCetTest.nextStarted(all, PdfViewActivity.class);
        PdfViewActivity pdf = Robolectric.buildActivity(PdfViewActivity.class, open).setup().get();
        WebView web = pdf.findViewById(R.id.webview);
        // the viewer page's scripts may not read other local files
        assertFalse(web.getSettings().getAllowFileAccessFromFileURLs());
        String url = shadowOf(web).getLastLoadedUrl();
        String signed = backend.server.url() + "/library-files.example/lib-7104.pdf";
        assertTrue(url, url.startsWith("file:///android_asset/newpdf/web/viewer.html?file=" + URLEncoder.encode(signed, "utf-8")));
        assertTrue(url, url.contains("&anskeyname=103_4_7104_7&") && url.endsWith("&pageno=1"));
        // the viewer reads the PDF the stand-in serves there
        assertArrayEquals(served(7104, "pdf"), fetch(signed));
    }

    @Test
    public void teacherSharesAVideoLinkThatOpensTheVideoForAStudent() {
        Activity[] teacher = new Activity[1];
        LibraryExpandedFragment expanded = openLibrary(teacher, "9876500010", "Teacher@123");
        RecyclerView chapters = expanded.getView().findViewById(R.id.recycler_view);
        layout(chapters);
        RecyclerView items = chapters.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        items.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_more).performClick();
        View share = MhtCetTest.dialogView(R.id.btn_dynamic_link);
        idle(1100);
        share.performClick();
        Intent chooser = MhtCetTest.nextStartedAction(teacher[0], Intent.ACTION_CHOOSER);
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // grade 9, Physics (11), chapter Motion (21), video 7101
        assertEquals("https://sharelinks.example/?link=" + Uri.encode("https://lms.example/student/library/video/9/11/21/7101"), link);
        // a student with access to Physics opens the link: his home plays that video
        Intent home = LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "9876500004", "Student@123");
        StudentDashBoardActivity student = Robolectric.buildActivity(StudentDashBoardActivity.class, home.setData(Uri.parse(link))).setup().get();
        Intent play = MhtCetTest.nextStarted(student, LibraryVideoPlayActivity.class);
        assertEquals(7101, play.getIntExtra("id", 0));
        assertEquals(11, play.getIntExtra("course_id", 0));
        assertEquals(9, play.getIntExtra("gradeId", 0));
    }

    /** The teacher's contents screen of the first chapter, on its External tab. */
    private LibraryAllContentActivity openTeacherExternalTab() {
        Activity[] teacher = new Activity[1];
        LibraryExpandedFragment expanded = openLibrary(teacher, "9876500010", "Teacher@123");
        RecyclerView chapters = expanded.getView().findViewById(R.id.recycler_view);
        layout(chapters);
        idle(1100);
        chapters.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_see_all).performClick();
        LibraryAllContentActivity all = Robolectric.buildActivity(LibraryAllContentActivity.class,
                MhtCetTest.nextStarted(teacher[0], LibraryAllContentActivity.class)).setup().get();
        Backend.waitUntil(() -> contentsShown(all).contains("1.Distance and Displacement"));
        ViewPager2 pager = all.findViewById(R.id.view_pager);
        // the teacher's tabs end with External and Worksheet
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 2, false);
        layout(all);
        View[] add = new View[1];
        Backend.waitUntil(() -> {
            layout(all);
            for (Fragment f : all.getSupportFragmentManager().getFragments()) {
                View button = f.getView() == null ? null : f.getView().findViewById(R.id.add_external_file);
                if (f.isResumed() && button != null && onScreen(button)) {
                    add[0] = button;
                }
            }
            return add[0] != null;
        });
        add[0].performClick();
        return all;
    }

    @Test
    public void teacherAddsAnExternalLinkToAChapter() {
        openTeacherExternalTab();
        ((EditText) MhtCetTest.dialogView(R.id.edt_externallinks)).setText("https://physics.example/motion-lab");
        MhtCetTest.dialogView(R.id.img_tick).performClick();
        Backend.waitUntil(() -> !store.find("externalContent", "chapterId", 21).isEmpty());
        JsonObject added = store.first("externalContent", "chapterId", 21);
        assertEquals("https://physics.example/motion-lab", Store.text(added, "url"));
        assertEquals(101, Store.number(added, "userId"));
        assertEquals(11, Store.number(added, "courseId"));
        Backend.waitUntil(() -> "Content added.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void externalContentRefusesATextThatIsNotALink() {
        openTeacherExternalTab();
        ((EditText) MhtCetTest.dialogView(R.id.edt_externallinks)).setText("motion lab");
        MhtCetTest.dialogView(R.id.img_tick).performClick();
        assertEquals("Enter valid url", ShadowToast.getTextOfLatestToast());
        assertTrue(store.all("externalContent").isEmpty());
    }

    @Test
    public void studentBookmarksALibraryVideoAndRemovesTheBookmark() {
        Activity[] dashboard = new Activity[1];
        LibraryExpandedFragment expanded = openStudentLibrary(dashboard);
        RecyclerView chapters = expanded.getView().findViewById(R.id.recycler_view);
        layout(chapters);
        RecyclerView items = chapters.getLayoutManager().findViewByPosition(0).findViewById(R.id.recycler_view);
        // Distance and Displacement (7101) is not bookmarked yet
        items.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_favorite).performClick();
        Backend.waitUntil(() -> store.first("bookmarks", "userId", 103, "reftypeid", 7101) != null);
        JsonObject mark = store.first("bookmarks", "userId", 103, "reftypeid", 7101);
        assertEquals(11, Store.number(mark, "courseId"));
        assertEquals(21, Store.number(mark, "chapterTopicId"));
        // a second tap removes it
        Backend.waitUntil(() -> {
            layout(items);
            items.getLayoutManager().findViewByPosition(0).findViewById(R.id.btn_favorite).performClick();
            return store.first("bookmarks", "userId", 103, "reftypeid", 7101) == null;
        });
    }

    /** A proxy set for the system is found (the URI asked about is not one the default selector always sends direct). */
    @Test
    public void theSystemHttpProxyIsDetected() {
        Properties saved = (Properties) System.getProperties().clone();
        System.setProperty("http.proxyHost", "proxy.example");
        System.setProperty("http.proxyPort", "3128");
        try {
            List<ProxyCandidate> found = ProxyCandidate.detectProxies();
            assertEquals(1, found.size());
            assertTrue(found.get(0).address, found.get(0).address.contains("proxy.example"));
        } finally {
            System.setProperties(saved);
        }
    }

    @Test
    public void teacherOpensASharedVideoLinkOnHerHome() {
        // grade 9, Physics (11), chapter Motion (21), video 7101, as the teacher shares it
        String link = "https://sharelinks.example/?link=" + Uri.encode("https://lms.example/student/library/video/9/11/21/7101");
        Intent home = LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "9876500010", "Teacher@123");
        TeacherDashBoardActivity teacher = Robolectric.buildActivity(TeacherDashBoardActivity.class, home.setData(Uri.parse(link))).setup().get();
        Intent play = MhtCetTest.nextStarted(teacher, LibraryVideoPlayActivity.class);
        assertEquals(7101, play.getIntExtra("id", 0));
        assertEquals(11, play.getIntExtra("course_id", 0));
        assertEquals(9, play.getIntExtra("gradeId", 0));
    }
}
