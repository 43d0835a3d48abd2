/*
 * Binds item_my_courses to its fourteen child views plus the root, with no data variables. The
 * static map gives each view id a slot, and mapBindings fills a fifteen-slot array from the view
 * tree. The private constructor then hands each slot to the matching base-class field. After that,
 * the only state is mDirtyFlags, which is guarded by the instance lock: invalidateAll sets it to
 * 1, and executeBindings clears it to 0 without writing to any view.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ItemMyCoursesBindingImpl extends ItemMyCoursesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Fourteen ids take slots 1 through 14 in layout order, for example card at 1 and
        // txt_activity_count at 14. Slot 0 is kept for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.card, 1);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.relative1, 2);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.thumb, 3);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.txt_name, 4);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.txt_trial, 5);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.linear, 6);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.img_video, 7);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.txt_video_count, 8);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.img_notes, 9);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.txt_note_count, 10);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.img_test, 11);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.txt_test_count, 12);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.lnr_activity, 13);
        ItemMyCoursesBindingImpl.sViewsWithIds.put(R.id.txt_activity_count, 14);
    }

    public ItemMyCoursesBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 15 slots: the highest slot used (14) plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, ItemMyCoursesBindingImpl.sIncludes,
                ItemMyCoursesBindingImpl.sViewsWithIds));
    }

    private ItemMyCoursesBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                     @NonNull final Object[] bindings) {
        // Each index here must equal the slot in the static map. img_notes is registered at 9, so
        // bindings[9] is passed as imgNotes, the second view argument, and txt_activity_count at
        // 14 becomes txtActivityCount. If an index and a type disagree, the cast throws
        // ClassCastException. If two same-typed views are swapped, they bind silently to the wrong
        // fields.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[7], (LinearLayout) bindings[6],
                (LinearLayout) bindings[13], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[3],
                (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[12],
                (TextView) bindings[5], (TextView) bindings[8]);
        // -1 marks every bit dirty until invalidateAll, two lines down, sets the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Clears the pending bit and writes nothing to the views, so running a rebind leaves them as
     * they are.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because invalidateAll leaves
     * the flag at 1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns false for any change, so no observed field can trigger a rebind. With 0 local
     * fields, none is registered anyway.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
