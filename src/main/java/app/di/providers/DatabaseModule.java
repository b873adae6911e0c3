package app.di.providers;

import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.StringBuilderUtils;
import app.text.StringConcat;

import com.torritra.database.AppDatabase;
import com.torritra.di.Store;

import com.torritra.ecnoviembre2022.R;

import java.util.Objects;

import net.sqlcipher.database.SupportFactory;

public final class DatabaseModule {
    /**
     * Builds the encrypted Room database: makes the file name, then hands it with the SQLCipher
     * factory to Room's builder.
     */
    public static AppDatabase provideDatabase(AppModule module, Context context,
                                              SupportFactory supportFactory) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(supportFactory, "supportFactory");
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendResource(context, R.string.app_name, builder, '_');
        // The file name includes Store.eventType, so each event type opens its own database file.
        String databaseName = StringConcat.appendAndBuild(builder, Store.eventType, ".db");
        // Room.databaseBuilder rejects a blank name, loads the generated AppDatabase_Impl and
        // checks that the auto-migration specs and type converters match what it requires.
        // Main-thread queries are allowed, and a missing migration rebuilds the database.
        return Room.databaseBuilder(context, AppDatabase.class, databaseName)
                .openHelperFactory(supportFactory)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
