/*
 * Persists MySessionResponse values as Gson JSON in the MySession table. It can read the newest
 * one back, count the rows or delete all of them. Insert, read and count are deferred RxJava
 * sources that do their database work on each subscription. deleteSessions instead does its work
 * at once on the calling thread. Both the insert and the delete are wrapped in a transaction on
 * the shared RoomDatabase.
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
import com.torritra.models.mysession.MySessionResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MySessionDao_Impl implements MySessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MySessionResponse> __insertionAdapterOfMySessionResponse;

  public MySessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each insert serialises the value once with a fresh Gson. An "id" property that is present
    // and not JSON null becomes the text key, otherwise the key is bound to NULL. The whole JSON
    // text goes to the data column.
    this.__insertionAdapterOfMySessionResponse = new EntityInsertionAdapter<MySessionResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `MySession` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MySessionResponse value) {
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
  public Maybe<Long> insertSession(final MySessionResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfMySessionResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<MySessionResponse> getSession() {
    // The query is taken from Room's pool when getSession is called, not on subscribe. It is
    // returned only through finalize below, so each call holds one pooled query until its callable
    // is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `MySession` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<MySessionResponse>() {
      @Override
      public MySessionResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reads column 0 of the highest-id row and decodes it with Gson. If no row exists the
          // result is null, which makes an empty Maybe.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), MySessionResponse.class) : null;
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
  public Single<Integer> getCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `MySession`", 0);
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

  @Override
  public int deleteSessions() {
    // Runs synchronously and returns the number of deleted rows, for example 3 when three sessions
    // were stored and 0 on an empty table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `MySession`");
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached and otherwise rolls
      // back. The compiled statement is closed afterwards, and an IOException from that close is
      // swallowed so it cannot replace the returned count or an earlier exception.
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

}
