/*
 * Implements the row binding. It locates the row's views once, records which bound variables
 * changed as bits in mDirtyFlags, and on a rebind pushes the ContentData name, the thumbnail and
 * the click listener into the views. Setters store the value, set a bit and call requestRebind;
 * executeBindings later takes and clears the bits under the object's lock and touches only the
 * view groups whose bits are set. Bit 0x1 is the content item, 0x2 the listener, and 0x4, set by
 * invalidateAll, forces both groups.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public class ListContentDataAdapterBindingImpl extends ListContentDataAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five views found by id to slots 7 to 11 of the bindings array; slots 0 to 6 are
        // filled without this table, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linearVideoAudio, 8);
        sViewsWithIds.put(R.id.playImage, 9);
        sViewsWithIds.put(R.id.txtDuration, 10);
        sViewsWithIds.put(R.id.imageContentActivity, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ListContentDataAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array, one slot for each view index 0 to 11, and hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListContentDataAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable field is tracked; each cast assumes its slot
        // holds the view type declared by the layout, for example slot 7 the CardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.contentImage.setTag(null);
        this.linearTestActivity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txt3DName.setTag(null);
        this.txtActivityName.setTag(null);
        this.txtContentData.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings fills both the content views and the listeners.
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
        // Id 2 goes to setContentData and id 3 to setListener; any other id changes nothing and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setContentData((com.albebex.app.ui.ar.model.ContentData) variable);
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
    public void setContentData(@Nullable com.albebex.app.ui.ar.model.ContentData ContentData) {
        this.mContentData = ContentData;
        synchronized(this) {
            // Sets only the content bit, so the next pass refreshes the image and the three text
            // views but does not reassign the click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Snapshots and zeroes the flags under the lock, so a setter called while this pass runs
        // sets fresh bits and schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.albebex.app.ui.ar.model.ContentData contentData = mContentData;
        java.lang.String contentDataName = null;
        android.view.View.OnClickListener Listener = mListener;
        java.lang.String contentDataThumbUrl = null;
        com.albebex.app.databinding.ListContentDataAdapterBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 selects the content bit or the full-rebind bit. Example: after setContentData
        // alone the flags are 0x1, so this block runs and the 0x6 listener blocks do not.
        if ((dirtyFlags & 0x5L) != 0) {



                if (contentData != null) {
                    // read contentData.name
                    contentDataName = contentData.getName();
                    // read contentData.thumbUrl
                    contentDataThumbUrl = contentData.getThumbUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The wrapper is created on first use and then reused; with a null listener this
                // stays null, so the views below get setOnClickListener(null).
                if (Listener != null) {
                    // read Listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.albebex.app.databinding.ListContentDataAdapterBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same name goes to all three text views; with no item both the URL and the name
            // are null.
            com.albebex.app.ui.ar.model.ContentData.contentImageSrc(this.contentImage, contentDataThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt3DName, contentDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtActivityName, contentDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtContentData, contentDataName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The row container and the FrameLayout share one wrapper, so both forward to the same
            // listener.
            this.linearTestActivity.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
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
        flag 0 (0x1L): contentData
        flag 1 (0x2L): listener
    flag mapping end*/
}
