/*
 * Maps the inflated chapter-list tree into an 8-slot array and keeps three of those slots: the
 * root, the LinearLayout wrapping the included appbar, and the appbar's own binding. Every rebind
 * step is forwarded to that include. The layout binds no variables and observes no fields, so its
 * single dirty bit only records that a full pass is due. executeBindings clears that bit and runs
 * the appbar's pending bindings.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.albebex.app.R;

public class ActivityAssignChapterListBindingImpl extends ActivityAssignChapterListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    private final LinearLayout mboundView1;

    private final AppbarBinding mboundView11;

    static {
        // Slot layout for mapBindings. Slot 0 is the root and slot 1 is the LinearLayout
        // containing the include named appbar. That include's binding lands in slot 2, and slots 3
        // to 7 hold the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {
                "appbar"
        }, new int[] {
                2
        }, new int[] {
                R.layout.appbar
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitlechapter, 3);
        sViewsWithIds.put(R.id.chapterlist, 4);
        sViewsWithIds.put(R.id.addanotherchapter, 5);
        sViewsWithIds.put(R.id.txtTextaddchapter, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
    }

    public ActivityAssignChapterListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAssignChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent field expects, for example slot 5 becomes
        // addanotherchapter and slot 3 becomes txtTitlechapter. Argument order follows the parent
        // constructor, not slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (MaterialButton) bindings[7], (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppbarBinding) bindings[2];
        // Links the appbar binding to this one so that its rebinds are driven through this
        // binding's pass.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh also re-runs the appbar's bindings.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no pending bit of its own, this binding still reports pending work while the appbar
        // include has some.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
}
