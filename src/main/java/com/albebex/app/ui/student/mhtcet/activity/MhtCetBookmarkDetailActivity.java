/*
 * Shows one subject's bookmarked questions as a list, loaded through AllStandardProvider with the
 * subject_id and standard_id intent extras and the user id from shared preferences. The single
 * arraybookmarks list is shared with the adapter and changed in place by loading and deleting, so
 * it must be created in initialization before initView builds the adapter. onItemClick opens a
 * full-screen dialog that renders a question and its four options as HTML. deleteBookmark removes
 * a row once the server confirms, clears two cached JSON files and sets RESULT_OK. Pull-to-refresh
 * reloads with isRefresh true and then turns the gesture off for ten minutes.
 */
package com.albebex.app.ui.student.mhtcet.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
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
import com.albebex.app.customview.ItemTouchHelperExtension;
import com.albebex.app.ui.student.mhtcet.BaseActivity;
import com.albebex.app.ui.student.mhtcet.adapter.MhtCetBookmarkDetailAdapter;
import com.albebex.app.ui.student.mhtcet.model.MhtCetSubjectWiseBookmarks;
import com.albebex.app.ui.student.mhtcet.providers.AllStandardProvider;
import com.albebex.app.utils.Const;
import com.albebex.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

public class MhtCetBookmarkDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private View lnrSubjectTitle;
    private TextView txtSubjectName;
    private RecyclerView mRecyclerView;
    private MhtCetBookmarkDetailAdapter mAdapter;
    private NestedScrollView nestedScrollView;
    private int standardId;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the delayed callback that turns pull-to-refresh back on; onDestroy clears it so the
     * callback cannot run after the activity is gone.
     */
    private final Handler refreshHandler = new Handler();
    public ItemTouchHelperExtension mItemTouchHelper;
    /**
     * Same instance the adapter receives in initView, so it is cleared, filled and trimmed in
     * place rather than replaced.
     */
    private List<MhtCetSubjectWiseBookmarks.Data> arraybookmarks;


    /**
     * isRefresh is passed on to the provider: false on first load, true from pull-to-refresh. With
     * no network it only shows a toast and leaves the current list as it is. A code of 1 with data
     * replaces the list contents; any other result shows the empty view and hides the list, even
     * if rows were already loaded.
     */
    private void getSubjectwiseBookmarks(boolean isRefresh) {
        if (!Utility.isNetworkAvailable(this)) {
            showToast(R.string.no_internet_connection);
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        AllStandardProvider provider = new AllStandardProvider(this);
        // The user and standard ids go out as strings by appending "", so 42 becomes "42"; a
        // missing preference or extra sends "0".
        provider.getMhtCetSubjectwiseBookmarks(getIntent().getIntExtra("subject_id",0),isRefresh,sharedPref.getInt("Userid", 0) + "",standardId+"", result -> {
            dismissDialog(dialog);
            if (result.code == 1 && result.data != null) {
                MhtCetSubjectWiseBookmarks bookmarkResponse = (MhtCetSubjectWiseBookmarks) result.data;
                arraybookmarks.clear();
                arraybookmarks.addAll(bookmarkResponse.getData());
                mAdapter.notifyDataSetChanged();
                findViewById(R.id.rl_empty).setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * position must be a valid index into arraybookmarks, because the bookmark id is read from it
     * before the request is sent. On code 1 the row is removed, the two cached JSON files named
     * after the bookmark calls are deleted, and RESULT_OK tells the caller the bookmarks changed.
     * The server message is shown whether or not the delete worked.
     */
    public void deleteBookmark(int position){
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.loading));
        AllStandardProvider provider = new AllStandardProvider(this);
        provider.deleteBookmark(arraybookmarks.get(position).getId(),sharedPref.getInt("Userid", 0) + "", result -> {
            dismissDialog(dialog);
            if (result.code == 1) {
                arraybookmarks.remove(position);
                Utility.deleteJsonFile(this, "getMhtCetBookmarks");
                Utility.deleteJsonFile(this,"getMhtCetSubjectwiseBookmarks");
                // Deleting the last remaining bookmark swaps the list for the empty view.
                if(arraybookmarks.size()==0){
                    findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mAdapter.notifyItemRemoved(position);
                setResult(RESULT_OK);
            }
            showToast(result.message);
        });
    }


    /**
     * Reads every value from arraybookmarks at position. Each HTML field goes through
     * Utility.setHtmlFontForMhtCet and is loaded with a null base URL. Because touches outside the
     * dialog do not cancel it, the close icon is the way out. Example: chapter_number 3 is shown
     * as "Ch 3 - ".
     */
    public void displayDialog(int position) {
        Dialog dialog = new AppCompatDialog(this, R.style.full_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_bookmarks);
        Utility.preventScreenCapture(dialog.getWindow());
        dialog.setCanceledOnTouchOutside(false);

        TextView txtChapterName = dialog.findViewById(R.id.txtChapterName);
        TextView txtChapterNumber = dialog.findViewById(R.id.txtChapterNumber);
        TextView txtTopicNumber = dialog.findViewById(R.id.txtTopicNumber);
        TextView txtTopicName = dialog.findViewById(R.id.txtTopicName);
        WebView web_question = dialog.findViewById(R.id.question);
        WebView web_option_one = dialog.findViewById(R.id.o_one);
        WebView web_option_two = dialog.findViewById(R.id.o_two);
        WebView web_option_three = dialog.findViewById(R.id.o_three);
        WebView web_option_four = dialog.findViewById(R.id.o_four);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        txtChapterName.setText(arraybookmarks.get(position).getChapter_name() + "");
        txtTopicName.setText(arraybookmarks.get(position).getTopic_name() + "");
        txtTopicNumber.setText(arraybookmarks.get(position).getTopic_number() + " - ");
        txtChapterNumber.setText("Ch " + arraybookmarks.get(position).getChapter_number() + " - ");
        web_question.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(arraybookmarks.get(position).getQuestion()), "text/html", "utf-8", null);
        web_option_one.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(arraybookmarks.get(position).getOption_one()), "text/html", "utf-8", null);
        web_option_two.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(arraybookmarks.get(position).getOption_two()), "text/html", "utf-8", null);
        web_option_three.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(arraybookmarks.get(position).getOption_three()), "text/html", "utf-8", null);
        web_option_four.loadDataWithBaseURL(null, Utility.setHtmlFontForMhtCet(arraybookmarks.get(position).getOption_four()), "text/html", "utf-8", null);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mht_cet_bookmark_detail;
    }

    @Override
    protected void initView() {
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        lnrSubjectTitle = findViewById(R.id.lnr_subject_title);
        txtSubjectName = findViewById(R.id.txtSubjectName);


        mRecyclerView =  findViewById(R.id.scrollableview);
        swipeRefreshLayout =  findViewById(R.id.swipeRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter gets the same list reference that getSubjectwiseBookmarks and deleteBookmark
        // later change.
        mAdapter = new MhtCetBookmarkDetailAdapter(this,arraybookmarks);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initialization() {
        // If the extra is missing, standardId is 0 and is sent to the server as "0".
        standardId = getIntent().getIntExtra("standard_id", 0);
        setScreenName(getString(R.string.screen_student_mht_bookmark_detail));
        arraybookmarks = new ArrayList<>();
    }

    public void onItemClick(int position) {
        displayDialog(position);

    }

    @Override
    protected void setListeners() {
        // API 23 and above use the platform View listener; older versions use NestedScrollView's
        // own listener. Both pass the same fraction to setToolbarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scroll offset is scaled by 450 px: 225 gives 0.5, 450 gives 1.0, and deeper
                    // scrolls give values above 1.
                    setToolbarColor(toolbar,1f* scrollY/450);
                }
            });
        } else {
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> setToolbarColor(toolbar,1f* scrollY/450));
        }
    }

    @Override
    protected void setupData() {
        getSupportActionBar().setTitle(R.string.title_bookmarks);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts at 0 to match the unscrolled position, before any scroll event arrives.
        setToolbarColor(toolbar, 0);

        txtSubjectName.setText(getIntent().getStringExtra("subject_name"));

        // Only the chemistry, maths and physics ids recolor the header; any other id keeps the
        // layout's default background.
        int subjectId = getIntent().getIntExtra("subject_id", 0);
        if (subjectId == Const.MHT_CET_SUBJECT_CHEMISTRY) {
            lnrSubjectTitle.setBackgroundColor(getResources().getColor(R.color.chemistry));
        } else if (subjectId == Const.MHT_CET_SUBJECT_MATHS) {
            lnrSubjectTitle.setBackgroundColor(getResources().getColor(R.color.maths));
        } else if (subjectId == Const.MHT_CET_SUBJECT_PHYSICS) {
            lnrSubjectTitle.setBackgroundColor(getResources().getColor(R.color.physics));
        }
        getSubjectwiseBookmarks(false);
        // The spinner is stopped at once instead of waiting for the response, and the gesture is
        // disabled for 1000 * 60 * 10 = 600000 ms, which is ten minutes. The null check guards the
        // delayed callback.
        swipeRefreshLayout.setOnRefreshListener( () -> {
            //download data again
            getSubjectwiseBookmarks(true);
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            refreshHandler.postDelayed(() -> {
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(true);
            }, 1000 * 60 * 10);
        });
    }

}
