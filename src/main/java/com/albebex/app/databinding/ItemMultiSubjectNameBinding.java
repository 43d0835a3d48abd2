/*
 * Exposes the two views of the item_multi_subject_name layout as final fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument reads DataBindingUtil's default component and forwards to
 * the overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_multi_subject_name. The fields are set once, by a constructor only a subclass can
 * call, so callers reach them through one of these factories.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

/**
 * Abstract, so every instance comes back from inflate or bind as the subclass chosen for this
 * layout.
 */
public abstract class ItemMultiSubjectNameBinding extends ViewDataBinding {

    public final View subjectLine;
    public final AppCompatTextView txtSubjectName;

    /**
     * Protected so that only a subclass supplies the view references. _localFieldCount goes to
     * ViewDataBinding unchanged and sets how many observable fields the binding can track.
     */
    protected ItemMultiSubjectNameBinding(Object _bindingComponent, View _root, int _localFieldCount, final View subjectLine,
                                          final AppCompatTextView txtSubjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectLine = subjectLine;
        this.txtSubjectName = txtSubjectName;
    }

    /**
     * With attachToRoot true the inflated row is added to root, so root must then be non-null.
     * With false, root only lends its layout parameters.
     */
    public static ItemMultiSubjectNameBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMultiSubjectNameBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMultiSubjectNameBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot,
                                                      @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_subject_name, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static ItemMultiSubjectNameBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final Object component) {
        return ViewDataBinding.<ItemMultiSubjectNameBinding>inflateInternal(inflater, R.layout.item_multi_subject_name,
                null, false, component);
    }

    public static ItemMultiSubjectNameBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMultiSubjectNameBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast succeeds only when the view was inflated from item_multi_subject_name, because
        // the library picks the binding class from the layout id passed here.
        return (ItemMultiSubjectNameBinding)bind(component, view, R.layout.item_multi_subject_name);
    }
}
