/*
 * Runs the dashboard for one or two entrance-exam packages passed in as arguments. It shows a
 * swipeable package pager, and below it subject, assigned-test and purchased-test views that
 * follow whichever package page is fully visible. Three fetched responses (subjects, assigned
 * tests and purchased tests) are cached in fields and re-rendered on every page switch without new
 * requests. Tapping a test goes through checkPreviousTest, which asks the server about an earlier
 * attempt and then resumes it, discards it or creates a new test. Creation of a purchased test
 * passes through a chapter, subject or mock dialog before generateB2CTest opens the generate
 * screen. Every test screen is started with REQUEST_TEST, and an OK result refetches all three
 * lists with the cache bypassed.
 */
package com.albebex.app.ui.student.mhtcet.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.albebex.app.R;
import com.albebex.app.customview.CirclePagerIndicatorDecoration;
import com.albebex.app.customview.MetalRecyclerViewPager;
import com.albebex.app.model.UserData;
import com.albebex.app.ui.student.mhtcet.BaseFragment;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetAnalyticsActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetBookmarkActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetGenerateTestActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetLinksActivity;
import com.albebex.app.ui.student.mhtcet.activity.MhtCetTestActivity;
import com.albebex.app.ui.student.mhtcet.adapter.EntranceExamListAdapter;
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetDashboardSubjectListAdapter;
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetDashboardTestListAdapter;
import com.albebex.app.ui.student.mhtcet.adapter.NewExpandableListAdapter;
import com.albebex.app.ui.student.mhtcet.model.GenerateMockTestResponse;
import com.albebex.app.ui.student.mhtcet.model.MhtCetB2CSubjectChapters;
import com.albebex.app.ui.student.mhtcet.model.MhtCetB2CTest;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjects;
import com.albebex.app.ui.student.mhtcet.model.MhtCetTests;
import com.albebex.app.ui.student.mhtcet.model.MyCourseDataSet;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MhtCetDashboardFragment extends BaseFragment {
    /**
     * Stored in onAttach and used for every dialog, Intent and AllStandardProvider below, so none
     * of those calls may run before the fragment is attached.
     */
    private Context context;
    private NestedScrollView nestedScrollView;
    /**
     * These are three horizontal pagers. subjectList and test_list are rebuilt on each package
     * switch, while entranceExamList holds one page per entry of data.
     */
    private MetalRecyclerViewPager subjectList, test_list, entranceExamList;
    private UserData userdata;
    private DisplayMetrics metrics;
    private CardView cardLinks, cardBookmarks;
    private MhtCetSubjects mhtCetSubjects;
    /**
     * Holds at most two entries: the MHT package first, then the JEE package, each only if its
     * argument was non-null. The pager position equals the index into this list.
     */
    private List<MyCourseDataSet.Data> data;
    /**
     * Refers to the package currently on screen. It starts as data.get(0) and is replaced by the
     * pager scroll listener. It stays null when neither argument was given, yet click handlers and
     * requests dereference it.
     */
    private MyCourseDataSet.Data packageData;
    /**
     * Request code shared by every test or generate screen launched here; onActivityResult matches
     * it to trigger a full refresh.
     */
    private static final int REQUEST_TEST = 0xc9;
    /**
     * The last assigned-test, subject and purchased-test responses are kept here so a pager switch
     * can re-render them for the other package without a network call.
     */
    private MhtCetTests tests;
    private MhtCetB2CTest mhtCetB2CTest;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View chapter_test_card, subject_test_card, mock_test_card, title;
    private TextView txtName;
    /**
     * Selects between the MHT and JEE result lists of mhtCetB2CTest. It is initialised from the
     * argument, defaulting to true, and then overwritten on scroll by the package type.
     */
    private boolean isMhtCetPackClick;
    /**
     * Bound to the main looper so the delayed re-enable of pull-to-refresh runs on the UI thread;
     * its pending callbacks are cleared in onDestroyView.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mht_cet_dashboard;
    }

    @Override
    protected void initView(View view) {
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
        subjectList = view.findViewById(R.id.subject_list);
        test_list = view.findViewById(R.id.test_list);
        CardView cardTests = view.findViewById(R.id.mock_test_card1);
        cardLinks = view.findViewById(R.id.link_card);
        cardBookmarks = view.findViewById(R.id.bookmark_card);
        entranceExamList = view.findViewById(R.id.enterance_test_list);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        title = view.findViewById(R.id.title);
        txtName = view.findViewById(R.id.name);
        chapter_test_card = view.findViewById(R.id.chapter_test_card);
        subject_test_card = view.findViewById(R.id.subject_test_card);
        mock_test_card = view.findViewById(R.id.mock_test_card);
    }

    @Override
    protected void initialization() {

    }

    /**
     * A test screen returning RESULT_OK means quantities or attempt states may have changed, so
     * all three lists are refetched with isNoCache true. Other request codes and results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TEST) {
            getSubjects(true);
            getB2B2CTests(true);
            getB2CTests(true);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending ten-minute re-enable so the runnable does not run after the view
        // hierarchy it refers to has been destroyed.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.single_menu, menu);
        menu.findItem(R.id.menu1).setIcon(R.drawable.ic_analytics);
        menu.findItem(R.id.menu1).setTitle(R.string.analytics);
        // getInstance stores "action" with putSerializable; a String value reads back through
        // getString, and "preview" hides the analytics item.
        if ("preview".equals(getArguments().getString("action"))) {
            menu.findItem(R.id.menu1).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu1) {
            // Analytics opens for packageData as it stands at tap time, so it follows the pager's
            // current page.
            startActivity(new Intent(context, MhtCetAnalyticsActivity.class).putExtra("package_id",
                    packageData.getId()).putExtra("standard_id",
                    packageData.getStandardID()));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handler for an assigned-test row; setTestData passes this fragment to the test-list adapter.
     * It sends the row's data with no purchased Result, the mock type and isB2b2c true.
     */
    public void onitemClick(MhtCetTests.Data data) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        checkPreviousTest(data, null, Const.MHT_MOCK_TEST_TYPE, true);
    }

    @Override
    protected void setListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    getActivity();
                }
            });
        } else {
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }

        // Bookmarks and links read packageData inside the lambda, so they open for whichever
        // package is current when tapped, not the one current when the listener was set.
        cardBookmarks.setOnClickListener(view -> startActivity(new Intent(context, MhtCetBookmarkActivity.class).putExtra("package_id", packageData.getId()).putExtra("standard_id", packageData.getStandardID())));
        cardLinks.setOnClickListener(view -> startActivity(new Intent(context, MhtCetLinksActivity.class).putExtra("package_id", packageData.getId()).putExtra("standard_id", packageData.getStandardID())));
    }

    @Override
    protected void setupData() {
        // Skips all setup when the fragment is not attached, because getActivity,
        // getArguments-based state and context are needed below.
        if (isAdded()) {
            if (getArguments() != null) {
                MyCourseDataSet.Data mht_data = (MyCourseDataSet.Data) getArguments().getSerializable("mht_data");
                MyCourseDataSet.Data jee_data = (MyCourseDataSet.Data) getArguments().getSerializable("jee_data");
                // When the flag is absent it defaults to true, so the MHT page is the starting
                // page.
                isMhtCetPackClick = getArguments().getBoolean(Const.Is_MHTCET, true);
                data = new ArrayList<>();
                if (mht_data != null)
                    data.add(mht_data);
                if (jee_data != null)
                    data.add(jee_data);
                // packageData becomes the MHT entry when present, otherwise the JEE entry. With no
                // entries it stays null.
                if (data.size() > 0)
                    packageData = data.get(0);
            }
            metrics = getDisplayMetrics();
            // The user profile is read from shared preferences as JSON. If it is absent, userdata
            // is null, no greeting is set and getB2CTests returns without fetching.
            userdata = new Gson().fromJson(read_sharedPrefernces("Shared_user_data"), UserData.class);
            if (userdata != null) {
                txtName.setText("Hi, " + userdata.getFirstName());
            }
            // The shared heading starts hidden; setTestData or setB2CTestData shows it once
            // something is listed under it.
            title.setVisibility(View.GONE);
            if (data != null && data.size() > 0) {
                entranceExamList.setAdapter(new EntranceExamListAdapter(metrics, data));
                entranceExamList.addItemDecoration(new CirclePagerIndicatorDecoration());
                entranceExamList.scrollToPosition(0);
            }
            // The page-change listener is attached only when the pager has a LinearLayoutManager,
            // since it relies on findFirstCompletelyVisibleItemPosition.
            LinearLayoutManager llm = (LinearLayoutManager) entranceExamList.getLayoutManager();
            if (llm != null) {
                entranceExamList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Returns -1 while no page is fully in view mid-swipe, so the switch below
                        // runs only once a page settles. Example: swiping from the MHT page (0) to
                        // the JEE page gives 1, and packageData becomes data.get(1).
                        int lastSeen = llm.findFirstCompletelyVisibleItemPosition();
                        if (lastSeen > -1) {
                            packageData = data.get(lastSeen);
                            // Package type 7 selects the MHT lists and 11 the JEE lists; any other
                            // type keeps the previous flag value.
                            if (packageData.getPackage_type_id() == 7) {
                                isMhtCetPackClick = true;
                            } else if (packageData.getPackage_type_id() == 11) {
                                isMhtCetPackClick = false;
                            }
                            // Re-renders the cached subject and assigned-test responses for the
                            // new package; this makes no request.
                            setSubjectAdapter();
                            setTestData();
                            // With no purchased-test response yet, the three purchase cards stay
                            // hidden until getB2CTests completes.
                            if (mhtCetB2CTest != null && mhtCetB2CTest.getData() != null) {
                                try {
                                    List<MhtCetB2CTest.Result> result = null;
                                    if (isMhtCetPackClick) {
                                        result = mhtCetB2CTest.getData().getMHT_result();
                                    } else {
                                        result = mhtCetB2CTest.getData().getJEE_result();
                                    }
                                    setB2CTestData(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                hideB2CTestCard();
                            }
                        }
                    }
                });
            }
            // When the arguments ask for the JEE view, the pager is moved to position 1, the JEE
            // entry when both packages are present, and the scroll listener then switches
            // packageData.
            if (data != null && data.size() > 0) {
                if (!isMhtCetPackClick) {
                    entranceExamList.scrollToPosition(1);
                }
            }
            setHasOptionsMenu(true);
            // The first subject load may use the provider's cache (false), while both test lists
            // are fetched with isNoCache true.
            getSubjects(false);
            getB2B2CTests(true);
            getB2CTests(true);
            // Each pull refetches all three lists, but only while the fragment still has an
            // activity.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                if (getActivity() != null) {
                    getSubjects(true);
                    getB2B2CTests(true);
                    getB2CTests(true);
                }
                //pull-to-refresh is disabled and re-enabled after 10 minutes
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
                // The runnable re-enables the control after 10 * 60 * 1000 = 600,000 ms unless
                // onDestroyView removes it first.
                refreshHandler.postDelayed(() -> {
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setEnabled(true);
                }, 10 * 60 * 1000);
            });
        }
    }

    /**
     * Asks the server whether an earlier attempt exists before any test starts. data is set for
     * assigned tests and result for purchased ones. quiz_id is the test type of the tapped card,
     * and isB2b2c chooses the assigned or purchased branch later. Five response keys are handled;
     * any other key only dismisses the progress dialog.
     */
    private void checkPreviousTest(MhtCetTests.Data data, MhtCetB2CTest.Result result, int quiz_id, boolean isB2b2c) {
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        // Stays null for purchased tests, so the server receives no mock quiz id in that case.
        Integer mock_quiz_id = null;
        String name = "";
        if (data != null) {
            mock_quiz_id = data.getQuiz_id();
            name = data.getQuiz_name();
        }
        read_sharedPrefernces("quizID");
        // Any stored time spent on unattempted questions from an interrupted test is sent along;
        // getDataForgenerateTest and resumeTest clear it.
        String unattempted_question_time_spent = read_sharedPrefernces("unattempted_question_time_spent");
        // These are effectively final copies so the nested lambdas below can capture them.
        Integer finalMock_quiz_id = mock_quiz_id;
        String finalName = name;
        new AllStandardProvider(context).checkPreviousTest(read_sharedPrefernces
                ("Userid"), finalMock_quiz_id, packageData.getStandardID(), unattempted_question_time_spent, resultData -> {
            dismissDialog(dialog);
            // Any code other than 1 is reported as a missing connection, whatever the server's
            // reason.
            if (resultData.code == 1) {
                if (resultData.data != null) {
                    GenerateMockTestResponse response = (GenerateMockTestResponse) resultData.data;
                    switch (response.getKey()) {
                        case "Resume":
                            if (response.isPopup()) {
                                // A resumable test with zero or negative remaining time cannot be
                                // resumed, so only an "over" message is shown.
                                if (response.getData().getRemaining_time() <= 0) {
                                    Utility.displayDialog(context, getString(R.string.resume_test_is_over));
                                    return;
                                }
                                // The negative button is a no-op, so choosing cancel leaves the
                                // earlier attempt untouched.
                                Utility.showDialog(context, getString(R.string.dialog_resume_test_message), "" +
                                        getString(R.string.resume_test), "" + getString(R.string.cancel), (dialogInterface, i) -> {
                                    //Used to resume the tests
                                    resumeTest(response, true, isB2b2c);
                                }, (dialog1, which) -> {
                                });
                            }
                            break;
                        // Both keys fall through to the same choice: resume the old attempt, or
                        // discard it and continue with a new one.
                        case "ResumeAndCreate":
                        case "ResumeAndAlreadyCreated":
                            if (response.isPopup()) {
                                Utility.showDialog(context, getString(R.string.dialog_resume_test_message), "" +
                                        getString(R.string.resume_test), "" + getString(R.string.new_test), (dialogInterface, i) -> {
                                    //Used to resume the tests
                                    resumeTest(response, true, isB2b2c);
                                }, (dialog1, which) -> {
                                    // For an assigned test, the response's id, duration and name
                                    // are overwritten with the tapped test's values before its
                                    // saved state is removed.
                                    if (data != null) {
                                        response.getData().setQuiz_id(finalMock_quiz_id);
                                        response.getData().setDuration(data.getTime_duration());
                                        response.getData().setName(finalName);
                                    }
                                    //Generate test if a resumable test exists but a new one is wanted
                                    removeQuizState(finalMock_quiz_id, finalName, response, result, quiz_id, isB2b2c);
                                });
                            }
                            break;
                        // Handles an attempt that can no longer be resumed. It falls back to a
                        // generic message when the server sends none, and on OK refreshes all
                        // lists so quantities reflect the closed attempt.
                        case "resumeover":
                            if (response.isPopup()) {
                                String msg = response.getMessage();
                                String message;
                                if (TextUtils.isEmpty(msg)) {
                                    message = getString(R.string.resume_test_is_over);
                                } else {
                                    message = response.getMessage();
                                }
                                Utility.displayDialog(context, message, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        getSubjects(true);
                                        getB2B2CTests(true);
                                        getB2CTests(true);
                                    }
                                });
                            }
                            break;
                        // No earlier attempt exists, so creation goes through
                        // getDataForgenerateTest.
                        case "createQuiz":
                            getDataForgenerateTest(finalMock_quiz_id, finalName, result, quiz_id, isB2b2c);
                            break;
                        // A test already exists on the server, so the generate screen opens
                        // directly. Missing mock level and mode are first filled with defaults as
                        // strings.
                        case "quizAlreadyCreated":
                            if (response.getData() != null) {
                                if (response.getData().getMock_level() == null) {
                                    response.getData().setMock_level(Const.DEFAULT_MOCK_LEVEL + "");
                                }
                            }
                            if (response.getData() != null) {
                                if (response.getData().getMode() == null) {
                                    response.getData().setMode(Const.DEFAULT_MODE_LEVEL + "");
                                }
                            }
                            // Only assigned tests carry data; the server copy is then relabelled
                            // with the tapped test's id, duration and name.
                            if (data != null) {
                                response.getData().setQuiz_id(finalMock_quiz_id);
                                response.getData().setDuration(data.getTime_duration());
                                response.getData().setName(finalName);
                            }
                            startActivityForResult(new Intent(context, MhtCetGenerateTestActivity.class)
                                    .putExtra("MhtCetTestsData", response.getData())
                                    .putExtra("package_id", packageData.getId())
                                    .putExtra("is_b2b2c", isB2b2c)
                                    .putExtra("standard_id", packageData.getStandardID()), REQUEST_TEST);
                            break;
                    }
                }
            } else {
                showToast(R.string.no_internet_connection);
            }


        });
    }

    /**
     * Creates a purchased test from the entry's pid. The comma-joined subject ids are sent in the
     * standard_id parameter, and the package standard is sent separately. chapter_ids is null for
     * mock and subject tests.
     */
    private void generateB2CTest(MhtCetB2CTest.Result result, ArrayList<String> chapter_ids, String standard_id,
                                 int quiz_id, AppCompatDialog alertDialog) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        new AllStandardProvider(context).generateTest(result.getPid(), read_sharedPrefernces("Userid"),
                standard_id, quiz_id + "", packageData.getStandardID() + "", chapter_ids, data -> {
            dismissDialog(dialog);
            if (data.code == 1) {
                // The chooser dialog is closed only on success, so after a failure the user can
                // still change the selection and retry.
                if (alertDialog != null)
                    alertDialog.dismiss();
                if (data.data != null) {
                    GenerateMockTestResponse response = (GenerateMockTestResponse) data.data;
                    // Removes the locally stored file under this name after a new test is created.
                    Utility.deleteJsonFile(context, "getMockTestHistory");
                    startActivityForResult(new Intent(context, MhtCetGenerateTestActivity.class)
                            .putExtra("MhtCetTestsData", response.getData())
                            .putExtra("package_id", packageData.getId())
                            .putExtra("is_b2b2c", false)
                            .putExtra("standard_id", packageData.getStandardID()), REQUEST_TEST);
                }
            } else {
                showToast(data.message);
            }
        });
    }

    /**
     * Loads chapters of the three subjects for the current standard and opens the chooser in
     * chapter mode. A failed request only closes the progress dialog, with no message.
     */
    private void generateChapterTestData(MhtCetB2CTest.Result result, int quiz_id) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        // The three subject ids are joined with commas with no trailing separator.
        String subject_ids = Const.MHT_CET_SUBJECT_PHYSICS + "," + Const.MHT_CET_SUBJECT_CHEMISTRY + "," + Const.MHT_CET_SUBJECT_MATHS;
        new AllStandardProvider(context).getMhtCetBSubjectChapterList(subject_ids, packageData.getStandardID() + "", data -> {
            dismissDialog(dialog);
            if (data.code == 1) {
                if (data.data != null) {
                    MhtCetB2CSubjectChapters chapters = (MhtCetB2CSubjectChapters) data.data;
                    if (chapters.getData() != null && chapters.getData().getSubject() != null) {
                        showChaptersDialogNew(chapters.getData().getSubject(), result, quiz_id, false);
                    }
                }
            }
        });

    }

    /**
     * Same request as generateChapterTestData; the only difference is the chooser mode, which is
     * true for subject selection here.
     */
    private void generateSubjectTestData(MhtCetB2CTest.Result result, int quiz_id) {
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        String subject_ids = Const.MHT_CET_SUBJECT_PHYSICS + "," + Const.MHT_CET_SUBJECT_CHEMISTRY + "," + Const.MHT_CET_SUBJECT_MATHS;
        new AllStandardProvider(context).getMhtCetBSubjectChapterList(subject_ids, packageData.getStandardID() + "", data -> {
            dismissDialog(dialog);
            if (data.code == 1) {
                if (data.data != null) {
                    MhtCetB2CSubjectChapters chapters = (MhtCetB2CSubjectChapters) data.data;
                    if (chapters.getData() != null && chapters.getData().getSubject() != null) {
                        showChaptersDialogNew(chapters.getData().getSubject(), result, quiz_id, true);
                    }
                }
            }
        });
    }

    /**
     * Fetches tests assigned to the user and renders the current package's list. On failure or
     * empty data the list is hidden, while the cached tests field keeps its previous value.
     */
    private void getB2B2CTests(boolean isNoCache) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        // The heading is hidden during loading and shown again by setTestData only if a matching
        // list exists.
        title.setVisibility(View.GONE);
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        new AllStandardProvider(context).getAssignTestForStudent(read_sharedPrefernces("Userid"),
                isNoCache, new WebListener() {
                    @Override
                    public void onCallComplete(ResultData data) {
                        dismissDialog(dialog);
                        if (data.code == 1) {
                            if (data.data != null) {
                                tests = (MhtCetTests) data.data;
                                setTestData();
                                return;
                            }
                        }
                        test_list.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Fetches the user's purchased tests. The cards are hidden first so stale cards disappear even
     * when the request fails or is skipped for a missing profile.
     */
    private void getB2CTests(boolean isNoCache) {
        hideB2CTestCard();
        if (userdata == null)
            return;
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        if (userdata != null)
            new AllStandardProvider(context).getMhtCetB2CTests(isNoCache, userdata.getUserId() + "", data -> {
                dismissDialog(dialog);
                if (data.code == 1) {
                    if (data.data != null) {
                        mhtCetB2CTest = (MhtCetB2CTest) data.data;
                        // remaining_quantity is copied into original_remainingquantity before
                        // rendering, because setB2CTestData overwrites remaining_quantity with
                        // per-type sums. The totals are always recomputed from server figures, so
                        // a pager switch does not sum already-summed values.
                        if (mhtCetB2CTest.getData().getJEE_result() != null)
                            setRemainigQty(mhtCetB2CTest.getData().getJEE_result());
                        if (mhtCetB2CTest.getData().getMHT_result() != null)
                            setRemainigQty(mhtCetB2CTest.getData().getMHT_result());
                        List<MhtCetB2CTest.Result> result = null;
                        if (isMhtCetPackClick)
                            result = mhtCetB2CTest.getData().getMHT_result();
                        else
                            result = mhtCetB2CTest.getData().getJEE_result();
                        setB2CTestData(result);
                        return;

                    }
                }
            });
    }

    /**
     * Clears the stored resume state, then creates a test. Assigned tests use the mock quiz id
     * endpoint; purchased tests are routed by type to a chooser dialog.
     */
    private void getDataForgenerateTest(final Integer finalMock_quiz_id, final String finalName,
                                        MhtCetB2CTest.Result result, int quiz_id, boolean isB2b2c) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        save_sharedprefernces("quizID", "");
        save_sharedprefernces("unattempted_question_time_spent", "");
        if (isB2b2c) {
            ProgressDialog progressDialog = ProgressDialog.show(context, "", getString(R.string.loading));
            // Opens the generate screen only when the response carries data; otherwise nothing
            // follows the dialog dismissal.
            new AllStandardProvider(context).generateMHTCETTest(finalMock_quiz_id, read_sharedPrefernces("Userid"), packageData.getStandardID() + "", data -> {
                dismissDialog(progressDialog);
                if (data.code == 1) {
                    if (data.data != null) {
                        GenerateMockTestResponse response = (GenerateMockTestResponse) data.data;
                        if (response.getData() != null) {
                            startActivityForResult(new Intent(context, MhtCetGenerateTestActivity.class)
                                    .putExtra("MhtCetTestsData", response.getData())
                                    .putExtra("package_id", packageData.getId())
                                    .putExtra("is_b2b2c", isB2b2c)
                                    .putExtra("standard_id", packageData.getStandardID()), REQUEST_TEST);
                        }
                    }
                } else {
                    // The server's message is shown in a dialog instead of a toast.
                    Utility.displayDialog(context, data.message);
                }
            });
        } else {
            if (result != null) {
                // Unlimited and limited combo entries are not tied to one type, so the tapped
                // card's type (quiz_id) decides. For example, a combo entry tapped from the
                // chapter card gets the chapter chooser.
                if (result.getQuiz_type() == Const.MHT_UNLIMITED_TEST_TYPE || result.getQuiz_type() == Const.MHT_LIMITED_TEST_TYPE) {
                    if (quiz_id == Const.MHT_CHAPTER_TEST_TYPE) {
                        generateChapterTestData(result, quiz_id);
                    } else if (quiz_id == Const.MHT_SUBJECT_TEST_TYPE) {
                        generateSubjectTestData(result, quiz_id);
                    } else if (quiz_id == Const.MHT_MOCK_TEST_TYPE) {
                        MockTestDialog(result, quiz_id);
                    }
                } else {
                    // A single-type entry decides by its own quiz type; a null result does nothing
                    // at all.
                    if (result.getQuiz_type() == Const.MHT_CHAPTER_TEST_TYPE) {
                        generateChapterTestData(result, result.getQuiz_type());
                    } else if (result.getQuiz_type() == Const.MHT_SUBJECT_TEST_TYPE) {
                        generateSubjectTestData(result, result.getQuiz_type());
                    } else if (result.getQuiz_type() == Const.MHT_MOCK_TEST_TYPE) {
                        MockTestDialog(result, result.getQuiz_type());
                    }
                }

            }
        }
    }

    /**
     * Requires an attached activity. The metrics are passed to every pager adapter created here.
     */
    private DisplayMetrics getDisplayMetrics() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * Either package may be null. isMhtCet picks the starting page, and action "preview" hides the
     * analytics menu item.
     */
    public static MhtCetDashboardFragment getInstance(MyCourseDataSet.Data mht_data, MyCourseDataSet.Data jee_data, boolean isMhtCet, String action) {
        MhtCetDashboardFragment fragment = new MhtCetDashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mht_data", mht_data);
        bundle.putSerializable("jee_data", jee_data);
        bundle.putSerializable("action", action);
        bundle.putBoolean(Const.Is_MHTCET, isMhtCet);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fetches subjects for the user. Only a successful, non-empty response updates the cache and
     * re-renders; failures leave the previous list on screen.
     */
    private void getSubjects(boolean isNoCache) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        new AllStandardProvider(context).getMhtCetSubjects(read_sharedPrefernces("Userid"), isNoCache, data -> {
            dismissDialog(dialog);
            if (data.code == 1) {
                if (data.data != null) {
                    mhtCetSubjects = (MhtCetSubjects) data.data;
                    setSubjectAdapter();
                }
            }
        });
    }

    /**
     * Also hides the shared heading, so after this call it shows again only if setB2CTestData or
     * setTestData makes it visible.
     */
    private void hideB2CTestCard() {
        chapter_test_card.setVisibility(View.GONE);
        subject_test_card.setVisibility(View.GONE);
        mock_test_card.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
    }

    /**
     * Mock tests need no chapter choice, so the list is hidden and OK generates with all three
     * subjects and null chapter ids.
     */
    private void MockTestDialog(MhtCetB2CTest.Result result, int quiz_id) {
        final AppCompatDialog alertDialog = new AppCompatDialog(context, R.style.full_dialog);
        alertDialog.supportRequestWindowFeature(1);
        alertDialog.setContentView(R.layout.new_custom_dailog);
        Utility.preventScreenCapture(alertDialog.getWindow());
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView lblTitle = alertDialog.findViewById(R.id.title);
        lblTitle.setText(R.string.generate_test);
        TextView qty = alertDialog.findViewById(R.id.qty);
        TextView comb_qty = alertDialog.findViewById(R.id.comb_qty);
        String comboQtyHeading = getString(R.string.mock_combo_qty_msg);
        String QtyHeading = getString(R.string.mock_test_qty_msg);
        // Quantities appear only for non-unlimited entries, and each line only when its count is
        // above zero.
        if (result.getQuiz_type() != Const.MHT_UNLIMITED_TEST_TYPE) {
            if (result.getRemaining_quantity() > 0) {
                qty.setVisibility(View.VISIBLE);
                qty.setText(QtyHeading + " " + result.getRemaining_quantity());
            }
            if (result.getCombine_quantity() > 0) {
                comb_qty.setText(comboQtyHeading + " " + result.getCombine_quantity());
                comb_qty.setVisibility(View.VISIBLE);
            }
        }
        TextView msg = alertDialog.findViewById(R.id.sub_msg);
        // The explanatory text depends on whether the current package's standard is the JEE
        // standard.
        msg.setText(packageData.getStandardID() == Const.JEE_STD_ID ? R.string.jee_mock_test_msg : R.string.mock_test_msg);
        ExpandableListView expandableList = alertDialog.findViewById(R.id.lvExp);
        expandableList.setVisibility(View.GONE);
        Button btnOk = alertDialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(view -> {
            generateB2CTest(result, null, Const.MHT_CET_SUBJECT_PHYSICS + "," + Const.MHT_CET_SUBJECT_CHEMISTRY + "," + Const.MHT_CET_SUBJECT_MATHS, quiz_id, alertDialog);
        });

        alertDialog.show();
    }

    /**
     * Asks the server to remove the saved state of the existing quiz. The callback proceeds
     * whatever the result code. Assigned tests reopen the generate screen with the existing
     * response data; purchased tests fall through to building a new test.
     */
    private void removeQuizState(final Integer finalMock_quiz_id, final String finalName, GenerateMockTestResponse response,
                                 MhtCetB2CTest.Result result, int quiz_id, boolean isB2b2c) {
        if (!Utility.isNetworkAvailable(context)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        ProgressDialog dialog = ProgressDialog.show(context, "", getString(R.string.loading));
        new AllStandardProvider(context).removeQuizState(read_sharedPrefernces("Userid"),
                response.getData().getQuiz_id(), 1, packageData.getStandardID(), data -> {
                    dismissDialog(dialog);
                    if (isB2b2c) {
                        // The response's id is replaced with the assigned test's mock quiz id
                        // before launch.
                        response.getData().setId(finalMock_quiz_id);
                        startActivityForResult(new Intent(context, MhtCetGenerateTestActivity.class)
                                .putExtra("MhtCetTestsData", response.getData())
                                .putExtra("package_id", packageData.getId())
                                .putExtra("is_b2b2c", isB2b2c)
                                .putExtra("standard_id", packageData.getStandardID()), REQUEST_TEST);

                    } else
                        getDataForgenerateTest(finalMock_quiz_id, finalName, result, quiz_id, isB2b2c);
                });

    }

    /**
     * Clears the locally stored quiz id and time spent, then opens the test screen in resume mode
     * for the server's quiz id.
     */
    private void resumeTest(GenerateMockTestResponse response, boolean isResume, boolean isB2b2c) {
        save_sharedprefernces("quizID", "");
        save_sharedprefernces("unattempted_question_time_spent", "");
        startActivityForResult(new Intent(context, MhtCetTestActivity.class)
                .putExtra("id", response.getData().getQuiz_id())
                .putExtra("data", response.getData())
                .putExtra("isResume", isResume).putExtra("is_b2b2c", isB2b2c).
                        putExtra("package_id", packageData.getId()).
                        putExtra("standard_id", packageData.getStandardID()), REQUEST_TEST);
    }

    /**
     * Lays out the three purchase cards from the entries in three passes. Pass one sums original
     * quantities per type. Pass two binds all cards to the first unlimited entry and returns, or
     * binds them to each limited combo entry with a positive quantity. Pass three gives every
     * entry the last combo quantity and binds single-type entries with their type total.
     */
    private void setB2CTestData(List<MhtCetB2CTest.Result> result) {
        hideB2CTestCard();
        if (result != null && result.size() > 0) {
            int chapter_count = 0;
            int subject_count = 0;
            int mock_count = 0;
            int combo_count = 0;
            // Example: chapter entries of 3 and 2 and a mock entry of 1 give chapter_count 5,
            // subject_count 0 and mock_count 1.
            for (MhtCetB2CTest.Result data : result) {
                if (data.getQuiz_type() == Const.MHT_CHAPTER_TEST_TYPE) {
                    chapter_count = chapter_count + data.getOriginal_remainingquantity();
                } else if (data.getQuiz_type() == Const.MHT_SUBJECT_TEST_TYPE) {
                    subject_count = subject_count + data.getOriginal_remainingquantity();
                } else if (data.getQuiz_type() == Const.MHT_MOCK_TEST_TYPE) {
                    mock_count = mock_count + data.getOriginal_remainingquantity();
                }
            }
            // An unlimited entry ends the method here, so pass three never runs and no quantities
            // are rewritten.
            for (MhtCetB2CTest.Result data : result) {
                title.setVisibility(View.VISIBLE);
                if (data.getQuiz_type() == Const.MHT_UNLIMITED_TEST_TYPE) {
                    setUnlimitedTestCard(data);
                    return;
                } else if (data.getQuiz_type() == Const.MHT_LIMITED_TEST_TYPE) {
                    // combo_count keeps the value from the last limited entry seen, even when that
                    // value is zero.
                    combo_count = data.getOriginal_remainingquantity();
                    if (combo_count > 0) {
                        data.setCombine_quantity(combo_count);
                        data.setRemaining_quantity(0);
                        setChapterTestCard(data);
                        setSubjectTestCard(data);
                        setMockTestCard(data);
                    }
                }
            }
            // Later entries replace earlier card listeners. With two chapter entries, both get
            // remaining 5 and the chapter card opens with the second one. A card with no
            // single-type entry keeps the combo binding from pass two.
            for (MhtCetB2CTest.Result data : result) {
                data.setCombine_quantity(combo_count);
                if (data.getQuiz_type() == Const.MHT_CHAPTER_TEST_TYPE) {
                    data.setRemaining_quantity(chapter_count);
                    setChapterTestCard(data);
                } else if (data.getQuiz_type() == Const.MHT_SUBJECT_TEST_TYPE) {
                    data.setRemaining_quantity(subject_count);
                    setSubjectTestCard(data);
                } else if (data.getQuiz_type() == Const.MHT_MOCK_TEST_TYPE) {
                    data.setRemaining_quantity(mock_count);
                    setMockTestCard(data);
                }
            }
        }
    }

    /**
     * The card is always made visible. A click listener is set only when the entry still has
     * single or combo quantity, or is unlimited; otherwise this call leaves the card's listener as
     * it was.
     */
    private void setChapterTestCard(MhtCetB2CTest.Result result) {
        chapter_test_card.setVisibility(View.VISIBLE);
        if (result.getRemaining_quantity() > 0 || result.getCombine_quantity() > 0
                || result.getQuiz_type() == Const.MHT_UNLIMITED_TEST_TYPE)
            chapter_test_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utility.isNetworkAvailable(context)) {
                        showToast(R.string.no_internet_connection);
                        return;
                    }
                    checkPreviousTest(null, result, Const.MHT_CHAPTER_TEST_TYPE, false);
                }
            });

    }


    /**
     * Same visibility and listener rule as the chapter card, but for the mock test type.
     */
    private void setMockTestCard(MhtCetB2CTest.Result result) {
        mock_test_card.setVisibility(View.VISIBLE);
        if (result.getRemaining_quantity() > 0 || result.getCombine_quantity() > 0 ||
                result.getQuiz_type() == Const.MHT_UNLIMITED_TEST_TYPE)
            mock_test_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Utility.isNetworkAvailable(context)) {
                        showToast(R.string.no_internet_connection);
                        return;
                    }
                    checkPreviousTest(null, result, Const.MHT_MOCK_TEST_TYPE, false);
                }
            });
    }

    /**
     * Records the server's remaining count before setB2CTestData replaces remaining_quantity with
     * summed totals.
     */
    private void setRemainigQty(List<MhtCetB2CTest.Result> result) {
        for (MhtCetB2CTest.Result data : result) {
            data.setOriginal_remainingquantity(data.getRemaining_quantity());
        }
    }

    /**
     * Builds a new adapter for the current package on each call: the MHT subjects for type 7, the
     * JEE subjects for type 11, otherwise the list is hidden, including when packageData is null.
     */
    private void setSubjectAdapter() {
        if (mhtCetSubjects != null && mhtCetSubjects.getData() != null && mhtCetSubjects.getData().getMHT() != null
                && mhtCetSubjects.getData().getMHT().size() > 0 && packageData != null && packageData.getPackage_type_id() == 7) {
            subjectList.setAdapter(new MhtCetDashboardSubjectListAdapter(metrics,
                    mhtCetSubjects.getData().getMHT(), packageData.getId(), packageData.getStandardID()));
            subjectList.setVisibility(View.VISIBLE);
        } else if (mhtCetSubjects != null && mhtCetSubjects.getData() != null && mhtCetSubjects.getData().getJEE() != null
                && mhtCetSubjects.getData().getJEE().size() > 0 && packageData != null && packageData.getPackage_type_id() == 11) {
            subjectList.setAdapter(new MhtCetDashboardSubjectListAdapter(metrics,
                    mhtCetSubjects.getData().getJEE(), packageData.getId(), packageData.getStandardID()));
            subjectList.setVisibility(View.VISIBLE);
        } else {
            subjectList.setVisibility(View.GONE);
        }
    }


    /**
     * Same visibility and listener rule as the chapter card, but for the subject test type.
     */
    private void setSubjectTestCard(MhtCetB2CTest.Result result) {
        subject_test_card.setVisibility(View.VISIBLE);
        if (result.getRemaining_quantity() > 0 || result.getCombine_quantity() > 0 ||
                result.getQuiz_type() == Const.MHT_UNLIMITED_TEST_TYPE)
            subject_test_card.setOnClickListener(v -> {
                if (!Utility.isNetworkAvailable(context)) {
                    showToast(R.string.no_internet_connection);
                    return;
                }
                checkPreviousTest(null, result, Const.MHT_SUBJECT_TEST_TYPE, false);
            });
    }

    /**
     * Mirrors setSubjectAdapter for assigned tests and also shows the heading. The adapter
     * receives this fragment so row taps reach onitemClick.
     */
    private void setTestData() {
        if (tests != null && tests.getData() != null && tests.getData().getMHT() != null
                && tests.getData().getMHT().size() > 0 && packageData != null && packageData.getPackage_type_id() == 7) {
            title.setVisibility(View.VISIBLE);
            test_list.setAdapter(new MhtCetDashboardTestListAdapter(this, metrics,
                    tests.getData().getMHT()));
            addTestIndicator();
            test_list.setVisibility(View.VISIBLE);
        } else if (tests != null && tests.getData() != null && tests.getData().getJEE() != null
                && tests.getData().getJEE().size() > 0 && packageData != null && packageData.getPackage_type_id() == 11) {
            title.setVisibility(View.VISIBLE);
            test_list.setAdapter(new MhtCetDashboardTestListAdapter(this, metrics,
                    tests.getData().getJEE()));
            addTestIndicator();
            test_list.setVisibility(View.VISIBLE);
        } else {
            test_list.setVisibility(View.GONE);
        }
    }

    /**
     * setTestData runs on every page switch. Earlier indicator decorations are removed first,
     * walking from the end so removal does not shift the indices still to be visited, which keeps
     * one indicator at a time.
     */
    private void addTestIndicator() {
        for (int i = test_list.getItemDecorationCount() - 1; i >= 0; i--) {
            if (test_list.getItemDecorationAt(i) instanceof CirclePagerIndicatorDecoration)
                test_list.removeItemDecorationAt(i);
        }
        test_list.addItemDecoration(new CirclePagerIndicatorDecoration());
    }

    /**
     * All three cards share the one unlimited entry, and setChapterTestCard's unlimited check
     * always attaches their listeners.
     */
    private void setUnlimitedTestCard(MhtCetB2CTest.Result result) {
        setChapterTestCard(result);
        setMockTestCard(result);
        setSubjectTestCard(result);
    }

    /**
     * Shows a chooser with multiple selection. In subject mode a group tap toggles the subject and
     * returns true, which consumes the tap so the group does not expand. In chapter mode the first
     * group starts expanded. An empty list installs no adapter, so OK reports that nothing was
     * chosen.
     */
    private void showChaptersDialogNew(@NonNull List<MhtCetB2CSubjectChapters.Subject> list,
                                       MhtCetB2CTest.Result result, int quiz_id, boolean isSubjectDialog) {
        final AppCompatDialog alertDialog = new AppCompatDialog(context, R.style.full_dialog);
        alertDialog.supportRequestWindowFeature(1);
        alertDialog.setContentView(R.layout.new_custom_dailog);
        Utility.preventScreenCapture(alertDialog.getWindow());
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button btnOk = alertDialog.findViewById(R.id.btn_ok);
        TextView lblTitle = alertDialog.findViewById(R.id.title);
        TextView qty = alertDialog.findViewById(R.id.qty);
        TextView comb_qty = alertDialog.findViewById(R.id.comb_qty);
        String comboQtyHeading = getString(R.string.chapter_combo_qty_msg);
        String QtyHeading = getString(R.string.chapter_test_qty_msg);
        if (isSubjectDialog) {
            lblTitle.setText(R.string.select_subject);
            QtyHeading = getString(R.string.subject_test_qty_msg);
            comboQtyHeading = getString(R.string.subject_combo_qty_msg);
        }
        if (result.getQuiz_type() != Const.MHT_UNLIMITED_TEST_TYPE) {
            if (result.getRemaining_quantity() > 0) {
                qty.setVisibility(View.VISIBLE);
                qty.setText(QtyHeading + " " + result.getRemaining_quantity());
            }
            if (result.getCombine_quantity() > 0) {
                comb_qty.setText(comboQtyHeading + " " + result.getCombine_quantity());
                comb_qty.setVisibility(View.VISIBLE);
            }
        }
        ExpandableListView expandableList = alertDialog.findViewById(R.id.lvExp);
        expandableList.setChoiceMode(ExpandableListView.CHOICE_MODE_MULTIPLE);

        if (list.size() != 0) {
            NewExpandableListAdapter expan_adapter = new NewExpandableListAdapter(context, list, isSubjectDialog);
            if (isSubjectDialog)
                expandableList.setOnGroupClickListener((expandableListView, v, groupPos, id) -> {
                    list.get(groupPos).setSubjectSelected(!list.get(groupPos).isSubjectSelected());
                    expan_adapter.notifyDataSetChanged();
                    return true;
                });
            expandableList.setAdapter(expan_adapter);
            if (list.size() > 0 && !isSubjectDialog) {
                expandableList.expandGroup(0);
            }
        }
        // Collects every checked chapter as "subjectId-chapterId" and records each subject id
        // once. Maths combined with physics or chemistry is rejected, while physics with chemistry
        // is accepted.
        btnOk.setOnClickListener(view -> {
            ArrayList<String> chapterCode = new ArrayList<>();
            int count = 0;
            StringBuilder stringBuilder = new StringBuilder();
            AtomicBoolean isPhycisCheck = new AtomicBoolean(false);
            AtomicBoolean isChemistryCheck = new AtomicBoolean(false);
            AtomicBoolean isMathCheck = new AtomicBoolean(false);
            for (int i = 0; i < list.size(); i++) {

                for (int j = 0; j < list.get(i).getStandard().size(); j++) {

                    for (int k = 0; k < list.get(i).getStandard().get(j).getChapter().size(); k++) {

                        if (list.get(i).getStandard().get(j).getChapter().get(k).isChapterChecked()) {
                            // For example, with chapters P-12 and C-5 checked, chapterCode becomes
                            // ["P-12", "C-5"] and the subject string is "P,C," before the trailing
                            // comma is passed to Utility.removeLastCharacter.
                            chapterCode.add(list.get(i).getSubject_id() + "-" + list.get(i).getStandard().get(j).getChapter().get(k).getId());
                            count++;
                            // The flags stop a subject from being appended twice when several of
                            // its chapters are checked.
                            if (!isPhycisCheck.get() && list.get(i).getSubject_id() == Const.MHT_CET_SUBJECT_PHYSICS) {
                                isPhycisCheck.set(true);
                                stringBuilder.append(Const.MHT_CET_SUBJECT_PHYSICS).append(",");
                            } else if (!isChemistryCheck.get() && list.get(i).getSubject_id() == Const.MHT_CET_SUBJECT_CHEMISTRY) {
                                isChemistryCheck.set(true);
                                stringBuilder.append(Const.MHT_CET_SUBJECT_CHEMISTRY).append(",");
                            } else if (!isMathCheck.get() && list.get(i).getSubject_id() == Const.MHT_CET_SUBJECT_MATHS) {
                                isMathCheck.set(true);
                                stringBuilder.append(Const.MHT_CET_SUBJECT_MATHS).append(",");
                            }
                        }
                    }
                }
            }

            // Counting stays zero when no chapter is checked, so this message also appears in
            // subject mode if no chapter of the chosen subjects is marked.
            if (count == 0) {
                showToast(getResources().getString(isSubjectDialog ? R.string.select_subject : R.string.select_chapters));
            } else if ((isMathCheck.get() && isChemistryCheck.get())
                    || isMathCheck.get() && isPhycisCheck.get()) {
                showToast(R.string.invalid_combination);
            } else {
                // Subject tests send only subject ids, with null chapter ids; chapter tests send
                // the collected codes. The dialog is passed along so generateB2CTest can close it
                // on success.
                generateB2CTest(result, isSubjectDialog ? null : chapterCode, Utility.removeLastCharacter(stringBuilder.toString()), quiz_id, alertDialog);
            }

        });

        alertDialog.show();
    }


}
