/*
 * Chained setters each return the same builder. show then measures the text, places a PopupWindow
 * beside the anchor in window coordinates and can schedule its removal. The TextView and its
 * GradientDrawable background are made once per builder, so text, color and corner change them
 * directly before show. The popup is returned whether or not it was shown.
 */
package com.albebex.app.ui.ar;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small coloured text bubble shown next to a view, built with
 * ViewTooltip.on(activity, view).text(..).position(..).show().
 */
public class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final Activity activity;
    private final View anchor;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Defaults to TOP when position is never called.
     */
    private Position position = Position.TOP;
    private boolean clickToHide;
    private boolean autoHide;
    /**
     * Delay in milliseconds for postDelayed; it is read only when autoHide is true.
     */
    private long duration;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        this.textView = new TextView(activity);
        // Padding is 8 dp on the sides and half that vertically, for example 24 and 12 px at
        // density 3.
        int padding = Math.round(8 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setBackground(background);
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        textView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public ViewTooltip color(int color) {
        background.setColor(color);
        return this;
    }

    public ViewTooltip corner(int corner) {
        background.setCornerRadius(corner);
        return this;
    }

    public PopupWindow show() {
        final PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The click listener is attached only here, so clickToHide must be set before show.
        if (clickToHide) {
            textView.setOnClickListener(v -> popup.dismiss());
        }
        // Measuring with UNSPECIFIED gives the text's natural size before it is attached, and the
        // offsets below need that size.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] location = new int[2];
        // The anchor's top-left corner in window coordinates becomes the popup's starting x and y,
        // which NO_GRAVITY uses as given.
        anchor.getLocationInWindow(location);
        int x = location[0];
        int y = location[1];
        switch (position) {
            case LEFT:
                // Example: an anchor at (100, 400) sized 80x40 with a 60x30 bubble. LEFT places
                // the bubble at (40, 405), vertically centred.
                x -= width;
                y += (anchor.getHeight() - height) / 2;
                break;
            case RIGHT:
                x += anchor.getWidth();
                y += (anchor.getHeight() - height) / 2;
                break;
            // TOP centres the bubble over the anchor; the same example gives (110, 370).
            case TOP:
                x += (anchor.getWidth() - width) / 2;
                y -= height;
                break;
            case BOTTOM:
                x += (anchor.getWidth() - width) / 2;
                y += anchor.getHeight();
                break;
        }
        // While the activity is finishing, nothing is shown and no hide is scheduled, and the
        // popup is returned unshown.
        if (!activity.isFinishing()) {
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
            if (autoHide) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The check covers a popup already dismissed by a tap or by the caller before
                    // the delay ends.
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                }, duration);
            }
        }
        // Returning the popup lets the caller dismiss it early.
        return popup;
    }
}
