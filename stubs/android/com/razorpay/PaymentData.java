// Stand-in for Razorpay Checkout's PaymentData (the payment service can't be reached here): what a
// payment attempt returned; payment id and signature stay null because nothing is ever paid.
package com.razorpay;

public class PaymentData {

    private final String orderId;
    private final String paymentId;
    private final String signature;

    PaymentData(String orderId, String paymentId, String signature) {
        this.orderId = orderId;
        this.paymentId = paymentId;
        this.signature = signature;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getSignature() {
        return signature;
    }
}
