/*
 * Binds item_chapter_child_view, a LinearLayout root with two TextViews, txtMarksDetails and
 * txtQuetionsDetails. Both inflate overloads call bind, which finds the two children in that
 * order. It throws a NullPointerException with the resource name of the first one that is absent.
 * The ids are referenced by name through R, so renaming one in the layout stops this class from
 * compiling until it is renamed here too.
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

/**
 * A view binding for item_chapter_child_view.xml
 * @see R.layout#item_chapter_child_view
 */
public final class ItemChapterChildViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtMarksDetails;

    @NonNull
    public final TextView txtQuetionsDetails;

    /**
     * Private; the only caller is bind, after both text views were found.
     */
    private ItemChapterChildViewBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView txtMarksDetails,
                                        @NonNull TextView txtQuetionsDetails) {
        this.rootView = rootView;
        this.txtMarksDetails = txtMarksDetails;
        this.txtQuetionsDetails = txtQuetionsDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterChildViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens afterwards so bind gets the
        // item root, and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chapter_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterChildViewBinding bind(@NonNull View rootView) {
        int id;
        // txtMarksDetails is checked before txtQuetionsDetails, so if both are missing the error
        // names txtMarksDetails.
        missingId:
        {
            id = R.id.txtMarksDetails;
            TextView txtMarksDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtMarksDetails == null) {
                break missingId;
            }

            id = R.id.txtQuetionsDetails;
            TextView txtQuetionsDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtQuetionsDetails == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemChapterChildViewBinding((LinearLayout) rootView, txtMarksDetails,
                    txtQuetionsDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
