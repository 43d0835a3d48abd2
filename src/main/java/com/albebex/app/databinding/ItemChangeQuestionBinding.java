/*
 * Binds item_change_question, a LinearLayout root with one TextView kept as txtName. bind finds
 * that child through R.id.txt_name, a different id from the R.id.txtName used by other item
 * layouts in this package. It throws a NullPointerException with the resource name if that child
 * is absent.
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
 * A view binding for item_change_question.xml
 * @see R.layout#item_change_question
 */
public final class ItemChangeQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtName;

    /**
     * Private; instances come only from bind, once txtName has been found.
     */
    private ItemChangeQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChangeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChangeQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the item view. With attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_change_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChangeQuestionBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup either reaches the constructor or breaks out with id left at
        // R.id.txt_name for the error message.
        missingId:
        {
            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemChangeQuestionBinding((LinearLayout) rootView, txtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
