/*
 * Binds a list item's label text and click handler through androidx data binding. setOptions and
 * setListener store a value, set a dirty bit and schedule a rebind; executeBindings later reads
 * the stored values and updates only the views whose bits are set. mDirtyFlags is the state shared
 * between the setters and executeBindings, and every access to it synchronizes on the binding. A
 * nested wrapper holds the click listener so one instance can be reused across rebinds.
 */
package com.albebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListOptionGritItemBindingImpl extends ListOptionGritItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the card view's resource id to slot 2 of the array that mapBindings fills; slots 0
        // and 1 hold the root layout and the label, which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.albebex.app.R.id.cardView, 2);
    }
    /**
     * Cached wrapper reused by executeBindings, created on the first pass that sees a non-null
     * listener.
     */
    private ListOptionGritItemBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    // dirty flags: 0x1L options, 0x2L listener, 0x4L everything invalidated
    private long mDirtyFlags = -1L;

    public ListOptionGritItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array at 3, one slot per view the constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListOptionGritItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // These two views are located through layout tags rather than ids, so their tags are
        // cleared once the views are unpacked.
        this.childName.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass fills both the text and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone is enough because executeBindings
                // tests 0x5 and 0x6, and both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 4 is options, 3 is listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setOptions((com.albebex.app.ui.ar.model.Options) variable);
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
    public void setOptions(@Nullable com.albebex.app.ui.ar.model.Options Options) {
        this.mOptions = Options;
        synchronized(this) {
            // Only the options bit is set, so the next pass, which tests 0x5 for the label,
            // refreshes the text without touching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the constructor passes a local field count of
        // 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setter that runs after this point
            // sets its bit again and causes another pass, so its change is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionsChildName = null;
        ListOptionGritItemBindingImpl.OnClickListenerImpl listenerOnClick = null;
        com.albebex.app.ui.ar.model.Options options = mOptions;
        android.view.View.OnClickListener listener = mListener;

        // 0x5 covers the options bit and the full-invalidate bit. Example: after only setListener
        // the flags are 0x2, 0x2 & 0x5 is 0, and the label is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null options leaves the label text null, and that null is what gets passed to
                // setText below.
                if (options != null) {
                    optionsChildName = options.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                boolean listenerAndroidViewViewOnClickListenerJavaLangObjectNull = (listener) == (null);
                boolean listenerAndroidViewViewOnClickListenerJavaLangObjectNullNot = !(listenerAndroidViewViewOnClickListenerJavaLangObjectNull);

                // With a null listener, listenerOnClick stays null, so the root view's click
                // listener is cleared below.
                if (listenerAndroidViewViewOnClickListenerJavaLangObjectNullNot) {
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                            mListenerOnClickAndroidViewViewOnClickListener = new ListOptionGritItemBindingImpl.OnClickListenerImpl();
                        }
                        // setValue returns the wrapper itself here because listener is non-null.
                        listenerOnClick = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childName, optionsChildName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootView.setOnClickListener(((android.view.View.OnClickListener) listenerOnClick));
        }
    }
    /**
     * Forwards clicks to the listener last passed to setValue. setValue returns null for a null
     * listener, so the caller installs no wrapper in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
