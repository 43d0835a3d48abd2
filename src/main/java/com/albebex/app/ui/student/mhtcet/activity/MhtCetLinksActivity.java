/*
 * Shows a user's study links as a carousel and lets the user add a new link from a dialog. The
 * list is loaded through AllStandardProvider when the screen is set up, on pull-to-refresh, and
 * when the detail screen returns RESULT_OK. Tapping a card opens MhtCetLinkDetailActivity for that
 * subject. The add button first fetches the subject, chapter and topic tree through DataProvider,
 * then builds a dialog with three linked spinners and a URL field. The spinner listeners store the
 * chosen ids in fields, and addLink reads those fields when the user submits a valid URL.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;
import com.albebex.app.customview.carousellayoutmanager.CarouselLayoutManager;
import com.albebex.app.customview.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.albebex.app.customview.carousellayoutmanager.CenterScrollListener;
import com.albebex.app.customview.carousellayoutmanager.CircleIndicatorDecoration;
import com.albebex.app.customview.carousellayoutmanager.CustomTouchListener;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetLinksAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtAddLinkSpinnerData;
import com.albebex.app.ui.student.mhtcet.model.MhtCetLinks;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.providers.DataProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.L;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener only to route the add-link button; setListeners registers this
 * activity as that button's listener.
 */
