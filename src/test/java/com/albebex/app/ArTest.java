/*
 * Walks the AR flows from the independent-student home: picking a book and page, scanning a book's
 * QR code, or typing a page id, then browsing that page's content sections and taking the AR test
 * through to its result and answer key. The @Before method logs in once and keeps the intent login
 * started, so each test can build a fresh dashboard from it. The started and open helpers skip
 * queued intents until one of the wanted class comes, then build that screen from it, chaining
 * screens as the app does. contentOfPage5001 and item locate rows in the loaded lists, expanding a
 * collapsed section first. Two tests change the backend store or the camera input before the
 * screens read them.
 */
package com.albebex.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.List;

import com.albebex.app.ui.ar.ARDashboardActivity;
import com.albebex.app.ui.ar.ARFirstScreenActivity;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.ui.ar.activity.ARActivityAct;
import com.albebex.app.ui.ar.activity.ARAnswerKeyActivity;
import com.albebex.app.ui.ar.activity.ARTestActivity;
import com.albebex.app.ui.ar.activity.ARTestResultActivity;
import com.albebex.app.ui.ar.activity.InstructionActivity;
import com.albebex.app.ui.ar.activity.ARAudioPlayerActivity;
import com.albebex.app.ui.ar.activity.ARBookImagesListActivity;
import com.albebex.app.ui.ar.activity.ARBookListActivity;
import com.albebex.app.ui.ar.activity.ARVideoPlayerActivity;
import com.albebex.app.ui.ar.activity.ContentTypeActivity;
import com.albebex.app.ui.ar.activity.HierarchyMenuActivity;
import com.albebex.app.ui.ar.activity.QrCodeScanActivity;
import com.albebex.app.ui.ar.activity.ThreeJSActivity;
import com.albebex.app.ui.ar.model.ARTestData;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.backend.Store;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.albebex.app.MarketplaceTest.row;
import static com.albebex.app.MarketplaceTest.waitForNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AR: pick a book (or scan its QR code), browse the scanned page's content (video, audio, activity page, 3D
 * viewer); the AR test with instructions, result and answer key. */
@RunWith(RobolectricTestRunner.class)
public class ArTest {

    /**
     * JUnit only accepts public fields as rules; a new Backend is made for each test, and the
     * tests read and change its server's store.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Set by logInIndependentStudent and reused by dashboard(), so each test logs in only once.
     */
    private Intent home;

