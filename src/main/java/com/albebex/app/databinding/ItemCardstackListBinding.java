/*
 * Binds item_cardstack_list, whose LinearLayout root holds a content container, two FrameLayouts,
 * a card ImageView, an arrow image, an arrow LinearLayout and a title TextView. inflate always
 * routes through bind, which resolves seven child ids in order and fills eight public view fields.
 * The root appears twice, as rootView and as linearListCardItem. A missing id stops the lookups
 * and throws a NullPointerException with that id's name.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding for item_cardstack_list.xml
 * @see R.layout#item_cardstack_list
 */
public final class ItemCardstackListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerListContent;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FrameLayout frameListCardItem;

    @NonNull
    public final AppCompatImageView imgArrow;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final LinearLayout layArrow;

    /**
     * Holds the same object as rootView, taken from the root in bind rather than found by id, so
     * changes through either reference affect the one LinearLayout.
     */
    @NonNull
    public final LinearLayout linearListCardItem;

    @NonNull
    public final TextView textListCardTitle;

    /**
     * Private; bind is the only caller, and it calls only after every lookup has succeeded.
     */
    private ItemCardstackListBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout containerListContent,
                                     @NonNull FrameLayout frameLayout,
                                     @NonNull FrameLayout frameListCardItem,
                                     @NonNull AppCompatImageView imgArrow, @NonNull ImageView imgCard,
                                     @NonNull LinearLayout layArrow,
                                     @NonNull LinearLayout linearListCardItem,
                                     @NonNull TextView textListCardTitle) {
        this.rootView = rootView;
        this.containerListContent = containerListContent;
        this.frameLayout = frameLayout;
        this.frameListCardItem = frameListCardItem;
        this.imgArrow = imgArrow;
        this.imgCard = imgCard;
        this.layArrow = layArrow;
        this.linearListCardItem = linearListCardItem;
        this.textListCardTitle = textListCardTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardstackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardstackListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. Adding is manual so bind
        // receives the item root, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_cardstack_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardstackListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id just searched, so after a break the throw names the first absent
        // view. For example, if both frameLayout and imgCard are missing, frameLayout is reported,
        // because it is checked first.
        missingId:
        {
            id = R.id.container_list_content;
            LinearLayout containerListContent = ViewBindings.findChildViewById(rootView, id);
            if (containerListContent == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.frame_list_card_item;
            FrameLayout frameListCardItem = ViewBindings.findChildViewById(rootView, id);
            if (frameListCardItem == null) {
                break missingId;
            }

            id = R.id.imgArrow;
            AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.imgCard;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.layArrow;
            LinearLayout layArrow = ViewBindings.findChildViewById(rootView, id);
            if (layArrow == null) {
                break missingId;
            }

            // The root layout itself is the list card item
            LinearLayout linearListCardItem = (LinearLayout) rootView;

            // id must be reassigned before this lookup; otherwise a missing title would be
            // reported under the layArrow id left from the previous step.
            id = R.id.text_list_card_title;
            TextView textListCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (textListCardTitle == null) {
                break missingId;
            }

            // rootView is cast again here. The earlier cast to linearListCardItem would already
            // have thrown ClassCastException for a root that is not a LinearLayout, so this cast
            // cannot fail.
            return new ItemCardstackListBinding((LinearLayout) rootView, containerListContent,
                    frameLayout, frameListCardItem, imgArrow, imgCard, layArrow, linearListCardItem,
                    textListCardTitle);
        }
        // getResourceName yields the full package:type/name string of the missing id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
