// Stand-in for Razorpay Checkout (the payment service can't be reached here): the activity told how a
// checkout ended.
package com.razorpay;

public interface PaymentResultWithDataListener {

    void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData);

    void onPaymentError(int code, String response, PaymentData paymentData);
}
