/*
 * Stores login responses in the Login table through Room and RxJava. The insert adapter built in
 * the constructor turns each response into a Gson tree, then binds the tree's id member as the key
 * and the whole JSON as the data. saveSession runs that insert in a transaction when its Maybe is
 * subscribed, getVersionCode reads the open database's schema version, and clearSessions empties
 * the table straight away on the calling thread. All three work on the one RoomDatabase passed to
 * the constructor.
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
import com.torritra.models.login.LoginResponse;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionDao_Impl implements SessionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginResponse> __insertionAdapterOfLoginResponse;

  public SessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused for every insert; bind fills placeholder 1 with the key
    // and placeholder 2 with the data.
    this.__insertionAdapterOfLoginResponse = new EntityInsertionAdapter<LoginResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `Login` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginResponse value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        // The key is read from the serialized tree rather than the object. Gson leaves out null
        // fields by default, so a null or absent id binds NULL, and an integer id 42 binds as the
        // text "42".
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
  public Maybe<Long> saveSession(final LoginResponse value) {
    // Nothing runs until subscription, and the new row id always arrives as a success because a
    // long result is never null.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction in finally
        // rolls the insert back, and the error goes to the subscriber.
        try {
          final long _result = __insertionAdapterOfLoginResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<Integer> getVersionCode() {
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This runs only when the Maybe is subscribed, and asking for the readable database may
        // open it first.
        return __db.getOpenHelper().getReadableDatabase().getVersion();
      }
    });
  }

  @Override
  public void clearSessions() {
    // Unlike the other methods, this runs at once on the caller's thread rather than when
    // something subscribes.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `Login`");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is closed after the transaction ends, whether or not the delete succeeded,
      // and any failure to close it is dropped.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

}
