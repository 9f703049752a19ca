package d.a.a.a;

/** Stand-in for the billing library's fixed results (renamed d.a.a.a.v): plain response codes. */
public final class v {
    public static final f_2 k = new f_2(0, "");
    public static final f_2 l = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 m = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 h = new f_2(-2, "Client does not support extra params.");
    public static final f_2 n = new f_2(-2, "Client does not support subscriptions.");
    public static final f_2 o = new f_2(-2, "Client does not support multi-item purchases.");
    public static final f_2 p = new f_2(-2, "Client does not support offer id token.");
    public static final f_2 q = new f_2(-2, "Client does not support ProductDetails.");
}
