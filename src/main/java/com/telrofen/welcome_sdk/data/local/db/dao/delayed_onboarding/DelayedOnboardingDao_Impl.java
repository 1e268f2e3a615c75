/*
 * Stores onboardings kept for later in the DelayedOnboardingEntity table and returns them as
 * RxJava types. Writes are wrapped in fromCallable, so nothing runs until subscription, and each
 * subscription runs its own transaction. bindEntity fills the six columns for both insert and
 * update, and readEntity turns a row back into an entity by column name. The read methods bind
 * their arguments when they are called, and each keeps its statement until the callable is
 * finalized, so a returned Single or Maybe can be subscribed more than once.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
  // Every adapter and query here runs through this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DelayedOnboardingEntity> __insertionAdapterOfDelayedOnboardingEntity;

  private final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> __updateAdapterOfDelayedOnboardingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DelayedOnboardingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDelayedOnboardingEntity = new EntityInsertionAdapter<DelayedOnboardingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A non-zero id
        // replaces the row with that id under INSERT OR REPLACE. For example, id 0 inserts a fresh
        // row and insertAndReturnId returns its new id, say 7; inserting id 7 again overwrites
        // that row.
        return "INSERT OR REPLACE INTO `DelayedOnboardingEntity` (`id`,`sessionConfigId`,`flowConfigId`,`isCompleted`,`isSynced`,`state`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfDelayedOnboardingEntity = new EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT is keyed by the entity's id. When no row has that id, nothing changes
        // and the Completable still completes.
        return "UPDATE OR ABORT `DelayedOnboardingEntity` SET `id` = ?,`sessionConfigId` = ?,`flowConfigId` = ?,`isCompleted` = ?,`isSynced` = ?,`state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
        bindEntity(stmt, value);
        // Parameter 7 is the WHERE id. bindEntity has already bound positions 1 to 6, which
        // include the SET id.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM DelayedOnboardingEntity";
      }
    };
  }

  // The bound positions follow the column order shared by the INSERT and the UPDATE: id,
  // sessionConfigId, flowConfigId, isCompleted, isSynced, state. Booleans are bound as 1 or 0, and
  // a null state as SQL NULL.
  private static void bindEntity(SupportSQLiteStatement stmt, DelayedOnboardingEntity value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSessionConfigId());
    stmt.bindLong(3, value.getFlowConfigId());
    stmt.bindLong(4, value.isCompleted() ? 1 : 0);
    stmt.bindLong(5, value.isSynced() ? 1 : 0);
    if (value.getState() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getState());
    }
  }

  @Override
  public Single<Long> insert(final DelayedOnboardingEntity entity) {
    // The insert is deferred until subscription, and each new subscription inserts again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDelayedOnboardingEntity.insertAndReturnId(entity);
          // The transaction is marked successful only after the insert returns. If the insert
          // throws, this step is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateDelayedOnboarding(final DelayedOnboardingEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded, so an update that matched no row is not
          // reported.
          __updateAdapterOfDelayedOnboardingEntity.handle(entity);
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
        // The shared DELETE statement is taken here and released in finally, after the transaction
        // ends, so the next call can reuse it.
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
  public Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
    final String _sql = "SELECT * FROM DelayedOnboardingEntity WHERE isCompleted = ? AND isSynced = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binds isCompleted = 1 and isSynced = 0, selecting onboardings that finished but have not
    // been sent yet.
    _statement.bindLong(1, 1);
    _statement.bindLong(2, 0);
    // RxRoom.createSingle runs the callable on each subscription. Since the list is never null, a
    // table with no matching rows gives an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<DelayedOnboardingEntity>>() {
      @Override
      public List<DelayedOnboardingEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<DelayedOnboardingEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is collected, because a subscriber may
        // run it again.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(final long id) {
    final String _sql = "SELECT * FROM DelayedOnboardingEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Maybe.fromCallable completes empty when the callable returns null, so an unknown id yields
    // no item instead of an error.
    return Maybe.fromCallable(new Callable<DelayedOnboardingEntity>() {
      @Override
      public DelayedOnboardingEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false when no row matches, and null is returned.
          return _cursor.moveToFirst() ? readEntity(_cursor) : null;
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

  // Column indexes are looked up by name for each row, so the column order of SELECT * does not
  // matter, and a missing column throws. Any integer other than 0 is read as true.
  private static DelayedOnboardingEntity readEntity(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSessionConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionConfigId");
    final int _cursorIndexOfFlowConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowConfigId");
    final int _cursorIndexOfIsCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompleted");
    final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
    return new DelayedOnboardingEntity(_cursor.getLong(_cursorIndexOfId),
        _cursor.getLong(_cursorIndexOfSessionConfigId), _cursor.getLong(_cursorIndexOfFlowConfigId),
        _cursor.getInt(_cursorIndexOfIsCompleted) != 0, _cursor.getInt(_cursorIndexOfIsSynced) != 0,
        _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState));
  }

  // No type converters are needed, since every column maps to a long, an int or a string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
