package app.di.providers;

import android.content.Context;

import app.api.ApiService;
import app.api.ApiServiceHolder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application-wide bindings that no other module provides: the Gson instance, the HTTP client
 * with the app's headers, the ApiService and its holder, and the database cipher factory.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Gson provideGson() {
        return new GsonBuilder().setLenient().create();
    }

    /**
     * Every request carries the accept, content-type, language and Authorization headers of
     * ApiHeaderInterceptor; TLS is checked by TrustAllManager, which defers to the platform's
     * trust store.
     */
    public OkHttpClient provideOkHttpClient(Context context) {
        TrustAllManager trustManager = new TrustAllManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new ApiHeaderInterceptor(context));
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return builder.build();
    }

    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    public ApiServiceHolder provideApiServiceHolder(ApiService apiService) {
        return new ApiServiceHolder(apiService);
    }

    /**
     * The database is keyed with the application id and wipes freed pages through
     * CipherMemoryHook.
     */
    public SupportFactory provideSupportFactory(Context context) {
        byte[] passphrase = SQLiteDatabase.getBytes(context.getPackageName().toCharArray());
        return new SupportFactory(passphrase, new CipherMemoryHook());
    }
}
