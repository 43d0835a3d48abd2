/*
 * Wraps the layout_bottom_bar_ar layout as public final fields: a LinearLayout holding three image
 * views, four LinearLayout containers and two labels. inflate builds the view tree and passes it
 * to bind. bind resolves all nine children and constructs the binding only when every one is
 * present; otherwise it throws NullPointerException naming the first missing id. No state changes
 * after construction, so a binding stays tied to the one view tree it was built from.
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
 * View binder class for the layout file layout_bottom_bar_ar.xml.
 *
 * @see ViewBinding
 */
public final class LayoutBottomBarArBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so rootView must be the
     * layout's top-level LinearLayout and not one of its children.
     */
    private final LinearLayout rootView;

    public final AppCompatImageView imgARHome;

    public final AppCompatImageView imgArMarketPlace;

    public final AppCompatImageView imgArScan;

    public final LinearLayout lnrARScan;

    public final LinearLayout lnrArMarketPlace;

    public final LinearLayout lnrSwitchProfile;

    public final LinearLayout lnyArHome;

    public final TextView txtARMarketPlace;

    public final TextView txtArHome;

    private LayoutBottomBarArBinding(LinearLayout rootView, AppCompatImageView imgARHome,
                                     AppCompatImageView imgArMarketPlace,
                                     AppCompatImageView imgArScan, LinearLayout lnrARScan,
                                     LinearLayout lnrArMarketPlace,
                                     LinearLayout lnrSwitchProfile, LinearLayout lnyArHome,
                                     TextView txtARMarketPlace, TextView txtArHome) {
        this.rootView = rootView;
        this.imgARHome = imgARHome;
        this.imgArMarketPlace = imgArMarketPlace;
        this.imgArScan = imgArScan;
        this.lnrARScan = lnrARScan;
        this.lnrArMarketPlace = lnrArMarketPlace;
        this.lnrSwitchProfile = lnrSwitchProfile;
        this.lnyArHome = lnyArHome;
        this.txtARMarketPlace = txtARMarketPlace;
        this.txtArHome = txtArHome;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is created detached and without a parent, so its root layout attributes have
     * nothing to resolve against, and callers must add it to a container themselves.
     */
    public static LayoutBottomBarArBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBottomBarArBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps the return value as the inflated LinearLayout itself. With true,
        // LayoutInflater would return parent, and both the lookups and the cast in bind would
        // apply to the wrong view. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bottom_bar_ar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the declaration order of the fields, nine in all, and only the first absent
     * view is reported even if several are missing.
     */
    public static LayoutBottomBarArBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        missingId:
        {
            id = R.id.imgARHome;
            AppCompatImageView imgARHome = ViewBindings.findChildViewById(rootView, R.id.imgARHome);
            if (imgARHome != null) {
                id = R.id.imgArMarketPlace;
                AppCompatImageView imgArMarketPlace = ViewBindings.findChildViewById(rootView, R.id.imgArMarketPlace);
                if (imgArMarketPlace != null) {
                    id = R.id.imgArScan;
                    AppCompatImageView imgArScan = ViewBindings.findChildViewById(rootView, R.id.imgArScan);
                    if (imgArScan != null) {
                        id = R.id.lnrARScan;
                        LinearLayout lnrARScan = ViewBindings.findChildViewById(rootView, R.id.lnrARScan);
                        if (lnrARScan != null) {
                            id = R.id.lnrArMarketPlace;
                            LinearLayout lnrArMarketPlace = ViewBindings.findChildViewById(rootView, R.id.lnrArMarketPlace);
                            if (lnrArMarketPlace != null) {
                                // The field and the id are spelled differently here: the
                                // lnrSwitchProfile field takes the view with the snake-case id
                                // lnr_switch_profile, while its neighbours use camel-case ids.
                                id = R.id.lnr_switch_profile;
                                LinearLayout lnrSwitchProfile = ViewBindings.findChildViewById(rootView, R.id.lnr_switch_profile);
                                if (lnrSwitchProfile != null) {
                                    id = R.id.lnyArHome;
                                    LinearLayout lnyArHome = ViewBindings.findChildViewById(rootView, R.id.lnyArHome);
                                    if (lnyArHome != null) {
                                        id = R.id.txtARMarketPlace;
                                        TextView txtARMarketPlace = ViewBindings.findChildViewById(rootView, R.id.txtARMarketPlace);
                                        if (txtARMarketPlace != null) {
                                            id = R.id.txtArHome;
                                            TextView txtArHome = ViewBindings.findChildViewById(rootView, R.id.txtArHome);
                                            if (txtArHome != null) {
                                                return new LayoutBottomBarArBinding((LinearLayout) rootView,
                                                        imgARHome, imgArMarketPlace, imgArScan, lnrARScan, lnrArMarketPlace,
                                                        lnrSwitchProfile, lnyArHome, txtARMarketPlace, txtArHome);
                                            }
                                            // Every break below carries id set to the lookup that
                                            // failed. For example, if txtARMarketPlace is absent,
                                            // the breaks unwind with id equal to
                                            // R.id.txtARMarketPlace and the message names that
                                            // resource.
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
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
