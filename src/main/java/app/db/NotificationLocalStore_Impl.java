/*
 * Keeps NotificationResponse values as JSON rows in the Notification table. Saves, newest-row
 * reads and row counts are deferred RxJava sources that run per subscription. clearNotifications
 * deletes every row immediately on the calling thread. Its DELETE is compiled once per instance
 * through a SharedSQLiteStatement and reused across calls. Inserts go through an
 * EntityInsertionAdapter that serialises each value with Gson.
 */
package app.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.models.notification.NotificationResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationLocalStore_Impl implements NotificationLocalStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationResponse> __insertionAdapterOfNotificationResponse;

  /**
   * Shared DELETE statement. acquire and release must be paired so that the next
   * clearNotifications call can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNotifications;

  public NotificationLocalStore_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationResponse = new EntityInsertionAdapter<NotificationResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Notification` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationResponse value) {
        // Gson tree of the value. Its "id" member, read as a string, fills the key column, and the
        // full JSON text fills the data column.
        final JsonElement _json = new Gson().toJsonTree(value);
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        if (_key == null || _key.isJsonNull()) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _key.getAsString());
        }
        stmt.bindString(2, _json.toString());
      }
    };
    this.__preparedStmtOfClearNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Notification`";
      }
    };
  }

  @Override
  public void clearNotifications() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally after it ends, so a failed
    // delete still hands the statement back. The deleted row count is discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotifications.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNotifications.release(_stmt);
    }
  }

  @Override
  public Maybe<Long> saveNotification(final NotificationResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Returns the row id SQLite assigned. An exception here skips setTransactionSuccessful,
          // so endTransaction rolls the insert back and the Maybe errors.
          final long _result = __insertionAdapterOfNotificationResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<NotificationResponse> observeNotifications() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `Notification` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<NotificationResponse>() {
      @Override
      public NotificationResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Emits at most once per subscription: the newest row's data decoded by Gson, or nothing
          // when the table is empty.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), NotificationResponse.class) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> getUnreadCount() {
    // Counts every row in the table. There is no filter on any read state or other column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `Notification`", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
