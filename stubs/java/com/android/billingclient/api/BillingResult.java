package com.android.billingclient.api;

/** Stand-in for the billing library's result: plain, a response code and a debug message. */
public class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
    }

    public BillingResult(int code, String message) {
        responseCode = code;
        debugMessage = message;
    }
}
