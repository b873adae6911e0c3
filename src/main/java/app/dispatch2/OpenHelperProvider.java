/*
 * Gives access to an underlying SupportSQLiteOpenHelper from implementers.
 */
package app.dispatch2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperProvider {
    SupportSQLiteOpenHelper getDelegate();
}
