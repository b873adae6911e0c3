/*
 * Room data access over the ExhibitorRemoveBookmark table, where each row stores a whole response
 * serialised by Gson. Reads, counts and deletes are wrapped as RxJava sources that touch the
 * database only when subscribed, so the caller picks the thread. The insertion adapter maps a
 * response to the key and data columns.
 */
package db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExhibitorRemoveBookmarkRepository_Impl implements ExhibitorRemoveBookmarkRepository {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExhibitorRemoveBookmarkResponse> __insertionAdapterOfExhibitorRemoveBookmarkResponse;

  public ExhibitorRemoveBookmarkRepository_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorRemoveBookmarkResponse = new EntityInsertionAdapter<ExhibitorRemoveBookmarkResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `ExhibitorRemoveBookmark` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExhibitorRemoveBookmarkResponse value) {
        // The key column gets the JSON "id" member as a string, so {"id":42,...} binds "42"; a
        // non-object tree or a missing or null id binds NULL.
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
  public Maybe<ExhibitorRemoveBookmarkResponse> getCachedRemoveBookmark() {
    // Acquired once per call, not per subscription: every subscription reruns this statement, and
    // finalize hands it back to Room's pool once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `ExhibitorRemoveBookmark` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<ExhibitorRemoveBookmarkResponse>() {
      @Override
      public ExhibitorRemoveBookmarkResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the row with the highest id is decoded; an empty table yields null, which makes
          // the Maybe complete without a value.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), ExhibitorRemoveBookmarkResponse.class) : null;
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
  public Single<Integer> getRemoveBookmarkCount() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `ExhibitorRemoveBookmark`", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row even for an empty table, so that case reads 0 from the
          // cursor.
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
  public Single<Integer> clearRemoveBookmark() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `ExhibitorRemoveBookmark`");
        // A throwing executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
        // the delete back; on success the result is the number of rows removed.
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

}
