/*
 * Checks the student's help screens under Robolectric against the Backend rule's fake server: the
 * FAQ and tutorial lists, the app tour, and the walkthrough pager shown over the home on first
 * run. Every test starts from the logged-in home built in setUp. help() reaches the help screen
 * through the drawer, and laidOut forces a list to create its child views so that rows can be
 * clicked by index. The tour test follows the chosen section's steps from the tour list's intent
 * into the introduction pager, which is built from that same intent.
 */
package com.albebex.app;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.ui.help_support.HelpAndSupportActivity;
import com.albebex.app.ui.help_support.StartTourActivity;
import com.albebex.app.ui.help_support.StartTourIntroductionActivity;
import com.albebex.app.ui.help_support.WatchTutorialActivity;
import com.albebex.app.ui.student.InfoScreenActivity;
import com.albebex.app.ui.student.StudentDashBoardActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Help and support for an institute student: the FAQ of the student's role, the tutorial videos,
 * the app tour (a category's steps from the server) and the first-run walkthrough (info screens).
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own fake server.
     */
    @Rule
    public final Backend backend = new Backend();

    private StudentDashBoardActivity home;

    /** The student logs in; his home opens (and, the first time, the walkthrough over it). */
    @Before
    public void setUp() {
        // home starts the walkthrough the first time, which is why the walkthrough test can follow
        // it straight from this screen.
        home = TeacherDashboardTest.home("9876500004", "Student@123", StudentDashBoardActivity.class);
    }

    /** Help and support, from the drawer of the student's home. */
    private HelpAndSupportActivity help() {
        LoginTest.click(home, R.id.lnrHelpAndSupport);
        return AssignTest.next(home, HelpAndSupportActivity.class);
    }

    /**
     * Measures and lays the list out in a 1000 by 4000 box so it binds and attaches its rows.
     * Without a layout pass, getChildAt has nothing to click.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void helpListsFaqOfTheRoleAndTheTutorialVideos() {
        HelpAndSupportActivity help = help();
        RecyclerView faqs = help.findViewById(R.id.rcyFAQsList);
        // the FAQ for everyone (2) and for students (2)
        Backend.waitUntil(() -> faqs.getAdapter() != null && faqs.getAdapter().getItemCount() == 4);
        LoginTest.click(help, R.id.btnWatchTutorials);
        WatchTutorialActivity watch = AssignTest.next(help, WatchTutorialActivity.class);
        RecyclerView videos = watch.findViewById(R.id.listWatchVideo);
        Backend.waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void appTourOpensTheStepsOfTheTappedSection() {
        HelpAndSupportActivity help = help();
        LoginTest.click(help, R.id.btnStartTour);
        StartTourActivity tour = AssignTest.next(help, StartTourActivity.class);
        RecyclerView sections = laidOut(tour.findViewById(R.id.rcyTourList));
        // The four tour sections are asserted without a wait, so they are present as soon as the
        // screen is built.
        assertEquals(4, sections.getAdapter().getItemCount());
        // Runs main-looper tasks due within the next 1.1 seconds before the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        sections.getChildAt(0).performClick(); // Take Homework
        Intent steps = MhtCetTest.nextStarted(tour, StartTourIntroductionActivity.class);
        // The steps travel as a serializable list in the "data" extra. Building the intro screen
        // from that same intent gives one pager page for each step, two here.
        assertEquals(2, ((List<?>) steps.getSerializableExtra("data")).size());
        StartTourIntroductionActivity intro = Robolectric.buildActivity(StartTourIntroductionActivity.class, steps).setup().get();
        assertEquals(2, ((ViewPager) intro.findViewById(R.id.tour_introduction)).getAdapter().getCount());
    }

    @Test
    public void firstRunWalkthroughEndsWithTourAndTutorialButtons() {
        InfoScreenActivity info = TeacherDashboardTest.follow(home, InfoScreenActivity.class);
        ViewPager pager = info.findViewById(R.id.viewPager);
        // four pictures, then the page with the buttons
        assertEquals(5, pager.getAdapter().getCount());
        // Four Next taps move the pager from page 0 to the last page, index 4.
        for (int i = 0; i < 4; i++) {
            info.findViewById(R.id.imgNext).performClick();
        }
        // Idling lets the queued page changes run before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        info.findViewById(R.id.btnStartTour).performClick();
        MhtCetTest.nextStarted(info, StartTourActivity.class);
    }
}
