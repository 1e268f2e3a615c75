/*
 * Implements FlowModulesDao, storing the modules of a flow config one row each, with a type name,
 * module id and index. setFlowModules writes a row through an INSERT OR REPLACE adapter inside a
 * transaction, deleteAll clears the table through a shared statement, and two reads look rows up
 * by flowConfigId. Each method returns a deferred RxJava source, so SQL runs only on subscription.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlowModulesDao_Impl implements FlowModulesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FlowModulesEntity> __insertionAdapterOfFlowModulesEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FlowModulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFlowModulesEntity = new EntityInsertionAdapter<FlowModulesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite assigns one; OR REPLACE overwrites a
        // row with the same nonzero id.
        return "INSERT OR REPLACE INTO `FlowModulesEntity` (`id`,`flowConfigId`,`moduleTypeName`,`moduleId`,`moduleIndex`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FlowModulesEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFlowConfigId());
        // Bound with no null branch, unlike getModuleIdByConfigId, so entities written here are
        // expected to carry a type name.
        stmt.bindString(3, value.getModuleTypeName());
        stmt.bindLong(4, value.getModuleId());
        stmt.bindLong(5, value.getModuleIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM FlowModulesEntity";
      }
    };
  }

  @Override
  public Completable setFlowModules(final FlowModulesEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the row
        // back and the Completable errors.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFlowModulesEntity.insert(entity);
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
        // Taken before the transaction and released after endTransaction, so the shared statement
        // is returned even when the delete throws.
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
  public Maybe<List<FlowModulesEntity>> getFlowModulesByConfigId(final long flowConfigId) {
    // No ORDER BY, so rows come back in SQLite's order; module order has to come from moduleIndex,
    // not list position.
    final String _sql = "SELECT * FROM FlowModulesEntity WHERE flowConfigId = ?";
    // Bound once when the method is called and reused by every subscription; released only in
    // finalize when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, flowConfigId);
    return Maybe.fromCallable(new Callable<List<FlowModulesEntity>>() {
      @Override
      public List<FlowModulesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFlowConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "flowConfigId");
          final int _cursorIndexOfModuleTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleTypeName");
          final int _cursorIndexOfModuleId = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleId");
          final int _cursorIndexOfModuleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleIndex");
          // The list is never null, so with no matching rows the Maybe emits an empty list instead
          // of completing empty.
          final List<FlowModulesEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new FlowModulesEntity(_cursor.getLong(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfFlowConfigId), _cursor.getString(_cursorIndexOfModuleTypeName),
                _cursor.getLong(_cursorIndexOfModuleId), _cursor.getInt(_cursorIndexOfModuleIndex)));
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

  @Override
  public Maybe<Long> getModuleIdByConfigId(final long flowConfigId, final String moduleTypeName) {
    // Only moduleId is read; if several rows share the config and type name, the first row SQLite
    // returns wins.
    final String _sql = "SELECT moduleId FROM FlowModulesEntity WHERE flowConfigId = ? AND moduleTypeName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, flowConfigId);
    if (moduleTypeName == null) {
      // A null type binds NULL, and moduleTypeName = NULL is never true in SQL, so the Maybe
      // completes empty.
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, moduleTypeName);
    }
    return Maybe.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row, or a row whose moduleId is NULL, yields null and an empty Maybe; a row with
          // moduleId 7 emits 7.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
