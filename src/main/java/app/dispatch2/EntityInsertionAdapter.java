/*
 * Inserts one entity through a shared statement: a subclass writes the entity's values in bind,
 * executeInsert returns the new row id, and the statement is released whether the insert succeeds
 * or throws.
 */
package app.dispatch2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public final long insertAndReturnId(T t) {
        SupportSQLiteStatement stmt = acquire();

        long result;
        try {
            bind(stmt, t);
            result = stmt.executeInsert();
        } catch (Throwable e) {
            release(stmt);
            throw e;
        }
        // Frees the shared statement for reuse.
        release(stmt);

        return result;
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
