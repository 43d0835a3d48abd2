/*
 * Binds the test item layout, which has a RelativeLayout root and twelve required children: a
 * chapter count icon and text, a chapter label, a thumbnail frame, a detail row, class average and
 * personal result texts, the work name and assign date, and a deleted-state frame with its text.
 * Both inflate overloads inflate item_all_test without attaching it, optionally add it to the
 * parent, and pass the root to bind. bind checks each child in field order and returns a binding
 * only when all twelve are found; otherwise it throws a NullPointerException that names the first
 * missing id. No state is shared between instances, and each binding is tied to the single view
 * tree it was built from.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * Each public field matches a layout id of the same name. textClassAvg and txtClassAvg differ only
 * in prefix and are looked up as two separate views.
 */
public final class ItemAllTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imgChapterCount;

    @NonNull
    public final FrameLayout imgThumbRecentTest;

    @NonNull
    public final LinearLayout lnrDetail;

    @NonNull
    public final TextView textClassAvg;

    @NonNull
    public final AppCompatTextView txtChapter;

    @NonNull
    public final AppCompatTextView txtChapterCount;

    @NonNull
    public final TextView txtClassAvg;

    @NonNull
    public final TextView txtMyResult;

    @NonNull
    public final TextView txtWorkAssignDate;

    @NonNull
    public final TextView txtWorkDeleted;

    @NonNull
    public final TextView txtWorkName;

    @NonNull
    public final FrameLayout viewDeleted;

    private ItemAllTestBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView imgChapterCount,
            @NonNull FrameLayout imgThumbRecentTest, @NonNull LinearLayout lnrDetail,
            @NonNull TextView textClassAvg, @NonNull AppCompatTextView txtChapter,
            @NonNull AppCompatTextView txtChapterCount, @NonNull TextView txtClassAvg,
            @NonNull TextView txtMyResult, @NonNull TextView txtWorkAssignDate,
            @NonNull TextView txtWorkDeleted, @NonNull TextView txtWorkName,
            @NonNull FrameLayout viewDeleted) {
        this.rootView = rootView;
        this.imgChapterCount = imgChapterCount;
        this.imgThumbRecentTest = imgThumbRecentTest;
        this.lnrDetail = lnrDetail;
        this.textClassAvg = textClassAvg;
        this.txtChapter = txtChapter;
        this.txtChapterCount = txtChapterCount;
        this.txtClassAvg = txtClassAvg;
        this.txtMyResult = txtMyResult;
        this.txtWorkAssignDate = txtWorkAssignDate;
        this.txtWorkDeleted = txtWorkDeleted;
        this.txtWorkName = txtWorkName;
        this.viewDeleted = viewDeleted;
    }

    /**
     * Returns the RelativeLayout that bind received; the narrower return type spares callers a
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root, but the root is never
        // attached during inflation itself.
        View root = inflater.inflate(R.layout.item_all_test, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a null parent with true throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllTestBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The twelve lookups run in field order, and a failure at any step discards the views
        // already found. For example, if only txtWorkName is absent, the first nine lookups
        // succeed, the tenth fails, and the message names txtWorkName.
        missingId: {
            id = R.id.imgChapterCount;
            AppCompatImageView imgChapterCount = ViewBindings.findChildViewById(rootView, id);
            if (imgChapterCount == null) {
                break missingId;
            }

            id = R.id.imgThumbRecentTest;
            FrameLayout imgThumbRecentTest = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbRecentTest == null) {
                break missingId;
            }

            id = R.id.lnrDetail;
            LinearLayout lnrDetail = ViewBindings.findChildViewById(rootView, id);
            if (lnrDetail == null) {
                break missingId;
            }

            // textClassAvg is resolved separately from txtClassAvg further down, so the layout
            // must contain both ids.
            id = R.id.textClassAvg;
            TextView textClassAvg = ViewBindings.findChildViewById(rootView, id);
            if (textClassAvg == null) {
                break missingId;
            }

            id = R.id.txtChapter;
            AppCompatTextView txtChapter = ViewBindings.findChildViewById(rootView, id);
            if (txtChapter == null) {
                break missingId;
            }

            id = R.id.txtChapterCount;
            AppCompatTextView txtChapterCount = ViewBindings.findChildViewById(rootView, id);
            if (txtChapterCount == null) {
                break missingId;
            }

            id = R.id.txtClassAvg;
            TextView txtClassAvg = ViewBindings.findChildViewById(rootView, id);
            if (txtClassAvg == null) {
                break missingId;
            }

            id = R.id.txtMyResult;
            TextView txtMyResult = ViewBindings.findChildViewById(rootView, id);
            if (txtMyResult == null) {
                break missingId;
            }

            id = R.id.txtWorkAssignDate;
            TextView txtWorkAssignDate = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkAssignDate == null) {
                break missingId;
            }

            // txtWorkDeleted and viewDeleted are both required, even though both concern the
            // deleted state.
            id = R.id.txtWorkDeleted;
            TextView txtWorkDeleted = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkDeleted == null) {
                break missingId;
            }

            id = R.id.txtWorkName;
            TextView txtWorkName = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkName == null) {
                break missingId;
            }

            id = R.id.viewDeleted;
            FrameLayout viewDeleted = ViewBindings.findChildViewById(rootView, id);
            if (viewDeleted == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemAllTestBinding((RelativeLayout) rootView, imgChapterCount,
                    imgThumbRecentTest, lnrDetail, textClassAvg, txtChapter, txtChapterCount,
                    txtClassAvg, txtMyResult, txtWorkAssignDate, txtWorkDeleted, txtWorkName,
                    viewDeleted);
        }
        // getResourceName returns the qualified form, for example
        // "com.albebex.app:id/txtWorkName". It throws Resources.NotFoundException if the
        // id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException, so a caller that wants to recover from a
        // mismatched layout has to catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
