package com.downloader.internal;

import com.downloader.database.NoOpsDbHelper;
import com.downloader.httpclient.DefaultHttpClient;

/** Stand-in for the download queue's settings: INSTANCE holds the read/connect timeouts, user agent, HTTP client and store. */
public class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    /**
     * These start at zero or null, with no defaults, until a caller sets them; a zero timeout
     * makes HttpURLConnection wait without limit.
     */
    public int readTimeout;
    public int connectTimeout;
    public String userAgent;
    public DefaultHttpClient httpClient;
    public NoOpsDbHelper dbHelper;
}
