package app.dispatch2;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends ActiveUserDao {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public final long insertAndReturnId(T t) {
        SupportSQLiteStatement stmt = createStatement();

        long result;
        try {
            bind(stmt, t);
            result = stmt.executeInsert();
        } catch (Throwable e) {
            // A failed bind or insert hands the statement to releaseStatement before the original
            // Throwable propagates.
            releaseStatement(stmt);
            throw e;
        }
        // Frees the shared statement for reuse.
        if (stmt == cachedStatement) {
            lock.set(false);
        }

        return result;
    }

    /**
     * Must set the insert statement's parameters from entity. Runs before executeInsert on every
     * call.
     */
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
