package com.downloader.httpclient;

import com.downloader.internal.ComponentHolder;
import com.downloader.request.DownloadRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for the download queue's HTTP client: connect opens a GET of the request's URL with the configured timeouts. */
public class DefaultHttpClient {
    public HttpURLConnection connect(DownloadRequest request) throws IOException {
        ComponentHolder config = ComponentHolder.INSTANCE;
        // No Range header or request headers are set, so every download starts from byte 0.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setReadTimeout(config.readTimeout);
        connection.setConnectTimeout(config.connectTimeout);
        connection.setRequestProperty("User-Agent", config.userAgent);
        return connection;
    }
}
