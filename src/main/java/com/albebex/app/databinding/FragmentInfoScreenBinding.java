/*
 * Holds direct references to the views of the info-screen layout without using data binding. bind
 * looks up each required child by id and either builds the binding or throws. inflate creates the
 * view tree and passes it to bind. The root must be a LinearLayout, since bind casts it and
 * getRoot returns it.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class FragmentInfoScreenBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatButton btnStartTour;

    public final AppCompatButton btnWatchTutorials;

    public final ImageView img;

    public final LinearLayout lnrLast;

    private FragmentInfoScreenBinding(LinearLayout rootView,
            AppCompatButton btnStartTour, AppCompatButton btnWatchTutorials,
            ImageView img, LinearLayout lnrLast) {
        this.rootView = rootView;
        this.btnStartTour = btnStartTour;
        this.btnWatchTutorials = btnWatchTutorials;
        this.img = img;
        this.lnrLast = lnrLast;
    }

    public static FragmentInfoScreenBinding bind(View rootView) {
        int id;
        // The lookups run in field order, and the first missing view breaks out with id still
        // holding its resource id, so the error names exactly that view.
        missingId: {
            id = R.id.btnStartTour;
            AppCompatButton btnStartTour = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnStartTour == null) {
                break missingId;
            }

            id = R.id.btnWatchTutorials;
            AppCompatButton btnWatchTutorials = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWatchTutorials == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.lnr_last;
            LinearLayout lnrLast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnrLast == null) {
                break missingId;
            }

            // Reached only when all four views were found; a root of any other type fails here
            // with ClassCastException.
            return new FragmentInfoScreenBinding((LinearLayout) rootView, btnStartTour,
                    btnWatchTutorials, img, lnrLast);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/name form of the id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentInfoScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInfoScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so that the inflated root is returned rather than
        // parent; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_info_screen, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
