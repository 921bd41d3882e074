/*
 * Builds and caches the app's Retrofit ApiService for the base URL handed to setBaseUrl.
 * getApiService lazily creates one service with 60-second timeouts, and every no-argument accessor
 * returns that cached instance. The timeout overload builds a fresh, uncached service on each
 * call. setBaseUrl must run before the first request, since create passes the stored URL to
 * Retrofit.
 */
package com.valmerix.retrofit2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's service. Its base URL is the api_base_url setting (res/values/settings.xml),
 * handed in when the application starts; the accessors all give the same service.
 */
public final class RestClient {
    private static final int DEFAULT_TIMEOUT_SECONDS = 60;

    private static String baseUrl;
    private static ApiService apiService;

    /**
     * Clearing the cached service makes the next getApiService build against the new URL; services
     * handed out earlier keep the old one.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        apiService = null;
    }

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // Synchronization keeps two first callers from each building a service.
            apiService = create(DEFAULT_TIMEOUT_SECONDS);
        }
        return apiService;
    }

    /** A service whose requests may take this many seconds. */
    public static ApiService getApiService(int timeoutSeconds) {
        // Not cached: each call builds a new OkHttpClient and Retrofit.
        return create(timeoutSeconds);
    }

    public static ApiService getService() {
        return getApiService();
    }

    public static ApiService getApi() {
        return getApiService();
    }

    public static ApiService getApi(int timeoutSeconds) {
        return getApiService(timeoutSeconds);
    }

    public static ApiService getApiInterface() {
        return getApiService();
    }

    public static ApiService getRxApiService() {
        return getApiService();
    }

    public static ApiService getRxApiInterface() {
        return getApiService();
    }

    public static ApiService getNewApiInterface() {
        return getApiService();
    }

    public static ApiService getClient() {
        return getApiService();
    }

    public static ApiService getNewClient() {
        return getApiService();
    }

    public static ApiService getInstance() {
        return getApiService();
    }

    private static ApiService create(int timeoutSeconds) {
        // Connect, read and write each get the same limit on their own; no limit is set for the
        // call as a whole.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Answers reach the callbacks on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
