/*
 * Shows the user's bookmarks for one standard as a horizontal carousel, and tapping a card opens
 * MhtCetBookmarkDetailActivity for that subject. initialization reads the standard id and creates
 * arrayBookmarks, which must exist before initView wraps it in the adapter. setupData then loads
 * it. Both an OK result from the detail screen and pull-to-refresh force a reload, and scrolling
 * the outer view changes the toolbar color.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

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
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetBookmarkAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetBookmarks;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.ui.student.mhtcet.webservice.ResultData;
import com.albebex.app.utils.Utility;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

public class MhtCetBookmarkActivity extends BaseActivity {

    private NestedScrollView nestedScrollView;

    private Toolbar toolbar;

    private RecyclerView recyclerView;

    private int standardId;

    /**
     * Shared with the adapter. getBookmarks clears and refills this same list instead of replacing
     * it, so the adapter always reads current data.
     */
    private List<MhtCetBookmarks.Data> arrayBookmarks;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Runs the delayed re-enable of pull-to-refresh. onDestroy clears it so that callback cannot
     * run after the activity is destroyed.
     */
    private final Handler refreshHandler = new Handler();

    private MhtCetBookmarkAdapter bookmarkAdapter;

    /**
     * Matched in onActivityResult to reload after the detail screen returns RESULT_OK.
     */
    private static final int REQUEST_UPDATE = 201;

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_bookmarks;
    }

    /**
     * When offline, it shows a toast and returns without loading. isForced is passed through to
     * the provider unchanged. The local dialog is dismissed as soon as the callback runs, whatever
     * the result.
     */
    private void getBookmarks(final boolean isForced) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }

        final ProgressDialog dialog = ProgressDialog.show(this, "",
                getString(R.string.loading));

        AllStandardProvider allStandardProvider = new AllStandardProvider(this);
        allStandardProvider.getMhtCetBookmarks(sharedPref.getInt("Userid", 0) + "", standardId + "", isForced, new WebListener() {
            @Override
            public void onCallComplete(ResultData data) {
                dismissDialog(dialog);

                // The list changes only on code 1 with a non-null payload; other results leave the
                // previous bookmarks on screen. After a refill, the carousel scrolls to position
                // 1, the second card.
                if (data.code == 1 && data.data != null) {
                    MhtCetBookmarks tips = (MhtCetBookmarks) data.data;
                    arrayBookmarks.clear();
                    arrayBookmarks.addAll(tips.getData());
                    bookmarkAdapter.notifyDataSetChanged();
                    recyclerView.smoothScrollToPosition(1);
                }
            }
        });
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        recyclerView = findViewById(R.id.recycleview);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(2);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new CenterScrollListener());
        recyclerView.setLayoutManager(layoutManager);
        //  set adapter
        bookmarkAdapter = new MhtCetBookmarkAdapter(arrayBookmarks);
        recyclerView.setAdapter(bookmarkAdapter);
        // add some fancy decorations
        CircleIndicatorDecoration decoration = new CircleIndicatorDecoration();
        recyclerView.addItemDecoration(decoration);
        // The carousel does not pass its scrolls to the enclosing NestedScrollView as nested
        // scrolling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        recyclerView.addOnItemTouchListener(
                new CustomTouchListener(this, recyclerView, new CustomTouchListener.OnTouchActionListener() {
                    @Override
                    public void onLeftSwipe(View view, int position) {

                    }

                    @Override
                    public void onRightSwipe(View view, int position) {

                    }

                    // Only taps act; left and right swipes are ignored.
                    @Override
                    public void onClick(View view, final int position) {
                        onItemClick(position);
                    }
                }));
    }

    @Override
    protected void initialization() {
        standardId = getIntent().getIntExtra("standard_id", 0);
        setScreenName(getString(R.string.screen_student_mht_bookmark));
        arrayBookmarks = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_UPDATE) {
                getBookmarks(true);
            }
        }
    }

    public void onHomeClick(View view) {
        finish();
    }

    /**
     * Sends the tapped bookmark's subject, this activity's own package id (0 if absent) and the
     * standard id.
     */
    public void onItemClick(final int position) {
        startActivityForResult(new Intent(this, MhtCetBookmarkDetailActivity.class)
                .putExtra("subject_id", arrayBookmarks.get(position).getSubject_id())
                .putExtra("subject_name", arrayBookmarks.get(position).getSubject_name())
                .putExtra("package_id", getIntent().getIntExtra("package_id", 0))
                .putExtra("standard_id", standardId), REQUEST_UPDATE);

    }

    @Override
    protected void setListeners() {
        // API 23 and up uses the platform View listener, and older versions use NestedScrollView's
        // own listener. Both pass scrollY / 450 as the alpha, so 225 px gives 0.5 and 450 px gives
        // 1.0. Values above 1 are passed on unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY,
                        int oldScrollX, int oldScrollY) {

                    float alpha = scrollY / 450f;
                    setToolbarColor(toolbar, alpha);
                }
            });
        } else {

            nestedScrollView.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        float alpha = scrollY / 450f;
                        setToolbarColor(toolbar, alpha);
                    });
        }
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setTitle(
                "Bookmarks");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarColor(toolbar, 0f);

        // A pull forces a reload, hides the spinner at once and disables pulling until the delayed
        // callback turns it back on.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            getBookmarks(true);
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            // re-enable pull to refresh after ten minutes
            refreshHandler.postDelayed(() -> {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }, 600000L);
        });

        // The first load is not forced.
        getBookmarks(false);
    }
}
