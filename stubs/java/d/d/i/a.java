package d.d.i;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for the download queue's HTTP client (renamed d.d.i.a): opens a GET of the request's URL with the configured timeouts. */
public class a {
    public HttpURLConnection a(d.d.k.a request) throws IOException {
        d.d.j.a config = d.d.j.a.f;
        HttpURLConnection connection = (HttpURLConnection) new URL(request.a_4).openConnection();
        connection.setReadTimeout(config.a);
        connection.setConnectTimeout(config.b);
        connection.setRequestProperty("User-Agent", config.c);
        return connection;
    }
}
