/*
 * Saves pages of the feed into the Feeds table as JSON and reads back the newest saved one.
 * saveFeeds inserts through an adapter that leaves key empty and stores the serialized response in
 * data, inside a Room transaction. getOfflineFeeds selects the data of the row with the highest id
 * and parses it with Gson. Both return Maybe sources that touch the database only when subscribed.
 */
package app.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.torritra.models.feeds.FeedResponse;
import io.reactivex.Maybe;
import java.util.concurrent.Callable;

public final class FeedsLocalSource_Impl implements FeedsLocalSource {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedResponse> __insertionAdapterOfFeedResponse;

  public FeedsLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedResponse = new EntityInsertionAdapter<FeedResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Feeds` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedResponse value) {
        // key is always bound as SQL NULL here; rows are told apart only by their id.
        stmt.bindNull(1);
        // The whole response goes into data as JSON, which getOfflineFeeds parses back.
        stmt.bindString(2, new Gson().toJson(value));
      }
    };
  }

  @Override
  public Maybe<Long> saveFeeds(final FeedResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Emits the new row's id; if the insert throws, endTransaction rolls it back because
          // setTransactionSuccessful was not reached.
          final long _result = __insertionAdapterOfFeedResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<FeedResponse> getOfflineFeeds() {
    // Acquired when getOfflineFeeds is called and released only in finalize below, so each
    // subscription reruns this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `Feeds` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<FeedResponse>() {
      @Override
      public FeedResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No saved page yields null, which Maybe.fromCallable turns into an empty completion.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), FeedResponse.class) : null;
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
