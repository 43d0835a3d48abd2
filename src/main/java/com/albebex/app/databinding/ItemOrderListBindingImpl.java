/*
 * Binds the item_order_list layout, rooted in a FrameLayout, to its thirteen child views with no
 * data variables. mapBindings fills a fourteen-slot array using the id-to-slot map built in the
 * static block. The private constructor casts each slot to the base-class field it belongs to and
 * keeps slot 0 as the root. After construction, mDirtyFlags, guarded by the instance lock, is the
 * only moving state. invalidateAll sets it, and executeBindings clears it without writing to any
 * view.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public class ItemOrderListBindingImpl extends ItemOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Thirteen ids take slots 1 to 13, for example assign_homework_card_view at 1 and
        // txtAmount at 13. Slot 0 is left for the root.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.assign_homework_card_view, 1);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.titleback, 2);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtOrderNo, 3);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtTitlePaymentReference, 4);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtOrderDate, 5);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtPaymentReference, 6);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtTitleInvoiceNo, 7);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtOrderTime, 8);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtInvoiceNo, 9);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.lnrSubject, 10);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtTitleStandardList, 11);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.rcySubjectList, 12);
        ItemOrderListBindingImpl.sViewsWithIds.put(R.id.txtAmount, 13);
    }

    public ItemOrderListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 14 slots: the highest slot used (13) plus slot 0 for the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ItemOrderListBindingImpl.sIncludes,
                ItemOrderListBindingImpl.sViewsWithIds));
    }

    private ItemOrderListBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
                                     @NonNull final Object[] bindings) {
        // Indices must match the static map. txtAmount is registered at 13, so bindings[13] is the
        // fifth view argument, and rcySubjectList at 12 is cast to RecyclerView as the third. A
        // wrong index either throws ClassCastException or, among the same-typed
        // AppCompatTextViews, binds the wrong label.
        super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[10], (RecyclerView) bindings[12],
                (LinearLayout) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5], (TextView) bindings[3], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[11]);
        // -1 marks every bit dirty until invalidateAll below sets the flag to 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Resets the flag without writing to any view. All work consists of clearing the pending
     * state.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after construction until the first executeBindings runs, because
            // invalidateAll sets the flag to 1.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set inside the lock, but the rebind request is made outside it so that the
        // lock is not held while scheduling.
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every change. With 0 local fields, no observable is ever registered to
        // call this.
        return false;
    }
}
