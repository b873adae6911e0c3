// Plain stand-in for SQLCipher's SQLiteDatabase: SQLCipher's native library does not load on the JVM that runs
// the app here, so the database that SupportFactory opens is plain SQLite, handed to the hook through this class.
package net.sqlcipher.database;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.nio.charset.StandardCharsets;

public class SQLiteDatabase {
    private final SupportSQLiteDatabase database;

    SQLiteDatabase(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** The passphrase bytes of the given characters (UTF-8). */
    public static byte[] getBytes(char[] chars) {
        return new String(chars).getBytes(StandardCharsets.UTF_8);
    }

    /** Runs a statement such as a PRAGMA, reading and dropping any row it answers with. */
    public void rawExecSQL(String sql) {
        try (Cursor cursor = database.query(sql)) {
            cursor.moveToFirst();
        }
    }
}
