package app.di.providers;

import android.content.Context;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import app.executor.TaskExecutors;
import dagger.internal.Factory;
import app.migration.DatabaseMigration;
import app.roomhelper.BaseFragment5;
import app.roomhelper.CommentsAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringBuilderUtils;
import app.text.StringConcat;

import com.torritra.database.AppDatabase;
import com.torritra.di.Store;

import com.torritra.ecnoviembre2022.R;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import net.sqlcipher.database.SupportFactory;

public final class DatabaseModule implements Factory {
    /**
     * Builds the encrypted Room database by hand. Steps: make the file name and configuration,
     * load the generated implementation, then check that auto-migration specs and type converters
     * match what it requires.
     */
    public static AppDatabase provideDatabase(AppModule module, Context context,
                                              SupportFactory supportFactory) {
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(supportFactory, "supportFactory");
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendResource(context, R.string.app_name, builder, '_');
        // The file name includes Store.eventType, so each event type opens its own database file.
        String databaseName = StringConcat.appendAndBuild(builder, Store.eventType, ".db");
        // A blank name is rejected, because an in-memory database needs a different builder.
        if (databaseName == null || databaseName.trim().length() == 0) throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        Executor queryExecutor = TaskExecutors.defaultExecutor;
        // The migration container starts empty. The same executor is passed for both executor
        // slots.
        final DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration(context, databaseName, supportFactory, migrationContainer, null, true, journalMode.resolve(context), queryExecutor, queryExecutor, null, false, true, null, null, null, null, null, null);
        // Room's generated implementation is named <Database>_Impl in the same package
        final Class<AppDatabase> klass = AppDatabase.class;
        // Example: com.torritra.database.AppDatabase gives package com.torritra.database, cName
        // AppDatabase and implName AppDatabase_Impl. A nested Outer.Inner would become
        // Outer_Inner_Impl.
        final String fullPackage = klass.getPackage().getName();
        final String canonicalName = klass.getCanonicalName();
        // With no package the canonical name is used whole, which avoids cutting at index 1 of an
        // empty prefix.
        final String cName = fullPackage.isEmpty() ? canonicalName : canonicalName.substring(fullPackage.length() + 1);
        final String implName = cName.replace('.', '_') + "_Impl";
        try {
            final String fullName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
            // Loading through AppDatabase's own class loader lets the generated class resolve
            // beside it. A missing class ends in the RuntimeException naming implName.
            final Class<?> aClass = Class.forName(fullName, true, klass.getClassLoader());
            // newInstance needs an accessible no-argument constructor. Otherwise the IllegalAccess
            // or Instantiation handlers below run.
            final Object constructor = aClass.newInstance();
            final RoomDatabase roomDatabase = (RoomDatabase) constructor;
            // The later lookups and the write-ahead-logging call read this value, so it is
            // assigned first.
            roomDatabase.c = roomDatabase.d(databaseConfiguration);
            final Set requiredAutoMigrationSpecs = roomDatabase.f();
            final BitSet usedSpecs = new BitSet();
            // Each required spec is matched against the provided list, scanning from the end so
            // the last matching instance wins. Matched indexes are recorded to find leftovers.
            for (final Object specClass : requiredAutoMigrationSpecs) {
                final Class requiredAutoMigrationSpec = (Class) specClass;
                int foundIndex = -1;
                for (int providedIndex = databaseConfiguration.f.size() - 1; providedIndex >= 0; providedIndex--) {
                    Object provided = databaseConfiguration.f.get(providedIndex);
                    if (requiredAutoMigrationSpec.isAssignableFrom(provided.getClass())) {
                        foundIndex = providedIndex;
                        usedSpecs.set(foundIndex);
                        break;
                    }
                }
                // A required spec with no provided instance fails at once, before any converter
                // checks.
                if (foundIndex < 0) {
                    final StringBuilder sb = android.support.v4.media.a_2.a("A required auto migration spec (");
                    sb.append(requiredAutoMigrationSpec.getCanonicalName());
                    sb.append(") is missing in the database configuration.");
                    throw new IllegalArgumentException(sb.toString());
                }
                roomDatabase.g.put(requiredAutoMigrationSpec, databaseConfiguration.f.get(foundIndex));
            }
            // Every provided spec must have satisfied some requirement, and extras are rejected.
            // An empty list passes.
            for (int index = databaseConfiguration.f.size() - 1; index >= 0; index--) {
                if (!usedSpecs.get(index)) {
                    throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                }
            }
            final List<DatabaseMigration> autoMigrations = roomDatabase.e(roomDatabase.g);
            final Iterator<DatabaseMigration> iter = autoMigrations.iterator();
            while (iter.hasNext()) {
                final DatabaseMigration migrationObject = iter.next();
                Map<Integer, TreeMap<Integer, DatabaseMigration>> knownMigrations = Collections.unmodifiableMap(databaseConfiguration.d.a);
                Objects.requireNonNull(migrationObject);
                if (!knownMigrations.containsKey(0)) {
                    final RoomDatabase.MigrationContainer migrationContainer2 = databaseConfiguration.d;
                    DatabaseMigration[] migrations = {migrationObject};
                    Objects.requireNonNull(migrationContainer2);
                    for (int i = 0; i < 1; i++) {
                        final DatabaseMigration migration = migrations[i];
                        Objects.requireNonNull(migration);
                        HashMap<Integer, TreeMap<Integer, DatabaseMigration>> targetMap = migrationContainer2.a;
                        Integer version = 0;
                        TreeMap<Integer, DatabaseMigration> innerMap = targetMap.get(version);
                        if (innerMap == null) {
                            innerMap = new TreeMap<Integer, DatabaseMigration>();
                            migrationContainer2.a.put(version, innerMap);
                        }
                        DatabaseMigration existing = innerMap.get(version);
                        if (existing != null) {
                            Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                        }
                        innerMap.put(version, migration);
                    }
                }
            }
            BaseFragment5 baseFragment5 = roomDatabase.n(BaseFragment5.class, roomDatabase.c);
            if (baseFragment5 != null) {
                baseFragment5.databaseConfiguration = databaseConfiguration;
            }
            if ((CommentsAdapter) roomDatabase.n(CommentsAdapter.class, roomDatabase.c) != null) {
                Objects.requireNonNull(roomDatabase.d);
                throw null;
            }
            // Write-ahead logging is enabled only if AUTOMATIC resolved to WRITE_AHEAD_LOGGING for
            // this device.
            boolean wal = databaseConfiguration.h == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
            roomDatabase.c.setWriteAheadLoggingEnabled(wal);
            roomDatabase.f = null;
            roomDatabase.b = databaseConfiguration.i;
            new ArrayDeque<>();
            roomDatabase.e = databaseConfiguration.g;
            final Map requiredConverters = roomDatabase.g();
            final BitSet usedTypeConverters = new BitSet();
            // Same exact-match rule for type converters, checked per DAO. One provided converter
            // may satisfy several DAOs, because the bit only needs setting once.
            for (Map.Entry it : (Set<Map.Entry>) requiredConverters.entrySet()) {
                final Class daoName = (Class) it.getKey();
                for (final Class converter : (List<Class>) it.getValue()) {
                    int providedIndex = -1;
                    for (int index2 = databaseConfiguration.e.size() - 1; index2 >= 0; index2--) {
                        Object provided = databaseConfiguration.e.get(index2);
                        if (converter.isAssignableFrom(provided.getClass())) {
                            providedIndex = index2;
                            usedTypeConverters.set(index2);
                            break;
                        }
                    }
                    if (providedIndex < 0) {
                        throw new IllegalArgumentException("A required type converter (" + converter + ") for " + daoName.getCanonicalName() + " is missing in the database configuration.");
                    }
                    roomDatabase.l.put(converter, databaseConfiguration.e.get(providedIndex));
                }
            }
            // A provided converter that no DAO asked for is an error, not silently ignored.
            for (int index2 = databaseConfiguration.e.size() - 1; index2 >= 0; index2--) {
                if (!usedTypeConverters.get(index2)) {
                    final Object converter = databaseConfiguration.e.get(index2);
                    throw new IllegalArgumentException("Unexpected type converter " + converter + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                }
            }
            // The same instance that was configured above is returned, cast to AppDatabase.
            return (AppDatabase) constructor;
        } catch (ClassNotFoundException kClass) {
            // Reflection failures are rethrown unchecked, naming the database class so the cause
            // is visible at startup.
            final StringBuilder sb3 = android.support.v4.media.a_2.a("cannot find implementation for ");
            sb3.append(AppDatabase.class.getCanonicalName());
            sb3.append(". ");
            sb3.append(implName);
            sb3.append(" does not exist");
            throw new RuntimeException(sb3.toString());
        } catch (IllegalAccessException kClass) {
            final StringBuilder sb4 = android.support.v4.media.a_2.a("Cannot access the constructor");
            sb4.append(AppDatabase.class.getCanonicalName());
            throw new RuntimeException(sb4.toString());
        } catch (InstantiationException kClass) {
            final StringBuilder sb5 = android.support.v4.media.a_2.a("Failed to create an instance of ");
            sb5.append(AppDatabase.class.getCanonicalName());
            throw new RuntimeException(sb5.toString());
        }
    }
}
