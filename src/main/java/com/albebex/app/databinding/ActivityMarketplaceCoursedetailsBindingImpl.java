/*
 * Binds the marketplace course details layout to typed view fields and nests a no-data layout
 * binding inside it. A static table maps each view id to a slot in the array that mapBindings
 * fills from the inflated tree. The private constructor passes those slots to the superclass in a
 * fixed order. The layout declares no variables, so a rebind only forwards to the included no-data
 * binding. A dirty-flag long, guarded by synchronizing on this, records whether a rebind is
 * pending, and a change reported by the included binding sets its bit so that this binding rebinds
 * too.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ActivityMarketplaceCoursedetailsBindingImpl extends ActivityMarketplaceCoursedetailsBinding {

    /**
     * Describes the one include: the root at slot 0 contains a no_data_layout include, and its
     * binding lands in slot 1 of the 36-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {R.layout.no_data_layout});
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
        // include; slots 2 to 35 are the views looked up by id, so the count of 36 passed to
        // mapBindings must cover the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lnrMain, 3);
        sViewsWithIds.put(R.id.imgCourse, 4);
        sViewsWithIds.put(R.id.imgCourseThumb, 5);
        sViewsWithIds.put(R.id.lnrCourseDetails, 6);
        sViewsWithIds.put(R.id.txtCourseName, 7);
        sViewsWithIds.put(R.id.txtBoardLevel, 8);
        sViewsWithIds.put(R.id.finalPrice, 9);
        sViewsWithIds.put(R.id.actualPrice, 10);
        sViewsWithIds.put(R.id.txtLimitedOffer, 11);
        sViewsWithIds.put(R.id.txtValidTime, 12);
        sViewsWithIds.put(R.id.txtcustomfield1, 13);
        sViewsWithIds.put(R.id.txtcustomfield2, 14);
        sViewsWithIds.put(R.id.txtDescLabel, 15);
        sViewsWithIds.put(R.id.txtDesc, 16);
        sViewsWithIds.put(R.id.lnrRow1, 17);
        sViewsWithIds.put(R.id.rlVideo, 18);
        sViewsWithIds.put(R.id.imgVideo, 19);
        sViewsWithIds.put(R.id.txtVideoCnt, 20);
        sViewsWithIds.put(R.id.txtVideo, 21);
        sViewsWithIds.put(R.id.rlTest, 22);
        sViewsWithIds.put(R.id.imgTest, 23);
        sViewsWithIds.put(R.id.txtTestCnt, 24);
        sViewsWithIds.put(R.id.txtTest, 25);
        sViewsWithIds.put(R.id.rlNotes, 26);
        sViewsWithIds.put(R.id.imgNotes, 27);
        sViewsWithIds.put(R.id.txtNotesCnt, 28);
        sViewsWithIds.put(R.id.txtNotes, 29);
        sViewsWithIds.put(R.id.rlActivity, 30);
        sViewsWithIds.put(R.id.imgActivity, 31);
        sViewsWithIds.put(R.id.txtActivityCnt, 32);
        sViewsWithIds.put(R.id.txtActivity, 33);
        sViewsWithIds.put(R.id.trynow, 34);
        sViewsWithIds.put(R.id.btnBuyNow, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarketplaceCoursedetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns an array indexed by the slot numbers
        // from the static tables, which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMarketplaceCoursedetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field id 0 is the included no-data
        // binding, matching the single case in onFieldChange. Each cast must agree with the view
        // type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.albebex.app.databinding.NoDataLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.noDataLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the included layout gets bound
        // even though this layout has no variables of its own.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 is the bit set when the included binding
                // changes. Either bit makes hasPendingBindings report true until executeBindings
                // clears the flags.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings is
        // the path that rebinds it.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included no-data binding, is observed; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataLayout((com.albebex.app.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.albebex.app.databinding.NoDataLayoutBinding NoDataLayout, int fieldId) {
        // Field id 0 stands for a change to the whole included binding; other field ids return
        // false without marking this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives while
            // rebinding sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // The only work is rebinding the included layout, which runs its own bindings if it has
        // any pending.
        executeBindingsOn(noDataLayout);
    }
}
