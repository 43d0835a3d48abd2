/*
 * Binds the layout_slider_item layout, whose LinearLayout root holds a single TextView exposed as
 * tvItem.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * View binder class for the layout file layout_slider_item.xml.
 *
 * @see ViewBinding
 */
public final class LayoutSliderItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never null in a constructed binding, because bind refuses to construct one without it.
     */
    public final TextView tvItem;

    private LayoutSliderItemBinding(LinearLayout rootView, TextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSliderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSliderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated without attaching so that the LinearLayout root is returned; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no chain of checks. A missing tv_item throws
     * NullPointerException naming that id, and a root that is not a LinearLayout fails the cast
     * with ClassCastException.
     */
    public static LayoutSliderItemBinding bind(View rootView) {
        TextView tvItem = ViewBindings.findChildViewById(rootView, R.id.tv_item);
        if (tvItem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_item);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutSliderItemBinding((LinearLayout) rootView, tvItem);
    }
}
