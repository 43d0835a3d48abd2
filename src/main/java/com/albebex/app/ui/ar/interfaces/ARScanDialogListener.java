/*
 * Callbacks for a scan dialog: start scanning, trial or not, or open books.
 */
package com.albebex.app.ui.ar.interfaces;

public interface ARScanDialogListener {

    void onScanNow(boolean is_trial);

    void onBookListClick();
}
