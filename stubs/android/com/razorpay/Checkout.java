// Stand-in for Razorpay Checkout (com.razorpay:checkout; its payment service can't be reached here):
// billing that always answers unpaid. open() checks the options and then reports onPaymentError to
// the activity (PAYMENT_CANCELED, or INVALID_OPTIONS without key, amount or order), with the error
// as Razorpay-style JSON {"error":{"code":..,"description":..}}; nothing is ever paid.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;
    public static final int INVALID_OPTIONS = 3;

    private String keyId;

    public static void preload(Context context) {
    }

    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void open(Activity activity, JSONObject options) {
        String orderId = options.optString("order_id", null);
        int code;
        String description;
        if (keyId == null || keyId.isEmpty() || orderId == null || options.optString("amount", "").isEmpty()) {
            code = INVALID_OPTIONS;
            description = "Checkout needs a key, an amount and an order id";
        } else {
            code = PAYMENT_CANCELED;
            description = "Payment not completed";
        }
        String response;
        try {
            JSONObject error = new JSONObject().put("code", code == PAYMENT_CANCELED ? "PAYMENT_CANCELLED" : "BAD_REQUEST_ERROR")
                    .put("description", description);
            if (orderId != null) {
                error.put("metadata", new JSONObject().put("order_id", orderId));
            }
            response = new JSONObject().put("error", error).toString();
        } catch (JSONException e) {
            response = description;
        }
        PaymentData paymentData = new PaymentData(orderId, null, null);
        String errorResponse = response;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity instanceof PaymentResultWithDataListener) {
                ((PaymentResultWithDataListener) activity).onPaymentError(code, errorResponse, paymentData);
            }
        });
    }
}
