/*
 * Returns the Context held by an AppModule, throwing NullPointerException with a fixed message
 * when that field is null.
 */
package app.exhibitor2;

import android.content.Context;

import java.util.Objects;

import app.di.providers.AppModule;

public final class ContextModule {
    public static Context provideContext(AppModule module) {
        AppModule instance = module;
        Context context = instance.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
