/*
 * Caches two kinds of lounge data in two tables, lounge responses in Lounge and lounge people
 * responses in LoungePeople, each row holding one response as JSON. Each table has its own
 * insertion adapter that writes the response's id member to key and the whole serialized response
 * to data, and a matching load method that parses the data of the newest row by id. The count and
 * delete methods act on Lounge only. Each method returns an RxJava source that does its work only
 * when subscribed, and writes and the delete each run in a Room transaction that rolls back on an
 * exception.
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
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoungeLocalSource_Impl implements LoungeLocalSource {
  /**
   * Database shared by both adapters and every query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes into Lounge; used only by saveLounge.
   */
  private final EntityInsertionAdapter<LoungeResponse> __insertionAdapterOfLoungeResponse;

  /**
   * Writes into LoungePeople; used only by savePeople.
   */
  private final EntityInsertionAdapter<LoungePeopleResponse> __insertionAdapterOfLoungePeopleResponse;

  public LoungeLocalSource_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoungeResponse = new EntityInsertionAdapter<LoungeResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Lounge` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoungeResponse value) {
        // Gson omits null fields by default, so a response with a null id has no "id" member and
        // key is bound as NULL.
        final JsonElement _json = new Gson().toJsonTree(value);
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        if (_key == null || _key.isJsonNull()) {
          stmt.bindNull(1);
        } else {
          // A primitive id is stored as text, e.g. 21 becomes "21".
          stmt.bindString(1, _key.getAsString());
        }
        // data holds the full response, which loadLounge parses back.
        stmt.bindString(2, _json.toString());
      }
    };
    this.__insertionAdapterOfLoungePeopleResponse = new EntityInsertionAdapter<LoungePeopleResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `LoungePeople` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoungePeopleResponse value) {
        // Same key rule as the Lounge adapter: the id member if present and not null, otherwise
        // SQL NULL.
        final JsonElement _json = new Gson().toJsonTree(value);
        final JsonElement _key = _json.isJsonObject() ? _json.getAsJsonObject().get("id") : null;
        if (_key == null || _key.isJsonNull()) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _key.getAsString());
        }
        // data holds the full people response, which loadPeople parses back.
        stmt.bindString(2, _json.toString());
      }
    };
  }

  @Override
  public Maybe<Long> saveLounge(final LoungeResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room check that fails fast if this blocking call runs inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Emits the new row's id; if the insert throws, setTransactionSuccessful is skipped and
          // the insert is rolled back.
          final long _result = __insertionAdapterOfLoungeResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<LoungeResponse> loadLounge() {
    // Acquired when loadLounge is called and returned to Room's pool only in finalize, so every
    // subscription reuses this statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `Lounge` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<LoungeResponse>() {
      @Override
      public LoungeResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty Lounge table returns null, which makes the Maybe complete empty.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), LoungeResponse.class) : null;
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
  public Maybe<Long> savePeople(final LoungePeopleResponse value) {
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          // Inserts into LoungePeople in its own transaction, separate from any Lounge write.
          final long _result = __insertionAdapterOfLoungePeopleResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<LoungePeopleResponse> loadPeople() {
    // Reads only LoungePeople, picking the row with the highest id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `LoungePeople` ORDER BY `id` DESC LIMIT 1", 0);
    return Maybe.fromCallable(new Callable<LoungePeopleResponse>() {
      @Override
      public LoungePeopleResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no people row cached, null makes the Maybe complete empty.
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), LoungePeopleResponse.class) : null;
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
    // Counts Lounge rows only; rows in LoungePeople are not included.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `Lounge`", 0);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT(*) returns one row, so an empty table gives 0.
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
  public Single<Integer> deleteLounge() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.assertNotSuspendingTransaction();
        // Removes rows from Lounge only; LoungePeople rows remain and loadPeople still returns the
        // newest of them.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `Lounge`");
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // The number of Lounge rows removed, 0 when none were cached.
          return _result;
        } finally {
          __db.endTransaction();
          // Closed after endTransaction, so the statement outlives the commit or rollback.
          _stmt.close();
        }
      }
    });
  }

}
