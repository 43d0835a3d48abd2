/*
 * Holds typed references to the five child views of the item_watch_tutorial layout, whose root is
 * a RelativeLayout, so callers read fields instead of calling findViewById repeatedly. Both
 * inflate overloads lead into bind. bind looks up every required view and either builds the
 * binding or throws, naming the first missing id. Instances are created only through these static
 * methods.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * View binder class for the layout file item_watch_tutorial.xml.
 *
 * @see ViewBinding
 */
public final class ItemWatchTutorialBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to RelativeLayout, so a root of any other
     * type fails with ClassCastException.
     */
    private final RelativeLayout rootView;

    public final CardView imgCard;

    public final AppCompatTextView rcmChapterName;

    public final AppCompatTextView rcmChapterNo;

    public final AppCompatTextView rcmDuration;

    public final AppCompatImageView rcmThumb;

    private ItemWatchTutorialBinding(RelativeLayout rootView, CardView imgCard,
                                     AppCompatTextView rcmChapterName, AppCompatTextView rcmChapterNo,
                                     AppCompatTextView rcmDuration, AppCompatImageView rcmThumb) {
        this.rootView = rootView;
        this.imgCard = imgCard;
        this.rcmChapterName = rcmChapterName;
        this.rcmChapterNo = rcmChapterNo;
        this.rcmDuration = rcmDuration;
        this.rcmThumb = rcmThumb;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static ItemWatchTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWatchTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so LayoutInflater returns the layout's own root rather
        // than parent, while parent still supplies layout params. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_watch_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order (imgCard, rcmChapterName, rcmChapterNo, rcmDuration,
     * rcmThumb) and stops at the first one not found under rootView.
     */
    public static ItemWatchTutorialBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId:
        {
            id = R.id.imgCard;
            CardView imgCard = ViewBindings.findChildViewById(rootView, R.id.imgCard);
            if (imgCard != null) {
                id = R.id.rcmChapterName;
                AppCompatTextView rcmChapterName = ViewBindings.findChildViewById(rootView, R.id.rcmChapterName);
                if (rcmChapterName != null) {
                    id = R.id.rcmChapterNo;
                    AppCompatTextView rcmChapterNo = ViewBindings.findChildViewById(rootView, R.id.rcmChapterNo);
                    if (rcmChapterNo != null) {
                        id = R.id.rcmDuration;
                        AppCompatTextView rcmDuration = ViewBindings.findChildViewById(rootView, R.id.rcmDuration);
                        if (rcmDuration != null) {
                            id = R.id.rcmThumb;
                            AppCompatImageView rcmThumb = ViewBindings.findChildViewById(rootView, R.id.rcmThumb);
                            if (rcmThumb != null) {
                                return new ItemWatchTutorialBinding((RelativeLayout) rootView, imgCard, rcmChapterName,
                                        rcmChapterNo, rcmDuration, rcmThumb);
                            }
                            // Each break leaves the labeled block with id still holding the view
                            // that was just missing; for example, a null rcmDuration reaches the
                            // throw with id equal to R.id.rcmDuration.
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
