/*
 * Builds the app's Retrofit client on the given OkHttp client, using Store.apiBaseUrl, Gson for
 * bodies, and RxJava2 call adapters for service methods.
 */
package app.di.providers;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.torritra.di.Store;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule {
    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a null or unparsable base URL, and one with a path must end in a slash.
        builder.baseUrl(Store.apiBaseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }
}
