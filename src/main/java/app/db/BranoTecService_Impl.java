/*
 * Saves welcome-video records in the WelcomeModel table as Gson JSON, with each record's own key
 * field copied into the key column. getWelcomeVideos reads back every record filed under one key.
 * saveBranoTec defers its insert until subscription and runs it in a transaction. getWelcomeVideos
 * instead queries at once on the calling thread and returns a plain list.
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
import com.torritra.models.branotec.WelcomeModel;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BranoTecService_Impl implements BranoTecService {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WelcomeModel> __insertionAdapterOfWelcomeModel;

  public BranoTecService_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWelcomeModel = new EntityInsertionAdapter<WelcomeModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `WelcomeModel` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WelcomeModel value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        // The lookup column comes from the JSON field named key. A record without that field is
        // stored with a null key, and no getWelcomeVideos call can return it, because a null key
        // never equals the bound value.
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("key") : null;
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
  public Maybe<Long> saveBranoTec(final WelcomeModel value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // The Maybe emits the row id that the insert returns.
          final long _result = __insertionAdapterOfWelcomeModel.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<WelcomeModel> getWelcomeVideos(final String key) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `WelcomeModel` WHERE `key` = ? ORDER BY `id`", 1);
    _statement.bindString(1, key);
    // This throws if called inside a suspending transaction. Otherwise the query runs right away
    // on the caller's thread, with no RxJava deferral.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Rows come in ascending id order. A key with no rows gives an empty list, never null.
      final List<WelcomeModel> _result = new ArrayList<WelcomeModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Gson().fromJson(_cursor.getString(0), WelcomeModel.class));
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released as soon as the cursor has been read, because each call acquires
      // its own query.
      _statement.release();
    }
  }

}
