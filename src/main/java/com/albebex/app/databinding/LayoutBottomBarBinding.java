package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * View binder class for the layout file layout_bottom_bar.xml.
 *
 * @see ViewBinding
 */
public final class LayoutBottomBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView imgBottomHome;

    public final AppCompatImageView imgBottomLibrary;

    public final AppCompatImageView imgBottomScan;

    public final AppCompatImageView imgBottomStatus;

    public final AppCompatImageView imgMenuThree;

    public final LinearLayout lnrAssignWork;

    public final LinearLayout lnrBottomHome;

    public final LinearLayout lnrBottomLibrary;

    public final LinearLayout lnrBottomScan;

    public final LinearLayout lnrBottomStatus;

    public final TextView txtBottomHome;

    public final TextView txtBottomLibrary;

    public final TextView txtBottomScan;

    public final TextView txtBottomStatus;

    private LayoutBottomBarBinding(LinearLayout rootView, AppCompatImageView imgBottomHome,
                                   AppCompatImageView imgBottomLibrary,
                                   AppCompatImageView imgBottomScan,
                                   AppCompatImageView imgBottomStatus,
                                   AppCompatImageView imgMenuThree,
                                   LinearLayout lnrAssignWork, LinearLayout lnrBottomHome,
                                   LinearLayout lnrBottomLibrary,
                                   LinearLayout lnrBottomScan, LinearLayout lnrBottomStatus,
                                   TextView txtBottomHome, TextView txtBottomLibrary,
                                   TextView txtBottomScan, TextView txtBottomStatus) {
        this.rootView = rootView;
        this.imgBottomHome = imgBottomHome;
        this.imgBottomLibrary = imgBottomLibrary;
        this.imgBottomScan = imgBottomScan;
        this.imgBottomStatus = imgBottomStatus;
        this.imgMenuThree = imgMenuThree;
        this.lnrAssignWork = lnrAssignWork;
        this.lnrBottomHome = lnrBottomHome;
        this.lnrBottomLibrary = lnrBottomLibrary;
        this.lnrBottomScan = lnrBottomScan;
        this.lnrBottomStatus = lnrBottomStatus;
        this.txtBottomHome = txtBottomHome;
        this.txtBottomLibrary = txtBottomLibrary;
        this.txtBottomScan = txtBottomScan;
        this.txtBottomStatus = txtBottomStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. addView runs only when attachToParent is true, and it
     * needs a non-null parent.
     */
    public static LayoutBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All fourteen views are required and checked in field order: five images, five containers,
     * four texts. A single missing view, including imgMenuThree or lnrAssignWork, makes the whole
     * bind throw. Code holding this binding can rely on every field being non-null.
     */
    public static LayoutBottomBarBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Every null check breaks to the throw below with id set to the view just looked up.
        // Adding a view means adding an id assignment, a lookup, a null check and a break at the
        // same depth. Otherwise a missing view would be reported under the wrong name.
        missingId:
        {
            id = 2131362595;
            AppCompatImageView imgBottomHome = ViewBindings.findChildViewById(rootView, 2131362595);
            if (imgBottomHome != null) {
                id = 2131362596;
                AppCompatImageView imgBottomLibrary = ViewBindings.findChildViewById(rootView, 2131362596);
                if (imgBottomLibrary != null) {
                    id = 2131362597;
                    AppCompatImageView imgBottomScan = ViewBindings.findChildViewById(rootView, 2131362597);
                    if (imgBottomScan != null) {
                        id = 2131362598;
                        AppCompatImageView imgBottomStatus = ViewBindings.findChildViewById(rootView, 2131362598);
                        if (imgBottomStatus != null) {
                            id = 2131362546;
                            AppCompatImageView imgMenuThree = ViewBindings.findChildViewById(rootView, 2131362546);
                            if (imgMenuThree != null) {
                                id = 2131362866;
                                LinearLayout lnrAssignWork = ViewBindings.findChildViewById(rootView, 2131362866);
                                if (lnrAssignWork != null) {
                                    id = 2131362871;
                                    LinearLayout lnrBottomHome = ViewBindings.findChildViewById(rootView, 2131362871);
                                    if (lnrBottomHome != null) {
                                        id = 2131362872;
                                        LinearLayout lnrBottomLibrary = ViewBindings.findChildViewById(rootView, 2131362872);
                                        if (lnrBottomLibrary != null) {
                                            id = 2131362873;
                                            LinearLayout lnrBottomScan = ViewBindings.findChildViewById(rootView, 2131362873);
                                            if (lnrBottomScan != null) {
                                                id = 2131362874;
                                                LinearLayout lnrBottomStatus = ViewBindings.findChildViewById(rootView, 2131362874);
                                                if (lnrBottomStatus != null) {
                                                    id = 2131363933;
                                                    TextView txtBottomHome = ViewBindings.findChildViewById(rootView, 2131363933);
                                                    if (txtBottomHome != null) {
                                                        id = 2131363934;
                                                        TextView txtBottomLibrary = ViewBindings.findChildViewById(rootView, 2131363934);
                                                        if (txtBottomLibrary != null) {
                                                            id = 2131363935;
                                                            TextView txtBottomScan = ViewBindings.findChildViewById(rootView, 2131363935);
                                                            if (txtBottomScan != null) {
                                                                id = 2131363936;
                                                                TextView txtBottomStatus = ViewBindings.findChildViewById(rootView, 2131363936);
                                                                if (txtBottomStatus != null) {
                                                                    // The constructor argument order must match the
                                                                    // field order. Several arguments share a type, so a
                                                                    // swap would still compile.
                                                                    return new LayoutBottomBarBinding((LinearLayout) rootView,
                                                                            imgBottomHome, imgBottomLibrary, imgBottomScan,
                                                                            imgBottomStatus, imgMenuThree, lnrAssignWork, lnrBottomHome,
                                                                            lnrBottomLibrary, lnrBottomScan, lnrBottomStatus,
                                                                            txtBottomHome, txtBottomLibrary, txtBottomScan, txtBottomStatus);
                                                                }
                                                                break missingId;
                                                            }
                                                            break missingId;
                                                        }
                                                        break missingId;
                                                    }
                                                    break missingId;
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Only the first missing view is named, even when later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
