/*
 * Binds an analytics breakup item made of an ImageView, a RatingBar and a name TextView under a
 * root LinearLayout. inflate always inflates item_analytics_breakups unattached, optionally adds
 * it to the parent, and then calls bind. bind resolves img, rating and txtName in that order and
 * returns a binding only when all three are found.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A binding stays tied to the single view tree passed to bind; its fields are final.
 */
public final class ItemAnalyticsBreakupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView txtName;

    private ItemAnalyticsBreakupsBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull RatingBar rating, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.img = img;
        this.rating = rating;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnalyticsBreakupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAnalyticsBreakupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached here; the parent only influences its layout params.
        View root = inflater.inflate(R.layout.item_analytics_breakups, parent, false);
        if (attachToParent) {
            // Adding to the parent happens before bind, so a bind failure leaves the view already
            // attached to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnalyticsBreakupsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // For example, if the layout lacks rating, img resolves first, the second lookup fails,
        // and id still holds R.id.rating for the message.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemAnalyticsBreakupsBinding((LinearLayout) rootView, img, rating, txtName);
        }
        // Produces messages such as "Missing required view with ID:
        // com.albebex.app:id/rating".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
