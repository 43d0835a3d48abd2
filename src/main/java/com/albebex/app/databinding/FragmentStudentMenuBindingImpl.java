/*
 * Concrete binding for fragment_student_menu. The public constructor walks the inflated view tree
 * once and collects the root FrameLayout and twenty views found by id into a 21-slot array; the
 * private constructor casts each slot into the matching superclass field and schedules a first
 * rebind. The layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single flag.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class FragmentStudentMenuBindingImpl extends FragmentStudentMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 20 follow the views' order in the layout; slot 0 is the root, which is found
        // by its tag rather than by id.
        sViewsWithIds.put(R.id.lnrMenu, 1);
        // The id here is lnr_profile, while the superclass field it fills is named lnrProfile.
        sViewsWithIds.put(R.id.lnr_profile, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.txtName, 4);
        sViewsWithIds.put(R.id.txtSchoolName, 5);
        sViewsWithIds.put(R.id.imgEditProfile, 6);
        sViewsWithIds.put(R.id.lnrmarketplace, 7);
        sViewsWithIds.put(R.id.lnrmyorder, 8);
        sViewsWithIds.put(R.id.viewMyOrder, 9);
        sViewsWithIds.put(R.id.lnrOffline, 10);
        sViewsWithIds.put(R.id.txtOffline, 11);
        sViewsWithIds.put(R.id.viewUsageHistory, 12);
        sViewsWithIds.put(R.id.lnrBookmarks, 13);
        sViewsWithIds.put(R.id.lnrUsageHistory, 14);
        sViewsWithIds.put(R.id.viewSwitchProfile, 15);
        sViewsWithIds.put(R.id.lnrSwitchProfile, 16);
        sViewsWithIds.put(R.id.lnrJoinInstitute, 17);
        sViewsWithIds.put(R.id.lnrHelpAndSupport, 18);
        sViewsWithIds.put(R.id.lnrLogout, 19);
        sViewsWithIds.put(R.id.txtVersion, 20);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public FragmentStudentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: the root plus the twenty id-mapped views; a view missing from the
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStudentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, not slot order:
        // imgEditProfile first from bindings[6], then imgProfile from 3, lnrBookmarks from 13, and
        // so on; lnrProfile comes from slot 2, which holds the view with the lnr_profile id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.albebex.app.customview.circleImageCropper.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x1 is the only flag this layout has.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; clearing the flags only makes hasPendingBindings report
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
