/*
 * Reads face templates straight from the FaceInfo table, pairing each row's templateId with its
 * faceTemplate in a TemplateModel. Both queries run synchronously on the calling thread and return
 * plain values rather than Rx types. Each one acquires a pooled statement and, in finally, closes
 * the cursor and releases the statement.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.data.TemplateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateDao_Impl implements TemplateDao {
  private final RoomDatabase __db;

  public TemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<TemplateModel> getAll() {
    // The SELECT list fixes column 0 as templateId and column 1 as faceTemplate, and the
    // positional reads below depend on that order. NULL cells come back as null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT templateId, faceTemplate FROM FaceInfo", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<TemplateModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new TemplateModel(_cursor.isNull(0) ? null : _cursor.getString(0),
            _cursor.isNull(1) ? null : _cursor.getString(1)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TemplateModel getTemplate() {
    // LIMIT 1 fetches a single row. On an empty table moveToFirst returns false and the method
    // returns null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT templateId, faceTemplate FROM FaceInfo LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? new TemplateModel(_cursor.isNull(0) ? null : _cursor.getString(0),
          _cursor.isNull(1) ? null : _cursor.getString(1)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since both columns are read as strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
