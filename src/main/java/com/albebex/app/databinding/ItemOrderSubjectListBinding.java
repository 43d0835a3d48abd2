/*
 * Exposes the six views of the item_order_subject_list layout, an image view, a LinearLayout and
 * four AppCompatTextViews, as public final fields, and provides static factories to reach them.
 * The one-, two- and three-argument factories fill in DataBindingUtil's default component and
 * delegate to the overloads that accept a component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_order_subject_list.
 * Only a subclass can run the constructor, which sets each field once.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

/**
 * Abstract. Callers obtain the subclass registered for item_order_subject_list through inflate or
 * bind and read the views from the public fields.
 */
public abstract class ItemOrderSubjectListBinding extends ViewDataBinding {

    public final AppCompatImageView imgSubjectThumb;
    public final LinearLayout lnrExpiryDate;
    public final AppCompatTextView txtBoardMediumName;
    public final AppCompatTextView txtExpiryDate;
    public final AppCompatTextView txtExpiryDateValue;
    public final AppCompatTextView txtSubjectName;

    /**
     * A subclass must keep this parameter order. The four AppCompatTextView arguments share a
     * type, so passing txtExpiryDate and txtExpiryDateValue swapped would compile but bind each
     * field to the other's view.
     */
    protected ItemOrderSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, final AppCompatImageView imgSubjectThumb,
                                          final LinearLayout lnrExpiryDate, final AppCompatTextView txtBoardMediumName,
                                          final AppCompatTextView txtExpiryDate, final AppCompatTextView txtExpiryDateValue,
                                          final AppCompatTextView txtSubjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSubjectThumb = imgSubjectThumb;
        this.lnrExpiryDate = lnrExpiryDate;
        this.txtBoardMediumName = txtBoardMediumName;
        this.txtExpiryDate = txtExpiryDate;
        this.txtExpiryDateValue = txtExpiryDateValue;
        this.txtSubjectName = txtSubjectName;
    }

    /**
     * Adds the default component. With attachToRoot true, root must be non-null because the
     * inflated row is added to it.
     */
    public static ItemOrderSubjectListBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderSubjectListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to add the returned root
        // to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderSubjectListBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup root, final boolean attachToRoot,
                                                      @Nullable final Object component) {
        // inflateInternal inflates R.layout.item_order_subject_list and returns the binding
        // registered for that layout id, typed as this class.
        return ViewDataBinding.<ItemOrderSubjectListBinding>inflateInternal(inflater, R.layout.item_order_subject_list, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOrderSubjectListBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final Object component) {
        return ViewDataBinding.<ItemOrderSubjectListBinding>inflateInternal(inflater, R.layout.item_order_subject_list,
                null, false, component);
    }

    /**
     * Wraps an existing view with the default component. This suits a view that was inflated
     * elsewhere and not through this class.
     */
    public static ItemOrderSubjectListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderSubjectListBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only when the view came from item_order_subject_list. A view from any
        // other layout maps to a different binding class.
        return (ItemOrderSubjectListBinding)bind(component, view, R.layout.item_order_subject_list);
    }
}
