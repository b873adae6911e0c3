package app.di.providers;

import app.calladapter.ApiCallAdapterFactory;
import app.converter.GsonConverter;
import dagger.internal.Factory;

import com.google.gson.Gson;
import com.torritra.di.Store;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule implements Factory {
    public static Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read from Store.apiBaseUrl on each call, so it must be set before the
        // first provideRetrofit call.
        builder.baseUrl(Store.apiBaseUrl);
        builder.client(okHttpClient);
        builder.addConverterFactory(new GsonConverter(gson));
        builder.addCallAdapterFactory(new ApiCallAdapterFactory(null));
        return builder.build();
    }
}
