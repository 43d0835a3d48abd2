/*
 * Binds the layout_dynamic_questions layout, a LinearLayout root holding a LinearLayout container
 * and a spinner, to typed fields. inflate creates the tree, and bind resolves both children or
 * throws naming the missing one.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * View binder class for the layout file layout_dynamic_questions.xml.
 *
 * @see ViewBinding
 */
public final class LayoutDynamicQuestionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout lnrDynamic;

    public final AppCompatSpinner spinner;

    private LayoutDynamicQuestionsBinding(LinearLayout rootView, LinearLayout lnrDynamic,
                                          AppCompatSpinner spinner) {
        this.rootView = rootView;
        this.lnrDynamic = lnrDynamic;
        this.spinner = spinner;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDynamicQuestionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutDynamicQuestionsBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the LinearLayout root, not parent, reaches bind. When
        // attachToParent is true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_dynamic_questions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDynamicQuestionsBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // No explicit breaks are needed: a null result skips the nested if and falls out of the
        // block with id set to the failed lookup.
        missingId:
        {
            id = R.id.lnr_dynamic;
            LinearLayout lnrDynamic = ViewBindings.findChildViewById(rootView, R.id.lnr_dynamic);
            if (lnrDynamic != null) {
                id = R.id.spinner;
                AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
                if (spinner != null) {
                    return new LayoutDynamicQuestionsBinding((LinearLayout) rootView, lnrDynamic, spinner);
                }
            }
        }
        // For example, when lnr_dynamic exists but spinner does not, id is R.id.spinner here and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