    @Before
    public void logInIndependentStudent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This account is routed to the AR home; its started intent is kept rather than built, so
        // its extras are exactly the ones login sets.
        home = LoginTest.logIn(login, "9876500040", "Learner@123");
        MarketplaceTest.validatedNetwork();
    }

    /** The next started activity of that class (others, like the first-launch info screen, are passed over). */
    static Intent started(Activity from, Class<?> type) {
        // Each waitForNext call takes one intent, so intents of other classes passed over here are
        // consumed and cannot be checked later.
        Intent next = waitForNext(from);
        while (!type.getName().equals(next.getComponent().getClassName())) {
            next = waitForNext(from);
        }
        return next;
    }

    static <T extends Activity> T open(Activity from, Class<T> type) {
        // setup runs the activity through create, start and resume, so the new screen reads the
        // extras the previous screen put in the intent.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private ARDashboardActivity dashboard() {
        // Every call builds a new dashboard from the same login intent, so earlier tests' screens
        // play no part.
        return Robolectric.buildActivity(ARDashboardActivity.class, home).setup().get();
    }

    /** The home's scan picture opens the AR first screen. */
    private ARFirstScreenActivity firstScreen() {
        ARDashboardActivity dashboard = dashboard();
        // The scan picture sits in the dashboard fragment's view, so it is found through the
        // fragment rather than the activity.
        dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboard_container).requireView()
                .findViewById(R.id.img_arscan).performClick();
        return open(dashboard, ARFirstScreenActivity.class);
    }

    /** The home's AR scan button, the page id typed into its box: the menu of that page. */
    private static HierarchyMenuActivity typedPage(ARDashboardActivity dashboard, String id) {
        LoginTest.click(dashboard, R.id.lnrARScan);
        // The scan button shows a dialog with a text box; the box has no id used here, so findEdit
        // searches the dialog's view tree for it.
        AlertDialog box = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(box.getWindow().getDecorView()).setText(id);
        box.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The menu screen is opened even for an id the backend does not know; the lookup result
        // only shows once it loads.
        return open(dashboard, HierarchyMenuActivity.class);
    }

    /** Scanned page 5001, first option: the content screen with its sections loaded. */
    private ContentTypeActivity contentOfPage5001(HierarchyMenuActivity menu) {
        RecyclerView options = menu.findViewById(R.id.rootList);
        // Page 5001 carries two options; waiting for both ensures the list is complete before a
        // row is chosen by its name.
        Backend.waitUntil(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        MarketplaceTest.clickRow(options, R.id.childName, "Reflection of light");
        ContentTypeActivity content = open(menu, ContentTypeActivity.class);
        RecyclerView sections = content.findViewById(R.id.contentParent);
        // An adapter on the sections list marks that the content of the chosen option has loaded.
        Backend.waitUntil(() -> sections.getAdapter() != null);
        return content;
    }

    private static View item(ContentTypeActivity content, String section, int nameId, String name) {
        RecyclerView sections = content.findViewById(R.id.contentParent);
        View header = row(sections, R.id.txt_content_title, section);
        RecyclerView items = header.findViewById(R.id.contentDataList);
        // A section's items list is hidden while the section is collapsed. Its expand control is
        // clicked only in that case, because clicking it on an open section would collapse it.
        if (items.getVisibility() != View.VISIBLE) {
            header.findViewById(R.id.linearExpand).performClick();
            // The header is looked up again after expanding, since the list rebinds the row and
            // the earlier view may not show the expanded items.
            header = row(sections, R.id.txt_content_title, section);
            items = header.findViewById(R.id.contentDataList);
        }
        return row(items, nameId, name);
    }

    @Test
    public void pickBookPageAndPlayAVideoOfIt() {
        ARFirstScreenActivity first = firstScreen();
        first.findViewById(R.id.cardSmartSeries).performClick();
        ARBookListActivity books = open(first, ARBookListActivity.class);
        RecyclerView bookList = books.findViewById(R.id.recyclerView);
        // The book list holds three books; waiting for all of them keeps row lookup from running
        // on a half-filled list.
        Backend.waitUntil(() -> bookList.getAdapter() != null && bookList.getAdapter().getItemCount() == 3);
        row(bookList, R.id.txtName, "EM Physics Grade 10").performClick();

        ARBookImagesListActivity pages = open(books, ARBookImagesListActivity.class);
        assertEquals("EM Physics Grade 10", pages.getSupportActionBar().getTitle().toString());
        RecyclerView pageList = pages.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> pageList.getAdapter() != null && pageList.getAdapter().getItemCount() == 2);
        row(pageList, R.id.txtPageNo, "Page No. 12").performClick();
        // Choosing page 12 hands the page's scan id to the menu screen in the SCAN_ID extra.
        Intent menuIntent = started(pages, HierarchyMenuActivity.class);
        assertEquals("5001", menuIntent.getStringExtra("SCAN_ID"));

        ContentTypeActivity content = contentOfPage5001(Robolectric.buildActivity(HierarchyMenuActivity.class, menuIntent).setup().get());
        View video = item(content, "Videos (02)", R.id.txtContentData, "Laws of reflection");
        ((ViewGroup) video.findViewById(R.id.contentImage).getParent()).getChildAt(0).performClick();
        Intent player = started(content, ARVideoPlayerActivity.class);
        assertTrue(player.getStringExtra("VIDEO_URL"), player.getStringExtra("VIDEO_URL").endsWith("/www.arlearning.example/media/laws_of_reflection.mp4"));
        // Opening page 5001 stores exactly one scan log entry for it in the backend.
        assertEquals(1, backend.server.store().find("arScanLog", "scanId", "5001").size());
    }

    /** A camera preview frame (greyscale Y plane, then the colour planes) showing a QR code of the text. */
    private static byte[] qrFrame(String text, int size) throws Exception {
        // The QR matrix is made at the frame's full size, so each frame pixel maps to one matrix
        // cell.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // A YUV 4:2:0 frame holds size² luminance bytes followed by size²/2 colour bytes; for 240
        // that is 57,600 + 28,800 = 86,400 bytes.
        byte[] frame = new byte[size * size * 3 / 2];
        // 128 is the neutral value for the colour bytes, leaving a grey image; only the luminance
        // part is overwritten below.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Dark modules become 0 and light ones 255 in the luminance plane, giving the
                // decoder full contrast.
                frame[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static void showToCamera(QrCodeScanActivity scan, String text) throws Exception {
        // The scanner view is the first child of the scan screen's container.
        ZXingScannerView scanner = (ZXingScannerView) ((ViewGroup) scan.findViewById(R.id.container)).getChildAt(0);
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size is set to match the 240×240 frame, since the scanner reads the frame's
        // width and height from the camera's parameters.
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        // Feeding the frame straight to the preview callback stands in for the camera delivering
        // it.
        scanner.onPreviewFrame(qrFrame(text, 240), camera);
    }

    @Test
    public void qrCodeOfABookOpensItsPageAndTheAudio() throws Exception {
        // Camera permission is granted before the scan screen starts, so it can open the scanner
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ARFirstScreenActivity first = firstScreen();
        first.findViewById(R.id.cardOpenCamera).performClick();
        QrCodeScanActivity scan = open(first, QrCodeScanActivity.class);
        showToCamera(scan, "EM Physics Grade 99");
        // An unknown book leaves the scan screen open, which lets the second frame be shown to the
        // same scanner.
        assertEquals("Book not found", ShadowToast.getTextOfLatestToast());

        showToCamera(scan, "EM Biology Grade 10");
        Intent pagesIntent = started(scan, ARBookImagesListActivity.class);
        // The QR text is resolved to a book id, which is passed to the pages screen as an int
        // extra; the default of 0 would show a missing extra.
        assertEquals(93, pagesIntent.getIntExtra("bookId", 0));
        // a book of one page opens that page's menu at once, which opens its only option
        ARBookImagesListActivity pages = Robolectric.buildActivity(ARBookImagesListActivity.class, pagesIntent).setup().get();
        Intent menuIntent = started(pages, HierarchyMenuActivity.class);
        assertEquals("5201", menuIntent.getStringExtra("SCAN_ID"));
        HierarchyMenuActivity menu = Robolectric.buildActivity(HierarchyMenuActivity.class, menuIntent).setup().get();
        // The page's single option opens by itself, so the content screen is awaited straight from
        // the menu.
        ContentTypeActivity content = open(menu, ContentTypeActivity.class);
        Backend.waitUntil(() -> ((RecyclerView) content.findViewById(R.id.contentParent)).getAdapter() != null);
        View audio = item(content, "Audio (01)", R.id.txtContentData, "Nutrition summary (audio)");
        ((ViewGroup) audio.findViewById(R.id.contentImage).getParent()).getChildAt(0).performClick();
        Intent player = started(content, ARAudioPlayerActivity.class);
        assertTrue(player.getStringExtra("AUDIO_URL").endsWith("/www.arlearning.example/media/nutrition_summary.mp3"));
    }

    @Test
    public void pageIdTypedOnTheHomeOpensActivityPageAnd3dViewer() {
        // Typing page 5001 on the home reaches the same content screen that picking book and page
        // does.
        ContentTypeActivity content = contentOfPage5001(typedPage(dashboard(), "5001"));

        item(content, "Activities (01)", R.id.txtActivityName, "Mirror ray diagram").findViewById(R.id.linearTestActivity).performClick();
        Intent page = started(content, ARActivityAct.class);
        // The activity page opens in ARActivityAct with its address in ACTIVITY_URL.
        assertEquals("https://activities.arlearning.example/mirror-rays/index.html", page.getStringExtra("ACTIVITY_URL"));

        item(content, "3D Models (01)", R.id.txt3DName, "Concave mirror").findViewById(R.id.linearTestActivity).performClick();
        Intent viewer = started(content, ThreeJSActivity.class);
        // The 3D viewer gets the model's audio address in the "mp3" extra.
        assertTrue(viewer.getStringExtra("mp3").endsWith("/www.arlearning.example/media/concave_mirror.mp3"));
    }

    /**
     * Depth-first search in child order; it returns the first EditText found, the view itself if
     * it is one, or null when the tree has none.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void unknownOrEmptyPageIdShowsItsMessage() {
        ARDashboardActivity dashboard = dashboard();
        LoginTest.click(dashboard, R.id.lnrARScan);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The toast may be posted after the click returns, so the test waits for it to show.
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Enter BookImage Id", ShadowToast.getTextOfLatestToast());

        typedPage(dashboard, "9999");
        // For an unknown id the message appears in a dialog once the lookup fails, so the test
        // waits for its text.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && MarketplaceTest.viewTexts(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No content found for id 9999."));
    }

    @Test
    public void arTestFromInstructionsToResultAndAnswerKey() {
        ContentTypeActivity content = contentOfPage5001(typedPage(dashboard(), "5001"));
        item(content, "Tests (01)", R.id.txtActivityName, "Reflection quick test").findViewById(R.id.linearTestActivity).performClick();
        InstructionActivity instructions = open(content, InstructionActivity.class);
        assertEquals("Reflection quick test", instructions.getIntent().getStringExtra("test_name"));
        instructions.findViewById(R.id.btnStartTest).performClick();
        ARTestActivity test = open(instructions, ARTestActivity.class);
        ViewPager pager = test.findViewById(R.id.viewPager);
        // The reflection test has three questions; the pager is ready once its adapter reports all
        // three.
        Backend.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // the options are shuffled on screen: the right one on the first two questions, another one on the third
        int[] options = {R.id.lnrOption1, R.id.lnrOption2, R.id.lnrOption3, R.id.lnrOption4};
        // Reads the questions from the app's own test data, the same list the pager shows, so each
        // correct option maps to what is on screen.
        List<ARTestData.Data.Question> shown = TopScorerApp.Companion.getInstance().getTestData().getData().getQuestions();
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            // Idling the main looper lets the pager build the page fragment for the new position
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // "ABCD".indexOf maps the correct letter to a 0–3 index; for a correct "C" it gives 2,
            // which selects lnrOption3.
            int right = "ABCD".indexOf(shown.get(i).correctOption);
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
            // On the third question (right + 1) % 4 picks the next option, wrapping D (3) to A
            // (0), so exactly one answer is wrong.
            page.requireView().findViewById(options[i < 2 ? right : (right + 1) % 4]).performClick();
        }
        test.findViewById(R.id.btnFinish).performClick();
        ARTestResultActivity result = open(test, ARTestResultActivity.class);
        assertEquals("2", ((TextView) result.findViewById(R.id.btnRightAns)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.btnWrongAns)).getText().toString());
        // Two right out of three is 66.666…%, which is shown rounded to two decimals.
        assertEquals("66.67%", ((TextView) result.findViewById(R.id.btnPercentage)).getText().toString());
        result.findViewById(R.id.btnAnsKey).performClick();
        ARAnswerKeyActivity key = open(result, ARAnswerKeyActivity.class);
        // The expected text comes from the same string resource filled with the count 2, so it
        // follows any change to that resource.
        assertEquals(String.format(key.getString(R.string.right_answers_count), 2),
                ((TextView) key.findViewById(R.id.txtRightAnswer)).getText().toString());
    }

    /** A model whose file can't be downloaded opens no viewer on the model downloaded before. */
    @Test
    public void failedModelDownloadDoesNotShowTheLastModel() {
        Store store = backend.server.store();
        // A new model, m9, is added to the store; its fbx path is the one that should fail to
        // download.
        store.add("ar3dModels", Store.obj("id", "m9", "title", "Convex mirror", "fbx", "gone/convex_mirror.fbx", "mp3", "convex_mirror.mp3"));
        // Linking m9 into page 5001's first option makes the 3D section list two models, hence the
        // "(02)" in its title below.
        store.first("arScans", "scanId", "5001").getAsJsonArray("options").get(0).getAsJsonObject()
                .getAsJsonObject("contents").getAsJsonArray("3dModels").add("m9");
        ContentTypeActivity content = contentOfPage5001(typedPage(dashboard(), "5001"));
        item(content, "3D Models (02)", R.id.txt3DName, "Concave mirror").findViewById(R.id.linearTestActivity).performClick();
        // Opening the concave mirror first ensures a model has already been downloaded before the
        // failing one is tried.
        started(content, ThreeJSActivity.class);

        item(content, "3D Models (02)", R.id.txt3DName, "Convex mirror").findViewById(R.id.linearTestActivity).performClick();
        Intent[] viewer = new Intent[1];
        // Each poll takes the next started intent first and only then checks for the
        // can't-download toast, so a viewer start is never missed by the time the toast appears.
        Backend.waitUntil(() -> (viewer[0] = shadowOf(content).getNextStartedActivity()) != null
                || content.getString(R.string.flie_cant_download).equals(ShadowToast.getTextOfLatestToast()));
        // The wait can end on either branch; a null here shows it ended on the toast, with no
        // viewer started.
        assertNull(viewer[0]);
    }

    private static int seconds(TextView clock) {
        // The clock reads "mm:ss"; for example "04:35" gives 4 × 60 + 35 = 275 seconds. Any other
        // format fails the parse and the test.
        String[] parts = clock.getText().toString().split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** A screen that only pauses the test (a system dialog over it) leaves its clock at one second a second. */
    @Test
    public void arTestClockKeepsTimeAfterAPause() {
        ContentTypeActivity content = contentOfPage5001(typedPage(dashboard(), "5001"));
        item(content, "Tests (01)", R.id.txtActivityName, "Reflection quick test").findViewById(R.id.linearTestActivity).performClick();
        InstructionActivity instructions = open(content, InstructionActivity.class);
        instructions.findViewById(R.id.btnStartTest).performClick();
        ActivityController<ARTestActivity> test = Robolectric.buildActivity(ARTestActivity.class,
                started(instructions, ARTestActivity.class)).setup();
        TextView clock = test.get().findViewById(R.id.txtTimer);
        // Pausing and then resuming the test screen stands in for a system dialog covering it
        // briefly.
        test.pause().resume();
        // Running the looper's pending work first lets the resumed clock settle before its
        // starting value is read.
        shadowOf(Looper.getMainLooper()).idle();
        int left = seconds(clock);
        for (int second = 0; second < 10; second++) {
            // Each idleFor advances the main looper's clock by one second and runs what falls due,
            // so ten steps stand for ten seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The clock must lose exactly ten seconds; a drop of more or less than ten fails the test.
        assertEquals(left - 10, seconds(clock));
    }
}
