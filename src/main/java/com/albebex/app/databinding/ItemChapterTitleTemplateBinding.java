/*
 * Binds item_chapter_title_template, a LinearLayout root holding one AppCompatTextView found by
 * R.id.courseName. bind builds the binding once that view is found, and otherwise throws a
 * NullPointerException carrying the id's resource name. The root must be a LinearLayout, or the
 * cast in bind throws ClassCastException.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding for item_chapter_title_template.xml
 * @see R.layout#item_chapter_title_template
 */
public final class ItemChapterTitleTemplateBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView courseName;

    /**
     * Private; bind calls it only after courseName is resolved.
     */
    private ItemChapterTitleTemplateBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppCompatTextView courseName) {
        this.rootView = rootView;
        this.courseName = courseName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterTitleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterTitleTemplateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching happens afterwards so
        // bind receives the item root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chapter_title_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterTitleTemplateBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, a break here always leaves id at R.id.courseName for the error
        // message.
        missingId:
        {
            id = R.id.courseName;
            AppCompatTextView courseName = ViewBindings.findChildViewById(rootView, id);
            if (courseName == null) {
                break missingId;
            }

            return new ItemChapterTitleTemplateBinding((LinearLayout) rootView, courseName);
        }
        // getResourceName converts the int id into its package:type/name string for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
