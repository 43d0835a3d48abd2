/*
 * Concrete binding for activity_video. There are no includes, so sIncludes is null, and
 * sViewsWithIds maps 30 view ids to slots 1 to 30. The public constructor has mapBindings fill a
 * 31-slot array, and the private constructor casts each slot into the field the base class
 * declares; slot 0 is the root LinearLayout. The layout has no variables or observed fields, so
 * the single dirty flag only records that a pass was requested, and executeBindings just clears
 * it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means there are no included layouts to resolve while mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the private constructor reads. For example, R.id.videoView
        // goes to slot 3, is cast to TS_VideoView and is passed as the 29th view argument, landing
        // in videoView.
        sViewsWithIds.put(R.id.rl_play, 1);
        sViewsWithIds.put(R.id.video_layout, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.mediaCustomController, 4);
        sViewsWithIds.put(R.id.img_thumb, 5);
        sViewsWithIds.put(R.id.img_play, 6);
        sViewsWithIds.put(R.id.smallToolbar, 7);
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.largeToolbar, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.nestedScroll, 12);
        sViewsWithIds.put(R.id.txt_chapter, 13);
        sViewsWithIds.put(R.id.txt_video_name, 14);
        sViewsWithIds.put(R.id.txt_description, 15);
        sViewsWithIds.put(R.id.lnrVideoInfo, 16);
        sViewsWithIds.put(R.id.txtVideoInfo, 17);
        sViewsWithIds.put(R.id.txtReadMore, 18);
        sViewsWithIds.put(R.id.view_assign, 19);
        sViewsWithIds.put(R.id.lnr_assign, 20);
        sViewsWithIds.put(R.id.lnr_download, 21);
        sViewsWithIds.put(R.id.img_download, 22);
        sViewsWithIds.put(R.id.txt_download, 23);
        sViewsWithIds.put(R.id.loadingSpinner, 24);
        sViewsWithIds.put(R.id.lnr_share, 25);
        sViewsWithIds.put(R.id.btn_share, 26);
        sViewsWithIds.put(R.id.lnr_favorite, 27);
        sViewsWithIds.put(R.id.btn_favorite, 28);
        sViewsWithIds.put(R.id.nextTitle, 29);
        sViewsWithIds.put(R.id.relatedContentRv, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set so a pass is pending; the constructor's invalidateAll then sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 31 covers slot 0 for the root plus slots 1 to 30 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange has no cases. View
        // arguments follow the base class's field order, not slot order, so btnFavorite comes from
        // slot 28 and btnShare from slot 26.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[24]
            , (com.albebex.app.customview.UniversalMediaController) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (com.albebex.app.utils.TS_VideoView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is flag 0, the only flag in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The switch is empty because, with 0 local fields, no id is routed here; returning false
        // means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
