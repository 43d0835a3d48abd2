/*
 * Declares typed fields for the views of the activity_usage_hoistory layout on top of
 * ViewDataBinding, plus static entry points that create or attach the binding. The two-argument
 * inflate and the single-argument bind fill in the default binding component. Every path ends in
 * inflateInternal or the base bind with this layout's id. ActivityUsageHoistoryBindingImpl is the
 * subclass that maps the tree and supplies the field values.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.albebex.app.R;

public abstract class ActivityUsageHoistoryBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewUsage;

    @NonNull
    public final FrameLayout frameLog;

    @NonNull
    public final LinearLayout lnrActivityLog;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spinnerLog;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds the binding of an included layout rather than a view, and that layout's own views are
     * reached through it.
     */
    @NonNull
    public final NoDataLayoutBinding txtEmptyLog;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ActivityUsageHoistoryBindingImpl passes 1, for txtEmptyLog. Field arguments arrive in
     * declaration order and are not null-checked here.
     */
    protected ActivityUsageHoistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardViewUsage, FrameLayout frameLog, LinearLayout lnrActivityLog,
        NestedScrollView nested, RecyclerView recyclerView, AppCompatSpinner spinnerLog,
        TabLayout tabLayout, NoDataLayoutBinding txtEmptyLog, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewUsage = cardViewUsage;
        this.frameLog = frameLog;
        this.lnrActivityLog = lnrActivityLog;
        this.nested = nested;
        this.recyclerView = recyclerView;
        this.spinnerLog = spinnerLog;
        this.tabLayout = tabLayout;
        this.txtEmptyLog = txtEmptyLog;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityUsageHoistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the component-taking overload, so the layout id appears
        // only in the deprecated overloads.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUsageHoistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsageHoistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding class registered for
        // R.layout.activity_usage_hoistory.
        return (ActivityUsageHoistoryBinding) inflateInternal(inflater, R.layout.activity_usage_hoistory, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUsageHoistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, with no parent, so nothing is attached.
        return (ActivityUsageHoistoryBinding) inflateInternal(inflater, R.layout.activity_usage_hoistory, null, false, component);
    }

    public static ActivityUsageHoistoryBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUsageHoistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUsageHoistoryBinding) bind(component, view, R.layout.activity_usage_hoistory);
    }
}
