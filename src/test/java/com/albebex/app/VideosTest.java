/*
 * Robolectric tests that drive the student's video screens, plus one teacher search, against the
 * Backend rule's server store. Each test opens a screen through helpers shared with
 * StudentDashboardTest, LibraryTest and TeacherDashboardTest. It then polls with Backend.waitUntil
 * until the asynchronous loads have filled a list or tab bar. Finally it compares the shown row
 * texts with the seeded data, or reads backend.server.store() to check what the app sent.
 * Robolectric only records the activities the app starts, so each test takes the recorded intent
 * and builds the next activity itself, in the order the screens appear.
 */
package com.albebex.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.student.StudentDashBoardActivity;
import com.albebex.app.ui.student.favourite.FavouriteVideoFragment;
import com.albebex.app.ui.student.recommendation.RecommendationFragment;
import com.albebex.app.ui.student.search.SearchActivity;
import com.albebex.app.ui.student.search.StudentSearchResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.albebex.app.StudentDashboardTest.card;
import static com.albebex.app.StudentDashboardTest.click;
import static com.albebex.app.StudentDashboardTest.current;
import static com.albebex.app.StudentDashboardTest.dashboard;
import static com.albebex.app.StudentDashboardTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recommended videos and favourites (list and remove); search and frequently watched videos. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /**
     * JUnit builds a new VideosTest for each test method, so each test gets its own Backend
     * object; the tests both read and change its store.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The list's rows once it holds some. */
    private static List<String> rows(Fragment fragment, int listId, int textId) {
        // The null checks let the lambda return false, rather than throw, while the fragment has
        // no view yet or the list has no adapter; the wait ends only once at least one row exists.
        Backend.waitUntil(() -> {
            RecyclerView list = fragment.getView() == null ? null : fragment.getView().findViewById(listId);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // requireView cannot fail here, because the wait above has already seen a non-null view.
        return texts(fragment.requireView().findViewById(listId), textId);
    }

    @Test
    public void recommendationsOfASubjectListItsUnwatchedVideosFirstAndOneCanBeMadeAFavourite() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // The arrow of the dashboard card at index 1 is what leads to the recommendations, as the
        // next wait confirms.
        click(card(home, 1).findViewById(R.id.layArrow));
        Backend.waitUntil(() -> current(home) instanceof RecommendationFragment);
        Fragment recommendation = current(home);
        // A one-element array, because the lambda below may only capture effectively final locals;
        // the lambda stores the first child fragment in it.
        Fragment[] tab = new Fragment[1];
        // The isEmpty check runs first, so get(0) is only reached when a child exists; the
        // assignment inside the condition keeps that child for later use.
        Backend.waitUntil(() -> !recommendation.getChildFragmentManager().getFragments().isEmpty()
                && (tab[0] = recommendation.getChildFragmentManager().getFragments().get(0)).getView() != null);
        // Physics, the first subject: the two videos she has not watched yet, then the one she has
        assertEquals(Arrays.asList("1.Uniform and Non-uniform Motion", "2.Newton's First Law", "1.Distance and Displacement"),
                rows(tab[0], R.id.listRecommendationVideos, R.id.rcmChapterName));
        // the heart of a row makes it a favourite
        RecyclerView list = tab[0].requireView().findViewById(R.id.listRecommendationVideos);
        // Child 1 is the second attached row, "2.Newton's First Law" in the order asserted above;
        // in a freshly shown, unscrolled list it matches adapter position 1.
        list.getChildAt(1).findViewById(R.id.btn_favorite).performClick();
        // The test passes only once the store holds a bookmark of user 103 whose reftypeid is
        // 7103, the reference the app is expected to send for that row.
        Backend.waitUntil(() -> backend.server.store().first("bookmarks", "userId", 103, "reftypeid", 7103) != null);
    }

    @Test
    public void favouritesListTheBookmarksAndRemovingOneDeletesItOnTheServer() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        // The card at index 6 leads to the favourites.
        click(card(home, 6).findViewById(R.id.layArrow));
        Backend.waitUntil(() -> current(home) instanceof FavouriteVideoFragment);
        Fragment favourites = current(home);
        // her two bookmarks, the newest first
        assertEquals(Arrays.asList("2.Acids and Bases in Daily Life", "1.Uniform and Non-uniform Motion"),
                rows(favourites, R.id.listFavourite, R.id.rcmChapterName));
        RecyclerView list = favourites.requireView().findViewById(R.id.listFavourite);
        // Row 0 is the newest bookmark, "2.Acids and Bases in Daily Life"; the remove tap asks for
        // confirmation first.
        click(list.getChildAt(0).findViewById(R.id.imgRemove));
        // The cast to the androidx AlertDialog gives access to getButton; the positive button
        // confirms the removal.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Bookmark id 2 disappearing from the store shows the app deleted it on the server; only
        // then is the shrinking of the list awaited.
        Backend.waitUntil(() -> backend.server.store().first("bookmarks", "id", 2) == null);
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("1.Uniform and Non-uniform Motion"), texts(list, R.id.rcmChapterName));
        // Exactly one bookmark of user 103 remains, so no other bookmark was touched.
        assertEquals(1, backend.server.store().find("bookmarks", "userId", 103).size());
    }

    @Test
    public void searchShowsTheMostWatchedVideosAndFindsTheCoursesContent() {
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        StudentDashboardTest.idle(1100);
        // Robolectric records the activity started by the menu instead of showing it;
        // getNextStartedActivity takes that intent off the queue.
        shadowOf(home).clickMenuItem(R.id.menu_search);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The search screen is built from the recorded intent so that its extras reach it; setup
        // runs it through create, start, resume and visible.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView watched = search.findViewById(R.id.rcyFrequentlyWatchVideo);
        Backend.waitUntil(() -> watched.getAdapter() != null && watched.getAdapter().getItemCount() > 0);
        // 410 s of Balancing Chemical Equations, 360 s of Distance and Displacement
        assertEquals(Arrays.asList("1.Balancing Chemical Equations", "1.Distance and Displacement"), texts(watched, R.id.txt_title));
        EditText box = search.findViewById(R.id.edtSearch);
        box.setText("motion");
        // Acts as the keyboard's search key on the typed text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals(StudentSearchResultActivity.class.getName(), result.getComponent().getClassName());
        StudentSearchResultActivity found = Robolectric.buildActivity(StudentSearchResultActivity.class, result).setup().get();
        com.google.android.material.tabs.TabLayout tabs = found.findViewById(R.id.tabLayout);
        // The tabs appear only after the search results arrive.
        Backend.waitUntil(() -> tabs.getTabCount() > 0);
        // three videos and one note of the Motion chapters, one tab per kind
        List<String> kinds = Arrays.asList(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString());
        // The test checks the count here and then the labels with contains, so it does not fix
        // which tab comes first.
        assertEquals(2, tabs.getTabCount());
        assertTrue(kinds.contains("Video") && kinds.contains("Notes"));
        // each row is titled with its topic
        Backend.waitUntil(() -> {
            // The window is laid out before its texts are collected, so that the result lists have
            // rows to read.
            LibraryTest.layout(found.getWindow().getDecorView());
            return LibraryTest.texts(found.getWindow().getDecorView()).contains("Distance and Displacement");
        });
    }

    /** A teacher searches her students; the result screen is re-created (a rotation) and still lists the student found. */
    @Test
    public void teachersStudentSearchSurvivesARotation() {
        com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity home = TeacherDashboardTest.teacherHome();
        shadowOf(home).clickMenuItem(R.id.menu_search);
        SearchActivity search = TeacherDashboardTest.follow(home, SearchActivity.class);
        LibraryTest.layout(search.getWindow().getDecorView());
        // A touch on the filter icon opens a popup; its "search in students" entry switches the
        // search to students.
        StudentDashboardTest.touch(search, search.findViewById(R.id.imgFilter));
        TeacherDashboardTest.popupView().findViewById(R.id.txtSearchInStudent).performClick();
        EditText box = search.findViewById(R.id.edtSearch);
        box.setText("Meera");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        com.albebex.app.ui.student.search.SearchResultActivity result = Robolectric.buildActivity(
                com.albebex.app.ui.student.search.SearchResultActivity.class, shadowOf(search).getNextStartedActivity()).setup().recreate().get();
        RecyclerView found = result.findViewById(R.id.rcySearchInStudent);
        Backend.waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        // The message argument prints every found name if the first one does not contain "Meera".
        assertTrue(texts(found, R.id.txtStudentName).toString(), texts(found, R.id.txtStudentName).get(0).contains("Meera"));
    }

    /** For a student who has watched nothing yet: search shows the no-data text and refuses an empty search. */
    @Test
    public void searchWithNoWatchHistoryShowsTheNoDataTextAndRefusesAnEmptySearch() {
        // Removing user 103's watch records before the dashboard starts leaves the search screen
        // with no frequently watched videos.
        backend.server.store().remove("videoWatches", "userId", 103);
        StudentDashBoardActivity home = dashboard("9876500004", "Student@123");
        StudentDashboardTest.idle(1100);
        shadowOf(home).clickMenuItem(R.id.menu_search);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView title = search.findViewById(R.id.txtNoDataTitle);
        // contentEquals compares the expected string with the CharSequence that getText returns.
        Backend.waitUntil(() -> search.getString(R.string.txtNoDataLayout).contentEquals(title.getText()));
        assertEquals(View.VISIBLE, search.findViewById(R.id.txtError).getVisibility());
        // The empty loop drains every activity already started, so the assertNull at the end sees
        // only what the empty search starts.
        while (shadowOf(search).getNextStartedActivity() != null) {
            // the screens opened before (the first visit's info screen)
        }
        // The toasts are reset so that the latest toast read below comes from this search.
        ShadowToast.reset();
        ((EditText) search.findViewById(R.id.edtSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter Search text", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
