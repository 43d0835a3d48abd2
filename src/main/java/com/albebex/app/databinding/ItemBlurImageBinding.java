/*
 * Wraps the item_blur_image layout, a LinearLayout root with a single AppCompatImageView kept as
 * img. Inflation always passes through bind, which looks up img once and stores it in a final
 * field. If the layout lacks that id, bind throws a NullPointerException carrying the id's
 * resource name.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;

/**
 * A view binding for item_blur_image.xml
 * @see R.layout#item_blur_image
 */
public final class ItemBlurImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView img;

    private ItemBlurImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlurImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlurImageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards keeps root as the item view
        // itself. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_blur_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlurImageBinding bind(@NonNull View rootView) {
        int id;
        // With one required child the block has a single exit: break when img is absent, which
        // falls through to the throw with id still set to R.id.img.
        missingId:
        {
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemBlurImageBinding((LinearLayout) rootView, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
