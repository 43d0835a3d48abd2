/*
 * Binds the item_assessment_student_list layout: a LinearLayout root holding one image view and
 * four text views, kept in final fields so callers can fill them without repeated lookups. Both
 * inflate overloads inflate the layout and pass the result to bind. bind resolves each child by id
 * and builds the object only when all five are found. A missing child ends in a
 * NullPointerException naming that id, so the layout and this class must keep the same ids and
 * view types.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding for item_assessment_student_list.xml
 * @see R.layout#item_assessment_student_list
 */
public final class ItemAssessmentStudentListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgMore;

    @NonNull
    public final AppCompatTextView txtGrade;

    @NonNull
    public final AppCompatTextView txtName;

    @NonNull
    public final AppCompatTextView txtNo;

    @NonNull
    public final AppCompatTextView txtResult;

    /**
     * Private, so the only way to get an instance is through bind, which has already confirmed
     * that every view is present.
     */
    private ItemAssessmentStudentListBinding(@NonNull LinearLayout rootView,
                                             @NonNull AppCompatImageView imgMore,
                                             @NonNull AppCompatTextView txtGrade,
                                             @NonNull AppCompatTextView txtName,
                                             @NonNull AppCompatTextView txtNo,
                                             @NonNull AppCompatTextView txtResult) {
        this.rootView = rootView;
        this.imgMore = imgMore;
        this.txtGrade = txtGrade;
        this.txtName = txtName;
        this.txtNo = txtNo;
        this.txtResult = txtResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAssessmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAssessmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here; attaching is done by hand
        // below so bind still receives the item root and not the parent. attachToParent true needs
        // a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.item_assessment_student_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAssessmentStudentListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching, so a break out of this labelled block
        // leaves id at the first view not found. Lookups run in the order below, so a missing
        // imgMore is reported before a missing txtGrade, and so on.
        missingId:
        {
            id = R.id.imgMore;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.txtGrade;
            AppCompatTextView txtGrade = ViewBindings.findChildViewById(rootView, id);
            if (txtGrade == null) {
                break missingId;
            }

            id = R.id.txtName;
            AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtNo;
            AppCompatTextView txtNo = ViewBindings.findChildViewById(rootView, id);
            if (txtNo == null) {
                break missingId;
            }

            id = R.id.txtResult;
            AppCompatTextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given view is not a LinearLayout.
            return new ItemAssessmentStudentListBinding((LinearLayout) rootView, imgMore, txtGrade,
                    txtName, txtNo, txtResult);
        }
        // getResourceName turns the int id into its package:type/name form for the message, so a
        // missing txtResult is reported by that entry name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
