/*
 * Stores and reads exhibitor active-user analytics in the exhibitorAnalyticsActiveUser table
 * through RxJava wrappers. The constructor builds an insertion adapter and a shared delete
 * statement, and every call reuses them. Each operation is wrapped in a Callable, so the database
 * is touched only when the returned Maybe or Single is subscribed. Writes run inside a transaction
 * that is ended on both success and failure. The topUsers list is stored as JSON text in one
 * column and parsed back into a list with Gson on read.
 */
package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import io.reactivex.Single;

@SuppressWarnings("unchecked")
public final class ActiveUserDaoImpl implements ActiveUserDao {
  public final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so saving a row whose id clashes with an existing row replaces that
   * row instead of failing.
   */
  public final EntityInsertionAdapter<ExhibitorAnalyticsActiveUserResponse> __insertionAdapterOfExhibitorAnalyticsActiveUserResponse;

  /**
   * Acquired at the start of each deleteAll call and released on both its success and failure
   * paths.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ActiveUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorAnalyticsActiveUserResponse = new EntityInsertionAdapter<ExhibitorAnalyticsActiveUserResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorAnalyticsActiveUserResponse value) {
        // Each nullable field is bound as SQL NULL rather than unboxed, because unboxing a null
        // Integer would throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTotalUsers() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotalUsers());
        }
        // topUsers is serialised to JSON, and a null result is stored as NULL in column 3.
        final String _tmp = GsonConverters.toJson(value.getTopUsers());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exhibitorAnalyticsActiveUser";
        return _query;
      }
    };
  }

  @Override
  public Maybe<Long> save(final ExhibitorAnalyticsActiveUserResponse response) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // endTransaction() sits in finally, so it runs whether or not insertAndReturnId() throws. setTransactionSuccessful() is reached only after a
        // successful write.
        try {
          // insertAndReturnId returns the row id of the written row, and Maybe.fromCallable emits
          // it.
          long _result = __insertionAdapterOfExhibitorAnalyticsActiveUserResponse.insertAndReturnId(response);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins, so both exit paths below must
        // release it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        final Integer _result;
        // endTransaction() runs on both paths, but setTransactionSuccessful() runs only when executeUpdateDelete returned.
        try {
          // Returns the number of deleted rows, for example 0 on an empty table.
          _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } catch (Throwable e) {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
          throw e;
        }
        __db.endTransaction();
        // Hand the shared statement back so it can be reused.
        __preparedStmtOfDeleteAll.release(_stmt);
        return _result;
      }
    });
  }

  @Override
  public Maybe<ExhibitorAnalyticsActiveUserResponse> activeUsers() {
    final String _sql = "Select * From exhibitorAnalyticsActiveUser";
    // The query is acquired once, when activeUsers() is called rather than on subscription, and is
    // released only in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<ExhibitorAnalyticsActiveUserResponse>() {
      @Override
      public ExhibitorAnalyticsActiveUserResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, and the lookup throws if the table lacks any of
          // the three columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUsers");
          final int _cursorIndexOfTopUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "topUsers");
          final ExhibitorAnalyticsActiveUserResponse _result;
          // Only the first row is read and any further rows are ignored. An empty table yields
          // null, which makes Maybe.fromCallable complete without emitting a value.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpTotalUsers;
            if (_cursor.isNull(_cursorIndexOfTotalUsers)) {
              _tmpTotalUsers = null;
            } else {
              _tmpTotalUsers = _cursor.getInt(_cursorIndexOfTotalUsers);
            }
            final List _tmpTopUsers;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTopUsers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTopUsers);
            }
            // A NULL topUsers column leaves _tmp null, and Gson.fromJson returns null for null
            // input, so the list is null.
            _tmpTopUsers = (List) new Gson().fromJson(_tmp, new FeaturedSpeakersType().getType());
            _result = new ExhibitorAnalyticsActiveUserResponse(_tmpId,_tmpTotalUsers,_tmpTopUsers);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * call() counts the rows of exhibitorAnalyticsActiveUser; the query runs when the Single is subscribed.
   */
  @Override
  public Single<Integer> count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM exhibitorAnalyticsActiveUser", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) yields one row, so the 0 fallback applies only if the cursor has no row. An
          // empty table reads 0 from that row.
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
