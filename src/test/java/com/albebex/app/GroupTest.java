/*
 * Drives the teacher's group screens end to end under Robolectric against the Backend rule's fake
 * server. Each test checks both what the screens show and the "groups" records the server stored.
 * Every test starts from openGroupsFromTheDrawer, which reaches the group list from the teacher's
 * home and waits for its two seeded groups. nameNewGroup and addMembers walk the name dialog into
 * the member picker, and stored reads a saved group back by name. The tests cover creating a
 * group, the name and student checks, deleting and editing from the detail screen's menu, and how
 * the add and detail screens behave while the connectivity manager reports no network.
 */
package com.albebex.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.ui.teacher.dashboard.TeacherDashBoardActivity;
import com.albebex.app.ui.teacher.group.AddGroupActivity;
import com.albebex.app.ui.teacher.group.GroupDetailActivity;
import com.albebex.app.ui.teacher.group.GroupListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The teacher manages student groups (drawer -> GroupListActivity -> AddGroupActivity, GroupDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own backend. The
     * store it holds is what stored() and the count assertions read.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * Group list opened in setUp. Tests click its rows, and its getString gives the expected toast
     * texts.
     */
    private GroupListActivity groups;

    @Before
    public void openGroupsFromTheDrawer() {
        // The drawer click only starts the list activity, and follow then yields it. Waiting for
        // two rows makes sure the seeded groups have loaded, because the tests below click them by
        // position: row 0 is Science Club and row 1 is Olympiad Batch.
        TeacherDashBoardActivity home = TeacherDashboardTest.teacherHome();
        LoginTest.click(home, R.id.lnrGroup);
        groups = TeacherDashboardTest.follow(home, GroupListActivity.class);
        Backend.waitUntil(() -> TeacherDashboardTest.rows(groups, R.id.rcyGroup) == 2);
    }

    /** Clicks the list's add button, types the name in the dialog and asks to add members. */
    private void nameNewGroup(String name) {
        // The floating add button shows the name dialog, so the latest dialog is the one this
        // click opened.
        LoginTest.click(groups, R.id.fabAddNewGroup);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtGroupName)).setText(name);
        // Toasts are cleared just before submitting, so any toast checked afterwards can only come
        // from this click.
        ShadowToast.reset();
        dialog.findViewById(R.id.btnAddMembers).performClick();
    }

    /**
     * Returns the member picker only once it has at least one student row, so callers can click
     * rows by position right away.
     */
    private AddGroupActivity addMembers(String name) {
        nameNewGroup(name);
        AddGroupActivity add = TeacherDashboardTest.follow(groups, AddGroupActivity.class);
        Backend.waitUntil(() -> TeacherDashboardTest.rows(add, R.id.rcyStudentList) > 0);
        return add;
    }

    /**
     * Reads the record straight from the fake server's store, so assertions check what the app
     * sent rather than what a screen shows.
     */
    private JsonObject stored(String name) {
        return backend.server.store().first("groups", "group_name", name);
    }

    @Test
    public void createdGroupIsStoredAndListed() {
        AddGroupActivity add = addMembers("Robotics Team");
        // Row 1 selects one student. The stored record must then hold exactly that student's id,
        // its division and the logged-in teacher's id.
        TeacherDashboardTest.clickRow(add, R.id.rcyStudentList, 1);
        LoginTest.click(add, R.id.btnCreateNewGroup);
        // The picker finishing marks the end of the create call, so the toast and the store are
        // checked only after it.
        Backend.waitUntil(add::isFinishing);
        assertEquals(groups.getString(R.string.group_create), ShadowToast.getTextOfLatestToast());
        JsonObject group = stored("Robotics Team");
        assertEquals("[108]", group.get("students").toString());
        assertEquals("[51]", group.get("divisions").toString());
        assertEquals(101, group.get("teacher_id").getAsInt());

        // the app goes back to the group list it opens anew
        GroupListActivity list = TeacherDashboardTest.follow(add, GroupListActivity.class);
        // Three rows are the two seeded groups plus the new one.
        Backend.waitUntil(() -> TeacherDashboardTest.rows(list, R.id.rcyGroup) == 3);
        assertTrue(TeacherDashboardTest.shows(list, "Robotics Team"));
    }

    @Test
    public void existingGroupNameIsRefused() {
        // The name differs from the seeded Olympiad Batch only in case. The server still refuses
        // it as taken, the picker stays open, and nothing is stored under the typed name.
        AddGroupActivity add = addMembers("olympiad batch");
        TeacherDashboardTest.clickRow(add, R.id.rcyStudentList, 0);
        LoginTest.click(add, R.id.btnCreateNewGroup);
        // The screen does not finish on a refusal, so the wait is for any toast instead.
        Backend.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(groups.getString(R.string.group_name_already_exits), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertNull(stored("olympiad batch"));
    }

    @Test
    public void groupNeedsThreeLettersAndAStudent() {
        // A two-letter name fails the length check inside the dialog, and the toast is asserted
        // without waiting.
        nameNewGroup("ab");
        assertEquals(groups.getString(R.string.enter_min_group_name), ShadowToast.getTextOfLatestToast());
        Intent next;
        // Drains every activity the list has started so far and checks that none of them is the
        // member picker.
        while ((next = org.robolectric.Shadows.shadowOf(groups).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent().getClassName().equals(AddGroupActivity.class.getName()));
        }

        // A valid name with no student ticked is rejected on the device. The toast is there
        // straight after the click, and no record reaches the store.
        AddGroupActivity add = addMembers("Chess Club");
        ShadowToast.reset();
        LoginTest.click(add, R.id.btnCreateNewGroup);
        assertEquals(groups.getString(R.string.please_select_student), ShadowToast.getTextOfLatestToast());
        assertNull(stored("Chess Club"));
    }

    @Test
    public void groupDetailListsItsStudentsAndDeleteRemovesIt() {
        // Row 0 is Science Club, whose detail screen lists two students.
        TeacherDashboardTest.clickRow(groups, R.id.rcyGroup, 0);
        GroupDetailActivity detail = TeacherDashboardTest.follow(groups, GroupDetailActivity.class);
        Backend.waitUntil(() -> TeacherDashboardTest.rows(detail, R.id.rcyGroupStudent) == 2);
        assertTrue(TeacherDashboardTest.shows(detail, "Arjun Shah"));

        // The overflow item opens a popup. Its Delete entry asks for confirmation, and the group
        // is removed and the screen finishes only after confirm.
        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(R.id.ic_more);
        TeacherDashboardTest.popupView().findViewById(R.id.txtDeleteGroup).performClick();
        TeacherDashboardTest.confirm();
        Backend.waitUntil(detail::isFinishing);
        assertNull(stored("Science Club"));
        // One of the two seeded groups is left.
        assertEquals(1, backend.server.store().all("groups").size());
    }

    @Test
    public void editedGroupKeepsTheChosenStudentsAndAStudentCanBeRemoved() {
        // Row 1 is Olympiad Batch.
        TeacherDashboardTest.clickRow(groups, R.id.rcyGroup, 1);
        GroupDetailActivity detail = TeacherDashboardTest.follow(groups, GroupDetailActivity.class);
        Backend.waitUntil(() -> TeacherDashboardTest.rows(detail, R.id.rcyGroupStudent) == 2);

        // Olympiad Batch: Meera (9 A) and Riya (9 B); take Meera out from the detail screen
        TeacherDashboardTest.list(detail.getWindow().getDecorView(), R.id.rcyGroupStudent)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgStudentDelete).performClick();
        // Confirms the removal that the delete icon asked about.
        TeacherDashboardTest.confirm();
        Backend.waitUntil(() -> TeacherDashboardTest.rows(detail, R.id.rcyGroupStudent) == 1);
        // The stored students array now holds only 109, so the removal reached the server and was
        // not only a change to the list.
        assertEquals("[109]", stored("Olympiad Batch").get("students").toString());

        // rename it and add Arjun (9 A) through the edit screen
        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(R.id.ic_more);
        TeacherDashboardTest.popupView().findViewById(R.id.txtEditGroup).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtGroupName)).setText("Olympiad Team");
        dialog.findViewById(R.id.radioStatusInActive).performClick();  // and makes it inactive
        dialog.findViewById(R.id.btnAddMembers).performClick();
        // The dialog reached from Edit opens the same picker screen that create uses, now loaded
        // with the group.
        AddGroupActivity edit = TeacherDashboardTest.follow(detail, AddGroupActivity.class);
        // the students of the group's divisions, 9 A and 9 B
        Backend.waitUntil(() -> TeacherDashboardTest.rows(edit, R.id.rcyStudentList) == 3);
        RecyclerView students = TeacherDashboardTest.list(edit.getWindow().getDecorView(), R.id.rcyStudentList);
        // Arjun's row is found by its text, and only that row is tapped, so the already chosen
        // Riya stays selected.
        for (int i = 0; i < students.getChildCount(); i++) {
            if (TeacherDashboardTest.shows(students.getChildAt(i), "Arjun Shah")) {
                TeacherDashboardTest.idleClick(students.getChildAt(i));
            }
        }
        ShadowToast.reset();
        LoginTest.click(edit, R.id.btnCreateNewGroup);
        Backend.waitUntil(edit::isFinishing);
        // The update keeps Riya first and appends Arjun (109, then 108). It stores the inactive
        // choice as status false, and it renames the existing record rather than adding a second
        // one.
        assertEquals(groups.getString(R.string.group_update), ShadowToast.getTextOfLatestToast());
        JsonObject group = stored("Olympiad Team");
        assertEquals("[109,108]", group.get("students").toString());
        assertFalse(group.get("status").getAsBoolean());
        assertNull(stored("Olympiad Batch"));
    }

    /**
     * Add members opened while the device is off the network: select-all is tapped, then, back online, a pull on the
     * list loads the grades and their students.
     */
    @Test
    public void addMembersOpenedOfflineListsStudentsOncePulledOnline() throws Exception {
        // Only the picker's intent has been started at this point. The network is switched off
        // before follow yields the picker, so the picker's first load sees no connection.
        nameNewGroup("Robotics Team");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored before the pull.
        NetworkInfo online = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        AddGroupActivity add = TeacherDashboardTest.follow(groups, AddGroupActivity.class);
        // Select-all is tapped while no students have loaded. The test then only requires the list
        // to fill after the pull.
        StudentDashboardTest.touch(add, add.findViewById(R.id.imgSelectAll));
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(online);
        // The swipe-refresh pull, made after the connection is back, is the load that fills the
        // list.
        AssignTest.pull(add.findViewById(R.id.swipeStudentListLayout));
        Backend.waitUntil(() -> TeacherDashboardTest.rows(add, R.id.rcyStudentList) > 0);
        assertTrue(TeacherDashboardTest.shows(add.getWindow().getDecorView(), "Arjun Shah"));
    }

    /** A group opened while the device is off the network shows no students; its menu's Edit then opens nothing. */
    @Test
    public void groupOpenedOfflineKeepsItsEditMenuFromCrashing() {
        // As in the offline add test, the row click only starts the intent, and the network is cut
        // before the detail screen is built.
        TeacherDashboardTest.clickRow(groups, R.id.rcyGroup, 0);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        GroupDetailActivity detail = TeacherDashboardTest.follow(groups, GroupDetailActivity.class);
        assertTrue(detail.findViewById(R.id.txtNoData).isShown());
        // The dialog shown before the tap is kept so the test can prove Edit opened no new one.
        // The latest dialog must still be the same object afterwards, and the screen must stay
        // open.
        Dialog before = ShadowDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(detail).clickMenuItem(R.id.ic_more);
        TeacherDashboardTest.popupView().findViewById(R.id.txtEditGroup).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(detail.isFinishing());
    }
}
