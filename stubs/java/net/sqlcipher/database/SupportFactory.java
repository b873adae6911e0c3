// Plain stand-in for SQLCipher's SupportFactory: SQLCipher's native library does not load on the JVM that runs the
// app here, so Room's database is opened through the framework's plain SQLite, unencrypted (the passphrase is not
// applied), and the hook is called when the connection is configured.
package net.sqlcipher.database;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final SQLiteDatabaseHook hook;

    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook) {
        this.hook = hook;
    }

    @NonNull
    @Override
    public SupportSQLiteOpenHelper create(@NonNull SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        SupportSQLiteOpenHelper.Callback hooked = new SupportSQLiteOpenHelper.Callback(callback.version) {
            @Override
            public void onConfigure(@NonNull SupportSQLiteDatabase db) {
                if (hook != null) {
                    // preKey and postKey run back to back with no key applied between them,
                    // whereas SQLCipher calls preKey before keying the database and postKey after.
                    hook.preKey(new SQLiteDatabase(db));
                    hook.postKey(new SQLiteDatabase(db));
                }
                callback.onConfigure(db);
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                callback.onCreate(db);
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(db, oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onDowngrade(db, oldVersion, newVersion);
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                callback.onOpen(db);
            }

            @Override
            public void onCorruption(@NonNull SupportSQLiteDatabase db) {
                callback.onCorruption(db);
            }
        };
        // Only the name and callback carry over, so any other settings in the given configuration
        // are dropped.
        return new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(hooked)
                        .build());
    }
}
