/*
 * Binds the item_myperformance_pie_legend layout, a LinearLayout root with two TextViews and one
 * plain View, without the data-binding runtime. inflate builds the view tree and passes it to
 * bind, which looks up each child by id and checks that it exists before calling the private
 * constructor. bind is the only path to that constructor, so every instance holds three non-null
 * child views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemMyperformancePieLegendBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtCourseName;
    @NonNull
    public final TextView txtPercentage;
    @NonNull
    public final View viewColor;

    private ItemMyperformancePieLegendBinding(@NonNull final LinearLayout rootView, @NonNull final TextView txtCourseName,
                                              @NonNull final TextView txtPercentage, @NonNull final View viewColor) {
        this.rootView = rootView;
        this.txtCourseName = txtCourseName;
        this.txtPercentage = txtPercentage;
        this.viewColor = viewColor;
    }

    @NonNull
    public static ItemMyperformancePieLegendBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyperformancePieLegendBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false goes to the inflater so that parent only supplies layout parameters. The root is
        // added by hand below, which requires parent to be non-null whenever attachToParent is
        // true.
        final View root = inflater.inflate(R.layout.item_myperformance_pie_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyperformancePieLegendBinding bind(@NonNull final View rootView) {
        // n always holds the id being searched for, so the exception names the first view that is
        // missing. For example, if txt_course_name is found but txt_percentage is not, n is
        // R.id.txt_percentage when the nested checks fall through.
        int n = R.id.txt_course_name;
        final TextView txtCourseName = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_course_name);
        if (txtCourseName != null) {
            n = R.id.txt_percentage;
            final TextView txtPercentage = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_percentage);
            if (txtPercentage != null) {
                n = R.id.view_color;
                final View viewColor = ViewBindings.findChildViewById(rootView, R.id.view_color);
                if (viewColor != null) {
                    // The cast throws ClassCastException unless rootView is a LinearLayout.
                    return new ItemMyperformancePieLegendBinding((LinearLayout)rootView, txtCourseName, txtPercentage, viewColor);
                }
            }
        }
        // This is reached only when one of the three lookups returned null. getResourceName turns
        // n into the id's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, typed narrower than the View that
        // ViewBinding requires.
        return this.rootView;
    }
}
