/*
 * getInstance lazily builds one Retrofit on first use, with the signing and envelope interceptors
 * and main-thread callbacks. create turns a service interface into its request proxy on that
 * Retrofit.
 */
package app.popup;

import app.network.interceptor.ErrorResponseInterceptor;
import app.network.interceptor.RequestSigningInterceptor;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the weather API; every request is signed and every answer is
 * unwrapped from its envelope by the two interceptors.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "app.api.baseUrl";
    /** Where the API lives; the start and the tests point it at the local server. */
    public static String baseUrl = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8765/");

    public static volatile ApiClient instance;
    public final Retrofit retrofit;

    public ApiClient() {
        // Application interceptors run in the order added: the signer sees each request first, and
        // the error interceptor gets each response first, before the response passes back through
        // the signer.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestSigningInterceptor())
                .addInterceptor(new ErrorResponseInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // answers reach the callers on the main thread, as Retrofit does on a device
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
