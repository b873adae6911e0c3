/*
 * Keeps blocked-user records in the BlockedUsers table as Gson JSON, and copies each record's id
 * field into the key column for lookup. Every operation is wrapped in an RxJava Maybe or Single
 * that runs its callable only on subscription, so the subscriber's scheduler picks the thread.
 * Each of the two writes runs inside its own transaction. Reads rebuild the records from the data
 * column alone.
 */
package app.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.models.block.user.BlockedUsers;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BlockedUsersService_Impl implements BlockedUsersService {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BlockedUsers> __insertionAdapterOfBlockedUsers;

  private final SharedSQLiteStatement __preparedStmtOfRemoveBlockedUser;

  public BlockedUsersService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockedUsers = new EntityInsertionAdapter<BlockedUsers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `BlockedUsers` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockedUsers value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        // The key comes from the JSON object's id field. A record without an id, or one that is
        // not a JSON object, is stored with a null key, and the key equality in getBlockedUser and
        // countBlockedUsers never matches a null key.
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        if (_key == null || _key.isJsonNull()) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _key.getAsString());
        }
        // data holds the full record and is the only column that is read back.
        stmt.bindString(2, _json.toString());
      }
    };
    this.__preparedStmtOfRemoveBlockedUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `BlockedUsers` WHERE `data` = ?";
      }
    };
  }

  @Override
  public Maybe<Long> addBlockedUser(final BlockedUsers value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The Maybe emits the row id that the insert returns.
          final long _result = __insertionAdapterOfBlockedUsers.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> removeBlockedUser(final BlockedUsers value) {
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        // The shared statement is handed back in the finally block, after the transaction has
        // ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBlockedUser.acquire();
        // The row is found by its stored JSON, written the same way by the insertion adapter.
        _stmt.bindString(1, new Gson().toJsonTree(value).toString());
        __db.beginTransaction();
        try {
          // Emits the number of rows deleted. This is 0 when no stored JSON equals this record's
          // JSON, and more than 1 when the same record was saved several times.
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveBlockedUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<List<BlockedUsers>> getBlockedUsers() {
    // The query object is acquired when getBlockedUsers is called, not on subscription, and it is
    // released only when the callable is finalized. Rows come back in ascending id order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `BlockedUsers` ORDER BY `id`", 0);
    return Maybe.fromCallable(new Callable<List<BlockedUsers>>() {
      @Override
      public List<BlockedUsers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty table gives an empty list. Maybe.fromCallable emits that list as a value
          // rather than completing empty.
          final List<BlockedUsers> _result = new ArrayList<BlockedUsers>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Gson().fromJson(_cursor.getString(0), BlockedUsers.class));
          }
          return _result;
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
  public Single<BlockedUsers> getBlockedUser(final String id) {
    // Takes the row with the highest id for this key, so a user saved twice resolves to the latest
    // save.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `BlockedUsers` WHERE `key` = ? ORDER BY `id` DESC LIMIT 1", 1);
    _statement.bindString(1, id);
    return Single.fromCallable(new Callable<BlockedUsers>() {
      @Override
      public BlockedUsers call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // When no row matches, the callable returns null, and Single.fromCallable then signals
          // an error instead of a value.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), BlockedUsers.class) : null;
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
  public Maybe<Integer> countBlockedUsers(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `BlockedUsers` WHERE `key` = ?", 1);
    _statement.bindString(1, id);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields exactly one row, so this emits 0 when no row has the key. A count
          // above 1 means the same id was saved more than once.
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
