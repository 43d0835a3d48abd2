/*
 * Implements the section-row binding. It locates the views once, records changed variables as
 * dirty bits, and on a rebind shows or hides the nested list from Content.isExpand(), passes the
 * same state to Content.bindImgCompact for the arrow, and sets the click listener on linearExpand.
 * Bit 0x1 is the content item, 0x2 the listener, and 0x4 the full rebind set by invalidateAll.
 * executeBindings takes and clears the bits under the object's lock, so each view group is updated
 * only when its bits are set.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ListContentTypeAdapterBindingImpl extends ListContentTypeAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cardView and txt_content_title are found by id, in slots 4 and 5; slots 0 to 3 are
        // filled without this table, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.txt_content_title, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ListContentTypeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListContentTypeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.contentDataList.setTag(null);
        this.imgArrow.setTag(null);
        this.linearExpand.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass sets the list
        // visibility, the arrow and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 1 goes to setContent and id 3 to setListener; other ids change nothing and return
        // false.
        if (1 == variableId) {
            setContent((com.albebex.app.ui.ar.model.Content) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable com.albebex.app.ui.ar.model.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            // Sets only the content bit, so the listener on linearExpand is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // schedules a new pass rather than losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albebex.app.ui.ar.model.Content content = mContent;
        boolean contentExpand = false;
        boolean bindingsRecyclerViewVisibility = false;
        android.view.View.OnClickListener Listener = mListener;
        int bindingsRecyclerViewVisibilityImgArrowContentExpandViewVISIBLEViewGONE = 0;
        com.albebex.app.databinding.ListContentTypeAdapterBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no Content both values stay false, so a missing item binds as collapsed.
                if (content != null) {
                    // read content.isExpand()
                    contentExpand = content.isExpand();
                    // read content.expand
                    bindingsRecyclerViewVisibility = content.isExpand();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(bindingsRecyclerViewVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read content.expand ? View.VISIBLE : View.GONE
                bindingsRecyclerViewVisibilityImgArrowContentExpandViewVISIBLEViewGONE = ((bindingsRecyclerViewVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (Listener != null) {
                    // read Listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.albebex.app.databinding.ListContentTypeAdapterBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentDataList.setVisibility(bindingsRecyclerViewVisibilityImgArrowContentExpandViewVISIBLEViewGONE);
            // The arrow receives the raw expand flag, the same value that drives the list
            // visibility above.
            com.albebex.app.ui.ar.model.Content.bindImgCompact(this.imgArrow, contentExpand);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.linearExpand.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value and the wrapper otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): listener
        flag 3 (0x8L): content.expand ? View.VISIBLE : View.GONE
        flag 4 (0x10L): content.expand ? View.VISIBLE : View.GONE
    flag mapping end*/
}
