/*
 * Caches speaker responses in the Speaker table, one JSON row per insert, and serves them back
 * through RxJava. insertSpeakers serializes a response through the insert adapter and stores it in
 * a transaction. getSpeakers parses the data of the row with the greatest id, and deleteSpeakers
 * removes every row and emits the count. All database work waits for subscription and uses the
 * RoomDatabase given to the constructor.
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
import com.torritra.models.speakers.SpeakerResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class SpeakerDao_Impl implements SpeakerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpeakerResponse> __insertionAdapterOfSpeakerResponse;

  public SpeakerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeakerResponse = new EntityInsertionAdapter<SpeakerResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Speaker` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeakerResponse value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        // A response that does not serialize to a JSON object, or whose id is null or absent, gets
        // a NULL key; otherwise the id's text is bound, so an id of 5 gives "5".
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        if (_key == null || _key.isJsonNull()) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _key.getAsString());
        }
        // The data column holds the complete JSON of the response, which is the form getSpeakers
        // parses back.
        stmt.bindString(2, _json.toString());
      }
    };
  }

  @Override
  public Maybe<Long> insertSpeakers(final SpeakerResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // If this throws, the transaction is never marked successful, so endTransaction rolls it
          // back and the error reaches the subscriber.
          final long _result = __insertionAdapterOfSpeakerResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<SpeakerResponse> getSpeakers() {
    // The query is created on each call of getSpeakers, not on each subscription, and it takes no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `Speaker` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<SpeakerResponse>() {
      @Override
      public SpeakerResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Of rows with ids 4 and 9, only row 9 is read. When there is no row the result is null,
          // so the Maybe completes empty instead of emitting.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), SpeakerResponse.class) : null;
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
  public Single<Integer> deleteSpeakers() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `Speaker`");
        __db.beginTransaction();
        try {
          // This is the count of deleted rows, for example 2 when two responses were stored and 0
          // when none were.
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The statement is closed after the transaction ends, and this also runs if the delete
          // fails.
          __db.endTransaction();
          _stmt.close();
        }
      }
    });
  }

}
