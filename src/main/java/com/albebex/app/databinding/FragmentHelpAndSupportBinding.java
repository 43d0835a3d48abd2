/*
 * Declares the typed view fields for the help-and-support layout and the static entry points that
 * create its binding. Every bind and inflate method funnels into the data binding library with
 * R.layout.fragment_help_and_support, which returns the concrete generated subclass; the cast
 * narrows it to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones let a caller choose the
 * component.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albebex.app.R;

public abstract class FragmentHelpAndSupportBinding extends ViewDataBinding {

    public final AppCompatButton btnStartTour;

    public final AppCompatButton btnWatchTutorials;

    public final AppCompatImageView imgAppCoach;

    public final AppCompatImageView imgCall;

    public final AppCompatImageView imgEmail;

    public final AppCompatImageView imgMap;

    public final AppCompatImageView imgTutorials;

    public final NestedScrollView nestedScroll;

    public final ProgressBar progress;

    public final RecyclerView rcyFAQsList;

    public final AppCompatTextView titleAppCoach;

    public final AppCompatTextView titleTutorial;

    public final AppCompatTextView txtAppCoach;

    public final AppCompatTextView txtContact;

    /**
     * Unlike the other fields, this holds the nested binding of an included layout rather than a
     * view, so that layout's views are reached through it.
     */
    public final NoDataLayoutBinding txtError;

    public final AppCompatTextView txtTutorial;

    /**
     * Arguments come in alphabetical field order and are stored as given. Many of them share a
     * type, so a subclass that passes two in the wrong order still compiles but wires up the wrong
     * views.
     */
    protected FragmentHelpAndSupportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnStartTour, AppCompatButton btnWatchTutorials,
            AppCompatImageView imgAppCoach, AppCompatImageView imgCall,
            AppCompatImageView imgEmail, AppCompatImageView imgMap, AppCompatImageView imgTutorials,
            NestedScrollView nestedScroll, ProgressBar progress, RecyclerView rcyFAQsList,
            AppCompatTextView titleAppCoach, AppCompatTextView titleTutorial,
            AppCompatTextView txtAppCoach, AppCompatTextView txtContact,
            NoDataLayoutBinding txtError, AppCompatTextView txtTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartTour = btnStartTour;
        this.btnWatchTutorials = btnWatchTutorials;
        this.imgAppCoach = imgAppCoach;
        this.imgCall = imgCall;
        this.imgEmail = imgEmail;
        this.imgMap = imgMap;
        this.imgTutorials = imgTutorials;
        this.nestedScroll = nestedScroll;
        this.progress = progress;
        this.rcyFAQsList = rcyFAQsList;
        this.titleAppCoach = titleAppCoach;
        this.titleTutorial = titleTutorial;
        this.txtAppCoach = txtAppCoach;
        this.txtContact = txtContact;
        this.txtError = txtError;
        this.txtTutorial = txtTutorial;
    }

    @Deprecated
    public static FragmentHelpAndSupportBinding bind(View root, Object component) {
        // The layout id tells the library which generated subclass to build for root, and the cast
        // relies on it returning that subclass.
        return (FragmentHelpAndSupportBinding) bind(component, root, R.layout.fragment_help_and_support);
    }

    public static FragmentHelpAndSupportBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpAndSupportBinding inflate(LayoutInflater inflater, Object component) {
        // Uses no parent and no attach, so the returned binding's root is detached and gets no
        // layout params from a parent.
        return (FragmentHelpAndSupportBinding) inflateInternal(inflater,
                R.layout.fragment_help_and_support, null, false, component);
    }

    public static FragmentHelpAndSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHelpAndSupportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When root is given, it supplies the layout params even if attachToRoot is false; with
        // true, the inflated view is also added to it.
        return (FragmentHelpAndSupportBinding) inflateInternal(inflater,
                R.layout.fragment_help_and_support, root, attachToRoot, component);
    }

    public static FragmentHelpAndSupportBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
