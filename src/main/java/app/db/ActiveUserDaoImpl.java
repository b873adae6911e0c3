package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ActiveUserDaoImpl implements ActiveUserDao {
  /**
   * The handle used by the insert, delete and query methods below.
   */
  public final RoomDatabase __db;

  public final z0.o_2<ExhibitorAnalyticsActiveUserResponse> __insertionAdapterOfExhibitorAnalyticsActiveUserResponse;

  public final z0.y_2 __preparedStmtOfDeleteAll;

  public ActiveUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExhibitorAnalyticsActiveUserResponse = new z0.o_2<ExhibitorAnalyticsActiveUserResponse>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a row that clashes with an existing one on a unique key replace
        // it instead of failing. The placeholder order fixes bind indices 1 to 3 below.
        return "INSERT OR REPLACE INTO `exhibitorAnalyticsActiveUser` (`id`,`totalUsers`,`topUsers`) VALUES (?,?,?)";
      }

      @Override
      public void e(SupportSQLiteStatement stmt, ExhibitorAnalyticsActiveUserResponse value) {
        // Null ids and counts bind SQL NULL instead of being unboxed, which would throw
        // NullPointerException.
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
        // topUsers is stored as JSON text, and getActiveUser reads it back with Gson. The Type
        // passed there must match the list written here, or the list will not round-trip.
        final String _tmp = GsonConverters.toJson(value.getTopUsers());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new z0.y_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM exhibitorAnalyticsActiveUser";
        return _query;
      }
    };
  }

  @Override
  public lh.d_2<Long> insert(final ExhibitorAnalyticsActiveUserResponse response) {
    return new uh.c_2<>(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.a();
        __db.i();
        // j() sits in finally, so it runs whether or not f() throws. m() is reached only after a
        // successful write.
        try {
          long _result = __insertionAdapterOfExhibitorAnalyticsActiveUserResponse.f(response);
          __db.m();
          return _result;
        } finally {
          __db.j();
        }
      }
    });
  }

  @Override
  public lh.k_2<Integer> deleteAll() {
    return new io.reactivex.internal.operators.single.b_2<>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.a();
        __db.a();
        __db.i();
        final Integer _result;
        // j() runs on both paths, but m() runs only when executeUpdateDelete returned.
        try {
          // Returns the number of rows removed, which is 0 on an empty table.
          _result = _stmt.executeUpdateDelete();
          __db.m();
        } catch (Throwable e) {
          __db.j();
          __preparedStmtOfDeleteAll.d(_stmt);
          throw e;
        }
        __db.j();
        // Hand the shared statement back so it can be reused.
        if (_stmt == __preparedStmtOfDeleteAll.c) {
          __preparedStmtOfDeleteAll.a.set(false);
        }
        return _result;
      }
    });
  }

  @Override
  public lh.d_2<ExhibitorAnalyticsActiveUserResponse> getActiveUser() {
    final String _sql = "Select * From exhibitorAnalyticsActiveUser";
    // This is built once per getActiveUser call with no arguments and is shared by every run of
    // the Callable below.
    final z0.v_2 _statement = z0.v_2.a(_sql, 0);
    return new uh.c_2<>(new Callable<ExhibitorAnalyticsActiveUserResponse>() {
      @Override
      public ExhibitorAnalyticsActiveUserResponse call() throws Exception {
        final Cursor _cursor = b1.c_2.a(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the row is read.
          final int _cursorIndexOfId = b1.b_2.a(_cursor, "id");
          final int _cursorIndexOfTotalUsers = b1.b_2.a(_cursor, "totalUsers");
          final int _cursorIndexOfTopUsers = b1.b_2.a(_cursor, "topUsers");
          final ExhibitorAnalyticsActiveUserResponse _result;
          // Only the first row is read, and an empty table gives null.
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
            // A NULL topUsers column gives a null list, because Gson returns null for null input.
            _tmpTopUsers = (List) new Gson().fromJson(_tmp, new FeaturedSpeakersType().b);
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
        _statement.g();
      }
    });
  }
}
