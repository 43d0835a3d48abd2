/*
 * Exposes the fourteen views of the item_my_courses layout as final fields and provides static
 * factories to inflate that layout or bind an existing view. The calls funnel inward. The
 * two-argument and three-argument forms add DataBindingUtil's default component and call the
 * overloads that accept one. Those overloads are the only ones that reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with R.layout.item_my_courses.
 * The fields are fixed at construction and only a subclass can construct the class, so a caller
 * cannot get an instance with unset views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.albebex.app.R;

/**
 * Holds fourteen public final view references. Callers read them directly, and they cannot be
 * reassigned after the constructor runs.
 */
public abstract class ItemMyCoursesBinding extends ViewDataBinding {

    public final RelativeLayout card;
    public final AppCompatImageView imgNotes;
    public final AppCompatImageView imgTest;
    public final AppCompatImageView imgVideo;
    public final LinearLayout linear;
    public final LinearLayout lnrActivity;
    public final RelativeLayout relative1;
    public final AppCompatImageView thumb;
    public final TextView txtActivityCount;
    public final TextView txtName;
    public final TextView txtNoteCount;
    public final TextView txtTestCount;
    public final TextView txtTrial;
    public final TextView txtVideoCount;

    /**
     * A subclass must pass the views in exactly this parameter order. Several parameters share a
     * type, such as the four AppCompatImageViews and six TextViews, so swapping two of them would
     * still compile but point a field at the wrong view.
     */
    protected ItemMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount, final RelativeLayout card,
                                   final AppCompatImageView imgNotes, final AppCompatImageView imgTest, final AppCompatImageView imgVideo,
                                   final LinearLayout linear, final LinearLayout lnrActivity, final RelativeLayout relative1,
                                   final AppCompatImageView thumb, final TextView txtActivityCount, final TextView txtName,
                                   final TextView txtNoteCount, final TextView txtTestCount, final TextView txtTrial,
                                   final TextView txtVideoCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imgNotes = imgNotes;
        this.imgTest = imgTest;
        this.imgVideo = imgVideo;
        this.linear = linear;
        this.lnrActivity = lnrActivity;
        this.relative1 = relative1;
        this.thumb = thumb;
        this.txtActivityCount = txtActivityCount;
        this.txtName = txtName;
        this.txtNoteCount = txtNoteCount;
        this.txtTestCount = txtTestCount;
        this.txtTrial = txtTrial;
        this.txtVideoCount = txtVideoCount;
    }

    /**
     * Fills in DataBindingUtil's default component, so rows inflated here and through the
     * single-argument form use the same component.
     */
    public static ItemMyCoursesBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout parameters
     * from a container until the caller adds it somewhere.
     */
    @NonNull
    public static ItemMyCoursesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCoursesBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root, final boolean attachToRoot,
                                               @Nullable final Object component) {
        // inflateInternal inflates R.layout.item_my_courses and returns the binding registered for
        // that layout id, typed here as ItemMyCoursesBinding.
        return ViewDataBinding.<ItemMyCoursesBinding>inflateInternal(inflater, R.layout.item_my_courses, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyCoursesBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final Object component) {
        return ViewDataBinding.<ItemMyCoursesBinding>inflateInternal(inflater, R.layout.item_my_courses, null, false,
                component);
    }

    /**
     * Use this for a view inflated elsewhere. It wraps that view with the default component
     * instead of inflating a new one.
     */
    public static ItemMyCoursesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCoursesBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast holds only when the view came from item_my_courses. A view from another layout
        // yields a different binding class.
        return (ItemMyCoursesBinding)bind(component, view, R.layout.item_my_courses);
    }
}
