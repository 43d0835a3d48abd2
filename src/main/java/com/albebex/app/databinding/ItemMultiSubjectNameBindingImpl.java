/*
 * Binds item_multi_subject_name to its views with no data variables. The public constructor maps
 * the view tree into a three-slot array, and the private one passes two of those slots to the
 * base-class fields. The dirty-flag methods only track whether a rebind is pending. Every read and
 * write of mDirtyFlags happens under the instance lock, and executeBindings clears it without
 * touching any view.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.albebex.app.R;

public class ItemMultiSubjectNameBindingImpl extends ItemMultiSubjectNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The slot numbers in sViewsWithIds decide array positions in mapBindings: txtSubjectName
        // goes to slot 1, subjectLine to slot 2, and slot 0 is left for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.txtSubjectName, 1);
        ItemMultiSubjectNameBindingImpl.sViewsWithIds.put(R.id.subjectLine, 2);
    }

    public ItemMultiSubjectNameBindingImpl(@NonNull final DataBindingComponent bindingComponent,
                                           @NonNull final View root) {
        // The size 3 is the highest slot in sViewsWithIds (2) plus one, because slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, ItemMultiSubjectNameBindingImpl.sIncludes,
                ItemMultiSubjectNameBindingImpl.sViewsWithIds));
    }

    private ItemMultiSubjectNameBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                            @NonNull final Object[] bindings) {
        // Casts must follow the slots in the static map, so slot 2 is passed as subjectLine and
        // slot 1 as txtSubjectName. Passing 0 local fields means no observable is watched.
        super(bindingComponent, root, 0, (View) bindings[2], (AppCompatTextView) bindings[1]);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll below sets the
        // single bit 1 and requests a rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any id and value, but stores nothing and requests no rebind.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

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

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
