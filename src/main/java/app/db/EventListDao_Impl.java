/*
 * Caches EventListItem objects in the EventListItem table, one JSON row per inserted item, keyed
 * by the item's JSON id. insertEventItems writes a batch synchronously; getEventItem and
 * getEventItems read back the latest row per key as Maybe sources. Inserts never replace rows, so
 * both readers pick the highest table id for each key.
 */
package app.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.torritra.models.event_list.EventListItem;
import io.reactivex.Maybe;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventListDao_Impl implements EventListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EventListItem> __insertionAdapterOfEventListItem;

  public EventListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter stores the JSON "id" as text in `key` and the whole item in `data`; a missing or
    // null id binds NULL.
    this.__insertionAdapterOfEventListItem = new EntityInsertionAdapter<EventListItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `EventListItem` (`key`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventListItem value) {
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
  public void insertEventItems(final List<EventListItem> items) {
    // Runs on the calling thread, unlike the readers. The whole list goes in one transaction, so a
    // failure on any item keeps none of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventListItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<EventListItem> getEventItem(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `data` FROM `EventListItem` WHERE `key` = ? ORDER BY `id` DESC LIMIT 1", 1);
    // Ids are bound as text because `key` holds the id's string form, so id 7 looks up key "7".
    _statement.bindString(1, String.valueOf(id));
    return Maybe.fromCallable(new Callable<EventListItem>() {
      @Override
      public EventListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? new Gson().fromJson(_cursor.getString(0), EventListItem.class) : null;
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
  public Maybe<List<EventListItem>> getEventItems(final List<Integer> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // each event once: its latest row (every page load adds the page's rows again)
    _stringBuilder.append("SELECT `data` FROM `EventListItem` WHERE `id` IN (SELECT MAX(`id`) FROM `EventListItem` WHERE `key` IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Rows come back in ascending table id, that is, by when each event's latest row was written,
    // not in the order of ids. Example: rows 1 key "3", 2 key "5", 3 key "3" with ids [3,5] pick
    // rows 2 and 3, giving the item for 5, then the item for 3.
    _stringBuilder.append(") GROUP BY `key`) ORDER BY `id`");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id binds NULL, which matches no key in IN, so it adds nothing; duplicate ids
      // likewise yield one item.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, String.valueOf(_item));
      }
      _argIndex++;
    }
    return Maybe.fromCallable(new Callable<List<EventListItem>>() {
      @Override
      public List<EventListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<EventListItem> _result = new ArrayList<EventListItem>(_cursor.getCount());
          // Ids with no stored row are simply absent, so the list can be shorter than ids and is
          // empty, not null, when nothing matches.
          while (_cursor.moveToNext()) {
            _result.add(new Gson().fromJson(_cursor.getString(0), EventListItem.class));
          }
          return _result;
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
