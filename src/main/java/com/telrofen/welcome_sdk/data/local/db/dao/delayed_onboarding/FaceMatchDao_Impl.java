/*
 * Implements FaceMatchDao over a RoomDatabase with fixed SQL. The constructor prepares an insert
 * adapter, an update adapter and a shared delete statement. Insert and update both fill their
 * first four parameters through bindEntity, so the column order of the two queries must stay
 * aligned. Every method returns a deferred RxJava source, so no SQL runs until subscription, and
 * each write runs in its own transaction.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaceMatchDao_Impl implements FaceMatchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaceMatchEntity> __insertionAdapterOfFaceMatchEntity;

  private final EntityDeletionOrUpdateAdapter<FaceMatchEntity> __updateAdapterOfFaceMatchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FaceMatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaceMatchEntity = new EntityInsertionAdapter<FaceMatchEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns a fresh row id, while OR
        // REPLACE overwrites any existing row with the same nonzero id.
        return "INSERT OR REPLACE INTO `FaceMatchEntity` (`id`,`imageType`,`isCompleted`,`isSynced`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceMatchEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfFaceMatchEntity = new EntityDeletionOrUpdateAdapter<FaceMatchEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `FaceMatchEntity` SET `id` = ?,`imageType` = ?,`isCompleted` = ?,`isSynced` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaceMatchEntity value) {
        bindEntity(stmt, value);
        // Parameter 5 is the WHERE id and equals parameter 1, so the row keeps its id and only the
        // other columns are rewritten.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FaceMatchEntity";
      }
    };
  }

  // Binds id, imageType, isCompleted and isSynced at positions 1 to 4 for both insert and update;
  // a null imageType becomes NULL, otherwise its enum name, and booleans become 1 or 0.
  private static void bindEntity(SupportSQLiteStatement stmt, FaceMatchEntity value) {
    stmt.bindLong(1, value.getId());
    if (value.getImageType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getImageType().name());
    }
    stmt.bindLong(3, value.isCompleted() ? 1 : 0);
    stmt.bindLong(4, value.isSynced() ? 1 : 0);
  }

  @Override
  public Single<Long> insertFaceMatch(final FaceMatchEntity entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction in finally
        // rolls the write back, and the Single fails with that exception.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFaceMatchEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateFaceMatch(final FaceMatchEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the count of changed rows, which is dropped, so an entity whose id has
          // no row completes without error and writes nothing.
          __updateAdapterOfFaceMatchEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is taken before the transaction and released after endTransaction,
        // so it is returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<FaceMatchEntity> getFaceMatchById(final long id) {
    final String _sql = "SELECT * FROM FaceMatchEntity WHERE id = ?";
    // The query is acquired and bound once, when this method is called, reused by each
    // subscription, and released only in finalize when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return Maybe.fromCallable(new Callable<FaceMatchEntity>() {
      @Override
      public FaceMatchEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With no matching row the callable returns null, which Maybe.fromCallable turns into an
          // empty completion rather than an error.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageType");
          final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          // valueOf throws for a stored name that matches no FaceMatch.MatchType constant, failing
          // the Maybe; renaming a constant therefore makes older rows unreadable.
          return new FaceMatchEntity(_cursor.getLong(_cursorIndexOfId),
              _cursor.isNull(_cursorIndexOfImageType) ? null : FaceMatch.MatchType.valueOf(_cursor.getString(_cursorIndexOfImageType)),
              _cursor.getInt(_cursorIndexOfIsCompleted) != 0, _cursor.getInt(_cursorIndexOfIsSynced) != 0);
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

  // Empty because bindEntity and the reader convert the enum and booleans themselves.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
