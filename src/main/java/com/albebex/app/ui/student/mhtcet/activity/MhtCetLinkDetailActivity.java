/*
 * Shows the web links saved for one exam subject and lets the user pull to refresh or delete them.
 * The intent extras "subject_id", "subject_name" and "standard_id" choose the subject, its title
 * colour and the standard sent with each request. getSubjectwiseLinks fills the shared arraylinks
 * list, which the adapter displays. deleteLink, which is public and takes an adapter position,
 * edits that same list in place. Views found in initView must exist before setListeners and
 * setupData use them.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.albebex.app.R;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.WebListener;
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetLinkDetailAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseLinks;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class MhtCetLinkDetailActivity extends BaseActivity {
    private Toolbar toolbar;
    private NestedScrollView nestedScrollView;
    private TextView txtSubjectName;
    private View lnrSubjectTitle;
    private RecyclerView mRecyclerView;
    private MhtCetLinkDetailAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Posts the delayed task that turns pull-to-refresh back on; onDestroy clears it so it never
     * runs on a destroyed screen.
     */
    private final Handler refreshHandler = new Handler();
    private int standardId;

    /**
     * Owned by this activity and shared with the adapter by reference, so it is changed in place
     * (clear, addAll, remove) and never replaced.
     */
    private List<MhtCetSubjectWiseLinks.Data> arraylinks;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_link_detail;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        lnrSubjectTitle = findViewById(R.id.lnr_subject_title);
        txtSubjectName = findViewById(R.id.txt_subject_name);

        mRecyclerView = findViewById(R.id.recycler_main);
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter keeps this list reference, so later changes to arraylinks show up after a
        // notify call.
        mAdapter = new MhtCetLinkDetailAdapter(this, arraylinks);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initialization() {
        standardId = getIntent().getIntExtra("standard_id", 0);
        setScreenName(getString(R.string.screen_student_mht_link_detail));
        arraylinks = new ArrayList<>();
    }

    @Override
    protected void setListeners() {
        // View.setOnScrollChangeListener exists only from API 23 (M); older devices use
        // NestedScrollView's own listener, which takes the same scroll values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY is the new vertical scroll offset. Dividing by 450 gives 0 at the top and
                    // 1.0 after 450 px of scrolling; for example, 225 px gives 0.5. Past 450 px
                    // the value goes above 1.
                    setToolbarColor(toolbar, scrollY / 450f);
                }
            });
        } else {
            // Same mapping as above: scrollY / 450 is the toolbar colour ratio.
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> setToolbarColor(toolbar, scrollY / 450f));
        }
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setTitle("Links");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts the toolbar at ratio 0, the unscrolled state, before any scroll event arrives.
        setToolbarColor(toolbar, 0f);
        txtSubjectName.setText(getIntent().getStringExtra("subject_name"));

        // Only the chemistry, maths and physics ids get a colour; any other id, including the
        // default 0, keeps the layout's background.
        int id = getIntent().getIntExtra("subject_id", 0);
        if (id == Const.MHT_CET_SUBJECT_CHEMISTRY) {
            lnrSubjectTitle.setBackgroundColor(getResources().getColor(R.color.chemistry));
        } else if (id == Const.MHT_CET_SUBJECT_MATHS) {
            lnrSubjectTitle.setBackgroundColor(getResources().getColor(R.color.maths));
        } else if (id == Const.MHT_CET_SUBJECT_PHYSICS) {
            lnrSubjectTitle.setBackgroundColor(getResources().getColor(R.color.physics));
        }


        // A pull asks for fresh data with isPullToRefresh true, hides the spinner at once because
        // the progress dialog shows loading, and then disables the gesture.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getSubjectwiseLinks(true);
            swipeRefreshLayout.setRefreshing(false); // Disables the refresh icon
            swipeRefreshLayout.setEnabled(false);
            // Turns pull-to-refresh back on after 10 * 60 * 1000 = 600000 ms, which is ten
            // minutes.
            refreshHandler.postDelayed(() -> {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(true);
            }, 10 * 60 * 1000);
        });


        getSubjectwiseLinks(false);
    }

    /**
     * With no network this shows a toast and leaves the list and empty view as they are. Otherwise
     * it shows a blocking progress dialog and asks the provider for this subject's links. The user
     * id comes from the "Userid" preference (default 0) and the standard id from the intent, both
     * sent as strings. isPullToRefresh is passed through to the provider.
     */
    private void getSubjectwiseLinks(boolean isPullToRefresh) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        AllStandardProvider provider = new AllStandardProvider(this);
        provider.getMhtCetSubjectwiseLinks(getIntent().getIntExtra("subject_id", 0), sharedPref.getInt("Userid", 0) + "", standardId + "", isPullToRefresh, new WebListener() {
            @Override
            public void onCallComplete(ResultData resultData) {
                dismissDialog(dialog);
                // The list is shown only when code is 1 and data is present. Any other code, or a
                // null payload, hides the list and shows the rl_empty view.
                if (resultData.code == 1) {
                    if (resultData.data != null) {
                        MhtCetSubjectWiseLinks Links = (MhtCetSubjectWiseLinks) resultData.data;
                        // Clears before adding so a refresh replaces the old links instead of
                        // appending duplicates.
                        arraylinks.clear();
                        arraylinks.addAll(Links.getData());
                        mAdapter.notifyDataSetChanged();

                        findViewById(R.id.rl_empty).setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (title != null && !title.toString().isEmpty()) {
        }
    }

    public void displayDialog() {
        // Builds a dialog with no title bar and a transparent window background, so only the
        // dialog_bookmarks layout is visible.
        AppCompatDialog dialog = new AppCompatDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_bookmarks);
        Utility.preventScreenCapture(dialog.getWindow());
        // Tapping outside does not close the dialog; only the close icon dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        WebView WebView = dialog.findViewById(R.id.webQuestion);
        WebView optionA = dialog.findViewById(R.id.webOptionA);
        WebView optionB = dialog.findViewById(R.id.webOptionB);
        WebView optionC = dialog.findViewById(R.id.webOptionC);
        WebView optionD = dialog.findViewById(R.id.webOptionD);
        ImageView close = dialog.findViewById(R.id.iv_close);

        // Html.fromHtml parses the markup and String.valueOf turns it into plain text, so each
        // WebView is handed plain text labelled as text/html.
        WebView.loadDataWithBaseURL(null, String.valueOf(Html.fromHtml("Lorem ipsum dolor sit amet, ipsum dolor sit amet consectetur adipiscing elit. ")),
                "text/html",
                "utf-8", null);
        optionA.loadDataWithBaseURL(null, String.valueOf(Html.fromHtml("Option A")),
                "text/html",
                "utf-8", null);
        optionB.loadDataWithBaseURL(null, String.valueOf(Html.fromHtml("Option B")),
                "text/html",
                "utf-8", null);
        optionC.loadDataWithBaseURL(null, String.valueOf(Html.fromHtml("Option C")),
                "text/html",
                "utf-8", null);
        optionD.loadDataWithBaseURL(null, String.valueOf(Html.fromHtml("Option D")),
                "text/html",
                "utf-8", null);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * adpaterPos must be a valid index into arraylinks, because the link id is read from it before
     * the request. On success the item is removed locally, without a reload. The parent gets
     * RESULT_OK so it can tell that something changed.
     */
    public void deleteLink(int adpaterPos) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        final ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        AllStandardProvider provider = new AllStandardProvider(this);
        provider.deleteLink(arraylinks.get(adpaterPos).getId(), new WebListener() {
            @Override
            public void onCallComplete(ResultData resultData) {
                dismissDialog(dialog);
                if (resultData.code == 1) {
                    showToast(resultData.message);
                    arraylinks.remove(adpaterPos);
                    // After deletion clear cached data for fresh data
                    Utility.deleteJsonFile(MhtCetLinkDetailActivity.this, "getMhtCetSubjectwiseLinks");
                    // notifyItemRemoved uses the same position that was just removed from the
                    // list, which keeps the adapter and its data in step.
                    mAdapter.notifyItemRemoved(adpaterPos);
                    // Deleting the last link switches to the empty view, as an empty response
                    // would.
                    if (arraylinks.size() == 0) {
                        findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    setResult(RESULT_OK);
                }
            }
        });
    }


}
