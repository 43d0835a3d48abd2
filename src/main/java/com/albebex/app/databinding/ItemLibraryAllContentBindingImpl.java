/*
 * Implements the item_library_all_content binding. The constructor walks the inflated tree once,
 * fills an array of view slots and passes them to the abstract parent, which keeps them as fields.
 * The static table maps view ids to slot numbers, with slot 0 for the root RelativeLayout. A
 * dirty-flag field guarded by this records pending work: invalidateAll sets it, and requestRebind
 * schedules executeBindings, which here only clears it.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ItemLibraryAllContentBindingImpl extends ItemLibraryAllContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values here are slot numbers in the bindings array, not view ids. For example,
        // R.id.txtTitle goes to slot 4 and reaches the parent constructor as its txtTitle
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.thumb, 2);
        sViewsWithIds.put(R.id.lnr_title, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.btnFavorite, 5);
        sViewsWithIds.put(R.id.btnAssign, 6);
        sViewsWithIds.put(R.id.btnDownload, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
        sViewsWithIds.put(R.id.loadingSpinner, 9);
        sViewsWithIds.put(R.id.lnrDate, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.lnrDuration, 12);
        sViewsWithIds.put(R.id.txtDuration, 13);
        sViewsWithIds.put(R.id.txtTime, 14);
        sViewsWithIds.put(R.id.lnrAvg, 15);
        sViewsWithIds.put(R.id.txtAvg, 16);
        sViewsWithIds.put(R.id.lnrVideoInfo, 17);
        sViewsWithIds.put(R.id.txtVideoInfo, 18);
        sViewsWithIds.put(R.id.txtReadMore, 19);
    }

    public ItemLibraryAllContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 20 slots, one for each of the nineteen entries above plus the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLibraryAllContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding tracks, which matches
        // onFieldChange never requesting a rebind.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[5]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            );
        // Clears the root layout's plain tag. setRootTag then records this binding on the root so
        // it can be found from the view later.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and this assignment replaces the field's all-ones start
                // value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the parent constructor returns, so this value is in place
     * before the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
