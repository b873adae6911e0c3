/*
 * Saves RecommendationResponse values as JSON in the Recommendation table, reads the newest one
 * back as an Observable, and deletes all rows. The read is built as a Maybe and then converted, so
 * it emits at most one value before completing. Each operation works lazily per subscription. The
 * insert and delete each run in a transaction on the shared RoomDatabase.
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
import com.torritra.models.people.RecommendationResponse;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class RecommendationDao_Impl implements RecommendationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecommendationResponse> __insertionAdapterOfRecommendationResponse;

  public RecommendationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendationResponse = new EntityInsertionAdapter<RecommendationResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Recommendation` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommendationResponse value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        // The key column gets the "id" member as text, or NULL when it is absent or JSON null. The
        // data column always gets the full JSON string.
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
  public Maybe<Long> saveRecommendation(final RecommendationResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfRecommendationResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Observable<RecommendationResponse> getAll() {
    // LIMIT 1 means getAll yields at most one row, the one with the highest id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `Recommendation` ORDER BY `id` DESC LIMIT 1", 0);
    // toObservable below turns the Maybe into an Observable. It emits one item when a row exists
    // and completes empty otherwise.
    return Maybe.fromCallable(new Callable<RecommendationResponse>() {
      @Override
      public RecommendationResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), RecommendationResponse.class) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }).toObservable();
  }

  @Override
  public Single<Integer> deleteRecommendations() {
    // Compiles the DELETE on every subscription. The Single emits the number of deleted rows, for
    // example 0 on an empty table.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `Recommendation`");
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits when setTransactionSuccessful ran and otherwise rolls the delete back. The
          // per-call statement is closed after the transaction ends.
          __db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

}
