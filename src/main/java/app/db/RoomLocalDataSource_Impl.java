/*
 * Backs two tables, Room and JoinRoom, each holding response objects as Gson JSON text, with one
 * insertion adapter per table. Inserts, newest-row reads and counts are deferred RxJava sources
 * that touch the database per subscription. deleteRooms clears only the Room table and leaves
 * JoinRoom rows in place. The two tables share the RoomDatabase but have separate SQL and
 * statements. A change to one table's queries does not affect the other.
 */
package app.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.roomresponse.RoomResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomLocalDataSource_Impl implements RoomLocalDataSource {
  private final RoomDatabase __db;

  /**
   * Adapter for the Room table. Its key comes from the serialised response's "id" member.
   */
  private final EntityInsertionAdapter<RoomResponse> __insertionAdapterOfRoomResponse;

  /**
   * Second adapter with the same binding rules, writing to JoinRoom instead.
   */
  private final EntityInsertionAdapter<JoinRoomResponse> __insertionAdapterOfJoinRoomResponse;

  public RoomLocalDataSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomResponse = new EntityInsertionAdapter<RoomResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Room` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomResponse value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        // For a value serialising to {"id":5,...}, the key is "5" and the full JSON text is stored
        // as data. Without an id, or with a JSON null id, the key is NULL.
        if (_key == null || _key.isJsonNull()) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _key.getAsString());
        }
        stmt.bindString(2, _json.toString());
      }
    };
    this.__insertionAdapterOfJoinRoomResponse = new EntityInsertionAdapter<JoinRoomResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `JoinRoom` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JoinRoomResponse value) {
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
  }

  @Override
  public Maybe<Long> insertRoom(final RoomResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The new row id is emitted after commit. If the insert throws, the transaction ends
          // unmarked and is rolled back.
          final long _result = __insertionAdapterOfRoomResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<RoomResponse> getRoom() {
    // Acquired from Room's pool on each getRoom call and released only when the callable is
    // finalised.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `Room` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<RoomResponse>() {
      @Override
      public RoomResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Decodes the highest-id Room row. No row gives null, so the Maybe completes without a
          // value.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), RoomResponse.class) : null;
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
  public Single<Integer> getRoomCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `Room`", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) normally returns one row. The 0 fallback covers an empty cursor so the Single
          // never gets null.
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

  @Override
  public Maybe<Long> insertJoinRoom(final JoinRoomResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The JoinRoom insert commits in its own transaction, independent of any Room insert. A
          // caller writing both tables gets two separate commits.
          final long _result = __insertionAdapterOfJoinRoomResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<JoinRoomResponse> getJoinRoom() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `JoinRoom` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<JoinRoomResponse>() {
      @Override
      public JoinRoomResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same newest-row rule as getRoom, applied to JoinRoom. An empty table ends the Maybe
          // with no value.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), JoinRoomResponse.class) : null;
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
  public Single<Integer> getJoinRoomCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `JoinRoom`", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Counts only JoinRoom rows. Room rows are not included.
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

  @Override
  public Single<Integer> deleteRooms() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        // Compiled per subscription. The Single emits the number of removed rows, for example 2
        // after two insertRoom calls on an empty table, and 0 when it is already empty.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `Room`");
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction ends before the statement is closed. A failure before
          // setTransactionSuccessful rolls the delete back and the Single errors.
          __db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

}
