/*
 * Binds the item_new_notification layout, a CardView holding two TextViews, by looking views up
 * directly instead of through the data-binding runtime. Both inflate forms end in bind. bind
 * checks each child id in turn and fails with the id of the first view it cannot find, so a
 * returned binding always has both text views.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

public final class ItemNewNotificationBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;
    @NonNull
    public final TextView txtNotification;
    @NonNull
    public final TextView txtTime;

    private ItemNewNotificationBinding(@NonNull final CardView rootView, @NonNull final TextView txtNotification,
                                       @NonNull final TextView txtTime) {
        this.rootView = rootView;
        this.txtNotification = txtNotification;
        this.txtTime = txtTime;
    }

    @NonNull
    public static ItemNewNotificationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewNotificationBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is told not to attach, and attachment happens only after inflation by
        // addView. A null parent with attachToParent true therefore throws at that call.
        final View root = inflater.inflate(R.layout.item_new_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewNotificationBinding bind(@NonNull final View rootView) {
        // n tracks the id being looked up. If txt_notification exists but txt_time does not, n
        // becomes R.id.txt_time and the exception names that id.
        int n = R.id.txt_notification;
        final TextView txtNotification = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_notification);
        if (txtNotification != null) {
            n = R.id.txt_time;
            final TextView txtTime = (TextView)ViewBindings.findChildViewById(rootView, R.id.txt_time);
            if (txtTime != null) {
                // rootView must be a CardView, otherwise this cast throws ClassCastException
                // before any binding is returned.
                return new ItemNewNotificationBinding((CardView)rootView, txtNotification, txtTime);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(n)));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns the CardView root, which is what an adapter or parent adds to its container.
        return this.rootView;
    }
}
