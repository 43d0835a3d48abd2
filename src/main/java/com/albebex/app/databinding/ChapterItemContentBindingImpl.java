/*
 * Concrete binding for chapter_item_content with no variables. mapBindings walks the root and
 * stores each child that has an id at the index given by sViewsWithIds. The constructor hands
 * those slots to the abstract holder's fields. The rebind cycle only sets and clears a single
 * dirty flag, because nothing is observed.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ChapterItemContentBindingImpl extends ChapterItemContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. Slot 0 is left for the root
        // LinearLayout, which gives an array of ten entries: nine children plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.duration, 3);
        sViewsWithIds.put(R.id.lnr_video_info, 4);
        sViewsWithIds.put(R.id.txt_video_info, 5);
        sViewsWithIds.put(R.id.txt_read_more, 6);
        sViewsWithIds.put(R.id.btn_favorite, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.remove, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ChapterItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 must stay one more than the highest index in sViewsWithIds, or mapBindings has no
        // slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChapterItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds: btn_favorite was put at 7, so bindings[7] becomes
        // btnFavorite. Changing the map without these casts hands views to the wrong fields or
        // fails a cast.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatCheckBox) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The root LinearLayout is kept here because the abstract holder has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag is set; since nothing is bound, the pass only
        // clears the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
