/*
 * Declares the data binding for the aractivity_test layout: two buttons, three text views, a
 * RecyclerView, a ViewPager, and the included appbar as a nested AppbarBinding. The factory
 * methods either inflate R.layout.aractivity_test or wrap an existing view. The ViewDataBinding
 * machinery supplies the concrete subclass that fills these fields through the protected
 * constructor.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.albebex.app.R;

public abstract class AractivityTestBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFinish;
    @NonNull
    public final Button btnPause;
    @NonNull
    public final TextView labelOr;
    @NonNull
    public final RecyclerView listView;
    /**
     * Nested binding of the included appbar layout; its Toolbar is reached as
     * toolbarLayout.toolbar.
     */
    @NonNull
    public final AppbarBinding toolbarLayout;
    @NonNull
    public final TextView txtAttempted;
    @NonNull
    public final TextView txtTimer;
    @NonNull
    public final ViewPager viewPager;
    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track; the concrete
     * subclass passes 1, for the included toolbarLayout.
     */
    protected AractivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFinish, Button btnPause, TextView labelOr, RecyclerView listView
        , AppbarBinding toolbarLayout, TextView txtAttempted, TextView txtTimer
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.btnPause = btnPause;
        this.labelOr = labelOr;
        this.listView = listView;
        this.toolbarLayout = toolbarLayout;
        this.txtAttempted = txtAttempted;
        this.txtTimer = txtTimer;
        this.viewPager = viewPager;
    }
    @NonNull
    public static AractivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; passing root with attachToRoot false
        // still applies root's layout params without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AractivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.aractivity_test, root
            , attachToRoot, component);
    }
    @NonNull
    public static AractivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AractivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and the caller must
        // attach getRoot().
        return ViewDataBinding.<AractivityTestBinding>inflateInternal(inflater, R.layout.aractivity_test
        , null, false, component);
    }
    public static AractivityTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AractivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on R.layout.aractivity_test, so the view must be the root of that
        // layout.
        return (AractivityTestBinding)bind(component, view, R.layout.aractivity_test);
    }
}