public class MhtCetLinksActivity extends BaseActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private NestedScrollView nestedScrollView;
    /**
     * Backing list for the carousel. The adapter is built with this same list object, so getLinks
     * clears and refills it in place, and onItemClick reads it by adapter position.
     */
    private List<MhtCetLinks.Data> arraylinks;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Button addLink;
    private MhtCetLinksAdapter linksAdapter;
    /**
     * Read from the "standard_id" intent extra, defaulting to 0. It is sent with every request and
     * forwarded to the detail screen.
     */
    private int standardId;
    /**
     * Replaced each time spinnerData succeeds. addLink dismisses whichever dialog is current once
     * the server accepts the link.
     */
    private Dialog popupDialog;
    private LinearLayout dialogDelete;
    private AppCompatSpinner spinnerSubject, spinnerChapter, spinnerTopic;
    private Button saveLink;
    private EditText add_link_text;
    /**
     * Request code for the detail screen; onActivityResult reloads the list only for this code.
     */
    private static final int REQUEST_UPDATE = 201;
    /**
     * subject_id, chapter_id and topic_id are 0 while the matching spinner shows its placeholder.
     * The spinner listeners set them, and addLink sends them.
     */
    private int subject_id;
    private int chapter_id = 0;
    private int topic_id = 0;
    /**
     * Spinner position minus one, because position 0 is the placeholder. A value of -1 means
     * nothing is chosen; otherwise it indexes the subject or chapter list of the spinner data.
     */
    private int subject_position, chapter_position;
    /**
     * Shared by the initial setup and the spinner listeners, which clear and refill these lists
     * before wrapping them in a new adapter.
     */
    private ArrayList<String> chapterData;
    private ArrayList<String> topicData;
    /**
     * Posts the delayed re-enable of pull-to-refresh. Its callbacks are cleared in onDestroy.
     */
    private final Handler refreshHandler = new Handler();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_links;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        recyclerView = findViewById(R.id.recycleview);
        addLink = findViewById(R.id.btn_add_link);
        // The carousel keeps at most two items visible and zooms them after layout.
        // CenterScrollListener snaps scrolling to an item, and the decoration draws the page
        // indicator.
        final CarouselLayoutManager layoutManager = new CarouselLayoutManager(0, false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CenterScrollListener());
        recyclerView.addItemDecoration(new CircleIndicatorDecoration());
        // A tap on a card opens that item's detail screen. Left and right swipes are ignored.
        recyclerView.addOnItemTouchListener(new CustomTouchListener(this, recyclerView, new CustomTouchListener.OnTouchActionListener() {
            @Override
            public void onClick(View view, int position) {
                onItemClick(position);
            }

            @Override
            public void onRightSwipe(View view, int position) {
            }

            @Override
            public void onLeftSwipe(View view, int position) {
            }


        }));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new CustomTouchListener(this, recyclerView, new CustomTouchListener.OnTouchActionListener() {
            @Override
            public void onClick(View view, int position) {
                onItemClick(position);
            }

            @Override
            public void onRightSwipe(View view, int position) {
            }

            @Override
            public void onLeftSwipe(View view, int position) {

            }
        }));

    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_student_mht_cetlink));
        // Falls back to 0 when the launching intent carries no standard id.
        standardId = getIntent().getIntExtra("standard_id", 0);
        arraylinks = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A forced reload, getLinks(true), happens only when the detail screen finishes with
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQUEST_UPDATE) {
            getLinks(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending pull-to-refresh re-enable so it cannot run after the views are gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_link:
                // The add-link dialog is not shown right away. It is built inside spinnerData's
                // callback once the subject, chapter and topic data arrive.
                spinnerData(false);
                break;
        }
    }

    public void onHomeClick(View view) {
        finish();
    }

    public void onItemClick(int position) {
        // With CLEAR_TOP, an existing detail instance above this one in the task is reused. The
        // package id is forwarded from this activity's own intent, defaulting to 0.
        Intent i = new Intent(MhtCetLinksActivity.this, MhtCetLinkDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("subject_id", arraylinks.get(position).getSubject_id());
        i.putExtra("subject_name", arraylinks.get(position).getSubject_name());
        i.putExtra("package_id", getIntent().getIntExtra("package_id", 0));
        i.putExtra("standard_id", standardId);
        startActivityForResult(i, REQUEST_UPDATE);
    }

    @Override
    protected void setListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Toolbar colour follows the scroll offset divided by 450. For example, scrollY 225
            // gives 0.5 and scrollY 450 gives 1.0. API 23 and later use the framework View
            // listener; older versions use NestedScrollView's own listener type.
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> setToolbarColor(toolbar, ((float) scrollY / 450)));
        } else {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> setToolbarColor(toolbar, ((float) scrollY / 450)));
        }
        addLink.setOnClickListener(this);
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setTitle(R.string.title_links);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarColor(toolbar, 0f);
        // A pull forces a reload and hides the swipe spinner at once, because getLinks shows its
        // own progress dialog. The gesture then stays disabled until the delayed runnable below
        // enables it again.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getLinks(true);
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            // pull-to-refresh is enabled again after ten minutes
            refreshHandler.postDelayed(() -> {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(true);
            }, 600000L);
        });
        // First load passes false, unlike the refresh and result paths, which pass true.
        getLinks(false);

    }

    /**
     * Submits the link with the user id from shared preferences ("Userid", default 0) and the
     * subject, chapter and topic ids that the spinner listeners left in the fields.
     */
    private void addLink(String link) {
        if (Utility.isNetworkAvailable(MhtCetLinksActivity.this)) {
            final ProgressDialog dialog = ProgressDialog.show(MhtCetLinksActivity.this, "", getString(R.string.loading));
            DataProvider provider = new DataProvider(MhtCetLinksActivity.this);
            provider.addLink(sharedPref.getInt("Userid", 0) + "", subject_id + " ", chapter_id + " ", topic_id + " ", link, standardId, data -> {
                dismissDialog(dialog);
                // The dialog is closed and the list reloaded only when code is 1 and data is
                // non-null. The server message is shown as a toast in every case.
                if (data.code == 1) {
                    if (data.data != null) {
                        popupDialog.dismiss();
                        getLinks(true);
                        Utility.deleteJsonFile(this, "getMhtCetSubjectwiseLinks");
                    }
                }
                showToast(data.message);
            });
        } else {
            showToast(R.string.no_internet_connection);
        }
    }

    /**
     * Loads the link list for the current user and standard. Without a network it only shows a
     * toast, and it does nothing further when the response code is not 1 or data is null.
     */
    private void getLinks(boolean callAPI) {
        if (Utility.isNetworkAvailable(MhtCetLinksActivity.this)) {
            final ProgressDialog dialog = ProgressDialog.show(MhtCetLinksActivity.this, "", getString(R.string.loading));
            AllStandardProvider provider = new AllStandardProvider(MhtCetLinksActivity.this);
            provider.getMhtCetLinks(sharedPref.getInt("Userid", 0) + "", standardId + "", callAPI, new WebListener() {
                @Override
                public void onCallComplete(ResultData data) {
                    dismissDialog(dialog);
                    if (data.code == 1) {
                        if (data.data != null) {
                            MhtCetLinks linkList = (MhtCetLinks) data.data;
                            arraylinks.clear();
                            // Replaces the contents rather than the list object, so the existing
                            // adapter sees the new items after notifyDataSetChanged.
                            arraylinks.addAll(linkList.getData());
                            if (linksAdapter == null) {
                                linksAdapter = new MhtCetLinksAdapter(arraylinks);
                                recyclerView.setAdapter(linksAdapter);
                                // initView already adds a CircleIndicatorDecoration. This check
                                // adds one only when none is registered, so two indicators are
                                // never drawn.
                                if (recyclerView.getItemDecorationCount() == 0)
                                    recyclerView.addItemDecoration(new CircleIndicatorDecoration());
                                // Only on the first successful load, the carousel scrolls to the
                                // second item.
                                recyclerView.smoothScrollToPosition(1);
                            } else {
                                linksAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

        } else {
            showToast(R.string.no_internet_connection);
        }
    }

    private void spinnerData(boolean callAPI) {
        if (Utility.isNetworkAvailable(MhtCetLinksActivity.this)) {
            final ProgressDialog dialog = ProgressDialog.show(MhtCetLinksActivity.this, "", getString(R.string.loading));
            DataProvider provider = new DataProvider(MhtCetLinksActivity.this);
            // Asks for the spinner tree using the package id from the launching intent and the
            // current standard. callAPI comes from the caller.
            provider.getDataForLink(getIntent().getIntExtra("package_id", 0) + "", standardId + "", callAPI, data -> {
                dismissDialog(dialog);
                // If the response code is not 1, no dialog and no toast are shown.
                if (data.code == 1) {
                    popupDialog = new Dialog(MhtCetLinksActivity.this, R.style.theme_dialog);
                    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popupDialog.setContentView(R.layout.mht_addlink_dialog);
                        // The add-link dialog's window is passed to preventScreenCapture before it
                        // is shown.
                        Utility.preventScreenCapture(popupDialog.getWindow());
                    if (popupDialog.getWindow() != null) {
                        // The dialog window's own background is cleared to transparent, so only
                        // the inflated layout draws.
                        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }

                    spinnerSubject = popupDialog.findViewById(R.id.spinner_subject);
                    spinnerChapter = popupDialog.findViewById(R.id.spinner_chapter);
                    spinnerTopic = popupDialog.findViewById(R.id.spinner_topic);
                    dialogDelete = popupDialog.findViewById(R.id.linear_close);
                    saveLink = popupDialog.findViewById(R.id.btn_submit);
                    add_link_text = popupDialog.findViewById(R.id.edt_add_link);
                    saveLink.setOnClickListener(view -> {
                        String textMsg = "";
                        if (subject_position == -1) {
                            textMsg = getString(R.string.please_select_subject);
                        } else {
                            String link = add_link_text.getText().toString();
                            String lowerLink = link.toLowerCase();
                            if (add_link_text.getText().length() > 0) {
                                if (Patterns.WEB_URL.matcher(lowerLink).matches()) {
                                    if (lowerLink.startsWith("http://") || lowerLink.startsWith("https://")) {
                                        // Only the scheme is lowercased; the rest keeps its case.
                                        addLink(lowerLink.substring(0, lowerLink.indexOf(':')) + link.substring(lowerLink.indexOf(':')));
                                        // Returning here skips the validation toast, because
                                        // addLink shows its own messages.
                                        return;
                                    } else {
                                        textMsg = getString(R.string.please_add_http);
                                    }
                                } else {
                                    textMsg = getString(R.string.enter_valid_link);
                                }
                            } else {
                                textMsg = getString(R.string.please_enter_link);
                            }
                        }
                        showToast(textMsg);
                    });

                    // The close button is the only way out, since back presses and outside touches
                    // are disabled below.
                    dialogDelete.setOnClickListener(v -> popupDialog.dismiss());
                    popupDialog.setCanceledOnTouchOutside(false);
                    popupDialog.setCancelable(false);
                    popupDialog.show();

                    // The spinners get adapters only when the spinner data and its list are
                    // non-null. The selection listeners are attached whenever data is non-null.
                    if (data.data != null) {
                        MhtAddLinkSpinnerData linkSpinnerData = (MhtAddLinkSpinnerData) data.data;
                        if (linkSpinnerData.getData() != null) {
                            ArrayList<String> subjectData = new ArrayList<>();
                            // The placeholder sits at position 0, so subject i appears at position
                            // i + 1. The listeners undo this shift with position - 1.
                            subjectData.add(getResources().getString(R.string.select_subject));
                            for (int i = 0; i < linkSpinnerData.getData().size(); i++) {
                                subjectData.add(linkSpinnerData.getData().get(i).getSubject_name());
                            }

                            ArrayAdapter subjectAdapter = getSpinnerAdapter(subjectData);
                            spinnerSubject.setAdapter(subjectAdapter);

                            chapterData = new ArrayList<>();
                            chapterData.add(getResources().getString(R.string.select_chapter1));
                            // The initial chapter and topic lists come from the first subject and
                            // its first chapter. With no subject, or no chapter for topics, only
                            // the placeholder is shown.
                            if (!linkSpinnerData.getData().isEmpty()) {
                                for (int i = 0; i < linkSpinnerData.getData().get(0).getChapter().size(); i++) {
                                    chapterData.add(linkSpinnerData.getData().get(0).getChapter().get(i).getChapter_number() + ". " + linkSpinnerData.getData().get(0).getChapter().get(i).getChapter_name());
                                }
                            }
                            ArrayAdapter chapterAdapter = getSpinnerAdapter(chapterData);
                            spinnerChapter.setAdapter(chapterAdapter);

                            topicData = new ArrayList<>();
                            topicData.add(getResources().getString(R.string.select_topic1));
                            if (!linkSpinnerData.getData().isEmpty() && !linkSpinnerData.getData().get(0).getChapter().isEmpty()) {
                                for (int i = 0; i < linkSpinnerData.getData().get(0).getChapter().get(0).getTopic().size(); i++) {
                                    topicData.add(linkSpinnerData.getData().get(0).getChapter().get(0).getTopic().get(i).getTopic_number() + ". " + linkSpinnerData.getData().get(0).getChapter().get(0).getTopic().get(i).getTopic_name());
                                }
                            }
                            ArrayAdapter topicAdapter = getSpinnerAdapter(topicData);
                            spinnerTopic.setAdapter(topicAdapter);

                            // All three spinners start on their placeholders. The subject listener
                            // then disables the chapter and topic spinners while subject_position
                            // is -1.
                            spinnerSubject.setSelection(0);
                            spinnerChapter.setSelection(0);
                            spinnerTopic.setSelection(0);


                        }

                        spinnerSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // For example, choosing the second subject at position 2 gives
                                // subject_position 1, which indexes getData().get(1).
                                subject_position = position - 1;
                                if (subject_position == -1) {
                                    spinnerChapter.setEnabled(false);
                                    spinnerTopic.setEnabled(false);
                                } else {
                                    spinnerChapter.setEnabled(true);
                                    spinnerTopic.setEnabled(true);
                                }
                                // True exactly when subject_position is not -1. The chapter list
                                // is rebuilt from the chosen subject and reset to its placeholder.
                                if (spinnerSubject.getSelectedItemPosition() != 0) {
                                    L.e("spinner position", subject_position + "");
                                    subject_id = linkSpinnerData.getData().get(subject_position).getSubject_id();
                                    chapterData.clear();
                                    chapterData.add(getResources().getString(R.string.select_chapter1));
                                    for (int i = 0; i < linkSpinnerData.getData().get(subject_position).getChapter().size(); i++) {
                                        chapterData.add(linkSpinnerData.getData().get(subject_position).getChapter().get(i).getChapter_number() + ". " + linkSpinnerData.getData().get(subject_position).getChapter().get(i).getChapter_name());
                                    }
                                    ArrayAdapter chapterAdapter = getSpinnerAdapter(chapterData);
                                    spinnerChapter.setAdapter(chapterAdapter);
                                    spinnerChapter.setSelection(0);
                                    L.e("spi", "if called");
                                } else {
                                    subject_id = 0;
                                    chapterData.clear();
                                    chapterData.add(getResources().getString(R.string.select_chapter1));
                                    ArrayAdapter chapterAdapter = getSpinnerAdapter(chapterData);
                                    spinnerChapter.setAdapter(chapterAdapter);
                                }

                                // Topics always go back to the placeholder on a subject change,
                                // because the topic list depends on a chapter that has not been
                                // chosen yet.
                                topicData.clear();
                                topicData.add(getResources().getString(R.string.select_topic1));
                                ArrayAdapter topicAdapter = getSpinnerAdapter(topicData);
                                spinnerTopic.setAdapter(topicAdapter);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                        spinnerChapter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                // Indexes the chapters of the subject at subject_position. For
                                // example, position 3 gives chapter_position 2.
                                chapter_position = position - 1;


                                spinnerTopic.setEnabled(chapter_position != -1);
                                if (spinnerChapter.getSelectedItemPosition() != 0) {
                                    // Looks up the chapter id through both stored positions, so it
                                    // relies on subject_position having been set by the subject
                                    // listener first.
                                    chapter_id = linkSpinnerData.getData().get(subject_position).getChapter().get(chapter_position).getChapter_id();
                                    topicData.clear();
                                    topicData.add(getResources().getString(R.string.select_topic1));
                                    for (int i = 0; i < linkSpinnerData.getData().get(subject_position).getChapter().get(chapter_position).getTopic().size(); i++) {
                                        topicData.add(linkSpinnerData.getData().get(subject_position).getChapter().get(chapter_position).getTopic().get(i).getTopic_number() + ". " + linkSpinnerData.getData().get(subject_position).getChapter().get(chapter_position).getTopic().get(i).getTopic_name());
                                    }
                                    ArrayAdapter topicAdapter = getSpinnerAdapter(topicData);
                                    topicAdapter.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
                                    spinnerTopic.setAdapter(topicAdapter);
                                    spinnerTopic.setSelection(0);
                                } else {
                                    chapter_id = 0;
                                    topicData.clear();
                                    topicData.add(getResources().getString(R.string.select_topic1));
                                    ArrayAdapter topicAdapter = getSpinnerAdapter(topicData);
                                    spinnerTopic.setAdapter(topicAdapter);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                        spinnerTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (spinnerTopic.getSelectedItemPosition() != 0) {
                                    // position - 1 indexes the topics of the current chapter. For
                                    // example, the first real topic at position 1 is index 0.
                                    topic_id = linkSpinnerData.getData().get(subject_position).getChapter().get(chapter_position).getTopic().get(position - 1).getTopic_id();
                                } else {
                                    topic_id = 0;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                }
            });
        } else {
            showToast(R.string.no_internet_connection);
        }
    }

    /**
     * Wraps the given list without copying it. Changes to the list show up only after a new
     * adapter is set, which is why the listeners rebuild adapters each time.
     */
    private ArrayAdapter getSpinnerAdapter(ArrayList<String> arrayData) {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayData) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // Posted so that it runs after the base adapter has bound the row. Turning off
                // single-line mode lets long subject, chapter or topic names wrap in the dropdown
                // instead of being cut off.
                mView.post(() -> {
                    TextView mTextView = mView.findViewById(android.R.id.text1);
                    mTextView.setSingleLine(false);
                });
                return mView;
            }
        };
        // Dropdown rows use the app's own item layout, while the closed spinner uses the platform
        // simple_spinner_item.
        adapter.setDropDownViewResource(R.layout.mht_link_simple_spinner_dropdown_item);
        return adapter;
    }
}
