package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

/**
 * This binding has no variables and no includes. It only maps views to slots, and its binding pass
 * just clears the dirty flag.
 */
public class ActivityVideoBindingImpl extends ActivityVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        // This maps each view id to its slot, 1 to 30. Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        // Literal keys are compared as-is against the inflated views' ids, so they must equal the
        // current R.id values for the views to be found.
        sViewsWithIds.put(2131363262, 1);
        sViewsWithIds.put(R.id.video_layout, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(2131362966, 4);
        sViewsWithIds.put(2131362619, 5);
        sViewsWithIds.put(2131362612, 6);
        sViewsWithIds.put(2131363352, 7);
        sViewsWithIds.put(2131362593, 8);
        sViewsWithIds.put(2131362664, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(2131363548, 11);
        sViewsWithIds.put(2131363048, 12);
        sViewsWithIds.put(R.id.txt_chapter, 13);
        sViewsWithIds.put(R.id.txt_video_name, 14);
        sViewsWithIds.put(R.id.txt_description, 15);
        sViewsWithIds.put(2131362861, 16);
        sViewsWithIds.put(2131363900, 17);
        sViewsWithIds.put(2131363786, 18);
        sViewsWithIds.put(2131364133, 19);
        sViewsWithIds.put(R.id.lnr_assign, 20);
        sViewsWithIds.put(2131362882, 21);
        sViewsWithIds.put(2131362603, 22);
        sViewsWithIds.put(2131363961, 23);
        sViewsWithIds.put(2131362918, 24);
        sViewsWithIds.put(2131362905, 25);
        sViewsWithIds.put(R.id.btn_share, 26);
        sViewsWithIds.put(2131362889, 27);
        sViewsWithIds.put(2131362064, 28);
        sViewsWithIds.put(2131363053, 29);
        sViewsWithIds.put(2131363229, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 31 is the root slot plus the 30 mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each field takes a fixed slot, so btnFavorite is slot 28 and imgBack is slot 8. A wrong
        // slot throws ClassCastException only when the view types differ.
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
        // The root tag was only needed for mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag, bit 0 in the mapping below. With no variables,
                // executeBindings only clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. The value is ignored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // There are no observed fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flag is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
