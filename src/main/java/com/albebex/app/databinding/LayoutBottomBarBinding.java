/*
 * Exposes the fourteen child views of the layout_bottom_bar layout as public final fields: a
 * LinearLayout bar with five icons, five LinearLayout containers and four labels. The static
 * inflate methods create the tree and hand its root to bind. bind resolves every child by id in a
 * fixed sequence and builds the binding only when all are present; any gap aborts with a
 * NullPointerException that names the first missing id. With four labels against five icons and
 * five containers, imgMenuThree and lnrAssignWork have no TextView counterpart here.
 */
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
    /**
     * The top-level LinearLayout returned by getRoot. The cast in bind requires the bound view to
     * be a LinearLayout or a subclass of it.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView imgBottomHome;

    public final AppCompatImageView imgBottomLibrary;

    public final AppCompatImageView imgBottomScan;

    public final AppCompatImageView imgBottomStatus;

    /**
     * Looked up by the camel-case id imgMenuThree, while its neighbours use snake-case ids such as
     * img_bottom_home.
     */
    public final AppCompatImageView imgMenuThree;

    /**
     * Bound to R.id.lnr_assign_work. Unlike the home, library, scan and status entries, no label
     * field accompanies this container.
     */
    public final LinearLayout lnrAssignWork;

    public final LinearLayout lnrBottomHome;

    public final LinearLayout lnrBottomLibrary;

    public final LinearLayout lnrBottomScan;

    public final LinearLayout lnrBottomStatus;

    public final TextView txtBottomHome;

    public final TextView txtBottomLibrary;

    public final TextView txtBottomScan;

    public final TextView txtBottomStatus;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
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

    /**
     * Inflates with no parent and no attach, so the root carries no layout params from a
     * container.
     */
    public static LayoutBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Always inflates detached, so the returned view is the bar's own LinearLayout and
        // attaching happens separately. With attachToParent true, a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree contains all fourteen ids. However, the final cast requires
     * rootView itself to be a LinearLayout, so another type fails with ClassCastException even
     * after every lookup succeeds.
     */
    public static LayoutBottomBarBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId:
        {
            // Images are checked first, then containers, then labels, and the first null decides
            // which name appears in the exception.
            id = R.id.img_bottom_home;
            AppCompatImageView imgBottomHome = ViewBindings.findChildViewById(rootView, R.id.img_bottom_home);
            if (imgBottomHome != null) {
                id = R.id.img_bottom_library;
                AppCompatImageView imgBottomLibrary = ViewBindings.findChildViewById(rootView, R.id.img_bottom_library);
                if (imgBottomLibrary != null) {
                    id = R.id.img_bottom_scan;
                    AppCompatImageView imgBottomScan = ViewBindings.findChildViewById(rootView, R.id.img_bottom_scan);
                    if (imgBottomScan != null) {
                        id = R.id.img_bottom_status;
                        AppCompatImageView imgBottomStatus = ViewBindings.findChildViewById(rootView, R.id.img_bottom_status);
                        if (imgBottomStatus != null) {
                            id = R.id.imgMenuThree;
                            AppCompatImageView imgMenuThree = ViewBindings.findChildViewById(rootView, R.id.imgMenuThree);
                            if (imgMenuThree != null) {
                                id = R.id.lnr_assign_work;
                                LinearLayout lnrAssignWork = ViewBindings.findChildViewById(rootView, R.id.lnr_assign_work);
                                if (lnrAssignWork != null) {
                                    id = R.id.lnr_bottom_home;
                                    LinearLayout lnrBottomHome = ViewBindings.findChildViewById(rootView, R.id.lnr_bottom_home);
                                    if (lnrBottomHome != null) {
                                        id = R.id.lnr_bottom_library;
                                        LinearLayout lnrBottomLibrary = ViewBindings.findChildViewById(rootView, R.id.lnr_bottom_library);
                                        if (lnrBottomLibrary != null) {
                                            id = R.id.lnr_bottom_scan;
                                            LinearLayout lnrBottomScan = ViewBindings.findChildViewById(rootView, R.id.lnr_bottom_scan);
                                            if (lnrBottomScan != null) {
                                                id = R.id.lnr_bottom_status;
                                                LinearLayout lnrBottomStatus = ViewBindings.findChildViewById(rootView, R.id.lnr_bottom_status);
                                                if (lnrBottomStatus != null) {
                                                    id = R.id.txt_bottom_home;
                                                    TextView txtBottomHome = ViewBindings.findChildViewById(rootView, R.id.txt_bottom_home);
                                                    if (txtBottomHome != null) {
                                                        id = R.id.txt_bottom_library;
                                                        TextView txtBottomLibrary = ViewBindings.findChildViewById(rootView, R.id.txt_bottom_library);
                                                        if (txtBottomLibrary != null) {
                                                            id = R.id.txt_bottom_scan;
                                                            TextView txtBottomScan = ViewBindings.findChildViewById(rootView, R.id.txt_bottom_scan);
                                                            if (txtBottomScan != null) {
                                                                id = R.id.txt_bottom_status;
                                                                TextView txtBottomStatus = ViewBindings.findChildViewById(rootView, R.id.txt_bottom_status);
                                                                if (txtBottomStatus != null) {
                                                                    // The argument order must match the private
                                                                    // constructor's parameter list. The types alone
                                                                    // cannot catch a swap between two views of the same
                                                                    // class, such as two TextViews.
                                                                    return new LayoutBottomBarBinding((LinearLayout) rootView,
                                                                            imgBottomHome, imgBottomLibrary, imgBottomScan,
                                                                            imgBottomStatus, imgMenuThree, lnrAssignWork, lnrBottomHome,
                                                                            lnrBottomLibrary, lnrBottomScan, lnrBottomStatus,
                                                                            txtBottomHome, txtBottomLibrary, txtBottomScan, txtBottomStatus);
                                                                }
                                                                // Each break jumps past the rest of the labeled
                                                                // block to the throw with id unchanged. For example,
                                                                // if only txt_bottom_scan is absent, twelve lookups
                                                                // succeed, the thirteenth fails with id set to
                                                                // R.id.txt_bottom_scan, and txt_bottom_status is
                                                                // never checked.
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
                // Reached when the very first lookup, img_bottom_home, returns null; id still
                // holds R.id.img_bottom_home.
                break missingId;
            }
        }
        // getResourceName resolves the id through the root view's resources, so the message shows
        // the full resource name rather than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly built binding exists at this point, since the constructor runs only after
        // every lookup succeeds.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
