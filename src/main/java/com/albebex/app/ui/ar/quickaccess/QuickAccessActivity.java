/*
 * A screen built on the mhtcet BaseActivity hooks that shows a one-line list of AR activity pages.
 * setupData walks the app-wide content list held by TopScorerApp and keeps the items whose type is
 * "activity" and that have a url. It hands them to an anonymous RecyclerView adapter; with no such
 * items it shows a toast and closes. Each row shows the item name and, on tap, passes its url and
 * name to ARActivityAct.newIntent.
 */
package com.albebex.app.ui.ar.quickaccess;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;
import com.albebex.app.common.TopScorerApp;
import com.albebex.app.databinding.ListQuickAccessBinding;
import com.albebex.app.ui.ar.activity.ARActivityAct;
import com.albebex.app.ui.ar.model.Content;
import com.albebex.app.ui.ar.model.ContentData;
import com.albebex.app.ui.student.mhtcet.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the activity pages of the scanned page's content by name; a tap opens the page in
 * ARActivityAct as a quick-access page, where back moves through the page's own history first.
 */
public class QuickAccessActivity extends BaseActivity {
    private final List<ContentData> activities = new ArrayList<>();
    private RecyclerView recyclerView;

    // The base class sets this first; initView then replaces it with the list.
    @Override
    protected int getLayoutResId() {
        return R.layout.list_quick_access;
    }

    @Override
    protected void initialization() {
        setScreenName(getString(R.string.screen_ar_activity));
    }

    @Override
    protected void initView() {
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
    }

    @Override
    protected void setupData() {
        // Items keep their order: content by content, then in each content's own order.
        for (Content content : TopScorerApp.Companion.getInstance().getContentArrayList()) {
            for (ContentData contentData : content.getContentDataList()) {
                // The type match ignores case, and a null type simply fails it; TextUtils.isEmpty
                // drops both null and empty urls.
                if ("activity".equalsIgnoreCase(contentData.getContentType()) && !TextUtils.isEmpty(contentData.getUrl())) {
                    activities.add(contentData);
                }
            }
        }
        if (activities.isEmpty()) {
            showToast(R.string.no_data);
            finish();
            // Returning here leaves the list without an adapter while the screen closes.
            return;
        }
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows inflate the same list_quick_access layout that getLayoutResId names;
                // mTxtList shows the name.
                ListQuickAccessBinding binding = ListQuickAccessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ContentData contentData = activities.get(position);
                // The holder keeps no binding, so the views are looked up again on each bind.
                ListQuickAccessBinding binding = ListQuickAccessBinding.bind(holder.itemView);
                binding.mTxtList.setText(contentData.getName());
                // Set on every bind, so a recycled row's listener is replaced and captures the
                // item at its new position.
                holder.itemView.setOnClickListener(v ->
                        ARActivityAct.newIntent(QuickAccessActivity.this, contentData.getUrl(), contentData.getName(), 2, true));
            }

            @Override
            public int getItemCount() {
                return activities.size();
            }
        });
    }

    @Override
    protected void setListeners() {
    }
}
