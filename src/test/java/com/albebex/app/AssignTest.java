package com.albebex.app;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.albebex.app.model.CommanQuestionList;
import com.albebex.app.ui.homework.assign.AssignHomeWorkStudentListActivity;
import com.albebex.app.ui.homework.assign.AssignHomeworkFragment;
import com.albebex.app.ui.homework.assign.ManualQuestionSelectionActivity;
import com.albebex.app.ui.homework.chapterdetail.ChapterDetailActivity;
import com.albebex.app.ui.homework.chapterlist.AssignChapterListActivity;
import com.albebex.app.ui.homework.homeworkPreview.HomeworkPreviewActivity;
import com.albebex.app.ui.homework.worksheet.QuestionListActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.utils.PrefUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A teacher assigns content homework from the dashboard's assign tab (class, subject, chapters, due date,
 * students, content, preview, assign); the teacher schedules an online class (Zoom, Google Meet); and the
 * checks of the assign form.
 */
@RunWith(RobolectricTestRunner.class)
public class AssignTest {

    @Rule
    public final Backend backend = new Backend();

    private TeacherDashBoardActivity dash;

    @Before
    public void logInAsTeacher() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent home = LoginTest.logIn(login, "9876500010", "Teacher@123");
        dash = Robolectric.buildActivity(TeacherDashBoardActivity.class, home).setup().get();
        // the dashboard's licence call stores the teacher's subjects and what they give access to
        Backend.waitUntil(() -> !"0".equals(new PrefUtils().getString("time_interval", "0")));
    }

    /** Opens the assign tab of the dashboard and waits for its classes and subjects. */
    static AssignHomeworkFragment openAssign(TeacherDashBoardActivity dash) {
        LoginTest.click(dash, R.id.lnr_assign_work);
        Backend.waitUntil(() -> {
            Fragment f = dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
            return f instanceof AssignHomeworkFragment && f.getView() != null
                    && count(f.getView().findViewById(R.id.select_subject_rv)) > 0;
        });
        return (AssignHomeworkFragment) dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
    }

    static int count(View recycler) {
        RecyclerView.Adapter<?> a = ((RecyclerView) recycler).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** Binds row pos of the list as the list would and taps it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View clickRow(View recycler, int pos) {
        RecyclerView rv = (RecyclerView) recycler;
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder holder = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(holder, pos);
        holder.itemView.performClick();
        return holder.itemView;
    }

    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        Backend.waitUntil(() -> System.currentTimeMillis() > end);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Picks a date in the date picker the tap opened, as the user does, and presses OK. */
    static void pickDate(Calendar day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static List<View> find(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Opens the chapter picker once the subject's chapters are there, ticks the first and confirms. */
    static void pickFirstChapter(Activity a) {
        Dialog[] picker = new Dialog[1];
        Backend.waitUntil(() -> {
            LoginTest.click(a, R.id.select_chapter);
            picker[0] = ShadowDialog.getLatestDialog();
            if (count(picker[0].findViewById(R.id.student_list_rv)) > 0) {
                return true;
            }
            picker[0].findViewById(R.id.tvCancel).performClick();
            return false;
        });
        clickRow(picker[0].findViewById(R.id.student_list_rv), 0);
        picker[0].findViewById(R.id.ok).performClick();
    }

    /** Chooses an entry of a spinner as the user does and lets the screen react. */
    static void choose(View root, int spinnerId, String entry) {
        Spinner spinner = root.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(entry)) {
                spinner.setSelection(i);
            }
        }
        idle(500);
        assertEquals(entry, spinner.getSelectedItem().toString());
    }

    /** Waits for the app to open a screen of that type from the given one (passing over others) and starts it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        Backend.waitUntil(() -> {
            for (Intent opened; (opened = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(opened.getComponent().getClassName())) {
                    found[0] = opened;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Opens the form's student picker (its list laid out as on screen) once the list came. */
    static AssignHomeWorkStudentListActivity openStudentPicker(TeacherDashBoardActivity dash) {
        LoginTest.click(dash, R.id.select_students_btn);
        AssignHomeWorkStudentListActivity picker = next(dash, AssignHomeWorkStudentListActivity.class);
        LibraryTest.layout(picker.findViewById(R.id.listStudents));
        return picker;
    }

    /** The row of the picker's list at that position. */
    static View pickerRow(AssignHomeWorkStudentListActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.listStudents);
        LibraryTest.layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Confirms the picker and hands its answer back to the form, as the system does. */
    static void confirmPicker(TeacherDashBoardActivity dash, AssignHomeWorkStudentListActivity picker) {
        LoginTest.click(picker, R.id.btnOkList);
        Backend.waitUntil(picker::isFinishing);
        shadowOf(dash).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The picked due date, chapter content and student reach the stored homework, which the teacher's work list shows. */
    @Test
    public void teacherAssignsChapterContentAndTheWorkIsStored() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = assign.requireView();
        assertEquals(dash.getString(R.string.video_library),
                ((android.widget.Spinner) v.findViewById(R.id.spinner_select_work_type)).getSelectedItem().toString());
        clickRow(v.findViewById(R.id.select_subject_rv), 0); // Physics: its students come selected
        Backend.waitUntil(() -> !assign.getCheckedStudents().isEmpty());
        // the teacher keeps one student: she unticks Meera Patil in the picker
        AssignHomeWorkStudentListActivity picker = openStudentPicker(dash);
        assertEquals(Arrays.asList("Meera Patil", "Arjun Shah"), Arrays.asList(
                ((TextView) pickerRow(picker, 0).findViewById(R.id.txtStdName)).getText().toString(),
                ((TextView) pickerRow(picker, 1).findViewById(R.id.txtStdName)).getText().toString()));
        pickerRow(picker, 0).performClick();
        confirmPicker(dash, picker);
        pickFirstChapter(dash); // 1. Motion
        type(v, R.id.edt_name, "Motion practice set");
        type(v, R.id.txt_minutes, "30");
        type(v, R.id.txt_marks, "10");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);
        LoginTest.click(dash, R.id.imgDueDate);
        pickDate(due);
        LoginTest.click(dash, R.id.btncontinue);

        String dueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(due.getTime()) + " 23:59";
        AssignChapterListActivity chapterList = next(dash, AssignChapterListActivity.class);
        assertEquals(dueDate, chapterList.getIntent().getStringExtra("DUE_DATE"));
        LoginTest.click(chapterList, R.id.btnContinue);
        ChapterDetailActivity detail = next(chapterList, ChapterDetailActivity.class);
        Backend.waitUntil(() -> !find(detail.getWindow().getDecorView(), R.id.chapterdetailitem_rv).isEmpty()
                && count(find(detail.getWindow().getDecorView(), R.id.chapterdetailitem_rv).get(0)) > 0);
        clickRow(find(detail.getWindow().getDecorView(), R.id.chapterdetailitem_rv).get(0), 0); // the Video tab: "Motion - Introduction"
        LoginTest.click(detail, R.id.btnGoToNextChapter);
        HomeworkPreviewActivity preview = next(detail, HomeworkPreviewActivity.class);
        LoginTest.click(preview, R.id.btn_assignwork);

        Backend.waitUntil(() -> backend.server.store().first("works", "name", "Motion practice set") != null);
        JsonObject work = backend.server.store().first("works", "name", "Motion practice set");
        assertEquals(1, work.get("type").getAsInt());
        assertEquals(dueDate + ":00", work.get("due_date").getAsString());
        assertEquals("[108]", work.get("studentIds").toString()); // Arjun Shah alone
        assertEquals("Motion - Introduction", work.getAsJsonArray("assets").get(0).getAsJsonObject().get("name").getAsString());
        // she closes the success message; on the dashboard it returns to, her homework tab lists the new work (its row bound)
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        TeacherDashBoardActivity back = next(preview, TeacherDashBoardActivity.class);
        LoginTest.click(back, R.id.lnr_bottom_status);
        Backend.waitUntil(() -> TeacherDashboardTest.shows(back, "Motion practice set"));
    }

    /** External content on the homework path: the chapter's "Add external file" sheet lists the links it attaches; a tap on a row's
     *  remove drops that link, and the homework carries only the other. */
    @Test
    public void homeworkSheetListsItsLinksAndATapRemovesOne() {
        ChapterDetailActivity detail = chapterOfNewHomework(dash, "Motion links");
        TabLayout tabs = detail.findViewById(R.id.tabs);
        StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 2).view); // External (0)
        StudentDashboardTest.touch(detail, shown(detail, R.id.add_external_file));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.attachlinkRv);
        for (String link : new String[] {"https://physics.example/motion-lab", "https://physics.example/speed-quiz"}) {
            int before = count(list);
            ((EditText) sheet.findViewById(R.id.edt_externallinks)).setText(link);
            sheet.findViewById(R.id.img_tick).performClick();
            Backend.waitUntil(() -> count(list) > before);
        }
        Backend.waitUntil(() -> list.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals("External Link", ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            assertTrue(list.getChildAt(i).getHeight() > 0);
        }
        assertEquals("https://physics.example/speed-quiz", ((TextView) list.getChildAt(1).findViewById(R.id.duration)).getText().toString());
        View remove = list.getChildAt(0).findViewById(R.id.remove);
        int[] at = new int[2];
        remove.getLocationInWindow(at);
        float x = at[0] + remove.getWidth() / 2f, y = at[1] + remove.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        remove.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        remove.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Backend.waitUntil(() -> count(list) == 1);
        sheet.dismiss();
        LoginTest.click(detail, R.id.btnGoToNextChapter);
        HomeworkPreviewActivity preview = next(detail, HomeworkPreviewActivity.class);
        LoginTest.click(preview, R.id.btn_assignwork);
        Backend.waitUntil(() -> backend.server.store().first("works", "name", "Motion links") != null);
        JsonObject work = backend.server.store().first("works", "name", "Motion links");
        assertEquals(1, work.getAsJsonArray("assets").size());
        assertEquals("https://physics.example/speed-quiz", work.getAsJsonArray("assets").get(0).getAsJsonObject().get("url").getAsString());
    }

    /** A link added to a chapter stays with the homework when the teacher comes back from adding a worksheet to it. */
    @Test
    public void linkStaysWhenTheTeacherComesBackFromAddingAWorksheet() {
        ChapterDetailActivity detail = chapterOfNewHomework(dash, "Motion lab and worksheet");
        TabLayout tabs = detail.findViewById(R.id.tabs);
        StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 2).view); // External (0)
        StudentDashboardTest.touch(detail, shown(detail, R.id.add_external_file));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edt_externallinks)).setText("https://physics.example/motion-lab");
        sheet.findViewById(R.id.img_tick).performClick();
        Backend.waitUntil(() -> count(sheet.findViewById(R.id.attachlinkRv)) == 1);
        sheet.dismiss();
        // she adds a worksheet from the Worksheet tab and comes back with it
        StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 1).view);
        StudentDashboardTest.touch(detail, shown(detail, R.id.btnAddWorksheet));
        Intent worksheet = MhtCetTest.nextStarted(detail, QuestionListActivity.class);
        ViewPager2 pages = detail.findViewById(R.id.view_pager);
        Object before = pages.getAdapter();
        shadowOf(detail).receiveResult(worksheet, Activity.RESULT_OK, new Intent());
        Backend.waitUntil(() -> pages.getAdapter() != before); // the chapter's tabs are built again
        StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 2).view);
        StudentDashboardTest.touch(detail, shown(detail, R.id.add_external_file));
        assertEquals(1, count(ShadowDialog.getLatestDialog().findViewById(R.id.attachlinkRv))); // her link is still there
        ShadowDialog.getLatestDialog().dismiss();
        LoginTest.click(detail, R.id.btnGoToNextChapter);
        HomeworkPreviewActivity preview = next(detail, HomeworkPreviewActivity.class);
        LoginTest.click(preview, R.id.btn_assignwork);
        Backend.waitUntil(() -> backend.server.store().first("works", "name", "Motion lab and worksheet") != null);
        JsonObject work = backend.server.store().first("works", "name", "Motion lab and worksheet");
        assertEquals(1, work.getAsJsonArray("assets").size());
        assertEquals("https://physics.example/motion-lab", work.getAsJsonArray("assets").get(0).getAsJsonObject().get("url").getAsString());
    }

    /** A video link typed without its scheme is fetched over http; where the site sends that on to its https page, the sheet
     *  previews that page. The site is served here: its http side through a proxy, its https page with a certificate trusted for the test. */
    @Test
    public void linkWithoutSchemeIsPreviewedFromTheHttpsPageItsSiteRedirectsTo() throws Exception {
        File keys = new File(dash.getCacheDir(), "site.p12");
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.getPath(), "-storepass", "secret",
                "-alias", "site", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1").inheritIO().start().waitFor();
        KeyStore store = KeyStore.getInstance(keys, "secret".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, "secret".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsServer page = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.setHttpsConfigurator(new HttpsConfigurator(tls));
        page.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("<meta property=\"og:title\" content=\"Motion lab\">".getBytes());
            exchange.close();
        });
        HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        site.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://127.0.0.1:" + page.getAddress().getPort() + "/motion-lab");
            exchange.sendResponseHeaders(301, -1);
        });
        page.start();
        site.start();
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
        try {
            ChapterDetailActivity detail = chapterOfNewHomework(dash, "Motion video");
            TabLayout tabs = detail.findViewById(R.id.tabs);
            StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 2).view); // External (0)
            StudentDashboardTest.touch(detail, shown(detail, R.id.add_external_file));
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((EditText) sheet.findViewById(R.id.edt_externallinks)).setText("youtu.be/motion-lab");
            Backend.waitUntil(() -> sheet.findViewById(R.id.preview_progress).getVisibility() == View.GONE);
            assertEquals("Motion lab", ((TextView) sheet.findViewById(R.id.url_title)).getText().toString());
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
            site.stop(0);
            page.stop(0);
        }
    }

    /** A file that the picker hands back by its file address, with no type, is uploaded and listed on the chapter's sheet. */
    @Test
    public void fileGivenByItsAddressIsUploadedToTheChapter() throws Exception {
        File notes = new File(dash.getCacheDir(), "motion-notes.pdf");
        Files.write(notes.toPath(), "%PDF-1.4 motion notes".getBytes());
        ChapterDetailActivity detail = chapterOfNewHomework(dash, "Motion notes");
        TabLayout tabs = detail.findViewById(R.id.tabs);
        StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 2).view); // External (0)
        StudentDashboardTest.touch(detail, shown(detail, R.id.add_external_file));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.img_attach).performClick();
        Intent picker = MhtCetTest.nextStartedAction(detail, Intent.ACTION_CHOOSER);
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        Backend.waitUntil(() -> count(sheet.findViewById(R.id.attachlinkRv)) == 1);
        assertEquals("motion-notes.pdf", backend.server.store().all("externalContent").get(0).get("name").getAsString());
    }

    /** Fills the assign form for chapter 1. Motion of Physics and goes on to that chapter's content, once its tabs are there. */
    static ChapterDetailActivity chapterOfNewHomework(TeacherDashBoardActivity dash, String name) {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = assign.requireView();
        clickRow(v.findViewById(R.id.select_subject_rv), 0);
        Backend.waitUntil(() -> !assign.getCheckedStudents().isEmpty());
        pickFirstChapter(dash);
        type(v, R.id.edt_name, name);
        type(v, R.id.txt_minutes, "30");
        type(v, R.id.txt_marks, "10");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 3);
        LoginTest.click(dash, R.id.imgDueDate);
        pickDate(due);
        LoginTest.click(dash, R.id.btncontinue);
        AssignChapterListActivity chapterList = next(dash, AssignChapterListActivity.class);
        LoginTest.click(chapterList, R.id.btnContinue);
        ChapterDetailActivity detail = next(chapterList, ChapterDetailActivity.class);
        TabLayout tabs = detail.findViewById(R.id.tabs);
        Backend.waitUntil(() -> tabs.getTabCount() > 0);
        return detail;
    }

    /** The shown view with this id, once there is one. */
    static View shown(Activity activity, int id) {
        View[] found = new View[1];
        Backend.waitUntil(() -> (found[0] = find(activity.getWindow().getDecorView(), id).stream()
                .filter(View::isShown).findFirst().orElse(null)) != null);
        return found[0];
    }

    /** The teacher schedules a Zoom class for one group; the meeting comes from the Zoom stand-in and is stored with it;
     *  her homework tab, seen before, shows it once she pulls its list. */
    @Test
    public void teacherSchedulesZoomClassAndItIsStored() throws Exception {
        LoginTest.click(dash, R.id.lnr_bottom_status);
        Backend.waitUntil(() -> TeacherDashboardTest.shows(dash, "Motion - Online Test"));
        AssignHomeworkFragment assign = openAssign(dash);
        View v = assign.requireView();
        Backend.waitUntil(() -> !assign.getCheckedStudents().isEmpty());
        pickFirstChapter(dash);
        choose(v, R.id.spinner_select_work_type, dash.getString(R.string.schedule_meeting));
        assertEquals(dash.getString(R.string.schedule_zoom_meeting),
                ((Spinner) v.findViewById(R.id.spinner_meeting_type)).getSelectedItem().toString());
        type(v, R.id.edt_name, "Force doubts class");
        type(v, R.id.txt_minutes, "40");
        type(v, R.id.txt_marks, "0");
        // on the picker's Groups tab she ticks Olympiad Batch, which unticks the students
        AssignHomeWorkStudentListActivity picker = openStudentPicker(dash);
        ((TabLayout) picker.findViewById(R.id.stdGrpTab)).getTabAt(1).view.performClick();
        assertEquals("Olympiad Batch", ((TextView) pickerRow(picker, 1).findViewById(R.id.txtStdName)).getText().toString());
        pickerRow(picker, 1).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        confirmPicker(dash, picker);
        LoginTest.click(dash, R.id.btncontinue);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_create).performClick();

        Backend.waitUntil(() -> backend.server.store().first("meetings", "name", "Force doubts class") != null);
        JsonObject meeting = backend.server.store().first("meetings", "name", "Force doubts class");
        assertEquals(1, meeting.get("meeting_type").getAsInt());
        assertEquals(backend.server.store().all("zoomMeetings").get(0).get("join_url").getAsString(),
                meeting.get("join_url").getAsString());
        assertEquals("62", meeting.get("groups").getAsString());
        JsonObject work = backend.server.store().first("works", "name", "Force doubts class");
        assertEquals(4, work.get("type").getAsInt());
        assertEquals("[62]", work.get("groups").toString());
        assertEquals("[103,109]", work.get("studentIds").toString()); // the group's members, Meera Patil and Riya Desai
        // back on the homework tab she saw, its list of before; she pulls it
        LoginTest.click(dash, R.id.lnr_bottom_status);
        View works = find(dash.getWindow().getDecorView(), R.id.listReviewWork).get(0);
        assertFalse(TeacherDashboardTest.shows(works, "Force doubts class"));
        pull((SwipeRefreshLayout) works.getParent());
        Backend.waitUntil(() -> TeacherDashboardTest.shows(works, "Force doubts class"));
    }

    /** Pulls a list down from its top as a finger does; the spinner then comes in and calls the refresh listener. */
    static void pull(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_MOVE, 800}, {MotionEvent.ACTION_UP, 800}}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        assertTrue(swipe.isRefreshing());
        // the spinner's animation ends on a drawn frame, which Robolectric never draws: end it as that frame does
        Field spinnerIn = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        spinnerIn.setAccessible(true);
        ((Animation.AnimationListener) spinnerIn.get(swipe)).onAnimationEnd(null);
    }

    /** A Google Meet class needs a meet.google.com link: another link shows the code's message and nothing is stored. */
    @Test
    public void googleMeetWithOtherLinkShowsItsMessage() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = assign.requireView();
        Backend.waitUntil(() -> !assign.getCheckedStudents().isEmpty());
        pickFirstChapter(dash);
        choose(v, R.id.spinner_select_work_type, dash.getString(R.string.schedule_meeting));
        choose(v, R.id.spinner_meeting_type, dash.getString(R.string.schedule_google_meet_meeting));
        type(v, R.id.edt_name, "Force doubts class");
        type(v, R.id.txt_minutes, "40");
        type(v, R.id.txt_marks, "0");
        type(v, R.id.edt_google_meeting, "https://zoom.example/j/123");
        ShadowToast.reset();
        LoginTest.click(dash, R.id.btncontinue);
        assertEquals(dash.getString(R.string.please_enter_valid_google_link), ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.server.store().first("meetings", "name", "Force doubts class"));
    }

    /** A title of fewer than three letters shows the code's message and opens nothing. */
    @Test
    public void shortTitleShowsItsMessage() {
        AssignHomeworkFragment assign = openAssign(dash);
        View v = assign.requireView();
        Backend.waitUntil(() -> !assign.getCheckedStudents().isEmpty());
        pickFirstChapter(dash);
        type(v, R.id.edt_name, "Mo");
        type(v, R.id.txt_minutes, "30");
        type(v, R.id.txt_marks, "10");
        ShadowToast.reset();
        LoginTest.click(dash, R.id.btncontinue);
        assertEquals(dash.getString(R.string.enter_atleast_3_chars), ShadowToast.getTextOfLatestToast());
        for (Intent opened; (opened = shadowOf(dash).getNextStartedActivity()) != null; ) {
            assertNotEquals(AssignChapterListActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    /** A class without grades opens the assign tab with an empty class list. */
    @Test
    public void classWithoutGradesOpensTheAssignTab() {
        backend.server.store().all("classDivisions").clear();
        LoginTest.click(dash, R.id.lnr_assign_work);
        Backend.waitUntil(() -> {
            Fragment f = dash.getSupportFragmentManager().findFragmentById(R.id.dashboard_container);
            return f instanceof AssignHomeworkFragment && f.getView() != null
                    && ((RecyclerView) f.getView().findViewById(R.id.select_class_rv)).getAdapter() != null;
        });
        assertEquals(0, count(dash.findViewById(R.id.select_class_rv)));
    }

    /** A class without students shows the code's message, and the select-students button stays usable. */
    @Test
    public void selectStudentsOfAClassWithoutStudentsKeepsTheButton() {
        backend.server.store().all("classStudents").clear();
        AssignHomeworkFragment assign = openAssign(dash);
        LoginTest.click(dash, R.id.select_students_btn);
        Dialog loading = ShadowDialog.getLatestDialog();
        Backend.waitUntil(() -> !loading.isShowing());
        assertEquals(dash.getString(R.string.no_students_data), ShadowToast.getTextOfLatestToast());
        assertTrue(assign.requireView().findViewById(R.id.select_students_btn).isEnabled());
    }

    /** With 75 marks chosen, a 10-mark question would pass the 80-mark limit: it stays unticked. */
    @Test
    public void questionThatPassesTheMarkLimitStaysUnticked() {
        backend.server.store().first("questionBank", "id", 3001).addProperty("marks", "75");
        backend.server.store().first("questionBank", "id", 3002).addProperty("marks", "10");
        ChapterDetailActivity detail = chapterOfNewHomework(dash, "Motion worksheet");
        TabLayout tabs = detail.findViewById(R.id.tabs);
        StudentDashboardTest.touch(detail, tabs.getTabAt(tabs.getTabCount() - 1).view); // Worksheet
        StudentDashboardTest.touch(detail, shown(detail, R.id.btnAddWorksheet));
        QuestionListActivity questions = next(detail, QuestionListActivity.class);
        LoginTest.click(questions, R.id.addnew);
        ManualQuestionSelectionActivity pick = next(questions, ManualQuestionSelectionActivity.class);
        View list = pick.findViewById(R.id.list_questions);
        Backend.waitUntil(() -> count(list) >= 2);
        clickRow(list, 0); // 3001, 75 marks
        clickRow(list, 1); // 3002, 10 marks
        LoginTest.click(pick, R.id.btncontinue);
        List<?> chosen = (List<?>) shadowOf(pick).getResultIntent().getSerializableExtra("selectedData");
        assertEquals(1, chosen.size());
        assertEquals(3001, ((CommanQuestionList) chosen.get(0)).getTcQuestionId());
    }
}
