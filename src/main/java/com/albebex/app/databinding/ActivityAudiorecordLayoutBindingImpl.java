/*
 * Wires a single click listener into three image views of the audio record layout. setListener
 * stores the listener, ORs dirty bit 0x1 into the flags and requests a rebind, while invalidateAll
 * resets the flags to 0x2. executeBindings takes a snapshot of the flags and clears them under the
 * lock. If either bit was set, it wraps the listener in a reusable OnClickListenerImpl and assigns
 * it to the back, play-pause and play-start views. There is no include and no observed field, so
 * nothing else is rebound.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;
import com.albebex.app.ui.ar.CircularSeekBar;

public class ActivityAudiorecordLayoutBindingImpl extends ActivityAudiorecordLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Cached wrapper reused across binding passes, so a new listener is swapped into the same
     * object instead of allocating a new wrapper each pass.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts. Slots 0 to 3 (the root and the three clickable image
        // views) have no id entry here; they reach the 10-slot array through their own binding
        // tags, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loutTopView, 4);
        sViewsWithIds.put(R.id.chronometerTimer, 5);
        sViewsWithIds.put(R.id.player_root, 6);
        sViewsWithIds.put(R.id.pbVoice, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public ActivityAudiorecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAudiorecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Chronometer) bindings[5], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (ProgressBar) bindings[7], (RelativeLayout) bindings[6], (ContentLoadingProgressBar) bindings[9], (CircularSeekBar) bindings[8]);
        this.imgOnBackPress.setTag(null);
        this.imgRecordPlayPause.setTag(null);
        this.imgRecordPlayStart.setTag(null);
        this.parentLayout.setTag(null);
        // Stores this binding on the root for later bind lookups, and invalidateAll then schedules
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed, so a full refresh replaces any pending bit. 0x2
            // alone still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted. Any other id reports false, so the caller knows the
        // variable was not handled.
        if (3 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3 before scheduling the pass that actually applies the
        // listener to the views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction the flags are 0x2, and setListener makes them 0x3. This pass
        // copies 0x3 and clears the field, and because 0x3 & 0x3 is non-zero it rebinds all three
        // click listeners.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener list = mListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener leaves the local null, so the views get their click listeners
            // removed instead of a wrapper around null.
            if (list != null) {
                OnClickListenerImpl temp = mListenerOnClickAndroidViewViewOnClickListener;
                if (temp == null) {
                    temp = new OnClickListenerImpl();
                    mListenerOnClickAndroidViewViewOnClickListener = temp;
                }
                listenerOnClickAndroidViewViewOnClickListener = temp.setValue(list);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgOnBackPress.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.imgRecordPlayPause.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.imgRecordPlayStart.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {

        private View.OnClickListener value;

        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller assign null directly, so the wrapper
            // is handed out only while it has a delegate.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The same wrapper serves all three views. arg0 is the clicked view and the only way
            // the shared delegate can tell them apart.
            this.value.onClick(arg0);
        }
    }
}
