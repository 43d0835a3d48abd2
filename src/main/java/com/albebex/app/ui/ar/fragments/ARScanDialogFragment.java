/*
 * Shows a modal scan prompt with a checkbox, a scan button, a book-list area and a close icon, and
 * reports the user's choice to a listener. display creates the fragment, stores the listener in a
 * static field and shows the dialog. onCreateDialog builds the dialog and wires the clicks; each
 * click dismisses the dialog first and then calls the listener only if it is still set. onDestroy
 * clears the static field.
 */
package com.albebex.app.ui.ar.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.albebex.app.R;
import com.albebex.app.ui.ar.interfaces.ARScanDialogListener;
import com.albebex.app.utils.Utility;

public class ARScanDialogFragment extends DialogFragment {

    public static final String TAG = ARScanDialogFragment.class.getSimpleName();

    /**
     * The listener is stored before show, so it is already in place when the dialog's views get
     * their click handlers.
     */
    public static ARScanDialogFragment display(final FragmentManager context, ARScanDialogListener listener) {
        ARScanDialogFragment offerDialogFragment = new ARScanDialogFragment();
        arScanDialogListener = listener;
        offerDialogFragment.show(context, TAG);
        return offerDialogFragment;
    }

    /**
     * Static, so it is shared by every instance; each display call replaces the listener that any
     * shown dialog will call.
     */
    private static ARScanDialogListener arScanDialogListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.theme_dialog);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_ar_scan, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setContentView(dialogView);
        Utility.preventScreenCapture(dialog.getWindow());
        // Taps outside the dialog do not dismiss it, so the close icon and the two actions are the
        // on-screen ways out.
        dialog.setCanceledOnTouchOutside(false);

        CheckBox checkBox = dialogView.findViewById(R.id.checkBoxDialog);
        Button btnScan = dialogView.findViewById(R.id.btnScan);
        RelativeLayout relativeBookList = dialogView.findViewById(R.id.mBookListView);
        ImageView imgCloseDialog = dialogView.findViewById(R.id.imgCloseDialog);

        imgCloseDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        relativeBookList.setOnClickListener(v -> {
            dialog.dismiss();
            if (arScanDialogListener != null) {
                arScanDialogListener.onBookListClick();
            }
        });

        btnScan.setOnClickListener(v -> {
            dialog.dismiss();
            if (arScanDialogListener != null) {
                // Sends the checkbox state as it is at the moment of the tap.
                arScanDialogListener.onScanNow(checkBox.isChecked());
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once this is null, any later click skips the callback through the null checks above.
        arScanDialogListener = null;
    }
}
