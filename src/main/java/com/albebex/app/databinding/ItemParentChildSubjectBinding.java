/*
 * Declares the typed view fields of the parent-child subject row and the static ways to create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * item_parent_child_subject layout. Both bind overloads go through ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * ItemParentChildSubjectBindingImpl fills the four fields through the protected constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albebex.app.R;

public abstract class ItemParentChildSubjectBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout card;

	@NonNull
	public final AppCompatImageView thumb;

	@NonNull
	public final TextView txtPercentage;

	@NonNull
	public final TextView txtSubject;

	/**
	 * _localFieldCount goes straight to the superclass; the subclass shown passes 0. The view
	 * fields are assigned only after the superclass is set up.
	 */
	protected ItemParentChildSubjectBinding(Object _bindingComponent, View _root,
			int _localFieldCount, FrameLayout card, AppCompatImageView thumb, TextView txtPercentage,
			TextView txtSubject) {
		super(_bindingComponent, _root, _localFieldCount);
		this.card = card;
		this.thumb = thumb;
		this.txtPercentage = txtPercentage;
		this.txtSubject = txtSubject;
	}

	@NonNull
	public static ItemParentChildSubjectBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the deprecated component overload, which inflates with no parent and does
		// not attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemParentChildSubjectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// The row is attached to root only when attachToRoot is true; root may be null when it is
		// false.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemParentChildSubjectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_parent_child_subject, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ItemParentChildSubjectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null parent and false, the row is returned detached, and no parent layout params
		// are applied to its root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_parent_child_subject, null, false, component);
	}

	public static ItemParentChildSubjectBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemParentChildSubjectBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast to this type, so the view is expected to come from
		// item_parent_child_subject.
		return (ItemParentChildSubjectBinding)ViewDataBinding.bind(component, view, R.layout.item_parent_child_subject);
	}
}
