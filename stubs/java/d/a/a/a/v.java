package d.a.a.a;

import com.android.billingclient.api.BillingResult;

/** Stand-in for the billing library's internal fixed results (an internal class with no public name): plain response codes. */
public final class v {
    public static final BillingResult k = new BillingResult(0, "");
    public static final BillingResult l = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult m = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult h = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult p = new BillingResult(-2, "Client does not support offer id token.");
    public static final BillingResult q = new BillingResult(-2, "Client does not support ProductDetails.");
}
