// Plain stand-in for SQLCipher's SQLiteDatabaseHook (see SQLiteDatabase): called when the database is opened.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
