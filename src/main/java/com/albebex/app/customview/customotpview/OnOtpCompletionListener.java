package com.albebex.app.customview.customotpview;

/**
 * Told the code once all of an OtpView's digits are entered.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
