package app.db;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds SQL NULL to the columns of an embedded object that is absent.
 */
public final class StatementBinder {
    private StatementBinder() {
    }

    public static void bindNulls(SupportSQLiteStatement statement, int... indexes) {
        for (int index : indexes) {
            statement.bindNull(index);
        }
    }
}
