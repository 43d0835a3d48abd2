/*
 * Exposes the thirteen views of the item_order_list layout, including a CardView, a RecyclerView
 * and a set of text views, as public final fields. It also provides static factories to inflate
 * that layout or wrap an existing view. Every factory ends in a call to ViewDataBinding with
 * R.layout.item_order_list. The shorter overloads first add DataBindingUtil's default component,
 * then pass through the overload that takes one. The subclass constructor is the only place the
 * fields are set, so they keep the views they received for the life of the binding.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

/**
 * Instances come only from inflate or bind, which return the subclass registered for
 * item_order_list. The class also does not expose the root view type as a field.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {

    public final CardView assignHomeworkCardView;
    public final LinearLayout lnrSubject;
    /**
     * Holds only the RecyclerView reference. Nothing in this class sets an adapter or layout
     * manager on it.
     */
    public final RecyclerView rcySubjectList;
    public final LinearLayout titleback;
    public final AppCompatTextView txtAmount;
    public final AppCompatTextView txtInvoiceNo;
    public final AppCompatTextView txtOrderDate;
    public final TextView txtOrderNo;
    public final AppCompatTextView txtOrderTime;
    public final AppCompatTextView txtPaymentReference;
    public final AppCompatTextView txtTitleInvoiceNo;
    public final AppCompatTextView txtTitlePaymentReference;
    public final AppCompatTextView txtTitleStandardList;

    /**
     * A subclass must pass the thirteen views in this exact order. Eight AppCompatTextView
     * parameters share a type, so a swapped pair would compile but leave, for example,
     * txtInvoiceNo pointing at another label.
     */
    protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, final CardView assignHomeworkCardView,
                                   final LinearLayout lnrSubject, final RecyclerView rcySubjectList, final LinearLayout titleback,
                                   final AppCompatTextView txtAmount, final AppCompatTextView txtInvoiceNo, final AppCompatTextView txtOrderDate,
                                   final TextView txtOrderNo, final AppCompatTextView txtOrderTime, final AppCompatTextView txtPaymentReference,
                                   final AppCompatTextView txtTitleInvoiceNo, final AppCompatTextView txtTitlePaymentReference,
                                   final AppCompatTextView txtTitleStandardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignHomeworkCardView = assignHomeworkCardView;
        this.lnrSubject = lnrSubject;
        this.rcySubjectList = rcySubjectList;
        this.titleback = titleback;
        this.txtAmount = txtAmount;
        this.txtInvoiceNo = txtInvoiceNo;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderNo = txtOrderNo;
        this.txtOrderTime = txtOrderTime;
        this.txtPaymentReference = txtPaymentReference;
        this.txtTitleInvoiceNo = txtTitleInvoiceNo;
        this.txtTitlePaymentReference = txtTitlePaymentReference;
        this.txtTitleStandardList = txtTitleStandardList;
    }

    /**
     * Adds the default component. When attachToRoot is true, root must be non-null so that the
     * inflated card can be added to it.
     */
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row has no container layout parameters until the caller
     * attaches it.
     */
    @NonNull
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                               final boolean attachToRoot, @Nullable final Object component) {
        // inflateInternal inflates R.layout.item_order_list and returns the binding registered for
        // that layout id, cast to this class.
        return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false,
                component);
    }

    /**
     * Wraps a view that has already been inflated, using the default component, instead of
     * inflating a new tree.
     */
    public static ItemOrderListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderListBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only when the view was inflated from item_order_list, because the binding
        // class is chosen from that layout id.
        return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
    }
}
