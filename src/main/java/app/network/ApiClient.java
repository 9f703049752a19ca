/*
 * Lazily builds one Retrofit ApiService for BASE_URL, with RxJava 3 call adapters and Gson
 * conversion, and caches it together with the URL it was built for.
 */
package app.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the API client for BASE_URL (a setting: system property api.base.url, default this machine). */
public class ApiClient {

    /**
     * Public and mutable: reassigning it makes the next getApi call build a new client. Retrofit
     * requires this base URL to end in a slash.
     */
    public static String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8080/");

    private static ApiService api;
    private static String apiUrl;

    /**
     * Synchronized, so two first calls cannot both build. A changed BASE_URL yields a new service,
     * while an unchanged one returns the cached instance.
     */
    public static synchronized ApiService getApi() {
        // built again when a test points BASE_URL elsewhere
        if (api == null || !BASE_URL.equals(apiUrl)) {
            apiUrl = BASE_URL;
            api = new Retrofit.Builder()
                    .baseUrl(apiUrl)
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }
}
