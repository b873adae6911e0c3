/*
 * Inserts session filter responses into the SessionFilter table with Room, exposing the insert as
 * an RxJava Maybe. The constructor builds one insert adapter, which serializes each response with
 * Gson, binds the tree's id member as the key and binds the full JSON as the data.
 * insertSessionFilter reuses that adapter inside a transaction once its Maybe is subscribed.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.models.session.SessionFilterResponse;
import io.reactivex.Maybe;
import java.util.concurrent.Callable;

public final class SessionFilterDao_Impl implements SessionFilterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionFilterResponse> __insertionAdapterOfSessionFilterResponse;

  public SessionFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionFilterResponse = new EntityInsertionAdapter<SessionFilterResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `SessionFilter` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SessionFilterResponse value) {
        final JsonElement _json = new Gson().toJsonTree(value);
        // A null or missing id, or a value that does not serialize to an object, binds NULL as the
        // key; otherwise the id's string form is bound, so 7 becomes "7".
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
  public Maybe<Long> insertSessionFilter(final SessionFilterResponse value) {
    // The work is deferred until subscription, and the Maybe then emits the new row id.
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the insert throws, setTransactionSuccessful is never reached, endTransaction rolls
        // the insert back, and the error goes to the subscriber.
        try {
          final long _result = __insertionAdapterOfSessionFilterResponse.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
