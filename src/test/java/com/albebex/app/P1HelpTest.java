package com.albebex.app;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.ui.help_support.HelpAndSupportActivity;
import com.albebex.app.ui.help_support.StartTourActivity;
import com.albebex.app.ui.help_support.StartTourIntroductionActivity;
import com.albebex.app.ui.help_support.WatchTutorialActivity;
import com.albebex.app.ui.login.LoginActivity;
import com.albebex.app.ui.student.InfoScreenActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14: help and support for an institute student: the FAQ of the student's role, the tutorial videos,
 * the app tour (a category's steps from the server) and the first-run walkthrough (info screens).
 */
@RunWith(RobolectricTestRunner.class)
public class P1HelpTest {

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        LoginTest.logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "9876500004", "Student@123");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void helpListsFaqOfTheRoleAndTheTutorialVideos() {
        HelpAndSupportActivity help = Robolectric.buildActivity(HelpAndSupportActivity.class).setup().get();
        RecyclerView faqs = help.findViewById(R.id.rcyFAQsList);
        // the FAQ for everyone (2) and for students (2)
        Backend.waitUntil(() -> faqs.getAdapter() != null && faqs.getAdapter().getItemCount() == 4);
        LoginTest.click(help, R.id.btnWatchTutorials);
        Intent tutorials = shadowOf(help).getNextStartedActivity();
        assertEquals(WatchTutorialActivity.class.getName(), tutorials.getComponent().getClassName());
        WatchTutorialActivity watch = Robolectric.buildActivity(WatchTutorialActivity.class, tutorials).setup().get();
        RecyclerView videos = watch.findViewById(R.id.listWatchVideo);
        Backend.waitUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void appTourOpensTheStepsOfTheTappedSection() {
        StartTourActivity tour = Robolectric.buildActivity(StartTourActivity.class).setup().get();
        RecyclerView sections = laidOut(tour.findViewById(R.id.rcyTourList));
        assertEquals(4, sections.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        sections.getChildAt(0).performClick(); // Take Homework
        Intent[] steps = new Intent[1];
        Backend.waitUntil(() -> (steps[0] = shadowOf(tour).getNextStartedActivity()) != null);
        assertEquals(StartTourIntroductionActivity.class.getName(), steps[0].getComponent().getClassName());
        assertEquals(2, ((List<?>) steps[0].getSerializableExtra("data")).size());
        StartTourIntroductionActivity intro = Robolectric.buildActivity(StartTourIntroductionActivity.class, steps[0]).setup().get();
        assertEquals(2, ((ViewPager) intro.findViewById(R.id.tour_introduction)).getAdapter().getCount());
    }

    @Test
    public void firstRunWalkthroughEndsWithTourAndTutorialButtons() {
        InfoScreenActivity info = Robolectric.buildActivity(InfoScreenActivity.class,
                new Intent().putExtra("student_b2b2c_info", true)).setup().get();
        ViewPager pager = info.findViewById(R.id.viewPager);
        // four pictures, then the page with the buttons
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            info.findViewById(R.id.imgNext).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pager.getCurrentItem());
        info.findViewById(R.id.btnStartTour).performClick();
        assertEquals(StartTourActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
