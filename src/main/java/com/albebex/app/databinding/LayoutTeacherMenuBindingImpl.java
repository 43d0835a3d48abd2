package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation of {@link LayoutTeacherMenuBinding}; the layout has no bound variables.
 */
public class LayoutTeacherMenuBindingImpl extends LayoutTeacherMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // view id -> index in the bindings array
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362809, 1);
        sViewsWithIds.put(2131362838, 2);
        sViewsWithIds.put(2131362558, 3);
        sViewsWithIds.put(2131363729, 4);
        sViewsWithIds.put(2131363801, 5);
        sViewsWithIds.put(2131362533, 6);
        sViewsWithIds.put(2131362794, 7);
        sViewsWithIds.put(2131362817, 8);
        sViewsWithIds.put(2131363751, 9);
        sViewsWithIds.put(2131362761, 10);
        sViewsWithIds.put(2131362860, 11);
        sViewsWithIds.put(2131362840, 12);
        sViewsWithIds.put(2131362853, 13);
        sViewsWithIds.put(2131362802, 14);
        sViewsWithIds.put(2131362784, 15);
        sViewsWithIds.put(2131362796, 16);
        sViewsWithIds.put(2131362804, 17);
        sViewsWithIds.put(2131364057, 18);
    }
    /**
     * -1 sets every bit, so a binding counts as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;

    public LayoutTeacherMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LayoutTeacherMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must line up with the constructor parameter for that field in
        // sViewsWithIds. A mismatch fails only when the cast runs.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.albebex.app.customview.circleImageCropper.CircleImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
        );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared once mapBindings has used it, then the binding is stored on the
        // root by setRootTag so it can be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock because rebind requests and
        // hasPendingBindings may run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
