/*
 * Gives typed access to the three required views of the first introduction layout. bind finds each
 * one by id under the RelativeLayout root and builds the binding, and inflate creates the tree and
 * then delegates to bind.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class FragmentIntroFirstBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final AppCompatImageView ivIntroduction;

    public final TextView textView;

    public final TextView textView1;

    private FragmentIntroFirstBinding(RelativeLayout rootView,
            AppCompatImageView ivIntroduction, TextView textView,
            TextView textView1) {
        this.rootView = rootView;
        this.ivIntroduction = ivIntroduction;
        this.textView = textView;
        this.textView1 = textView1;
    }

    public static FragmentIntroFirstBinding bind(View rootView) {
        int id;
        // Checks run in field order. On the first null, id still holds that view's resource id and
        // the block is left; for example, a missing textView1 after the other two were found
        // yields an error naming textView1.
        missingId: {
            id = R.id.ivIntroduction;
            AppCompatImageView ivIntroduction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIntroduction == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            return new FragmentIntroFirstBinding((RelativeLayout) rootView, ivIntroduction, textView,
                    textView1);
        }
        // getResourceName turns the id back into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentIntroFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIntroFirstBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Never attaches while inflating, so root is the layout's own top view. The addView below
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_intro_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
